/*
 * Creates FeatureSettingsStore objects from an Android Context and a String prefix, both taken
 * from providers when get() runs.
 */
package to.go.bratanix.feature_settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSettingsStore_Factory implements Factory<FeatureSettingsStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public FeatureSettingsStore_Factory(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public FeatureSettingsStore get() {
    // Both providers are queried on every call, so each new store receives whatever prefix the
    // String provider returns at that moment.
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static FeatureSettingsStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new FeatureSettingsStore_Factory(contextProvider, prefixProvider);
  }

  public static FeatureSettingsStore newInstance(Context context, String prefix) {
    return new FeatureSettingsStore(context, prefix);
  }
}
