/*
 * Supplies GmailAccountsStore objects to Dagger from a Context provider and a String prefix
 * provider. Both are resolved only when get runs and are then passed to newInstance, which builds
 * a new store per call.
 */
package to.go.garnovan;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmailAccountsStore_Factory implements Factory<GmailAccountsStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public GmailAccountsStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public GmailAccountsStore get() {
    // The Context is resolved before the prefix, following the constructor, which takes the
    // Context first.
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static GmailAccountsStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new GmailAccountsStore_Factory(contextProvider, prefixProvider);
  }

  public static GmailAccountsStore newInstance(Context context, String prefix) {
    return new GmailAccountsStore(context, prefix);
  }
}
