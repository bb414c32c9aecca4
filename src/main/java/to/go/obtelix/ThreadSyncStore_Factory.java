/*
 * Supplies ThreadSyncStore objects for Dagger from a Context provider and a String provider. The
 * string is passed as the prefix argument of the ThreadSyncStore constructor. get reads both
 * providers on each call and builds a new store.
 */
package to.go.obtelix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadSyncStore_Factory implements Factory<ThreadSyncStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public ThreadSyncStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public ThreadSyncStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static ThreadSyncStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new ThreadSyncStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * The prefix is passed through as given, with no null or empty check here.
   */
  public static ThreadSyncStore newInstance(Context context, String prefix) {
    return new ThreadSyncStore(context, prefix);
  }
}
