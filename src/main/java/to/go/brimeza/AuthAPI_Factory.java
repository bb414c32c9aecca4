/*
 * Builds AuthAPI objects for the injection graph from an IAuthAPI and a
 * FixedTimeDelayedRetrial.Factory. The graph calls create once with two providers. Each later
 * get() pulls one value from each provider and hands both to newInstance, the only place that
 * calls the AuthAPI constructor.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class AuthAPI_Factory implements Factory<AuthAPI> {
  private final Provider<IAuthAPI> apiProvider;

  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public AuthAPI_Factory(
      Provider<IAuthAPI> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public AuthAPI get() {
    // Both providers are read on every call, so whether the parts are shared or fresh depends on
    // how the graph binds them.
    return newInstance(apiProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static AuthAPI_Factory create(
      Provider<IAuthAPI> apiProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new AuthAPI_Factory(apiProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  public static AuthAPI newInstance(IAuthAPI api,
      FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new AuthAPI(api, fixedTimeDelayedRetrialFactory);
  }
}
