/*
 * Adapts FeaturePaywallDialogFragmentViewModel_Factory to
 * FeaturePaywallDialogFragmentViewModel.Factory: create(feature, source) forwards both arguments
 * to the delegate's get, which adds the injected dependencies. The static create wraps a single
 * adapter in an InstanceFactory, so the resulting provider returns that one object each time.
 */
package to.go.bratanix.feature_paywall;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureType;

public final class FeaturePaywallDialogFragmentViewModel_Factory_Impl implements FeaturePaywallDialogFragmentViewModel.Factory {
  private final FeaturePaywallDialogFragmentViewModel_Factory delegateFactory;

  FeaturePaywallDialogFragmentViewModel_Factory_Impl(
      FeaturePaywallDialogFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeaturePaywallDialogFragmentViewModel create(FeatureType feature, String source) {
    return delegateFactory.get(feature, source);
  }

  public static Provider<FeaturePaywallDialogFragmentViewModel.Factory> create(
      FeaturePaywallDialogFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeaturePaywallDialogFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
