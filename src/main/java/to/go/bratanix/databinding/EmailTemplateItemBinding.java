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

import to.go.bratanix.email_template.EmailTemplate;

/**
 * Base type for the email_template_item layout. It holds the templateName view and the
 * EmailTemplate being shown. A subclass does the actual binding.
 */
public abstract class EmailTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView templateName;

  @Bindable
  protected EmailTemplate mItem;

  protected EmailTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView templateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateName = templateName;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable EmailTemplate item);

  @Nullable
  public EmailTemplate getItem() {
    return mItem;
  }

  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default DataBindingComponent DataBindingUtil holds, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.email_template_item, root, attachToRoot,
   * component) instead.
   */
  @Deprecated
  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only
    // supplies layout params.
    return ViewDataBinding.<EmailTemplateItemBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.email_template_item, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<EmailTemplateItemBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_item, null, false, component);
  }

  public static EmailTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.bind(view,  component) instead.
   */
  @Deprecated
  public static EmailTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an email_template_item layout.
    return (EmailTemplateItemBinding)bind(component, view, to.go.bratanix.R.layout.email_template_item);
  }
}
