/*
 * Produces RegionManager objects for Dagger by pairing a PreAuthBllApi with a
 * RegionComponent.Builder. get() fetches both from their providers and hands them to newInstance,
 * which calls the constructor, so each get() returns a new manager.
 */
package to.go.bratanix.region;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.brimeza.PreAuthBllApi;
import to.go.bratanix.components.region.RegionComponent;

public final class RegionManager_Factory implements Factory<RegionManager> {
  private final Provider<PreAuthBllApi> bllApiProvider;

  /**
   * Provides a builder for the region component rather than a built component, and the manager
   * receives that builder as it is.
   */
  private final Provider<RegionComponent.Builder> regionComponentBuilderProvider;

  public RegionManager_Factory(Provider<PreAuthBllApi> bllApiProvider,
      Provider<RegionComponent.Builder> regionComponentBuilderProvider) {
    this.bllApiProvider = bllApiProvider;
    this.regionComponentBuilderProvider = regionComponentBuilderProvider;
  }

  @Override
  public RegionManager get() {
    return newInstance(bllApiProvider.get(), regionComponentBuilderProvider.get());
  }

  public static RegionManager_Factory create(Provider<PreAuthBllApi> bllApiProvider,
      Provider<RegionComponent.Builder> regionComponentBuilderProvider) {
    return new RegionManager_Factory(bllApiProvider, regionComponentBuilderProvider);
  }

  public static RegionManager newInstance(PreAuthBllApi bllApi,
      RegionComponent.Builder regionComponentBuilder) {
    return new RegionManager(bllApi, regionComponentBuilder);
  }
}
