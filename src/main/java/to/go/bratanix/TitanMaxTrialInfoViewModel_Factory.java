/*
 * Creates a new TitanMaxTrialInfoViewModel on each get() call from four Providers stored by the
 * constructor or create. get() resolves them in order and passes the results to newInstance, which
 * calls the view-model constructor. The first-login Long is the third argument here but the second
 * in TitanMaxBannerDetailsHelper_Factory, so each factory's order must be checked separately.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.velrotia.MedusaEventManager;

public final class TitanMaxTrialInfoViewModel_Factory implements Factory<TitanMaxTrialInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  /**
   * Unboxed to long in newInstance, so a null value makes get() throw NullPointerException.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public TitanMaxTrialInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public TitanMaxTrialInfoViewModel get() {
    // Resolution order is context, paywall helper, first-login value, then MedusaEventManager; a
    // throwing provider stops the rest.
    return newInstance(contextProvider.get(), featurePaywallHelperProvider.get(), firstLoginOnTitanProvider.get(), medusaEventManagerProvider.get());
  }

  public static TitanMaxTrialInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new TitanMaxTrialInfoViewModel_Factory(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static TitanMaxTrialInfoViewModel newInstance(Context context,
      FeaturePaywallHelper featurePaywallHelper, long firstLoginOnTitan,
      MedusaEventManager medusaEventManager) {
    return new TitanMaxTrialInfoViewModel(context, featurePaywallHelper, firstLoginOnTitan, medusaEventManager);
  }
}
