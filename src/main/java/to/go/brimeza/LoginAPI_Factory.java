/*
 * Builds LoginAPI objects for the injection graph from an ILoginAPI and a
 * FixedTimeDelayedRetrial.Factory. create wraps the two providers once. Each get() reads both
 * providers in constructor order and passes the values to newInstance, the single place that calls
 * the LoginAPI constructor.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class LoginAPI_Factory implements Factory<LoginAPI> {
  private final Provider<ILoginAPI> apiProvider;

  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public LoginAPI_Factory(
      Provider<ILoginAPI> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public LoginAPI get() {
    return newInstance(apiProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static LoginAPI_Factory create(
      Provider<ILoginAPI> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new LoginAPI_Factory(apiProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  /**
   * Static so that hand-wired code and tests can build a LoginAPI from ready values without any
   * Provider.
   */
  public static LoginAPI newInstance(ILoginAPI api,
      FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new LoginAPI(api, fixedTimeDelayedRetrialFactory);
  }
}
