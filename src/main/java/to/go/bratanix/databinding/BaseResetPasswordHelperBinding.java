/*
 * Holds typed references to the views of the base_reset_password_helper layout: two text views, an
 * image and a toolbar. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory ends in inflateInternal or bind with the same layout id. The
 * class declares view fields only, with no bound variables.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;

public abstract class BaseResetPasswordHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView helperDescription;

  @NonNull
  public final TextView helperTitle;

  @NonNull
  public final ImageView titanSupportGuyImage;

  @NonNull
  public final MaterialToolbar toolbar;

  protected BaseResetPasswordHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView helperDescription, TextView helperTitle,
      ImageView titanSupportGuyImage, MaterialToolbar toolbar) {
    // The local field count is passed through for the subclass. The four view fields are final, so
    // they are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.helperDescription = helperDescription;
    this.helperTitle = helperTitle;
    this.titanSupportGuyImage = titanSupportGuyImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the inflated view is added to it.
    return ViewDataBinding.<BaseResetPasswordHelperBinding>inflateInternal(inflater, R.layout.base_reset_password_helper, root, attachToRoot, component);
  }

  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<BaseResetPasswordHelperBinding>inflateInternal(inflater, R.layout.base_reset_password_helper, null, false, component);
  }

  public static BaseResetPasswordHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseResetPasswordHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_reset_password_helper, since bind resolves
    // the binding by that layout id.
    return (BaseResetPasswordHelperBinding)bind(component, view, R.layout.base_reset_password_helper);
  }
}
