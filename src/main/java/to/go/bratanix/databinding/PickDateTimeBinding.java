/*
 * Abstract binding for the pick_date_time layout. It holds final references to six views and the
 * bindable DateTimePickerViewModel, and offers static inflate and bind factories. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.pick_date_time. A concrete
 * subclass supplies setViewModel and the binding pass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.reminder.DateTimePickerViewModel;

public abstract class PickDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout customDate;

  @NonNull
  public final LinearLayout customTime;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView setButton;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected DateTimePickerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks.
   */
  protected PickDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout customDate, LinearLayout customTime,
      TextView errorMessage, TextView heading, TextView setButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.customDate = customDate;
    this.customTime = customTime;
    this.errorMessage = errorMessage;
    this.heading = heading;
    this.setButton = setButton;
  }

  public abstract void setViewModel(@Nullable DateTimePickerViewModel viewModel);

  @Nullable
  public DateTimePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root without attaching still lets the inflater use the parent's layout params for
    // the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickDateTimeBinding>inflateInternal(inflater, R.layout.pick_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not attached to any
    // view group.
    return ViewDataBinding.<PickDateTimeBinding>inflateInternal(inflater, R.layout.pick_date_time, null, false, component);
  }

  @NonNull
  public static PickDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a pick_date_time layout, so the result can be cast to
    // this type.
    return (PickDateTimeBinding)bind(component, view, R.layout.pick_date_time);
  }
}
