/*
 * Builds PartnerInfoAPI objects by pairing an IPartnerInfoApi with a
 * FixedTimeDelayedRetrial.Factory. get() reads both providers once per call and passes them, in
 * that order, to newInstance, which runs the constructor.
 */
package to.go.galmevex;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class PartnerInfoAPI_Factory implements Factory<PartnerInfoAPI> {
  private final Provider<IPartnerInfoApi> apiProvider;

  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public PartnerInfoAPI_Factory(Provider<IPartnerInfoApi> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public PartnerInfoAPI get() {
    // The retrial dependency is a factory rather than a retrial, so PartnerInfoAPI gets a way to
    // create retrials itself; every get() call returns a new PartnerInfoAPI.
    return newInstance(apiProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static PartnerInfoAPI_Factory create(Provider<IPartnerInfoApi> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new PartnerInfoAPI_Factory(apiProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  public static PartnerInfoAPI newInstance(IPartnerInfoApi api,
      FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new PartnerInfoAPI(api, fixedTimeDelayedRetrialFactory);
  }
}
