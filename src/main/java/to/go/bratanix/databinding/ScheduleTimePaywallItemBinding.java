/*
 * Typed binding for the schedule_time_paywall_item layout, carrying one bindable heading string.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. Overloads without a component use DataBindingUtil's default component. The
 * concrete binding they return implements setHeading, while getHeading only reads mHeading.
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

/**
 * Binding for one schedule_time_paywall_item row, included twice by schedule_paywall_content.
 */
public abstract class ScheduleTimePaywallItemBinding extends ViewDataBinding {
  @Bindable
  protected String mHeading;

  protected ScheduleTimePaywallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what picks this row's binding class. A null root with attachToRoot false
    // leaves the row unattached for the caller to place.
    return ViewDataBinding.<ScheduleTimePaywallItemBinding>inflateInternal(inflater, R.layout.schedule_time_paywall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleTimePaywallItemBinding>inflateInternal(inflater, R.layout.schedule_time_paywall_item, null, false, component);
  }

  public static ScheduleTimePaywallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleTimePaywallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class is built for view, so view
    // must be the root of this row's layout.
    return (ScheduleTimePaywallItemBinding)bind(component, view, R.layout.schedule_time_paywall_item);
  }
}
