/*
 * Exposes typed references to the views of the login screen layout and a bindable LoginViewModel.
 * The static inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with
 * R.layout.login_activity and cast the result. Overloads without a component fetch one from
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to a subclass through
 * setViewModel, and getViewModel reads the protected mViewModel field.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import to.go.bratanix.R;
import to.go.bratanix.login.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button appCompatButton;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatEditText emailView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final FrameLayout loginActivityFrame;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userAgreementText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views are passed in, already looked up, and assigned once. Each public view field is
   * therefore final and non-null, and nothing here reads or changes the views.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appCompatButton, TextView contactSupport, View divider1,
      AppCompatEditText emailView, TextView forgotPassword, ImageView imageView10,
      ImageView imageView12, FrameLayout loginActivityFrame, ScrollView rootView,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView20,
      MaterialToolbar toolbar, TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.contactSupport = contactSupport;
    this.divider1 = divider1;
    this.emailView = emailView;
    this.forgotPassword = forgotPassword;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.loginActivityFrame = loginActivityFrame;
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView20 = textView20;
    this.toolbar = toolbar;
    this.userAgreementText = userAgreementText;
  }

  /**
   * A subclass must both keep the model in mViewModel and schedule the rebind that applies it to
   * the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views join root. When it is false, root only lends layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a view tree that the caller must attach itself, for example
    // as an activity's content.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_activity, the layout id used for the
    // lookup.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
