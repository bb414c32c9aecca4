/*
 * Fills the injectable fields of a ScheduleSendDialog that already exists, rather than
 * constructing one. injectMembers writes three values: first the paywall helper and the paywall
 * dialog builder, through the static setters of PaidFeatureDialogFragment_MembersInjector, then
 * the view model factory, through injectViewModelFactory. It has to run before the dialog uses any
 * of these fields.
 */
package to.go.bratanix.composer;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class ScheduleSendDialog_MembersInjector implements MembersInjector<ScheduleSendDialog> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  private final Provider<ScheduleSendViewModel.Factory> viewModelFactoryProvider;

  public ScheduleSendDialog_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<ScheduleSendViewModel.Factory> viewModelFactoryProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleSendDialog> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<ScheduleSendViewModel.Factory> viewModelFactoryProvider) {
    return new ScheduleSendDialog_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleSendDialog instance) {
    // These two fields are set by the static methods of PaidFeatureDialogFragment_MembersInjector,
    // not written here. A change to how they are injected belongs in that class.
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on ScheduleSendDialog must stay accessible from
   * this package. Being static, it can be called with any factory instance, not only one from this
   * injector's provider.
   */
  public static void injectViewModelFactory(ScheduleSendDialog instance,
      ScheduleSendViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
