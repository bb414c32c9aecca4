/*
 * Declares the view references and bindable variables for the upgrade_plan_successful layout, plus
 * static factories that inflate or bind that layout and return the typed binding. The protected
 * constructor receives views that the subclass has already located. The setters for the view model
 * and the visibility flag are abstract, so a subclass stores the values and tracks their changes.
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

public abstract class UpgradePlanSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written only through setViewModel in a subclass. The getter returns the last value stored,
   * which may be null.
   */
  @Bindable
  protected UpgradePlanViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsVisible;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable-listener slots
   * from it.
   */
  protected UpgradePlanSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissButton, ImageView imageView, TextView subTitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.imageView = imageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable UpgradePlanViewModel viewModel);

  public UpgradePlanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(@Nullable ObservableBoolean isVisible);

  public ObservableBoolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static UpgradePlanSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<UpgradePlanSuccessfulBinding>inflateInternal(inflater, R.layout.upgrade_plan_successful, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradePlanSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<UpgradePlanSuccessfulBinding>inflateInternal(inflater, R.layout.upgrade_plan_successful, null, false, component);
  }

  public static UpgradePlanSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradePlanSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // upgrade_plan_successful layout.
    return (UpgradePlanSuccessfulBinding)bind(component, view, R.layout.upgrade_plan_successful);
  }
}
