/*
 * Abstract binding for schedule_send_dialog. It holds final references to a checkbox, a heading,
 * three option views with their dividers, the quick-option container and the bindable
 * ScheduleSendViewModel. Static inflate and bind factories pass DataBindingUtil's default
 * component to the deprecated overloads, which give R.layout.schedule_send_dialog to
 * ViewDataBinding. A subclass implements setViewModel and the binding pass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.composer.ScheduleSendViewModel;

public abstract class ScheduleSendDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView heading;

  /**
   * The option rows and dividers are typed as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View nextMonday;

  @NonNull
  public final View nextMondayDivider;

  @NonNull
  public final View pickDateTimeItem;

  @NonNull
  public final View pickDateTimeItemDivider;

  /**
   * This is the container that holds the quick options, typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout quickOptionLayout;

  @NonNull
  public final View tomorrow;

  @NonNull
  public final View tomorrowDivider;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected ScheduleSendViewModel mViewModel;

  /**
   * The views arrive in the order the subclass passes them; each is stored once, and the fields
   * are final.
   */
  protected ScheduleSendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView heading, View nextMonday, View nextMondayDivider,
      View pickDateTimeItem, View pickDateTimeItemDivider, ConstraintLayout quickOptionLayout,
      View tomorrow, View tomorrowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.heading = heading;
    this.nextMonday = nextMonday;
    this.nextMondayDivider = nextMondayDivider;
    this.pickDateTimeItem = pickDateTimeItem;
    this.pickDateTimeItemDivider = pickDateTimeItemDivider;
    this.quickOptionLayout = quickOptionLayout;
    this.tomorrow = tomorrow;
    this.tomorrowDivider = tomorrowDivider;
  }

  public abstract void setViewModel(@Nullable ScheduleSendViewModel viewModel);

  @Nullable
  public ScheduleSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root without attaching still lets the inflater use the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleSendDialogBinding>inflateInternal(inflater, R.layout.schedule_send_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<ScheduleSendDialogBinding>inflateInternal(inflater, R.layout.schedule_send_dialog, null, false, component);
  }

  @NonNull
  public static ScheduleSendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleSendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a schedule_send_dialog layout, so the result can be
    // cast to this type.
    return (ScheduleSendDialogBinding)bind(component, view, R.layout.schedule_send_dialog);
  }
}
