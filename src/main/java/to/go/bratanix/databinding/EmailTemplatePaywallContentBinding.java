package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for email_template_paywall_content. It binds no variables and only exposes three views
 * by id.
 */
public abstract class EmailTemplatePaywallContentBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast to use any widget-specific API.
   */
  @NonNull
  public final View askForIntroduction;

  @NonNull
  public final View salesFollowUp;

  @NonNull
  public final View selfIntroduction;

  /**
   * Views are positional. A subclass that swaps two of them still compiles, because all three
   * share the type View.
   */
  protected EmailTemplatePaywallContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View askForIntroduction, View salesFollowUp, View selfIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askForIntroduction = askForIntroduction;
    this.salesFollowUp = salesFollowUp;
    this.selfIntroduction = selfIntroduction;
  }

  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.email_template_paywall_content, root,
   * attachToRoot, component) instead.
   */
  @Deprecated
  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<EmailTemplatePaywallContentBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_paywall_content, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.email_template_paywall_content, null,
   * false, component) instead.
   */
  @Deprecated
  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unapplied until it is added to a
    // container.
    return ViewDataBinding.<EmailTemplatePaywallContentBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_paywall_content, null, false, component);
  }

  public static EmailTemplatePaywallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.bind(view,  component) instead.
   */
  @Deprecated
  public static EmailTemplatePaywallContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an email_template_paywall_content layout.
    return (EmailTemplatePaywallContentBinding)bind(component, view, to.go.bratanix.R.layout.email_template_paywall_content);
  }
}
