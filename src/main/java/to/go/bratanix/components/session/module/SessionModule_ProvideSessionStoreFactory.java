/*
 * Creates the SessionStore by handing the Android Context from its provider to
 * SessionModule.provideSessionStore. The other SessionModule factories receive their SessionStore
 * through a provider, which a binding of this kind can back.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideSessionStoreFactory implements Factory<SessionStore> {
  private final SessionModule module;

  private final Provider<Context> contextProvider;

  public SessionModule_ProvideSessionStoreFactory(SessionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStore get() {
    // The Context is resolved at each get() call, and whatever the module returns is passed
    // through without being stored.
    return provideSessionStore(module, contextProvider.get());
  }

  public static SessionModule_ProvideSessionStoreFactory create(SessionModule module,
      Provider<Context> contextProvider) {
    return new SessionModule_ProvideSessionStoreFactory(module, contextProvider);
  }

  public static SessionStore provideSessionStore(SessionModule instance, Context context) {
    // A null store throws a NullPointerException here, which stops every value that would be read
    // from it.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStore(context));
  }
}
