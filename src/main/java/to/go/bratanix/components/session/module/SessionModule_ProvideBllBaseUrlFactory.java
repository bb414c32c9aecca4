/*
 * Supplies the Bll base URL string by calling SessionModule.provideBllBaseUrl with the
 * SessionStore its provider returns. Each get() call runs the lookup again, with no caching in
 * this factory.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideBllBaseUrlFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideBllBaseUrlFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The store provider runs first, and a failure there stops the call before the module is
    // asked.
    return provideBllBaseUrl(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideBllBaseUrlFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideBllBaseUrlFactory(module, sessionStoreProvider);
  }

  public static String provideBllBaseUrl(SessionModule instance, SessionStore sessionStore) {
    // A null result throws a NullPointerException here, so consumers of this String never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBllBaseUrl(sessionStore));
  }
}
