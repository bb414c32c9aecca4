/*
 * Holds typed references to the five text views of the url_options_dialog layout and to its
 * UrlOptionsViewModel variable. It also offers static factories that inflate or bind that layout.
 * The view model setter is abstract, so a subclass can record the change and schedule a rebind.
 * getViewModel returns whatever was last stored, which may be null.
 */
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

import to.go.bratanix.R;
import to.go.bratanix.message.UrlOptionsViewModel;

public abstract class UrlOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final TextView openInBrowser;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView viewImage;

  @Bindable
  protected UrlOptionsViewModel mViewModel;

  /**
   * Parameters come in name order, not layout-slot order. The subclass maps each binding slot to
   * the matching parameter.
   */
  protected UrlOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyUrl, TextView openInBrowser, TextView shareLink, TextView url, TextView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUrl = copyUrl;
    this.openInBrowser = openInBrowser;
    this.shareLink = shareLink;
    this.url = url;
    this.viewImage = viewImage;
  }

  public abstract void setViewModel(@Nullable UrlOptionsViewModel viewModel);

  public UrlOptionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates url_options_dialog against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<UrlOptionsDialogBinding>inflateInternal(inflater, R.layout.url_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a container.
    return ViewDataBinding.<UrlOptionsDialogBinding>inflateInternal(inflater, R.layout.url_options_dialog, null, false, component);
  }

  public static UrlOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrlOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view is expected to be this layout's root.
    return (UrlOptionsDialogBinding)bind(component, view, R.layout.url_options_dialog);
  }
}
