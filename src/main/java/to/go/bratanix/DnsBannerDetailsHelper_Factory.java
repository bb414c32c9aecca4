/*
 * Builds a DnsBannerDetailsHelper from seven providers. get() calls every provider again and
 * constructs a new helper each time; nothing is cached here. The static newInstance takes the
 * resolved values directly, so callers with values in hand can skip the providers.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.banner.BannerStore;
import to.go.galmevex.PartnerInfoService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.velrotia.MedusaEventManager;

public final class DnsBannerDetailsHelper_Factory implements Factory<DnsBannerDetailsHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Its Long value is unboxed into newInstance's long parameter, so a null from this provider
   * throws a NullPointerException.
   */
  private final Provider<Long> accountIdProvider;

  private final Provider<String> emailProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  public DnsBannerDetailsHelper_Factory(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    this.contextProvider = contextProvider;
    this.accountIdProvider = accountIdProvider;
    this.emailProvider = emailProvider;
    this.dnsBannerConfigServiceProvider = dnsBannerConfigServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
  }

  /**
   * Two calls give two separate helpers, each with the account id and email current at that
   * moment.
   */
  @Override
  public DnsBannerDetailsHelper get() {
    // The providers are called left to right, in the constructor's parameter order.
    return newInstance(contextProvider.get(), accountIdProvider.get(), emailProvider.get(), dnsBannerConfigServiceProvider.get(), bannerStoreProvider.get(), medusaEventManagerProvider.get(), partnerInfoServiceProvider.get());
  }

  public static DnsBannerDetailsHelper_Factory create(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    // Does the same as the constructor; no provider is called yet.
    return new DnsBannerDetailsHelper_Factory(contextProvider, accountIdProvider, emailProvider, dnsBannerConfigServiceProvider, bannerStoreProvider, medusaEventManagerProvider, partnerInfoServiceProvider);
  }

  public static DnsBannerDetailsHelper newInstance(Context context, long accountId, String email,
      DnsBannerConfigService dnsBannerConfigService, BannerStore bannerStore,
      MedusaEventManager medusaEventManager, PartnerInfoService partnerInfoService) {
    // Passes the values on unchanged, in the same order.
    return new DnsBannerDetailsHelper(context, accountId, email, dnsBannerConfigService, bannerStore, medusaEventManager, partnerInfoService);
  }
}
