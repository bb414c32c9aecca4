/*
 * Builds a DeltaStore from an Android Context and a String prefix. Both are read from providers on
 * every get() call and passed straight to the DeltaStore constructor.
 */
package to.go.dalvetec.service.delta;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaStore_Factory implements Factory<DeltaStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public DeltaStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public DeltaStore get() {
    // The prefix comes from a plain String provider, so whichever binding supplies it decides the
    // value. This factory neither checks nor alters it.
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static DeltaStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new DeltaStore_Factory(contextProvider, prefixProvider);
  }

  public static DeltaStore newInstance(Context context, String prefix) {
    return new DeltaStore(context, prefix);
  }
}
