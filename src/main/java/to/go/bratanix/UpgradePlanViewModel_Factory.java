/*
 * Builds UpgradePlanViewModel instances that need two values known only at the call site,
 * sourceHook and clientTrialActive, alongside six dependencies drawn from Dagger providers. A
 * caller obtains one factory through create, keeps it, and calls get once per view model. get
 * resolves every provider at that moment and passes everything to newInstance, which runs the
 * constructor. Because it takes run-time arguments it does not implement Dagger's zero-argument
 * Factory, and UpgradePlanViewModel_Factory_Impl wraps it behind the UpgradePlanViewModel.Factory
 * interface.
 */
package to.go.bratanix;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.velrotia.MedusaEventManager;

public final class UpgradePlanViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  /**
   * Supplies a boxed Long that get unboxes with longValue, so a null from this provider throws
   * NullPointerException before the view model is constructed.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  public UpgradePlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
  }

  /**
   * Each call asks every provider again, so the view model receives whatever the providers return
   * at that instant. The two arguments are passed through unchanged as the first two constructor
   * parameters.
   */
  public UpgradePlanViewModel get(String sourceHook, boolean clientTrialActive) {
    return newInstance(sourceHook, clientTrialActive, contextProvider.get(), emailProvider.get(), featureSettingsServiceProvider.get(), medusaEventManagerProvider.get(), firstLoginOnTitanProvider.get().longValue(), featurePaywallHelperProvider.get());
  }

  public static UpgradePlanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    return new UpgradePlanViewModel_Factory(contextProvider, emailProvider, featureSettingsServiceProvider, medusaEventManagerProvider, firstLoginOnTitanProvider, featurePaywallHelperProvider);
  }

  /**
   * Lets a caller that already holds all eight values build the view model without providers. get
   * funnels through here, so the constructor call lives in one place.
   */
  public static UpgradePlanViewModel newInstance(String sourceHook, boolean clientTrialActive, Context context,
      String email, FeatureSettingsService featureSettingsService,
      MedusaEventManager medusaEventManager, long firstLoginOnTitan,
      FeaturePaywallHelper featurePaywallHelper) {
    return new UpgradePlanViewModel(sourceHook, clientTrialActive, context, email, featureSettingsService, medusaEventManager, firstLoginOnTitan, featurePaywallHelper);
  }
}
