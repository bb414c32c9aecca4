/*
 * Dagger factory that creates a new FirebaseCrashReporter on each get() call, using the Context
 * resolved from the stored Provider at that moment. newInstance builds one from an explicit
 * Context without any provider.
 */
package to.go.bratanix.reporting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashReporter_Factory implements Factory<FirebaseCrashReporter> {
  private final Provider<Context> contextProvider;

  public FirebaseCrashReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCrashReporter get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseCrashReporter_Factory create(Provider<Context> contextProvider) {
    return new FirebaseCrashReporter_Factory(contextProvider);
  }

  public static FirebaseCrashReporter newInstance(Context context) {
    return new FirebaseCrashReporter(context);
  }
}
