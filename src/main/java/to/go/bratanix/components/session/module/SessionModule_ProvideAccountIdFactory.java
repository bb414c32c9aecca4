/*
 * Supplies the account id by asking SessionModule.provideAccountId to read it from the
 * SessionStore the provider returns. The value is produced anew on every get() call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideAccountIdFactory implements Factory<Long> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideAccountIdFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Long get() {
    // The session store is fetched on each call, so the result reflects whatever that store
    // currently holds.
    return provideAccountId(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideAccountIdFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideAccountIdFactory(module, sessionStoreProvider);
  }

  /**
   * The return type is a primitive long, so no null check is needed, and get() boxes it into a
   * Long for Factory<Long>.
   */
  public static long provideAccountId(SessionModule instance, SessionStore sessionStore) {
    return instance.provideAccountId(sessionStore);
  }
}
