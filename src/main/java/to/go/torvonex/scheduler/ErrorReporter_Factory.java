/*
 * Produces ErrorReporter objects from a session id string, an IStatusApi, a MedusaEventManager, a
 * BugReporter and a NetworkConnectionMonitor. The five providers are stored at construction. get
 * resolves them in that order and passes the values to newInstance, which calls the ErrorReporter
 * constructor. create and newInstance are static, so a caller can build either the factory or a
 * single reporter without an existing instance.
 */
package to.go.torvonex.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.velrotia.MedusaEventManager;
import to.go.galriren.BugReporter;
import to.go.torvonex.IStatusApi;

public final class ErrorReporter_Factory implements Factory<ErrorReporter> {
  /**
   * The session id is injected as a bare String and read from its provider on every get, so if the
   * provider's value changes, each new reporter gets the current value.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<IStatusApi> iStatusApiProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  public ErrorReporter_Factory(Provider<String> sessionIdProvider,
                               Provider<IStatusApi> iStatusApiProvider,
                               Provider<MedusaEventManager> medusaEventManagerProvider,
                               Provider<BugReporter> bugReporterProvider,
                               Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.iStatusApiProvider = iStatusApiProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.networkConnectionMonitorProvider = networkConnectionMonitorProvider;
  }

  @Override
  public ErrorReporter get() {
    // None of the arguments is checked for null here; whatever the providers return goes straight
    // into the constructor.
    return newInstance(sessionIdProvider.get(), iStatusApiProvider.get(), medusaEventManagerProvider.get(), bugReporterProvider.get(), networkConnectionMonitorProvider.get());
  }

  public static ErrorReporter_Factory create(Provider<String> sessionIdProvider,
                                             Provider<IStatusApi> iStatusApiProvider,
                                             Provider<MedusaEventManager> medusaEventManagerProvider,
                                             Provider<BugReporter> bugReporterProvider,
                                             Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider) {
    return new ErrorReporter_Factory(sessionIdProvider, iStatusApiProvider, medusaEventManagerProvider, bugReporterProvider, networkConnectionMonitorProvider);
  }

  /**
   * Parameter order mirrors the ErrorReporter constructor. sessionId is the only String, so the
   * type check keeps it from being passed in another argument's position.
   */
  public static ErrorReporter newInstance(String sessionId, IStatusApi iStatusApi,
                                          MedusaEventManager medusaEventManager,
                                          BugReporter bugReporter,
                                          NetworkConnectionMonitor networkConnectionMonitor) {
    return new ErrorReporter(sessionId, iStatusApi, medusaEventManager, bugReporter, networkConnectionMonitor);
  }
}
