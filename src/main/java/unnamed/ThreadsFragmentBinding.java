/*
 * Binding for the threads_fragment layout that holds direct references to its views: several
 * compose areas, a toolbar, a swipe-to-refresh list, an empty state, a footer and an extended
 * floating action button. The static inflate methods inflate the layout through ViewBindingUtil,
 * using ViewTags' default component, and cast the result. uiState and viewModel start out null
 * because the constructor does not set them. Only the view model has an abstract setter, which a
 * concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import space.neo.app.R;

public abstract class ThreadsFragmentBinding extends ViewBindingUtil {
  public final ComposeView composeBody;

  public final ComposeView composeFooter;

  public final ConstraintLayout constraintRoot;

  public final ContentView contentLayout;

  public final ComposeView composeHeader;

  /**
   * No setter is declared for this field, so it changes only by direct assignment.
   */
  public ThreadsUiState uiState;

  public final LinearLayout detailsLayout;

  public final CoordinatorLayout coordinatorRoot;

  public final ExtendedFloatingActionButton extendedFab;

  public final ConstraintLayout emptyStateLayout;

  public final RecyclerView recyclerView;

  public ThreadListViewModel viewModel;

  public final MaterialToolbar toolbar;

  public final StatusPanel statusPanel;

  public final ConstraintLayout footerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView emptyLabel;

  public final ComposeView composeOverlay;

  /**
   * Holds the ListSection passed as the constructor's section argument.
   */
  public final ListSection listAdapter;

  public final TextView subtitleText;

  /**
   * Parameters arrive in a fixed order that differs from the field declarations: the first
   * ComposeView becomes composeHeader, the third composeBody and the fourth composeOverlay.
   * Reordering the parameters would silently bind views to the wrong fields.
   */
  public ThreadsFragmentBinding(Object obj, View view, int i, ComposeView composeView, ComposeView composeView2,
                                   ExtendedFloatingActionButton extendedFloatingActionButton, TextView textView, ContentView content, ComposeView composeView3, StatusPanel panel,
                                   CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView,
                                   ListSection section, ConstraintLayout constraintLayout2, MaterialToolbar materialToolbar, LinearLayout linearLayout, TextView textView2,
                                   ConstraintLayout constraintLayout3, ComposeView composeView4) {
    super(obj, view, i);
    this.composeHeader = composeView;
    this.composeFooter = composeView2;
    this.extendedFab = extendedFloatingActionButton;
    this.emptyLabel = textView;
    this.contentLayout = content;
    this.composeBody = composeView3;
    this.statusPanel = panel;
    this.coordinatorRoot = coordinatorLayout;
    this.swipeRefresh = swipeRefreshLayout;
    this.constraintRoot = constraintLayout;
    this.recyclerView = recyclerView;
    this.listAdapter = section;
    this.footerLayout = constraintLayout2;
    this.toolbar = materialToolbar;
    this.detailsLayout = linearLayout;
    this.subtitleText = textView2;
    this.emptyStateLayout = constraintLayout3;
    this.composeOverlay = composeView4;
  }

  /**
   * Supplies ViewTags' default component and delegates to the deprecated overload, so both paths
   * inflate the same layout.
   */
  public static ThreadsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, ViewTags.getDefaultComponent());
  }

  @Deprecated
  public static ThreadsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (ThreadsFragmentBinding) ViewBindingUtil.inflateLayout(layoutInflater, R.layout.threads_fragment, viewGroup, z, obj);
  }

  public abstract void setViewModel(ThreadListViewModel threadListViewModel);
}
