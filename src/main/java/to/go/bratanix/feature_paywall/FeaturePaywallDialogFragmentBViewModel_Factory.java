/*
 * Creates FeaturePaywallDialogFragmentBViewModel instances by joining six injected dependencies
 * with three caller-supplied values: feature, source and tryTitanMaxEnabled. The class holds only
 * providers. get resolves each dependency anew per call, unboxes the firstLoginOnTitan Long, and
 * passes everything to newInstance, injected values first and caller values last. It does not
 * implement Factory, since its get needs arguments;
 * FeaturePaywallDialogFragmentBViewModel_Factory_Impl wraps it to reach callers.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureType;
import to.go.velrotia.MedusaEventManager;
import to.go.zennenex.AccountPreferencesService;

public final class FeaturePaywallDialogFragmentBViewModel_Factory {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider must yield a non-null value, because get unboxes it with longValue, which throws
   * NullPointerException on null.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider;

  public FeaturePaywallDialogFragmentBViewModel_Factory(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.contextProvider = contextProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.featurePaywallAPIHelperProvider = featurePaywallAPIHelperProvider;
  }

  public FeaturePaywallDialogFragmentBViewModel get(FeatureType feature, String source,
      boolean tryTitanMaxEnabled) {
    // The argument order must match newInstance's parameter list; feature, source and
    // tryTitanMaxEnabled pass through untouched.
    return newInstance(featurePaywallHelperProvider.get(), contextProvider.get(), firstLoginOnTitanProvider.get().longValue(), accountPreferencesServiceProvider.get(), medusaEventManagerProvider.get(), featurePaywallAPIHelperProvider.get(), feature, source, tryTitanMaxEnabled);
  }

  public static FeaturePaywallDialogFragmentBViewModel_Factory create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider) {
    return new FeaturePaywallDialogFragmentBViewModel_Factory(featurePaywallHelperProvider, contextProvider, firstLoginOnTitanProvider, accountPreferencesServiceProvider, medusaEventManagerProvider, featurePaywallAPIHelperProvider);
  }

  /**
   * firstLoginOnTitan is a primitive long here, so a caller holding a Long must unbox it and
   * cannot pass null.
   */
  public static FeaturePaywallDialogFragmentBViewModel newInstance(
      FeaturePaywallHelper featurePaywallHelper, Context context, long firstLoginOnTitan,
      AccountPreferencesService accountPreferencesService,
      MedusaEventManager medusaEventManager,
      FeaturePaywallAPIHelper featurePaywallAPIHelper, FeatureType feature, String source,
      boolean tryTitanMaxEnabled) {
    return new FeaturePaywallDialogFragmentBViewModel(featurePaywallHelper, context, firstLoginOnTitan, accountPreferencesService, medusaEventManager, featurePaywallAPIHelper, feature, source, tryTitanMaxEnabled);
  }
}
