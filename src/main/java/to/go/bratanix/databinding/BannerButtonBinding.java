/*
 * Declares the three views of a banner button layout (parent, text and progress bar) and a
 * bindable BannerButton slot. Static factories inflate or bind R.layout.banner_button. The
 * non-deprecated overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which call inflateInternal or bind. setButton is left to
 * BannerButtonBindingImpl, which stores the value and schedules a rebind.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.banner.BannerButton;

public abstract class BannerButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerButtonParent;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected BannerButton mButton;

  protected BannerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerButtonParent, TextView buttonTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerButtonParent = bannerButtonParent;
    this.buttonTextView = buttonTextView;
    this.progressBar = progressBar;
  }

  public abstract void setButton(@Nullable BannerButton button);

  @Nullable
  public BannerButton getButton() {
    return mButton;
  }

  @NonNull
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout params and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerButtonBinding>inflateInternal(inflater, R.layout.banner_button, root, attachToRoot, component);
  }

  @NonNull
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<BannerButtonBinding>inflateInternal(inflater, R.layout.banner_button, null, false, component);
  }

  public static BannerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by banner_button, so the cast holds only for views inflated from
    // that layout.
    return (BannerButtonBinding)bind(component, view, R.layout.banner_button);
  }
}
