/*
 * Abstract binding for the attendee_header_view layout, holding one bindable header String whose
 * setter a subclass implements. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The short forms pass
 * DataBindingUtil's default component.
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

public abstract class AttendeeHeaderViewBinding extends ViewDataBinding {
  @Bindable
  protected String mHeader;

  protected AttendeeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind so the header view shows it.
   */
  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<AttendeeHeaderViewBinding>inflateInternal(inflater, R.layout.attendee_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container.
    return ViewDataBinding.<AttendeeHeaderViewBinding>inflateInternal(inflater, R.layout.attendee_header_view, null, false, component);
  }

  public static AttendeeHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from attendee_header_view.
    return (AttendeeHeaderViewBinding)bind(component, view, R.layout.attendee_header_view);
  }
}
