/*
 * Holds typed references to the views of the forgot-password fragment layout and to its
 * ForgotPasswordFragmentViewModel, with static factories that inflate that layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.forgot_password_fragment. The concrete subclass that this
 * call selects supplies setViewModel.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextInputLayout emailPrompt;

  @NonNull
  public final AppCompatEditText forgotPasswordEmailView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView verifyEmailDescTextview;

  @Bindable
  protected ForgotPasswordFragmentViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy and stay fixed for the binding's
   * lifetime. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextInputLayout emailPrompt,
      AppCompatEditText forgotPasswordEmailView, Button nextButton, MaterialToolbar toolbar,
      TextView verifyEmailDescTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.emailPrompt = emailPrompt;
    this.forgotPasswordEmailView = forgotPasswordEmailView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.verifyEmailDescTextview = verifyEmailDescTextview;
  }

  /**
   * Left abstract; the concrete binding chosen for this layout supplies it.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordFragmentViewModel viewModel);

  @Nullable
  public ForgotPasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout unattached, with the given DataBindingComponent passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a forgot_password_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding.bind returns, and the cast depends
    // on that.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
