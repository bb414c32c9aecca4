/*
 * Produces PreAuthMedusaApi instances by resolving an IPreAuthMedusaApi from its provider and
 * passing it to the constructor.
 */
package to.go.velrotia.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreAuthMedusaApi_Factory implements Factory<PreAuthMedusaApi> {
  private final Provider<IPreAuthMedusaApi> apiProvider;

  public PreAuthMedusaApi_Factory(Provider<IPreAuthMedusaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PreAuthMedusaApi get() {
    // No caching happens here: every call resolves the provider again and builds a new wrapper.
    return newInstance(apiProvider.get());
  }

  public static PreAuthMedusaApi_Factory create(Provider<IPreAuthMedusaApi> apiProvider) {
    return new PreAuthMedusaApi_Factory(apiProvider);
  }

  public static PreAuthMedusaApi newInstance(IPreAuthMedusaApi api) {
    return new PreAuthMedusaApi(api);
  }

}
