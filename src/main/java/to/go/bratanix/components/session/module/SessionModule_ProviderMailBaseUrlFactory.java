/*
 * Supplies the mail base URL string by calling SessionModule.providerMailBaseUrl with the
 * SessionStore from its provider. The mail and notification Retrofit factories take a URL of this
 * kind through their mailBaseUrlProvider.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProviderMailBaseUrlFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProviderMailBaseUrlFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The store is fetched freshly on each call, and the URL is not cached.
    return providerMailBaseUrl(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProviderMailBaseUrlFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProviderMailBaseUrlFactory(module, sessionStoreProvider);
  }

  public static String providerMailBaseUrl(SessionModule instance, SessionStore sessionStore) {
    // A null URL throws a NullPointerException here instead of reaching the mail or notification
    // clients.
    return Preconditions.checkNotNullFromProvides(instance.providerMailBaseUrl(sessionStore));
  }
}
