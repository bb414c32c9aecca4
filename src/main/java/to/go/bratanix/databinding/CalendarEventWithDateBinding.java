/*
 * Exposes the calendar_event_with_date layout: three text views plus a nested calendar_event part,
 * reached through include5 as its own CalendarEventBinding. A CalendarEventWithDateViewModel is
 * the one bindable input, and setViewModel is left to a concrete subclass. Static inflate and bind
 * methods create an instance for this layout id or attach one to an existing view. The
 * non-deprecated methods use the default binding component.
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
import to.go.bratanix.calendar.CalendarEventWithDateViewModel;

public abstract class CalendarEventWithDateBinding extends ViewDataBinding {
  /**
   * A full binding in its own right, so the inner layout's view model and isVisible flag are set
   * through include5's setters.
   */
  @NonNull
  public final CalendarEventBinding include5;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView28;

  /**
   * Null until setViewModel runs; getViewModel returns this field.
   */
  @Bindable
  protected CalendarEventWithDateViewModel mViewModel;

  protected CalendarEventWithDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarEventBinding include5, TextView mark, TextView textView19,
      TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include5 = include5;
    this.mark = mark;
    this.textView19 = textView19;
    this.textView28 = textView28;
  }

  public abstract void setViewModel(@Nullable CalendarEventWithDateViewModel viewModel);

  @Nullable
  public CalendarEventWithDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<CalendarEventWithDateBinding>inflateInternal(inflater, R.layout.calendar_event_with_date, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<CalendarEventWithDateBinding>inflateInternal(inflater, R.layout.calendar_event_with_date, null, false, component);
  }

  public static CalendarEventWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventWithDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from calendar_event_with_date.
    return (CalendarEventWithDateBinding)bind(component, view, R.layout.calendar_event_with_date);
  }
}
