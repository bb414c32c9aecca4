/*
 * Builds PreAuthBllApi objects by reading an IPreAuthBllApi from its provider on each get() and
 * wrapping it through newInstance.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreAuthBllApi_Factory implements Factory<PreAuthBllApi> {
  private final Provider<IPreAuthBllApi> apiProvider;

  public PreAuthBllApi_Factory(Provider<IPreAuthBllApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PreAuthBllApi get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Returns a new factory on every call; the factory stores the provider and reads nothing until
   * get() runs.
   */
  public static PreAuthBllApi_Factory create(Provider<IPreAuthBllApi> apiProvider) {
    return new PreAuthBllApi_Factory(apiProvider);
  }

  public static PreAuthBllApi newInstance(IPreAuthBllApi api) {
    return new PreAuthBllApi(api);
  }
}
