/*
 * Produces FeatureSettingsApi objects by wrapping whatever IFeatureSettingsAPI the injected
 * provider returns. get() resolves the provider on each call and newInstance builds a new
 * FeatureSettingsApi around it, so the factory keeps no instance between calls.
 */
package to.go.bratanix.feature_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSettingsApi_Factory implements Factory<FeatureSettingsApi> {
  private final Provider<IFeatureSettingsAPI> apiProvider;

  public FeatureSettingsApi_Factory(Provider<IFeatureSettingsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeatureSettingsApi get() {
    return newInstance(apiProvider.get());
  }

  public static FeatureSettingsApi_Factory create(Provider<IFeatureSettingsAPI> apiProvider) {
    return new FeatureSettingsApi_Factory(apiProvider);
  }

  public static FeatureSettingsApi newInstance(IFeatureSettingsAPI api) {
    return new FeatureSettingsApi(api);
  }
}
