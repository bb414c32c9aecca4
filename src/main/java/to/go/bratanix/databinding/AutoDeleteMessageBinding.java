/*
 * Abstract binding for the auto_delete_message layout: it exposes an empty-folder Button, an info
 * ImageView and an auto-delete TextView, and holds a bindable ThreadsFragmentViewModel. The
 * subclass implements setViewModel. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this layout's id, the short forms passing DataBindingUtil's default
 * component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;

public abstract class AutoDeleteMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button emptyFolderButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView messagesAutoDeleteText;

  /**
   * Written only by the subclass's setViewModel; read back through getViewModel.
   */
  @Bindable
  protected ThreadsFragmentViewModel mViewModel;

  /**
   * The subclass supplies the three views already looked up; these public fields are fixed once
   * constructed.
   */
  protected AutoDeleteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emptyFolderButton, ImageView infoIcon, TextView messagesAutoDeleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFolderButton = emptyFolderButton;
    this.infoIcon = infoIcon;
    this.messagesAutoDeleteText = messagesAutoDeleteText;
  }

  /**
   * Implementations must store the view model and schedule a rebind so the bound views follow it.
   */
  public abstract void setViewModel(@Nullable ThreadsFragmentViewModel ViewModel);

  @Nullable
  public ThreadsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutoDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<AutoDeleteMessageBinding>inflateInternal(inflater, R.layout.auto_delete_message, root, attachToRoot, component);
  }

  @NonNull
  public static AutoDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<AutoDeleteMessageBinding>inflateInternal(inflater, R.layout.auto_delete_message, null, false, component);
  }

  public static AutoDeleteMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoDeleteMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from auto_delete_message.
    return (AutoDeleteMessageBinding)bind(component, view, R.layout.auto_delete_message);
  }
}
