/*
 * Builds DnsBannerConfigService objects for Dagger from five dependencies: an email String, the
 * banner config API, PartnerInfoService, DnsBannerConfigStore and BackgroundMonitor. Each get()
 * resolves all five providers in that order and passes the values to newInstance, which calls the
 * constructor directly. The factory holds the providers, not their values, so it keeps no state
 * between calls.
 */
package to.go.prinezo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.galmevex.PartnerInfoService;

public final class DnsBannerConfigService_Factory implements Factory<DnsBannerConfigService> {
  /**
   * This provider supplies a bare String. Which String it yields is set by the component's
   * binding, not by this factory.
   */
  private final Provider<String> emailProvider;

  private final Provider<DnsBannerConfigApi> apiProvider;

  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public DnsBannerConfigService_Factory(Provider<String> emailProvider,
      Provider<DnsBannerConfigApi> apiProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.emailProvider = emailProvider;
    this.apiProvider = apiProvider;
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
    this.dnsBannerConfigStoreProvider = dnsBannerConfigStoreProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public DnsBannerConfigService get() {
    // The providers are called left to right, email first. If one throws, the later ones are never
    // queried and no service is built.
    return newInstance(emailProvider.get(), apiProvider.get(), partnerInfoServiceProvider.get(), dnsBannerConfigStoreProvider.get(), backgroundMonitorProvider.get());
  }

  public static DnsBannerConfigService_Factory create(Provider<String> emailProvider,
      Provider<DnsBannerConfigApi> apiProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    // Argument order here must match the constructor parameters, because two of them share no type
    // check beyond Provider generics.
    return new DnsBannerConfigService_Factory(emailProvider, apiProvider, partnerInfoServiceProvider, dnsBannerConfigStoreProvider, backgroundMonitorProvider);
  }

  public static DnsBannerConfigService newInstance(String email, DnsBannerConfigApi api,
      PartnerInfoService partnerInfoService, DnsBannerConfigStore dnsBannerConfigStore,
      BackgroundMonitor backgroundMonitor) {
    // The String is passed as-is, so a null email from its provider reaches the service
    // constructor unchecked here.
    return new DnsBannerConfigService(email, api, partnerInfoService, dnsBannerConfigStore, backgroundMonitor);
  }
}
