/*
 * Declares the star image and text view of the message_header_item_view layout, a bindable
 * MessageHeaderItemViewModel, and static methods that either inflate that layout or bind an
 * existing view to it. The setter is abstract and left to a subclass. getViewModel returns
 * whatever the setter last stored, so it is null until a model is set. The deprecated overloads
 * take an explicit component, while the others pass DataBindingUtil's default.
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

import to.go.bratanix.R;
import to.go.bratanix.message.MessageHeaderItemViewModel;

public abstract class MessageHeaderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView textView10;

  @Bindable
  protected MessageHeaderItemViewModel mViewModel;

  /**
   * Only stores the two view references; _localFieldCount is handed to the base class unchanged.
   */
  protected MessageHeaderItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView star, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star = star;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable MessageHeaderItemViewModel viewModel);

  @Nullable
  public MessageHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MessageHeaderItemViewBinding>inflateInternal(inflater, R.layout.message_header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<MessageHeaderItemViewBinding>inflateInternal(inflater, R.layout.message_header_item_view, null, false, component);
  }

  @NonNull
  public static MessageHeaderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the header layout's id, and casts the result to this
    // type.
    return (MessageHeaderItemViewBinding)bind(component, view, R.layout.message_header_item_view);
  }
}
