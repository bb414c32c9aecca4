/*
 * Abstract data binding for the login screen layout. It exposes final references to the screen's
 * views, handed in once through the constructor, and a bindable LoginViewModel whose setter a
 * concrete subclass supplies. Static inflate and bind methods build an instance from the
 * neo_login_activity layout, or wrap a view already inflated from it. Each short overload passes
 * the default binding component to its deprecated twin. Callers reach views through these fields
 * rather than looking them up by id.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.login.LoginViewModel;

public abstract class NeoLoginActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it stays tied to the
   * hierarchy this binding was created for.
   */
  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatSpinner emailDomainSpinner;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final LinearLayout emailLinearLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button getNeoAccountButton;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final FrameLayout loginActivityFrame;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView neoEmailTextView;

  @NonNull
  public final TextView neoPasswordTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView signInTitleView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until a value is stored; getViewModel returns it exactly as held here.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments are assigned to fields purely by position. A caller that swaps two arguments of the
   * same type, such as two TextViews or two Buttons, still compiles but binds the wrong views.
   * _bindingComponent, _root and _localFieldCount go to the superclass unchanged.
   */
  protected NeoLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSupport, View divider1, AppCompatSpinner emailDomainSpinner,
      AppCompatEditText emailEditText, TextView emailErrorTextView,
      LinearLayout emailLinearLayout, TextView forgotPassword, Button getNeoAccountButton,
      ImageView illustrationImageView, FrameLayout loginActivityFrame, Button loginButton,
      TextView neoEmailTextView, TextView neoPasswordTextView, EditText passwordEditText,
      ScrollView rootView, TextView signInTitleView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.divider1 = divider1;
    this.emailDomainSpinner = emailDomainSpinner;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.emailLinearLayout = emailLinearLayout;
    this.forgotPassword = forgotPassword;
    this.getNeoAccountButton = getNeoAccountButton;
    this.illustrationImageView = illustrationImageView;
    this.loginActivityFrame = loginActivityFrame;
    this.loginButton = loginButton;
    this.neoEmailTextView = neoEmailTextView;
    this.neoPasswordTextView = neoPasswordTextView;
    this.passwordEditText = passwordEditText;
    this.rootView = rootView;
    this.signInTitleView = signInTitleView;
    this.toolbar = toolbar;
  }

  /**
   * Only declared here. getViewModel reflects the new value only if the implementation writes it
   * into mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot pass unchanged to inflateInternal, along with the default component and
   * the neo_login_activity layout id.
   */
  public static NeoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neo_login_activity, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller places the returned root view itself, for example as
   * an activity's content view.
   */
  public static NeoLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeoLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.neo_login_activity, null, false, component);
  }

  /**
   * The view must have been inflated from neo_login_activity, because the two-argument form casts
   * the result to this type.
   */
  public static NeoLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeoLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a NeoLoginActivityBinding; a
    // view from another layout fails that assumption.
    return (NeoLoginActivityBinding)bind(component, view, R.layout.neo_login_activity);
  }
}
