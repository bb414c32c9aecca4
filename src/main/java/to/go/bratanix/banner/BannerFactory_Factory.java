/*
 * A Dagger Factory for BannerFactory. Unlike the other two dependencies, DnsBanner is handed over
 * as its Provider, so BannerFactory itself chooses when, and how often, to obtain one.
 */
package to.go.bratanix.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.DnsBannerDetailsHelper;

public final class BannerFactory_Factory implements Factory<BannerFactory> {
  /**
   * Kept as a Provider and passed on as one in both get and newInstance.
   */
  private final Provider<DnsBanner> dnsBannerProvider;

  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  private final Provider<TitanMaxBanner.Factory> titanMaxBannerFactoryProvider;

  public BannerFactory_Factory(Provider<DnsBanner> dnsBannerProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<TitanMaxBanner.Factory> titanMaxBannerFactoryProvider) {
    this.dnsBannerProvider = dnsBannerProvider;
    this.dnsBannerDetailsHelperProvider = dnsBannerDetailsHelperProvider;
    this.titanMaxBannerFactoryProvider = titanMaxBannerFactoryProvider;
  }

  @Override
  public BannerFactory get() {
    // dnsBannerProvider is passed without calling get, so no DnsBanner is built here; the helper
    // and the TitanMaxBanner.Factory are fetched on every call.
    return newInstance(dnsBannerProvider, dnsBannerDetailsHelperProvider.get(), titanMaxBannerFactoryProvider.get());
  }

  public static BannerFactory_Factory create(Provider<DnsBanner> dnsBannerProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<TitanMaxBanner.Factory> titanMaxBannerFactoryProvider) {
    return new BannerFactory_Factory(dnsBannerProvider, dnsBannerDetailsHelperProvider, titanMaxBannerFactoryProvider);
  }

  public static BannerFactory newInstance(Provider<DnsBanner> dnsBannerProvider,
      DnsBannerDetailsHelper dnsBannerDetailsHelper, TitanMaxBanner.Factory titanMaxBannerFactory) {
    return new BannerFactory(dnsBannerProvider, dnsBannerDetailsHelper, titanMaxBannerFactory);
  }
}
