/*
 * Dagger factory for CannyTokenStore that pairs a Context with a prefix String. Both are resolved
 * on every get() call, so each call makes a new store.
 */
package to.go.bratanix.canny;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannyTokenStore_Factory implements Factory<CannyTokenStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public CannyTokenStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public CannyTokenStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static CannyTokenStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new CannyTokenStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * Passes the values straight to the constructor, context first and prefix second.
   */
  public static CannyTokenStore newInstance(Context context, String prefix) {
    return new CannyTokenStore(context, prefix);
  }
}
