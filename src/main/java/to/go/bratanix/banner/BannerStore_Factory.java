/*
 * A Dagger Factory that builds a BannerStore from a FeatureSettingsService.
 */
package to.go.bratanix.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class BannerStore_Factory implements Factory<BannerStore> {
  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public BannerStore_Factory(Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public BannerStore get() {
    // Every get fetches the service from its provider and constructs a new BannerStore;
    // newInstance builds one from a service the caller already has, without a provider.
    return newInstance(featureSettingsServiceProvider.get());
  }

  public static BannerStore_Factory create(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new BannerStore_Factory(featureSettingsServiceProvider);
  }

  public static BannerStore newInstance(FeatureSettingsService featureSettingsService) {
    return new BannerStore(featureSettingsService);
  }
}
