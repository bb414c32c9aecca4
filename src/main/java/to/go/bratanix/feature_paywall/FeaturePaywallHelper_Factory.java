/*
 * Builds a FeaturePaywallHelper from four dependencies that the injector supplies through
 * providers: an Android Context, the feature settings service, the account service and the banner
 * store. The factory keeps one Provider per constructor argument. Each get() asks every provider
 * for a value and passes the results to newInstance, which calls the helper constructor directly.
 * create only wraps providers, and newInstance lets a caller that already holds the four objects
 * skip providers entirely.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class FeaturePaywallHelper_Factory implements Factory<FeaturePaywallHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  public FeaturePaywallHelper_Factory(Provider<Context> contextProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<BannerStore> bannerStoreProvider) {
    this.contextProvider = contextProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  @Override
  public FeaturePaywallHelper get() {
    // Providers are queried in constructor-argument order, and every call constructs a new helper
    // because this factory caches nothing. If any provider throws, no helper is built.
    return newInstance(contextProvider.get(), featureSettingsServiceProvider.get(), accountServiceProvider.get(), bannerStoreProvider.get());
  }

  public static FeaturePaywallHelper_Factory create(Provider<Context> contextProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<BannerStore> bannerStoreProvider) {
    return new FeaturePaywallHelper_Factory(contextProvider, featureSettingsServiceProvider, accountServiceProvider, bannerStoreProvider);
  }

  /**
   * Arguments are passed positionally in the order context, feature settings, account, banner
   * store.
   */
  public static FeaturePaywallHelper newInstance(Context context,
      FeatureSettingsService featureSettingsService, AccountService accountService,
      BannerStore bannerStore) {
    return new FeaturePaywallHelper(context, featureSettingsService, accountService, bannerStore);
  }
}
