/*
 * Builds RealIntercomService objects from an Android Application, a SessionsManager and a
 * RemoteConfigManager. The factory keeps the three providers, and get resolves them. newInstance
 * passes the results straight to the constructor, and create is the static entry point that wraps
 * the providers.
 */
package to.go.bratanix.intercom;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.velrelia.RemoteConfigManager;

public final class RealIntercomService_Factory implements Factory<RealIntercomService> {
  private final Provider<Application> applicationProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public RealIntercomService_Factory(Provider<Application> applicationProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public RealIntercomService get() {
    // Nothing is cached, so every get creates a separate RealIntercomService. Any single-instance
    // behaviour has to come from whatever wraps this factory.
    return newInstance(applicationProvider.get(), sessionsManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static RealIntercomService_Factory create(Provider<Application> applicationProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new RealIntercomService_Factory(applicationProvider, sessionsManagerProvider, remoteConfigManagerProvider);
  }

  public static RealIntercomService newInstance(Application application,
      SessionsManager sessionsManager, RemoteConfigManager remoteConfigManager) {
    // Can be called directly with explicit dependencies, bypassing the providers.
    return new RealIntercomService(application, sessionsManager, remoteConfigManager);
  }
}
