/*
 * Supplies MedusaStore objects to Dagger from a Context provider and a String prefix provider.
 * Both are resolved only inside get and handed to newInstance, which constructs a new store per
 * call.
 */
package to.go.velrotia;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaStore_Factory implements Factory<MedusaStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public MedusaStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public MedusaStore get() {
    // The Context comes first and the prefix second, matching the MedusaStore constructor.
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static MedusaStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new MedusaStore_Factory(contextProvider, prefixProvider);
  }

  public static MedusaStore newInstance(Context context, String prefix) {
    return new MedusaStore(context, prefix);
  }
}
