/*
 * Fills the injected fields of an EmailTemplateFragment from five providers. injectMembers sets
 * the two paywall members through PaidFeatureFragment_MembersInjector's helpers and the other
 * three through this class's static setters. The view model reaches the fragment as a provider
 * rather than a resolved instance, so the fragment decides when and how often one is built. The
 * other four providers are resolved on each injectMembers call.
 */
package to.go.bratanix.composer.emailTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;

public final class EmailTemplateFragment_MembersInjector implements MembersInjector<EmailTemplateFragment> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  private final Provider<EmailTemplateViewModel> viewModelProvider;

  private final Provider<EmailTemplateAdapter.Factory> adapterFactoryProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  public EmailTemplateFragment_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<EmailTemplateViewModel> viewModelProvider,
      Provider<EmailTemplateAdapter.Factory> adapterFactoryProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
  }

  public static MembersInjector<EmailTemplateFragment> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<EmailTemplateViewModel> viewModelProvider,
      Provider<EmailTemplateAdapter.Factory> adapterFactoryProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {
    return new EmailTemplateFragment_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider, viewModelProvider, adapterFactoryProvider, featurePaywallSnackbarHelperProvider);
  }

  /**
   * Every call except the view-model one invokes get on its provider here, so a provider that
   * yields new objects gives each injected fragment its own instances.
   */
  @Override
  public void injectMembers(EmailTemplateFragment instance) {
    PaidFeatureFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    PaidFeatureFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
    // Passes the provider itself rather than viewModelProvider.get(), so no EmailTemplateViewModel
    // is created during injection.
    injectViewModelProvider(instance, viewModelProvider);
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
  }

  /**
   * The static setters assign the fragment's fields directly, so those fields must be accessible
   * from this package; each one overwrites any value already there.
   */
  public static void injectViewModelProvider(EmailTemplateFragment instance,
      Provider<EmailTemplateViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectAdapterFactory(EmailTemplateFragment instance,
      EmailTemplateAdapter.Factory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectFeaturePaywallSnackbarHelper(EmailTemplateFragment instance,
      FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }
}
