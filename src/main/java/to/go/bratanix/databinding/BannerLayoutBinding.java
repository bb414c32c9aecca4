/*
 * Declares the icon, text and button-container views of the banner layout and a bindable Banner
 * slot, with static factories for R.layout.banner_layout. The plain inflate and bind overloads
 * pass DataBindingUtil's default component to deprecated overloads, which call inflateInternal or
 * bind. setBanner is abstract, and getBanner returns mBanner as it stands, which may be null.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.banner.Banner;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final LinearLayout buttonContainer;

  @Bindable
  protected Banner mBanner;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerIcon, TextView bannerText, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.buttonContainer = buttonContainer;
  }

  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout params and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached, so the caller must place it in a container.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, null, false, component);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by banner_layout, so the cast holds only for views inflated from
    // that layout.
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }
}
