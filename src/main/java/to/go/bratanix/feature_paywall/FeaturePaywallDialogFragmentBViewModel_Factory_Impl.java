/*
 * Exposes FeaturePaywallDialogFragmentBViewModel_Factory through the view model's own Factory
 * interface. Callers supply only feature, source and the flag, and the delegate fills in the
 * injected dependencies. The static create wraps one adapter in an InstanceFactory, so the
 * provider always returns that same adapter.
 */
package to.go.bratanix.feature_paywall;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureType;

public final class FeaturePaywallDialogFragmentBViewModel_Factory_Impl implements FeaturePaywallDialogFragmentBViewModel.Factory {
  private final FeaturePaywallDialogFragmentBViewModel_Factory delegateFactory;

  FeaturePaywallDialogFragmentBViewModel_Factory_Impl(
      FeaturePaywallDialogFragmentBViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeaturePaywallDialogFragmentBViewModel create(FeatureType feature, String source,
      boolean tryTitanMaxEnabled) {
    return delegateFactory.get(feature, source, tryTitanMaxEnabled);
  }

  /**
   * This static create shares a name with the instance create above but differs by parameters:
   * this one builds the provider, the other builds view models.
   */
  public static Provider<FeaturePaywallDialogFragmentBViewModel.Factory> create(
      FeaturePaywallDialogFragmentBViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeaturePaywallDialogFragmentBViewModel_Factory_Impl(delegateFactory));
  }
}
