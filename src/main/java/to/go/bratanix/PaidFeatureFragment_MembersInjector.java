/*
 * Gives a PaidFeatureFragment the same two paywall objects that the dialog variant receives, by
 * the same steps. The stored providers are untouched until injectMembers, which obtains the helper
 * and then the dialog builder through get() and assigns each through its static setter.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class PaidFeatureFragment_MembersInjector implements MembersInjector<PaidFeatureFragment> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  public PaidFeatureFragment_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
  }

  public static MembersInjector<PaidFeatureFragment> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider) {
    return new PaidFeatureFragment_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider);
  }

  @Override
  public void injectMembers(PaidFeatureFragment instance) {
    // Each call to injectMembers asks both providers again. Whether a second injection yields the
    // same objects depends on the providers, not on this class.
    injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
  }

  public static void injectFeaturePaywallHelper(PaidFeatureFragment instance,
      FeaturePaywallHelper featurePaywallHelper) {
    // If get() for the builder fails after this line has run, the helper field is already set
    // while the builder field is not.
    instance.featurePaywallHelper = featurePaywallHelper;
  }

  public static void injectFeaturePaywallDialogBuilder(PaidFeatureFragment instance,
      FeaturePaywallDialogBuilder featurePaywallDialogBuilder) {
    // The builder is assigned directly with no null check, so whatever the caller passes ends up
    // in the field.
    instance.featurePaywallDialogBuilder = featurePaywallDialogBuilder;
  }
}
