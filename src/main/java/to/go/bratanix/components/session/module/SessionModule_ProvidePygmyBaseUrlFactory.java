/*
 * Supplies the Pygmy base URL string through SessionModule.providePygmyBaseUrl, which reads it
 * from the SessionStore its provider returns. The Pygmy Retrofit factory takes a URL of this kind
 * as its only String input.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvidePygmyBaseUrlFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvidePygmyBaseUrlFactory(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    // The store is resolved on each call, and the URL is not kept between calls.
    return providePygmyBaseUrl(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvidePygmyBaseUrlFactory create(SessionModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvidePygmyBaseUrlFactory(module, sessionStoreProvider);
  }

  public static String providePygmyBaseUrl(SessionModule instance, SessionStore sessionStore) {
    // A null URL throws a NullPointerException here rather than reaching the Retrofit builder.
    return Preconditions.checkNotNullFromProvides(instance.providePygmyBaseUrl(sessionStore));
  }
}
