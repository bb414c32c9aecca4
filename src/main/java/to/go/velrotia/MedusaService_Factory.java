/*
 * Builds MedusaService objects for Dagger from a MedusaApi, a MedusaStore and a
 * PeriodicSender.Factory, each held behind a provider. get resolves the three in that order on
 * every call, and newInstance passes them to the MedusaService constructor.
 * MedusaPreAuthService_Factory has the same shape, with pre-auth api and store types.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.api.MedusaApi;

public final class MedusaService_Factory implements Factory<MedusaService> {
  private final Provider<MedusaApi> apiProvider;

  private final Provider<MedusaStore> medusaStoreProvider;

  /**
   * As in the pre-auth service, a sender factory is injected, so the service chooses timing and
   * callback when it creates a PeriodicSender.
   */
  private final Provider<PeriodicSender.Factory> periodicSenderFactoryProvider;

  public MedusaService_Factory(Provider<MedusaApi> apiProvider,
      Provider<MedusaStore> medusaStoreProvider,
      Provider<PeriodicSender.Factory> periodicSenderFactoryProvider) {
    this.apiProvider = apiProvider;
    this.medusaStoreProvider = medusaStoreProvider;
    this.periodicSenderFactoryProvider = periodicSenderFactoryProvider;
  }

  @Override
  public MedusaService get() {
    return newInstance(apiProvider.get(), medusaStoreProvider.get(), periodicSenderFactoryProvider.get());
  }

  public static MedusaService_Factory create(Provider<MedusaApi> apiProvider,
      Provider<MedusaStore> medusaStoreProvider,
      Provider<PeriodicSender.Factory> periodicSenderFactoryProvider) {
    return new MedusaService_Factory(apiProvider, medusaStoreProvider, periodicSenderFactoryProvider);
  }

  public static MedusaService newInstance(MedusaApi api, MedusaStore medusaStore,
      PeriodicSender.Factory periodicSenderFactory) {
    return new MedusaService(api, medusaStore, periodicSenderFactory);
  }
}
