/*
 * Builds GmailSyncApi objects for Dagger from four providers: a FixedTimeDelayedRetrial.Factory,
 * two Strings for product origin and product type, and an IGmailSyncApi. The constructor and
 * create only hold the providers. Each get call resolves all four, and newInstance forwards them
 * by position to the GmailSyncApi constructor.
 */
package to.go.garnovan;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class GmailSyncApi_Factory implements Factory<GmailSyncApi> {
  private final Provider<FixedTimeDelayedRetrial.Factory> retrialFactoryProvider;

  /**
   * Origin and type are both Strings, so the compiler cannot catch a swap between them. Keep this
   * field paired with the productOrigin parameter in get, create and newInstance.
   */
  private final Provider<String> productOriginProvider;

  private final Provider<String> productTypeProvider;

  private final Provider<IGmailSyncApi> apiProvider;

  public GmailSyncApi_Factory(Provider<FixedTimeDelayedRetrial.Factory> retrialFactoryProvider,
      Provider<String> productOriginProvider, Provider<String> productTypeProvider,
      Provider<IGmailSyncApi> apiProvider) {
    this.retrialFactoryProvider = retrialFactoryProvider;
    this.productOriginProvider = productOriginProvider;
    this.productTypeProvider = productTypeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GmailSyncApi get() {
    // The argument order is retrial factory, origin, type, api, and it must match the GmailSyncApi
    // constructor.
    return newInstance(retrialFactoryProvider.get(), productOriginProvider.get(), productTypeProvider.get(), apiProvider.get());
  }

  public static GmailSyncApi_Factory create(
      Provider<FixedTimeDelayedRetrial.Factory> retrialFactoryProvider,
      Provider<String> productOriginProvider, Provider<String> productTypeProvider,
      Provider<IGmailSyncApi> apiProvider) {
    // Adds nothing beyond the constructor; both only store the four providers.
    return new GmailSyncApi_Factory(retrialFactoryProvider, productOriginProvider, productTypeProvider, apiProvider);
  }

  public static GmailSyncApi newInstance(FixedTimeDelayedRetrial.Factory retrialFactory,
      String productOrigin, String productType, IGmailSyncApi api) {
    return new GmailSyncApi(retrialFactory, productOrigin, productType, api);
  }
}
