/*
 * Holds typed references to the six views of the attachment_item_view layout and to three bound
 * values: a UIFileInfo item, a Message and an OnAttachmentClickListener. The static inflate and
 * bind methods build an instance through ViewDataBinding with that layout id. The concrete
 * subclass implements the three setters, and the getters here only return the stored fields.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.attachments.OnAttachmentClickListener;
import to.go.bratanix.attachments.UIFileInfo;
import to.go.ixvatra.poko.Message;

public abstract class AttachmentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentCancelIcon;

  @NonNull
  public final ImageView attachmentDownloadIcon;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * A ConstraintLayout Barrier positions other views against a group of referenced views. It is
   * held here like the others but draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @Bindable
  protected UIFileInfo mItem;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected OnAttachmentClickListener mListener;

  /**
   * Only stores the views; the bound values stay null until their setters are called.
   */
  protected AttachmentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentCancelIcon, ImageView attachmentDownloadIcon, ImageView attachmentIcon,
      Barrier barrier, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCancelIcon = attachmentCancelIcon;
    this.attachmentDownloadIcon = attachmentDownloadIcon;
    this.attachmentIcon = attachmentIcon;
    this.barrier = barrier;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  public abstract void setItem(@Nullable UIFileInfo Item);

  @Nullable
  public UIFileInfo getItem() {
    return mItem;
  }

  public abstract void setMessage(@Nullable Message Message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setListener(@Nullable OnAttachmentClickListener Listener);

  @Nullable
  public OnAttachmentClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentItemViewBinding>inflateInternal(inflater, R.layout.attachment_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentItemViewBinding>inflateInternal(inflater, R.layout.attachment_item_view, null, false, component);
  }

  public static AttachmentItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from attachment_item_view, the layout id the
    // lookup keys on.
    return (AttachmentItemViewBinding)bind(component, view, R.layout.attachment_item_view);
  }
}
