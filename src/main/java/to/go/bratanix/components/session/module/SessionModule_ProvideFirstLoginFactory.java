/*
 * Supplies the first-login value as a long through SessionModule.provideFirstLogin, reading it
 * from the SessionStore its provider returns. The value is read on every get() call and is never
 * stored here.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideFirstLoginFactory implements Factory<Long> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideFirstLoginFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Long get() {
    // The store is fetched per call, so the answer tracks the store's current contents.
    return provideFirstLogin(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideFirstLoginFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideFirstLoginFactory(module, sessionStoreProvider);
  }

  /**
   * The primitive long return cannot be null, so no precondition check is applied, and get()
   * autoboxes the value.
   */
  public static long provideFirstLogin(SessionModule instance, SessionStore sessionStore) {
    return instance.provideFirstLogin(sessionStore);
  }
}
