/*
 * A Dagger Factory that builds an AppWorkerFactory from the app Context and the SessionsManager.
 */
package to.go.bratanix.background;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public AppWorkerFactory_Factory(Provider<Context> appContextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public AppWorkerFactory get() {
    // Both providers are asked again on every get, context first, so each call returns a new
    // AppWorkerFactory; newInstance does the same from values the caller already holds.
    return newInstance(appContextProvider.get(), sessionsManagerProvider.get());
  }

  public static AppWorkerFactory_Factory create(Provider<Context> appContextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AppWorkerFactory_Factory(appContextProvider, sessionsManagerProvider);
  }

  public static AppWorkerFactory newInstance(Context appContext, SessionsManager sessionsManager) {
    return new AppWorkerFactory(appContext, sessionsManager);
  }
}
