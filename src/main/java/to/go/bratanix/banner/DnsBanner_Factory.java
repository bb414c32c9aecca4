/*
 * A Dagger Factory that builds a DnsBanner from a DnsBannerDetailsHelper and a Context.
 */
package to.go.bratanix.banner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.DnsBannerDetailsHelper;

public final class DnsBanner_Factory implements Factory<DnsBanner> {
  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  private final Provider<Context> contextProvider;

  public DnsBanner_Factory(Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<Context> contextProvider) {
    this.dnsBannerDetailsHelperProvider = dnsBannerDetailsHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DnsBanner get() {
    // Both providers are asked on every call, helper first, so each get returns a new DnsBanner;
    // newInstance takes the two values directly.
    return newInstance(dnsBannerDetailsHelperProvider.get(), contextProvider.get());
  }

  public static DnsBanner_Factory create(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<Context> contextProvider) {
    return new DnsBanner_Factory(dnsBannerDetailsHelperProvider, contextProvider);
  }

  public static DnsBanner newInstance(DnsBannerDetailsHelper dnsBannerDetailsHelper,
      Context context) {
    return new DnsBanner(dnsBannerDetailsHelper, context);
  }
}
