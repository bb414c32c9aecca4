/*
 * Supplies the session id string by calling SessionModule.provideSessionID with the SessionStore
 * from its provider. The Retrofit factories that take a sessionIdProvider can be fed from a
 * binding of this kind, and the id is read again on each get().
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideSessionIDFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideSessionIDFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The SessionStore is requested anew per call, with nothing cached here.
    return provideSessionID(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideSessionIDFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideSessionIDFactory(module, sessionStoreProvider);
  }

  public static String provideSessionID(SessionModule instance, SessionStore sessionStore) {
    // A null id throws a NullPointerException here, so the client factories never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionID(sessionStore));
  }
}
