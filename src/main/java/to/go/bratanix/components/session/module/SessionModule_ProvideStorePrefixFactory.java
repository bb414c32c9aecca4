/*
 * Supplies the store prefix string by calling SessionModule.provideStorePrefix with the
 * SessionStore its provider returns. The prefix is read on every get() call and is never kept by
 * this factory.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideStorePrefixFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideStorePrefixFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The store provider runs per call, so a change in what it returns shows up in the next
    // prefix.
    return provideStorePrefix(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideStorePrefixFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideStorePrefixFactory(module, sessionStoreProvider);
  }

  public static String provideStorePrefix(SessionModule instance, SessionStore sessionStore) {
    // A null prefix is rejected here with a NullPointerException instead of being passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePrefix(sessionStore));
  }
}
