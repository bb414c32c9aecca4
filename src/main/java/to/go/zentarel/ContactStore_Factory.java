/*
 * Supplies ContactStore objects built from an Android Context and a String prefix, each taken from
 * its Provider only when get() is called.
 */
package to.go.zentarel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactStore_Factory implements Factory<ContactStore> {
  private final Provider<Context> contextProvider;

  /**
   * A plain String provider matched by type, so which string arrives here depends on how the graph
   * binds it.
   */
  private final Provider<String> prefixProvider;

  public ContactStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public ContactStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static ContactStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new ContactStore_Factory(contextProvider, prefixProvider);
  }

  public static ContactStore newInstance(Context context, String prefix) {
    return new ContactStore(context, prefix);
  }
}
