/*
 * Data-binding class for the dialog_progress layout: five views (a cancel text, a progress bar and
 * three more texts) and the DownloadingAttachmentViewModel that drives them. The inflate and bind
 * overloads all hand R.layout.dialog_progress to ViewDataBinding. setViewModel is left abstract,
 * and getViewModel returns the stored field.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel;

/**
 * Binding for the dialog_progress layout shown while an attachment downloads.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progresssText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected DownloadingAttachmentViewModel mViewModel;

  /**
   * Views are passed in field order; the base class keeps the root and component.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCancel, ProgressBar progressBar, TextView progresssText, TextView textMessage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.progressBar = progressBar;
    this.progresssText = progresssText;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable DownloadingAttachmentViewModel viewModel);

  @Nullable
  public DownloadingAttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, with attachToRoot, becomes the parent.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, and LayoutInflater drops its root layout
    // parameters.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class create the binding for a view already inflated from
    // dialog_progress.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
