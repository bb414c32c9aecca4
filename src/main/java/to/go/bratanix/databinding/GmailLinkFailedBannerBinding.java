/*
 * Declares the typed binding for the gmail_link_failed_banner layout: three view references filled
 * once by the constructor, plus static inflate and bind helpers. These helpers hand the layout id
 * to ViewDataBinding and cast the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the Object-typed overloads, which do the work.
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

import to.go.bratanix.R;

/**
 * Declares no bindable variables, only references to views in the layout.
 */
public abstract class GmailLinkFailedBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView gmailLinkFailedBannerButton;

  @NonNull
  public final TextView gmailLinkFailedBannerHeadingView;

  @NonNull
  public final ImageView gmailLinkFailedIconView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three view references are final and set
   * only here.
   */
  protected GmailLinkFailedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gmailLinkFailedBannerButton, TextView gmailLinkFailedBannerHeadingView,
      ImageView gmailLinkFailedIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmailLinkFailedBannerButton = gmailLinkFailedBannerButton;
    this.gmailLinkFailedBannerHeadingView = gmailLinkFailedBannerHeadingView;
    this.gmailLinkFailedIconView = gmailLinkFailedIconView;
  }

  @NonNull
  public static GmailLinkFailedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GmailLinkFailedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GmailLinkFailedBannerBinding)inflateInternal(inflater, R.layout.gmail_link_failed_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GmailLinkFailedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GmailLinkFailedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the inflated view comes back detached.
    return (GmailLinkFailedBannerBinding)inflateInternal(inflater, R.layout.gmail_link_failed_banner, null, false, bindingComponent);
  }

  /**
   * Does not inflate: it wraps a view already inflated from this layout.
   */
  public static GmailLinkFailedBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static GmailLinkFailedBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from gmail_link_failed_banner.
    return (GmailLinkFailedBannerBinding)bind(bindingComponent, view, R.layout.gmail_link_failed_banner);
  }
}
