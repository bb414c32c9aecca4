/*
 * Supplies GiftNeoStore objects from an Android Context and a String prefix; each get reads both
 * providers and constructs a new store.
 */
package to.go.pelmevan;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftNeoStore_Factory implements Factory<GiftNeoStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public GiftNeoStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public GiftNeoStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static GiftNeoStore_Factory create(
      Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new GiftNeoStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * The direct construction path that get uses, also open to callers that already hold the context
   * and prefix instead of providers.
   */
  public static GiftNeoStore newInstance(Context context, String prefix) {
    return new GiftNeoStore(context, prefix);
  }
}
