/*
 * Creates AppForegroundTimeService objects from five providers: a background monitor, an event
 * manager, a sessions manager, a paywall helper and an email string. The constructor and create()
 * only store the providers, so no dependency is resolved until get() runs. get() then reads each
 * provider once, in constructor-argument order, and hands the values to newInstance, which calls
 * the service constructor directly.
 */
package to.go.bratanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class AppForegroundTimeService_Factory implements Factory<AppForegroundTimeService> {
  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  /**
   * Plain String provider whose value is passed unchanged as the fifth, email, constructor
   * argument.
   */
  private final Provider<String> emailProvider;

  public AppForegroundTimeService_Factory(Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<String> emailProvider) {
    this.backgroundMonitorProvider = backgroundMonitorProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public AppForegroundTimeService get() {
    // Every get() call asks all five providers again. Whether the dependencies are shared between
    // services depends on how those providers are scoped, not on this factory.
    return newInstance(backgroundMonitorProvider.get(), medusaEventManagerProvider.get(), sessionsManagerProvider.get(), featurePaywallHelperProvider.get(), emailProvider.get());
  }

  public static AppForegroundTimeService_Factory create(
      Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<String> emailProvider) {
    return new AppForegroundTimeService_Factory(backgroundMonitorProvider, medusaEventManagerProvider, sessionsManagerProvider, featurePaywallHelperProvider, emailProvider);
  }

  /**
   * Static path that takes ready values and uses no providers, so callers that already hold all
   * five dependencies can build the service directly.
   */
  public static AppForegroundTimeService newInstance(BackgroundMonitor backgroundMonitor,
      MedusaEventManager medusaEventManager, SessionsManager sessionsManager,
      FeaturePaywallHelper featurePaywallHelper, String email) {
    return new AppForegroundTimeService(backgroundMonitor, medusaEventManager, sessionsManager, featurePaywallHelper, email);
  }
}
