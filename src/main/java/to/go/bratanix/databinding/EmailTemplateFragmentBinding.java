/*
 * Abstract binding for the email template fragment layout. It exposes the progress bar, snackbar
 * container, template RecyclerView and toolbar, plus the current EmailTemplateViewModel. Every
 * inflate and bind factory resolves to a ViewDataBinding helper with the email_template_fragment
 * layout. The overloads without a component argument use DataBindingUtil's default component. The
 * concrete subclass implements setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel;

public abstract class EmailTemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected EmailTemplateViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The four views arrive
   * already cast from its bindings array.
   */
  protected EmailTemplateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, CoordinatorLayout snackbarContainer,
      RecyclerView templateList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.templateList = templateList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EmailTemplateViewModel viewModel);

  @Nullable
  public EmailTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.email_template_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the inflated view is not
    // added. The cast holds because the layout id is fixed.
    return ViewDataBinding.<EmailTemplateFragmentBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.email_template_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root has no parent layout params.
    return ViewDataBinding.<EmailTemplateFragmentBinding>inflateInternal(inflater, to.go.bratanix.R.layout.email_template_fragment, null, false, component);
  }

  public static EmailTemplateFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailTemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the helper creates for the view.
    return (EmailTemplateFragmentBinding)bind(component, view, to.go.bratanix.R.layout.email_template_fragment);
  }
}
