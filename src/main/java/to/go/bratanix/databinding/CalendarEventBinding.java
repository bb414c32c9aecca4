/*
 * Declares the views and bindable inputs of the calendar_event layout: two text views, a
 * CalendarEventViewModel and a nullable Boolean visibility flag. The setters are abstract, so the
 * concrete subclass can record the change and schedule a rebind. The getters return whatever was
 * last stored in the protected fields. Static inflate and bind methods create an instance for this
 * layout or attach one to an existing view.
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
import to.go.bratanix.calendar.CalendarEventViewModel;

public abstract class CalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Written by the subclass setter and read back by getViewModel and by the rebind pass.
   */
  @Bindable
  protected CalendarEventViewModel mViewModel;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected CalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  /**
   * The implementation stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarEventViewModel viewModel);

  @Nullable
  public CalendarEventViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the calendar_event layout id, so inflate and bind agree on the class
    // they return.
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller places the root view.
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, null, false, component);
  }

  public static CalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from calendar_event.
    return (CalendarEventBinding)bind(component, view, R.layout.calendar_event);
  }
}
