/*
 * Abstract binding for schedule_paywall_content. It exposes two included
 * ScheduleTimePaywallItemBinding children and two bindable heading strings, and the subclass
 * implements the setters that store the headings. Static inflate and bind factories pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.schedule_paywall_content to ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class SchedulePaywallContentBinding extends ViewDataBinding {
  /**
   * item1 and item2 are bindings of included layouts rather than plain views, so callers can set
   * variables on them directly.
   */
  @NonNull
  public final ScheduleTimePaywallItemBinding item1;

  @NonNull
  public final ScheduleTimePaywallItemBinding item2;

  /**
   * Both headings stay null until their setters run; the getters return the stored value
   * unchanged.
   */
  @Bindable
  protected String mSecondHeading;

  @Bindable
  protected String mFirstHeading;

  protected SchedulePaywallContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScheduleTimePaywallItemBinding item1,
      ScheduleTimePaywallItemBinding item2) {
    // The local field count covers the two children, which the subclass watches as observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
  }

  public abstract void setSecondHeading(@Nullable String secondHeading);

  @Nullable
  public String getSecondHeading() {
    return mSecondHeading;
  }

  public abstract void setFirstHeading(@Nullable String firstHeading);

  @Nullable
  public String getFirstHeading() {
    return mFirstHeading;
  }

  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root without attaching still lets the inflater use the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchedulePaywallContentBinding>inflateInternal(inflater, R.layout.schedule_paywall_content, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<SchedulePaywallContentBinding>inflateInternal(inflater, R.layout.schedule_paywall_content, null, false, component);
  }

  @NonNull
  public static SchedulePaywallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePaywallContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a schedule_paywall_content layout.
    return (SchedulePaywallContentBinding)bind(component, view, R.layout.schedule_paywall_content);
  }
}
