/*
 * Wraps an IMedusaApi, obtained from the held provider, in a new MedusaApi each time get() is
 * called. create and newInstance offer the same construction through a factory instance or without
 * any providers.
 */
package to.go.velrotia.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaApi_Factory implements Factory<MedusaApi> {
  private final Provider<IMedusaApi> apiProvider;

  public MedusaApi_Factory(Provider<IMedusaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MedusaApi get() {
    return newInstance(apiProvider.get());
  }

  public static MedusaApi_Factory create(Provider<IMedusaApi> apiProvider) {
    return new MedusaApi_Factory(apiProvider);
  }

  public static MedusaApi newInstance(IMedusaApi api) {
    return new MedusaApi(api);
  }
}
