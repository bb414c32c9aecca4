/*
 * Declares the view fields and bindable variables of the upgrade_plan_initiate layout and the
 * static ways to obtain a binding for it. Both inflate paths and both bind paths end in
 * ViewDataBinding with R.layout.upgrade_plan_initiate, the short overloads supplying
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and
 * setIsVisible, and the getters here return the protected fields those setters fill.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.UpgradePlanViewModel;

public abstract class UpgradePlanInitiateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button upgradePlanButton;

  @Bindable
  protected UpgradePlanViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsVisible;

  /**
   * The views arrive already located by the subclass from the inflated layout and are stored
   * final, so they stay fixed for the binding's life; _localFieldCount sizes its observable slots.
   */
  protected UpgradePlanInitiateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView subTitleTextView, TextView titleTextView,
      Button upgradePlanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.upgradePlanButton = upgradePlanButton;
  }

  public abstract void setViewModel(@Nullable UpgradePlanViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, null until one is called.
   */
  @Nullable
  public UpgradePlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Taking an ObservableBoolean rather than a boolean lets the implementation follow later flips
   * without this setter being called again.
   */
  public abstract void setIsVisible(@Nullable ObservableBoolean isVisible);

  @Nullable
  public ObservableBoolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static UpgradePlanInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradePlanInitiateBinding>inflateInternal(inflater, R.layout.upgrade_plan_initiate, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradePlanInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays unattached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradePlanInitiateBinding>inflateInternal(inflater, R.layout.upgrade_plan_initiate, null, false, component);
  }

  @NonNull
  public static UpgradePlanInitiateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanInitiateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from upgrade_plan_initiate, the layout id passed to
    // bind.
    return (UpgradePlanInitiateBinding)bind(component, view, R.layout.upgrade_plan_initiate);
  }
}
