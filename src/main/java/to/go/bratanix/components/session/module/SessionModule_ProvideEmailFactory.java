/*
 * Supplies the session's email address string by calling SessionModule.provideEmail with the
 * SessionStore from its provider. The lookup runs again on every get(), so this factory holds no
 * copy of the address.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideEmailFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideEmailFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The SessionStore is resolved per call, which means a different store instance from the
    // provider is honored.
    return provideEmail(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideEmailFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideEmailFactory(module, sessionStoreProvider);
  }

  public static String provideEmail(SessionModule instance, SessionStore sessionStore) {
    // An email of null is rejected here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEmail(sessionStore));
  }
}
