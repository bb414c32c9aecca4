/*
 * Holds typed references to the views of the scheduled-mail layout together with a bindable
 * MessageItemViewModel. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_mail_scheduled, and cast the result
 * to this type. The overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, while getViewModel
 * only reads mViewModel.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;

public abstract class LayoutMailScheduledBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSend;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout deleteButtonFrameLayout;

  @NonNull
  public final FrameLayout editButtonFrameLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mailScheduledDateTime;

  @NonNull
  public final ConstraintLayout mailScheduledLayout;

  @NonNull
  public final TextView mailScheduledText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * The view references arrive already resolved and are assigned once, so every public view field
   * is final and non-null for the binding's life.
   */
  protected LayoutMailScheduledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSend, TextView delete, FrameLayout deleteButtonFrameLayout,
      FrameLayout editButtonFrameLayout, ImageView icon, TextView mailScheduledDateTime,
      ConstraintLayout mailScheduledLayout, TextView mailScheduledText, ProgressBar progressBar,
      ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSend = cancelSend;
    this.delete = delete;
    this.deleteButtonFrameLayout = deleteButtonFrameLayout;
    this.editButtonFrameLayout = editButtonFrameLayout;
    this.icon = icon;
    this.mailScheduledDateTime = mailScheduledDateTime;
    this.mailScheduledLayout = mailScheduledLayout;
    this.mailScheduledText = mailScheduledText;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
  }

  /**
   * A subclass decides how storing a model triggers a rebind of the views.
   */
  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    // Returns null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters, or none if root is null.
    return ViewDataBinding.<LayoutMailScheduledBinding>inflateInternal(inflater, R.layout.layout_mail_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views are detached and get no parent layout
    // parameters.
    return ViewDataBinding.<LayoutMailScheduledBinding>inflateInternal(inflater, R.layout.layout_mail_scheduled, null, false, component);
  }

  @NonNull
  public static LayoutMailScheduledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMailScheduledBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_mail_scheduled, because the cast assumes the binding found
    // for that layout id.
    return (LayoutMailScheduledBinding)bind(component, view, R.layout.layout_mail_scheduled);
  }
}
