/*
 * Typed binding for the search_activity layout: ten view references fixed at construction plus a
 * bindable SearchActivityViewModel. A concrete subclass, obtained through inflate or bind,
 * supplies the views in constructor order and implements setViewModel. getViewModel reads back
 * mViewModel. The overloads without a component use DataBindingUtil's default, and the
 * single-argument inflate creates a view with no parent for the caller to add.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.search.SearchActivityViewModel;

/**
 * Binding for the search_activity layout: the search banner, the suggestions and the result list.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once by the constructor from views the
   * subclass has already mapped.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchBannerCompleted;

  @NonNull
  public final TextView searchBannerInProgress;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SearchActivityViewModel mViewModel;

  /**
   * Parameters are positional, so a subclass must pass each view in exactly this order. list and
   * suggestionsList are both RecyclerView, and the two banners are both TextView, so swapping
   * either pair still compiles but binds the wrong view.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout header, View headerDivider, RecyclerView list, TextView noResultText, ProgressBar progressBar, TextView searchBannerCompleted, TextView searchBannerInProgress, RecyclerView suggestionsList, ImageView tick, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerDivider = headerDivider;
    this.list = list;
    this.noResultText = noResultText;
    this.progressBar = progressBar;
    this.searchBannerCompleted = searchBannerCompleted;
    this.searchBannerInProgress = searchBannerInProgress;
    this.suggestionsList = suggestionsList;
    this.tick = tick;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, and null is accepted here.
   */
  public abstract void setViewModel(@Nullable SearchActivityViewModel viewModel);

  @Nullable
  public SearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the new binding. The non-deprecated overloads always pass
    // DataBindingUtil's default.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, which is what lets the cast to
    // SearchActivityBinding hold.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
