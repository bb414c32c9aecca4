/*
 * Supplies the MailIdNumber value as a long by calling SessionModule.provideMailIdNumber with the
 * SessionStore from its provider. A new lookup runs for each get() call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideMailIdNumberFactory implements Factory<Long> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideMailIdNumberFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Long get() {
    // The SessionStore comes from its provider every time, and this factory keeps no field for the
    // result.
    return provideMailIdNumber(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideMailIdNumberFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideMailIdNumberFactory(module, sessionStoreProvider);
  }

  /**
   * A primitive long cannot be null, so unlike the String factories there is no null check, and
   * get() boxes the result into a Long.
   */
  public static long provideMailIdNumber(SessionModule instance, SessionStore sessionStore) {
    return instance.provideMailIdNumber(sessionStore);
  }
}
