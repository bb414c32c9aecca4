/*
 * Declares the login error dialog's binding: its title and body text views, the bindable
 * LoginError kept in mViewModel, and static factories that inflate
 * R.layout.login_error_alert_dialog or attach to an existing view. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent and delegate to the deprecated variants
 * that take one, which call into ViewDataBinding. A concrete subclass must supply setViewModel.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.login.LoginError;

public abstract class LoginErrorAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  @Bindable
  protected LoginError mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observables that subclass watches.
   */
  protected LoginErrorAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LoginError viewModel);

  @Nullable
  public LoginError getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginErrorAlertDialogBinding>inflateInternal(inflater, R.layout.login_error_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<LoginErrorAlertDialogBinding>inflateInternal(inflater, R.layout.login_error_alert_dialog, null, false, component);
  }

  @NonNull
  public static LoginErrorAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginErrorAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from login_error_alert_dialog, and the cast assumes the binding found for
    // that layout is of this type.
    return (LoginErrorAlertDialogBinding)bind(component, view, R.layout.login_error_alert_dialog);
  }
}
