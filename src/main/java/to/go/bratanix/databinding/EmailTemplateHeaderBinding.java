package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for email_template_header. It holds no view references, only the heading string.
 */
public abstract class EmailTemplateHeaderBinding extends ViewDataBinding {
  /**
   * Written only through setHeading, which implementations override to notify observers and
   * schedule a rebind.
   */
  @Bindable
  protected String mHeading;

  protected EmailTemplateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mHeading so that getHeading returns it.
   */
  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * Uses the default component, so binding adapters set up on DataBindingUtil apply.
   */
  @NonNull
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.email_template_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailTemplateHeaderBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * The caller attaches the view.
   */
  @NonNull
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.email_template_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailTemplateHeaderBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_header, null, false, component);
  }

  /**
   * Expects the root view of an email_template_header layout, and uses the default component.
   */
  public static EmailTemplateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailTemplateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailTemplateHeaderBinding)bind(component, view, to.go.bratanix.R.layout.email_template_header);
  }
}
