/*
 * Fills a ModifyLabelDialogFragment's injectable fields from providers captured at construction.
 * Each injectMembers call resolves every provider once. The inherited fields are assigned through
 * PaidFeatureDialogFragment_MembersInjector's static setters, so that assignment code is kept in
 * one place for all subclasses.
 */
package to.go.bratanix.label;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

/**
 * Sets the paywall fields inherited from PaidFeatureDialogFragment, then the view model factory.
 */
public final class ModifyLabelDialogFragment_MembersInjector implements MembersInjector<ModifyLabelDialogFragment> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  /**
   * Yields the factory interface rather than a view model, so whoever holds it supplies threadId,
   * messageId and isSearchSource when building one.
   */
  private final Provider<ManageLabelsViewModel.ManageLabelsViewModelFactory> viewmodelFactoryProvider;

  public ModifyLabelDialogFragment_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<ManageLabelsViewModel.ManageLabelsViewModelFactory> viewmodelFactoryProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
  }

  public static MembersInjector<ModifyLabelDialogFragment> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<ManageLabelsViewModel.ManageLabelsViewModelFactory> viewmodelFactoryProvider) {
    return new ModifyLabelDialogFragment_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider, viewmodelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyLabelDialogFragment instance) {
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewmodelFactory must remain non-private and visible from this
   * package.
   */
  public static void injectViewmodelFactory(ModifyLabelDialogFragment instance,
      ManageLabelsViewModel.ManageLabelsViewModelFactory viewmodelFactory) {
    instance.viewmodelFactory = viewmodelFactory;
  }
}
