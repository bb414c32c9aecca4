/*
 * Declares the views and the bindable model of the message_footer_item_view layout, along with
 * static methods that either inflate that layout or bind an existing view to it.
 * MessageFooterItemViewBindingImpl wires the footer container and the three LinearLayouts to the
 * model; the two text views are exposed as fields only. getViewModel returns whatever setViewModel
 * last stored.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageFooterItemViewModel;

public abstract class MessageFooterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected MessageFooterItemViewModel mViewModel;

  /**
   * Only stores the references; _localFieldCount is passed through for the observable slots a
   * subclass registers.
   */
  protected MessageFooterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footer, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public abstract void setViewModel(@Nullable MessageFooterItemViewModel viewModel);

  @Nullable
  public MessageFooterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MessageFooterItemViewBinding>inflateInternal(inflater, R.layout.message_footer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<MessageFooterItemViewBinding>inflateInternal(inflater, R.layout.message_footer_item_view, null, false, component);
  }

  @NonNull
  public static MessageFooterItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFooterItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the existing view together with the footer layout id, and casts the result to this
    // type.
    return (MessageFooterItemViewBinding)bind(component, view, R.layout.message_footer_item_view);
  }
}
