/*
 * Abstract binding for the attendee_item_view layout: it exposes an avatar ImageView and three
 * TextViews and holds one bindable Attendee. The subclass implements setItem and fills the views.
 * The static inflate and bind overloads all resolve through ViewDataBinding with this layout's id,
 * the short forms using DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.ralrazo.poko.Attendee;
import to.go.bratanix.R;

public abstract class AttendeeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Written only by the subclass's setItem; read back through getItem.
   */
  @Bindable
  protected Attendee mItem;

  /**
   * The subclass passes the views already looked up by index; these public fields are fixed at
   * construction.
   */
  protected AttendeeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView textView26, TextView textView27, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  /**
   * Implementations must store the attendee and schedule a rebind so the avatar and texts follow
   * it.
   */
  public abstract void setItem(@Nullable Attendee Item);

  @Nullable
  public Attendee getItem() {
    return mItem;
  }

  @NonNull
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AttendeeItemViewBinding>inflateInternal(inflater, R.layout.attendee_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AttendeeItemViewBinding>inflateInternal(inflater, R.layout.attendee_item_view, null, false, component);
  }

  public static AttendeeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from attendee_item_view.
    return (AttendeeItemViewBinding)bind(component, view, R.layout.attendee_item_view);
  }
}
