/*
 * Supplies AmplitudeService instances to Dagger from five providers: an Android Context, an app
 * version string, a FirebaseInstanceId, a SessionsManager and a BackgroundMonitor. The providers
 * are stored at construction and read only in get. get passes their values to newInstance, which
 * runs the service's constructor. create is a static route to the same constructor.
 */
package to.go.bratanix.amplitude;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.session.SessionsManager;

/**
 * Does no caching of its own, so each get builds a new AmplitudeService; any reuse has to come
 * from scoping around this factory.
 */
public final class AmplitudeService_Factory implements Factory<AmplitudeService> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public AmplitudeService_Factory(Provider<Context> contextProvider,
      Provider<String> appVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  /**
   * Reads all five providers in parameter order on every call, so a provider that fails stops
   * construction before the service exists.
   */
  @Override
  public AmplitudeService get() {
    return newInstance(contextProvider.get(), appVersionProvider.get(), firebaseInstanceProvider.get(), sessionsManagerProvider.get(), backgroundMonitorProvider.get());
  }

  public static AmplitudeService_Factory create(Provider<Context> contextProvider,
      Provider<String> appVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new AmplitudeService_Factory(contextProvider, appVersionProvider, firebaseInstanceProvider, sessionsManagerProvider, backgroundMonitorProvider);
  }

  /**
   * Lets a caller that already holds the five values build the service without going through
   * providers.
   */
  public static AmplitudeService newInstance(Context context, String appVersion,
      FirebaseInstanceId firebaseInstance, SessionsManager sessionsManager,
      BackgroundMonitor backgroundMonitor) {
    return new AmplitudeService(context, appVersion, firebaseInstance, sessionsManager, backgroundMonitor);
  }
}
