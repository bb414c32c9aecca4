/*
 * Sets the two paywall collaborators of a PaidFeatureDialogFragment. The constructor and create
 * only keep the two providers. injectMembers calls get() on each, helper first and dialog builder
 * second, and writes the results through the static setters, which can also set a single field by
 * hand.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class PaidFeatureDialogFragment_MembersInjector implements MembersInjector<PaidFeatureDialogFragment> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  public PaidFeatureDialogFragment_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
  }

  public static MembersInjector<PaidFeatureDialogFragment> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider) {
    return new PaidFeatureDialogFragment_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider);
  }

  @Override
  public void injectMembers(PaidFeatureDialogFragment instance) {
    // Both values are resolved at injection time. If the helper's get() throws, the exception
    // leaves injectMembers before the dialog builder is requested or set.
    injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
  }

  public static void injectFeaturePaywallHelper(PaidFeatureDialogFragment instance,
      FeaturePaywallHelper featurePaywallHelper) {
    // A plain field write, so the fragment must expose this field to the package. A null value is
    // stored as is, and a null instance throws NullPointerException.
    instance.featurePaywallHelper = featurePaywallHelper;
  }

  public static void injectFeaturePaywallDialogBuilder(PaidFeatureDialogFragment instance,
      FeaturePaywallDialogBuilder featurePaywallDialogBuilder) {
    instance.featurePaywallDialogBuilder = featurePaywallDialogBuilder;
  }
}
