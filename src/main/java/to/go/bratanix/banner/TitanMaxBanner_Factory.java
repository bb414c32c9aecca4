/*
 * Builds a TitanMaxBanner from a Context and a TitanMaxBannerDetailsHelper taken from providers,
 * plus a TitanMaxBannerType chosen by the caller. TitanMaxBanner_Factory_Impl exposes it as
 * TitanMaxBanner.Factory.
 */
package to.go.bratanix.banner;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.TitanMaxBannerDetailsHelper;

public final class TitanMaxBanner_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider;

  public TitanMaxBanner_Factory(Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    this.contextProvider = contextProvider;
    this.bannerDetailsHelperProvider = bannerDetailsHelperProvider;
  }

  /**
   * The type comes from the caller and is passed last; the two providers are asked afresh each
   * time, so each call yields a new banner.
   */
  public TitanMaxBanner get(TitanMaxBannerType bannerType) {
    return newInstance(contextProvider.get(), bannerDetailsHelperProvider.get(), bannerType);
  }

  public static TitanMaxBanner_Factory create(Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    return new TitanMaxBanner_Factory(contextProvider, bannerDetailsHelperProvider);
  }

  public static TitanMaxBanner newInstance(Context context,
      TitanMaxBannerDetailsHelper bannerDetailsHelper, TitanMaxBannerType bannerType) {
    return new TitanMaxBanner(context, bannerDetailsHelper, bannerType);
  }
}
