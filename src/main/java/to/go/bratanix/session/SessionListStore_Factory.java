/*
 * Supplies SessionListStore instances for Dagger by building each one from the Context the
 * injected provider returns. create wraps the provider, and newInstance skips providers entirely.
 */
package to.go.bratanix.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider-style factory class for {@link SessionListStore} that uses
 * Dagger's {@link Factory} interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionListStore_Factory implements Factory<SessionListStore> {
  private final Provider<Context> contextProvider;

  public SessionListStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionListStore get() {
    // Each call resolves the Context again and returns a newly constructed store.
    return newInstance(contextProvider.get());
  }

  public static SessionListStore_Factory create(Provider<Context> contextProvider) {
    return new SessionListStore_Factory(contextProvider);
  }

  public static SessionListStore newInstance(Context context) {
    return new SessionListStore(context);
  }
}
