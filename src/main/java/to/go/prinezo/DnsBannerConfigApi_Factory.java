/*
 * Builds DnsBannerConfigApi objects for Dagger from an IDnsBannerConfigApi and a
 * FixedTimeDelayedRetrial.Factory. The retrial factory is passed in rather than a retrial object,
 * so the API can make its own retrial instances later. Each get() resolves both providers and
 * constructs a new API object.
 */
package to.go.prinezo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class DnsBannerConfigApi_Factory implements Factory<DnsBannerConfigApi> {
  private final Provider<IDnsBannerConfigApi> apiProvider;

  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public DnsBannerConfigApi_Factory(Provider<IDnsBannerConfigApi> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public DnsBannerConfigApi get() {
    // Nothing is cached here, so two calls give two separate DnsBannerConfigApi objects unless a
    // scope wraps this factory.
    return newInstance(apiProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static DnsBannerConfigApi_Factory create(Provider<IDnsBannerConfigApi> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new DnsBannerConfigApi_Factory(apiProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  public static DnsBannerConfigApi newInstance(IDnsBannerConfigApi api,
      FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new DnsBannerConfigApi(api, fixedTimeDelayedRetrialFactory);
  }
}
