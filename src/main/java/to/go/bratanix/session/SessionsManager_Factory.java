/*
 * Builds SessionsManager for Dagger from four providers: the Context, the session list store, the
 * logged-out session store and a SessionComponent.Builder. get resolves each provider at the
 * moment of the call and passes the results to newInstance. create stores the providers for later
 * calls, and newInstance lets a caller pass ready-made dependencies without any provider.
 */
package to.go.bratanix.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.components.session.SessionComponent;

/**
 * A provider-style factory class for {@link SessionsManager} that uses
 * Dagger's {@link Factory} interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionsManager_Factory implements Factory<SessionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  // The manager receives a SessionComponent.Builder object here, not a built component.
  private final Provider<SessionComponent.Builder> sessionComponentBuilderProvider;

  public SessionsManager_Factory(Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider,
      Provider<SessionComponent.Builder> sessionComponentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.loggedOutSessionStoreProvider = loggedOutSessionStoreProvider;
    this.sessionComponentBuilderProvider = sessionComponentBuilderProvider;
  }

  @Override
  public SessionsManager get() {
    // The providers are resolved left to right, in constructor argument order: context, list
    // store, logged-out store, then builder. A provider that throws stops the later ones from
    // being asked.
    return newInstance(contextProvider.get(), sessionListStoreProvider.get(), loggedOutSessionStoreProvider.get(), sessionComponentBuilderProvider.get());
  }

  public static SessionsManager_Factory create(Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider,
      Provider<SessionComponent.Builder> sessionComponentBuilderProvider) {
    return new SessionsManager_Factory(contextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, sessionComponentBuilderProvider);
  }

  public static SessionsManager newInstance(Context context, SessionListStore sessionListStore,
      LoggedOutSessionStore loggedOutSessionStore,
      SessionComponent.Builder sessionComponentBuilder) {
    // This constructs a new SessionsManager on every call; this factory keeps no instance between
    // calls.
    return new SessionsManager(context, sessionListStore, loggedOutSessionStore, sessionComponentBuilder);
  }
}
