/*
 * Supplies AmplitudeSessionService instances: get reads the single IUpdateAmplitudeSessionApi
 * provider and passes the result to the service's constructor through newInstance.
 */
package to.go.bratanix.amplitude;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeSessionService_Factory implements Factory<AmplitudeSessionService> {
  private final Provider<IUpdateAmplitudeSessionApi> apiProvider;

  public AmplitudeSessionService_Factory(Provider<IUpdateAmplitudeSessionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Builds a new service on each call and asks the provider for the api every time.
   */
  @Override
  public AmplitudeSessionService get() {
    return newInstance(apiProvider.get());
  }

  public static AmplitudeSessionService_Factory create(
      Provider<IUpdateAmplitudeSessionApi> apiProvider) {
    return new AmplitudeSessionService_Factory(apiProvider);
  }

  public static AmplitudeSessionService newInstance(IUpdateAmplitudeSessionApi api) {
    return new AmplitudeSessionService(api);
  }
}
