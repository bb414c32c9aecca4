/*
 * Builds MedusaPreAuthService objects for Dagger from a PreAuthMedusaApi, a MedusaPreAuthStore and
 * a PeriodicSender.Factory. Each sits behind a provider that is only asked when get runs. get
 * resolves them in that order, and newInstance forwards them to the MedusaPreAuthService
 * constructor, giving a new service per call.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.api.PreAuthMedusaApi;

public final class MedusaPreAuthService_Factory implements Factory<MedusaPreAuthService> {
  private final Provider<PreAuthMedusaApi> apiProvider;

  private final Provider<MedusaPreAuthStore> medusaStoreProvider;

  /**
   * This supplies a PeriodicSender.Factory rather than a PeriodicSender, because a sender takes an
   * initial delay, interval, time unit and callback at creation. PeriodicSender_Factory_Impl
   * implements this interface.
   */
  private final Provider<PeriodicSender.Factory> periodicSenderFactoryProvider;

  public MedusaPreAuthService_Factory(Provider<PreAuthMedusaApi> apiProvider,
      Provider<MedusaPreAuthStore> medusaStoreProvider,
      Provider<PeriodicSender.Factory> periodicSenderFactoryProvider) {
    this.apiProvider = apiProvider;
    this.medusaStoreProvider = medusaStoreProvider;
    this.periodicSenderFactoryProvider = periodicSenderFactoryProvider;
  }

  @Override
  public MedusaPreAuthService get() {
    return newInstance(apiProvider.get(), medusaStoreProvider.get(), periodicSenderFactoryProvider.get());
  }

  public static MedusaPreAuthService_Factory create(Provider<PreAuthMedusaApi> apiProvider,
      Provider<MedusaPreAuthStore> medusaStoreProvider,
      Provider<PeriodicSender.Factory> periodicSenderFactoryProvider) {
    return new MedusaPreAuthService_Factory(apiProvider, medusaStoreProvider, periodicSenderFactoryProvider);
  }

  public static MedusaPreAuthService newInstance(PreAuthMedusaApi api,
      MedusaPreAuthStore medusaStore, PeriodicSender.Factory periodicSenderFactory) {
    return new MedusaPreAuthService(api, medusaStore, periodicSenderFactory);
  }
}
