package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel;

/**
 * Base type for the feature_paywall layout. It exposes ten views by id plus the
 * FeaturePaywallDialogFragmentViewModel bound to them.
 */
public abstract class FeaturePaywallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paywallBody;

  /**
   * paywallButton1 is a ConstraintLayout container, while paywallButton2 is a plain TextView.
   * Handle each as its own type.
   */
  @NonNull
  public final ConstraintLayout paywallButton1;

  @NonNull
  public final TextView paywallButton2;

  @NonNull
  public final TextView paywallHeading;

  @NonNull
  public final ImageView paywallIcon;

  @NonNull
  public final TextView paywallSubheading;

  /**
   * upgradeButton is a RelativeLayout. The upgradePlan views below are typed separately from it.
   */
  @NonNull
  public final RelativeLayout upgradeButton;

  @NonNull
  public final ImageView upgradePlanImageView;

  @NonNull
  public final TextView upgradePlanSubtitleView;

  @NonNull
  public final TextView upgradePlanTextView;

  @Bindable
  protected FeaturePaywallDialogFragmentViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their ids. Five are TextViews and two are ImageViews, so
   * passing two of them in the wrong order still compiles but binds the wrong views.
   */
  protected FeaturePaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paywallBody, ConstraintLayout paywallButton1, TextView paywallButton2,
      TextView paywallHeading, ImageView paywallIcon, TextView paywallSubheading,
      RelativeLayout upgradeButton, ImageView upgradePlanImageView,
      TextView upgradePlanSubtitleView, TextView upgradePlanTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallBody = paywallBody;
    this.paywallButton1 = paywallButton1;
    this.paywallButton2 = paywallButton2;
    this.paywallHeading = paywallHeading;
    this.paywallIcon = paywallIcon;
    this.paywallSubheading = paywallSubheading;
    this.upgradeButton = upgradeButton;
    this.upgradePlanImageView = upgradePlanImageView;
    this.upgradePlanSubtitleView = upgradePlanSubtitleView;
    this.upgradePlanTextView = upgradePlanTextView;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable FeaturePaywallDialogFragmentViewModel viewModel);

  @Nullable
  public FeaturePaywallDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.feature_paywall, root, attachToRoot,
   * component) instead.
   */
  @Deprecated
  @NonNull
  public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<FeaturePaywallBinding>inflateInternal(inflater, to.go.bratanix.R.layout.feature_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.feature_paywall, null, false,
   * component) instead.
   */
  @Deprecated
  @NonNull
  public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unapplied until it is added to a
    // container.
    return ViewDataBinding.<FeaturePaywallBinding>inflateInternal(inflater, to.go.bratanix.R.layout.feature_paywall, null, false, component);
  }

  public static FeaturePaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.bind(view,  component) instead.
   */
  @Deprecated
  public static FeaturePaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a feature_paywall layout.
    return (FeaturePaywallBinding)bind(component, view, to.go.bratanix.R.layout.feature_paywall);
  }
}
