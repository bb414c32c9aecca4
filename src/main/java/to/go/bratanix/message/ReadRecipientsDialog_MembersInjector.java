/*
 * Fills the injectable fields of a ReadRecipientsDialog after the dialog has been created.
 * injectMembers first sets the two paywall dependencies through the static helpers of
 * PaidFeatureDialogFragment_MembersInjector, then stores the view model provider on the dialog.
 * The paywall values are resolved once per injection. The view model is left as a Provider, so the
 * dialog decides when to obtain one and may obtain several.
 */
package to.go.bratanix.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

/**
 * Implements Dagger's MembersInjector, which sets fields on an object that already exists instead
 * of constructing it.
 */
public final class ReadRecipientsDialog_MembersInjector implements MembersInjector<ReadRecipientsDialog> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  /**
   * Kept as a Provider and passed through unresolved, because injectMembers never calls its get.
   */
  private final Provider<ReadRecipientsDialogViewModel> readRecipientsDialogViewModelProvider;

  public ReadRecipientsDialog_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<ReadRecipientsDialogViewModel> readRecipientsDialogViewModelProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
    this.readRecipientsDialogViewModelProvider = readRecipientsDialogViewModelProvider;
  }

  public static MembersInjector<ReadRecipientsDialog> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<ReadRecipientsDialogViewModel> readRecipientsDialogViewModelProvider) {
    return new ReadRecipientsDialog_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider, readRecipientsDialogViewModelProvider);
  }

  @Override
  public void injectMembers(ReadRecipientsDialog instance) {
    // The paywall helper and dialog builder fields belong to the PaidFeatureDialogFragment side of
    // the dialog. They are therefore set through that class's injector methods, before the
    // dialog's own field.
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
    injectReadRecipientsDialogViewModelProvider(instance, readRecipientsDialogViewModelProvider);
  }

  /**
   * Writes directly to the dialog's readRecipientsDialogViewModelProvider field, so that field
   * must stay accessible from this package. A null argument would simply be stored.
   */
  public static void injectReadRecipientsDialogViewModelProvider(ReadRecipientsDialog instance,
      Provider<ReadRecipientsDialogViewModel> readRecipientsDialogViewModelProvider) {
    instance.readRecipientsDialogViewModelProvider = readRecipientsDialogViewModelProvider;
  }
}
