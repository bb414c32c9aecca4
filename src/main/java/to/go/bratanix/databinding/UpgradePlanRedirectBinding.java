/*
 * Declares the view fields and bindable variables of the upgrade_plan_redirect layout, plus static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding with
 * R.layout.upgrade_plan_redirect, the short overloads filling in DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and setIsVisible, and the getters here
 * return the protected fields those setters fill.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.UpgradePlanViewModel;

public abstract class UpgradePlanRedirectBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected UpgradePlanViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsVisible;

  /**
   * The three views come from the subclass's lookup in the inflated layout and are stored final,
   * so they stay fixed for the binding's life.
   */
  protected UpgradePlanRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissButton, TextView subTitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable UpgradePlanViewModel viewModel);

  /**
   * Null until setViewModel has run.
   */
  @Nullable
  public UpgradePlanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(@Nullable ObservableBoolean isVisible);

  @Nullable
  public ObservableBoolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static UpgradePlanRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradePlanRedirectBinding>inflateInternal(inflater, R.layout.upgrade_plan_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradePlanRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout unattached.
    return ViewDataBinding.<UpgradePlanRedirectBinding>inflateInternal(inflater, R.layout.upgrade_plan_redirect, null, false, component);
  }

  @NonNull
  public static UpgradePlanRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is upgrade_plan_redirect.
    return (UpgradePlanRedirectBinding)bind(component, view, R.layout.upgrade_plan_redirect);
  }
}
