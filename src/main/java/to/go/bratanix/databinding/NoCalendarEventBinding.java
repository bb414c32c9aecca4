/*
 * Declares the binding type for the no_calendar_event layout. It exposes three TextViews and a
 * bindable NoEventInMonthViewModel, whose setter a subclass supplies. Each inflate overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads inflate the layout through ViewDataBinding.inflateInternal. bind works the same
 * way, passing the default component to the overload that casts the result of ViewDataBinding's
 * bind to this type.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.calendar.NoEventInMonthViewModel;

public abstract class NoCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @Bindable
  protected NoEventInMonthViewModel mViewModel;

  protected NoCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13, TextView textView2, TextView textView21) {
    // _localFieldCount is the number of observable slots the subclass's bindings will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView21 = textView21;
  }

  public abstract void setViewModel(@Nullable NoEventInMonthViewModel viewModel);

  @Nullable
  public NoEventInMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoCalendarEventBinding>inflateInternal(inflater, R.layout.no_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoCalendarEventBinding>inflateInternal(inflater, R.layout.no_calendar_event, null, false, component);
  }

  @NonNull
  public static NoCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind must match no_calendar_event for this cast to succeed.
    return (NoCalendarEventBinding)bind(component, view, R.layout.no_calendar_event);
  }
}
