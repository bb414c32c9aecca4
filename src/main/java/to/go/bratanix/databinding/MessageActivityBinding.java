/*
 * Declares the views and bindable models of the message_activity layout, along with static methods
 * that either inflate that layout or bind an existing view to it. The constructor only stores the
 * view references. Subclasses such as MessageActivityBindingImpl implement the setters and decide
 * how each model reaches the views. Each getter returns whatever its setter last stored, so it is
 * null until a model is set.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.message.MessageActivityViewModel;

public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout messageBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected GiftNeoBannerViewModel mGiftNeoBannerViewModel;

  @Bindable
  protected MessageActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass will register; the five views
   * arrive already resolved from the inflated hierarchy.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CoordinatorLayout messageBottomSheet, ProgressBar progressBar,
      ConstraintLayout rootView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.messageBottomSheet = messageBottomSheet;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setGiftNeoBannerViewModel(@Nullable GiftNeoBannerViewModel giftNeoBannerViewModel);

  public abstract void setViewModel(@Nullable MessageActivityViewModel viewModel);

  @Nullable
  public MessageActivityViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GiftNeoBannerViewModel getGiftNeoBannerViewModel() {
    return mGiftNeoBannerViewModel;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the inflated views are added to root;
    // when it is false, root only supplies layout parameters.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, component);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the existing view together with the message_activity layout id, and casts the result
    // to this type.
    return (MessageActivityBinding)bind(component, view, R.layout.message_activity);
  }
}
