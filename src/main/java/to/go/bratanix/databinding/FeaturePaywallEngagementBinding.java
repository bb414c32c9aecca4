/*
 * Declares the typed view fields and the view-model slot for the feature_paywall_engagement
 * layout, and leaves setViewModel to a subclass. Every static inflate and bind method passes
 * R.layout.feature_paywall_engagement to ViewDataBinding and returns the result as this type. The
 * overloads without a component argument supply DataBindingUtil's default component.
 * featureContainer holds another binding rather than a view, so its views are reached through that
 * binding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.feature_paywall.DashedUnderlinedTextView2;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel;

public abstract class FeaturePaywallEngagementBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final TextView emailTrackingButton;

  public final TitanMaxEngagementFeaturesBinding featureContainer;

  public final ConstraintLayout featurePaywallButton;

  public final TextView noAutoChargeTextview;

  public final TextView paywallFeature;

  public final ImageView paywallFeatureImageview;

  public final TextView paywallHeading;

  public final ImageView titanMaxPaywallIcon;

  public final DashedUnderlinedTextView2 titanMaxTrialTextview;

  /**
   * Subclasses write this in setViewModel, and getViewModel reads it back.
   */
  @Bindable
  protected FeaturePaywallDialogFragmentBViewModel mViewModel;

  protected FeaturePaywallEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView emailTrackingButton,
      TitanMaxEngagementFeaturesBinding featureContainer,
      ConstraintLayout featurePaywallButton, TextView noAutoChargeTextview, TextView paywallFeature,
      ImageView paywallFeatureImageview, TextView paywallHeading, ImageView titanMaxPaywallIcon,
      DashedUnderlinedTextView2 titanMaxTrialTextview) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.emailTrackingButton = emailTrackingButton;
    this.featureContainer = featureContainer;
    this.featurePaywallButton = featurePaywallButton;
    this.noAutoChargeTextview = noAutoChargeTextview;
    this.paywallFeature = paywallFeature;
    this.paywallFeatureImageview = paywallFeatureImageview;
    this.paywallHeading = paywallHeading;
    this.titanMaxPaywallIcon = titanMaxPaywallIcon;
    this.titanMaxTrialTextview = titanMaxTrialTextview;
  }

  public abstract void setViewModel(@Nullable FeaturePaywallDialogFragmentBViewModel viewModel);

  @Nullable
  public FeaturePaywallDialogFragmentBViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  public static FeaturePaywallEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeaturePaywallEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is left detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FeaturePaywallEngagementBinding>inflateInternal(inflater, R.layout.feature_paywall_engagement, null, false, dataBindingComponent);
  }

  public static FeaturePaywallEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeaturePaywallEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Passing root lets the inflated layout take its layout parameters from that parent, even when
    // attachToRoot is false.
    return ViewDataBinding.<FeaturePaywallEngagementBinding>inflateInternal(inflater, R.layout.feature_paywall_engagement, root, attachToRoot, dataBindingComponent);
  }

  public static FeaturePaywallEngagementBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeaturePaywallEngagementBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the result
    // is then cast to this type.
    return (FeaturePaywallEngagementBinding)bind(dataBindingComponent, view, R.layout.feature_paywall_engagement);
  }
}
