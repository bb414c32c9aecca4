/*
 * Builds DnsBannerConfigStore objects for Dagger from an Android Context and a prefix String. Each
 * get() resolves both providers and constructs a new store, with no caching.
 */
package to.go.prinezo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnsBannerConfigStore_Factory implements Factory<DnsBannerConfigStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public DnsBannerConfigStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public DnsBannerConfigStore get() {
    // Context is resolved before the prefix. Both values are fetched again on every call.
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static DnsBannerConfigStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new DnsBannerConfigStore_Factory(contextProvider, prefixProvider);
  }

  public static DnsBannerConfigStore newInstance(Context context, String prefix) {
    return new DnsBannerConfigStore(context, prefix);
  }
}
