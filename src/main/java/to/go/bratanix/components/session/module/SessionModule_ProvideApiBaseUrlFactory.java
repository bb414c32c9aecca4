/*
 * Supplies the API base URL string by reading it through SessionModule.provideApiBaseUrl from the
 * SessionStore the provider returns. The Retrofit factories that take an API base URL can be fed
 * from a binding of this kind.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideApiBaseUrlFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideApiBaseUrlFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The store is obtained fresh on each call, and nothing is cached here.
    return provideApiBaseUrl(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideApiBaseUrlFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideApiBaseUrlFactory(module, sessionStoreProvider);
  }

  public static String provideApiBaseUrl(SessionModule instance, SessionStore sessionStore) {
    // A null URL from the module throws a NullPointerException here instead of reaching a client
    // builder.
    return Preconditions.checkNotNullFromProvides(instance.provideApiBaseUrl(sessionStore));
  }
}
