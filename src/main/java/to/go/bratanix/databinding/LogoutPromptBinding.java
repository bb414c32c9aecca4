/*
 * Binding for the logout prompt layout: it exposes the title and body text views and has no
 * bindable variables. The inflate and bind factories work with R.layout.logout_prompt, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent on to the deprecated
 * variants that take one.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class LogoutPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  /**
   * The views are handed in already located, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LogoutPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutPromptBinding>inflateInternal(inflater, R.layout.logout_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it
    // somewhere.
    return ViewDataBinding.<LogoutPromptBinding>inflateInternal(inflater, R.layout.logout_prompt, null, false, component);
  }

  @NonNull
  public static LogoutPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a logout_prompt layout for the cast to this type to hold.
    return (LogoutPromptBinding)bind(component, view, R.layout.logout_prompt);
  }
}
