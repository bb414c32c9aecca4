/*
 * Builds PartnerInfoStore from an Android Context and a String prefix. Both providers are read on
 * every get() call and passed straight to the constructor through newInstance.
 */
package to.go.galmevex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerInfoStore_Factory implements Factory<PartnerInfoStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public PartnerInfoStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public PartnerInfoStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static PartnerInfoStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new PartnerInfoStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * The prefix is passed on unchanged; no null or empty check is made here, so such values reach
   * the store as they are.
   */
  public static PartnerInfoStore newInstance(Context context, String prefix) {
    return new PartnerInfoStore(context, prefix);
  }
}
