/*
 * Produces FeaturePaywallDialogBuilder objects, each built around a FeaturePaywallHelper fetched
 * from the stored provider when get() runs. The static newInstance skips the provider for callers
 * that already have a helper.
 */
package to.go.bratanix.feature_paywall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturePaywallDialogBuilder_Factory implements Factory<FeaturePaywallDialogBuilder> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  public FeaturePaywallDialogBuilder_Factory(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
  }

  @Override
  public FeaturePaywallDialogBuilder get() {
    // A new builder is made on every call; only the helper's binding decides whether builders
    // share a helper.
    return newInstance(featurePaywallHelperProvider.get());
  }

  public static FeaturePaywallDialogBuilder_Factory create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    return new FeaturePaywallDialogBuilder_Factory(featurePaywallHelperProvider);
  }

  public static FeaturePaywallDialogBuilder newInstance(FeaturePaywallHelper featurePaywallHelper) {
    return new FeaturePaywallDialogBuilder(featurePaywallHelper);
  }
}
