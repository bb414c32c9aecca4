/*
 * Builds SessionAPI objects around the ISessionAPI its provider returns, reading the provider
 * again on each get().
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionAPI_Factory implements Factory<SessionAPI> {
  private final Provider<ISessionAPI> apiProvider;

  public SessionAPI_Factory(Provider<ISessionAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SessionAPI get() {
    return newInstance(apiProvider.get());
  }

  public static SessionAPI_Factory create(Provider<ISessionAPI> apiProvider) {
    return new SessionAPI_Factory(apiProvider);
  }

  /**
   * Single call site of the SessionAPI constructor, used both by get() and by direct callers.
   */
  public static SessionAPI newInstance(ISessionAPI api) {
    return new SessionAPI(api);
  }
}
