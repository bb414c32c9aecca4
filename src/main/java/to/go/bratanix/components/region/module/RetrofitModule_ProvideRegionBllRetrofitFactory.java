/*
 * Builds a Retrofit by passing a ClusterConfigResponse to
 * RetrofitModule.provideRegionBllRetrofit(). get() resolves the config from clusterConfigProvider
 * first, then calls the static helper, which rejects a null Retrofit with a NullPointerException.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ClusterConfigResponse;

public final class RetrofitModule_ProvideRegionBllRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<ClusterConfigResponse> clusterConfigProvider;

  public RetrofitModule_ProvideRegionBllRetrofitFactory(RetrofitModule module,
      Provider<ClusterConfigResponse> clusterConfigProvider) {
    this.module = module;
    this.clusterConfigProvider = clusterConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The config lookup happens before the module call on every get(), since this class stores no
    // result; an exception from the lookup stops the build.
    return provideRegionBllRetrofit(module, clusterConfigProvider.get());
  }

  public static RetrofitModule_ProvideRegionBllRetrofitFactory create(RetrofitModule module,
      Provider<ClusterConfigResponse> clusterConfigProvider) {
    return new RetrofitModule_ProvideRegionBllRetrofitFactory(module, clusterConfigProvider);
  }

  /**
   * Can be called directly with an existing config, without making a factory.
   */
  public static Retrofit provideRegionBllRetrofit(RetrofitModule instance,
      ClusterConfigResponse clusterConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionBllRetrofit(clusterConfig));
  }
}
