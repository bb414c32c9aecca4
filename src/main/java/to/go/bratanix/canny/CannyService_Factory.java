/*
 * Dagger factory for CannyService, built from a token API, a CannyTokenStore, the SessionsManager
 * and a BackgroundMonitor. Providers are stored unresolved at construction, so building the
 * factory creates none of the four dependencies. Each get() resolves all four and returns a new
 * CannyService, and this factory caches nothing.
 */
package to.go.bratanix.canny;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class CannyService_Factory implements Factory<CannyService> {
  private final Provider<ICannyTokenApi> apiProvider;

  private final Provider<CannyTokenStore> tokenStoreProvider;

  private final Provider<SessionsManager> sessionManagerProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public CannyService_Factory(Provider<ICannyTokenApi> apiProvider,
      Provider<CannyTokenStore> tokenStoreProvider,
      Provider<SessionsManager> sessionManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.apiProvider = apiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public CannyService get() {
    // The four values are resolved left to right and passed in constructor order; if one provider
    // throws, no service is built.
    return newInstance(apiProvider.get(), tokenStoreProvider.get(), sessionManagerProvider.get(), backgroundMonitorProvider.get());
  }

  public static CannyService_Factory create(Provider<ICannyTokenApi> apiProvider,
      Provider<CannyTokenStore> tokenStoreProvider,
      Provider<SessionsManager> sessionManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new CannyService_Factory(apiProvider, tokenStoreProvider, sessionManagerProvider, backgroundMonitorProvider);
  }

  /**
   * Static entry point for building the service from values already resolved.
   */
  public static CannyService newInstance(ICannyTokenApi api, CannyTokenStore tokenStore,
      SessionsManager sessionManager, BackgroundMonitor backgroundMonitor) {
    return new CannyService(api, tokenStore, sessionManager, backgroundMonitor);
  }
}
