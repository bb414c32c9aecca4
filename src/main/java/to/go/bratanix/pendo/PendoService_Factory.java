/*
 * Builds PendoService objects for Dagger: get() pulls a Context and a SessionsManager from the two
 * providers held since construction and hands them to newInstance, which calls the PendoService
 * constructor. create() is the static way to build the factory, and newInstance can be called
 * directly when both values are already at hand.
 */
package to.go.bratanix.pendo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class PendoService_Factory implements Factory<PendoService> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public PendoService_Factory(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public PendoService get() {
    return newInstance(contextProvider.get(), sessionsManagerProvider.get());
  }

  public static PendoService_Factory create(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new PendoService_Factory(contextProvider, sessionsManagerProvider);
  }

  public static PendoService newInstance(Context context, SessionsManager sessionsManager) {
    return new PendoService(context, sessionsManager);
  }
}
