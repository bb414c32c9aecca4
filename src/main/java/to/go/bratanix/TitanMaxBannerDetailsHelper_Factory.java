/*
 * Builds a new TitanMaxBannerDetailsHelper each time get() is called, from six Providers stored by
 * the constructor or create. get() resolves every provider in constructor-parameter order and
 * passes the results to newInstance, which calls the helper's constructor. Any reuse of one helper
 * across callers has to come from a scope around this factory, not from this class.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.velrotia.MedusaEventManager;

public final class TitanMaxBannerDetailsHelper_Factory implements Factory<TitanMaxBannerDetailsHelper> {
  private final Provider<Context> contextProvider;

  /**
   * The Long is unboxed when passed to newInstance's long parameter, so a null from this provider
   * makes get() throw NullPointerException.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  public TitanMaxBannerDetailsHelper_Factory(Provider<Context> contextProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    this.contextProvider = contextProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  /**
   * Providers are called left to right (context, first-login value, MedusaEventManager, paywall
   * helper, settings service, banner store); a provider that throws stops the build before any
   * later ones run.
   */
  @Override
  public TitanMaxBannerDetailsHelper get() {
    return newInstance(contextProvider.get(), firstLoginOnTitanProvider.get(), medusaEventManagerProvider.get(), featurePaywallHelperProvider.get(), featureSettingsServiceProvider.get(), bannerStoreProvider.get());
  }

  public static TitanMaxBannerDetailsHelper_Factory create(Provider<Context> contextProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    return new TitanMaxBannerDetailsHelper_Factory(contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }

  /**
   * Lets callers build the helper from plain values without Providers; the argument order here
   * must match the helper constructor's.
   */
  public static TitanMaxBannerDetailsHelper newInstance(Context context, long firstLoginOnTitan,
      MedusaEventManager medusaEventManager, FeaturePaywallHelper featurePaywallHelper,
      FeatureSettingsService featureSettingsService, BannerStore bannerStore) {
    return new TitanMaxBannerDetailsHelper(context, firstLoginOnTitan, medusaEventManager, featurePaywallHelper, featureSettingsService, bannerStore);
  }
}
