/*
 * Supplies LoggedOutSessionStore instances for Dagger by building each one from the Context the
 * injected provider returns. create wraps a Context provider, and newInstance builds a store
 * directly from a given Context.
 */
package to.go.bratanix.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider-style factory class for {@link LoggedOutSessionStore} that uses
 * Dagger's {@link Factory} interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggedOutSessionStore_Factory implements Factory<LoggedOutSessionStore> {
  private final Provider<Context> contextProvider;

  public LoggedOutSessionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggedOutSessionStore get() {
    // Each call asks the provider for a Context and constructs a new store around it.
    return newInstance(contextProvider.get());
  }

  public static LoggedOutSessionStore_Factory create(Provider<Context> contextProvider) {
    return new LoggedOutSessionStore_Factory(contextProvider);
  }

  public static LoggedOutSessionStore newInstance(Context context) {
    return new LoggedOutSessionStore(context);
  }
}
