/*
 * Holds typed references to the eight views of the alternate_email_activity layout, among them the
 * email field, its TextInputLayout wrapper, the submit button and the logo, plus the
 * AlternateEmailViewModel that drives them. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding with that layout id. The concrete subclass implements
 * setViewModel and keeps the views in step with the model's observable fields.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import to.go.bratanix.R;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel;

public abstract class AlternateEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout alternateEmail;

  @NonNull
  public final Button appCompatButton;

  @NonNull
  public final TextView doLater;

  @NonNull
  public final AppCompatEditText emailView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView subheading;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind; while it is null the
   * views keep empty defaults and a submit click does nothing.
   */
  @Bindable
  protected AlternateEmailViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass watches, and the views
   * arrive already cast from the mapped bindings.
   */
  protected AlternateEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout alternateEmail, Button appCompatButton, TextView doLater,
      AppCompatEditText emailView, TextView heading, ImageView logo, ScrollView rootView,
      TextView subheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateEmail = alternateEmail;
    this.appCompatButton = appCompatButton;
    this.doLater = doLater;
    this.emailView = emailView;
    this.heading = heading;
    this.logo = logo;
    this.rootView = rootView;
    this.subheading = subheading;
  }

  public abstract void setViewModel(@Nullable AlternateEmailViewModel ViewModel);

  @Nullable
  public AlternateEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<AlternateEmailActivityBinding>inflateInternal(inflater, R.layout.alternate_email_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the layout gets no container layout params.
    return ViewDataBinding.<AlternateEmailActivityBinding>inflateInternal(inflater, R.layout.alternate_email_activity, null, false, component);
  }

  public static AlternateEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlternateEmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alternate_email_activity, the layout id the
    // lookup keys on.
    return (AlternateEmailActivityBinding)bind(component, view, R.layout.alternate_email_activity);
  }
}
