/*
 * Builds a Retrofit by passing a ClusterConfigResponse to RetrofitModule.provideAuthRetrofit().
 * get() first resolves the config from clusterConfigProvider, then calls the module through the
 * static helper. A null Retrofit is turned into a NullPointerException.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ClusterConfigResponse;

public final class RetrofitModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<ClusterConfigResponse> clusterConfigProvider;

  public RetrofitModule_ProvideAuthRetrofitFactory(RetrofitModule module,
      Provider<ClusterConfigResponse> clusterConfigProvider) {
    this.module = module;
    this.clusterConfigProvider = clusterConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The config is resolved on every get() before the module runs, so a failure to supply it
    // means no Retrofit is built.
    return provideAuthRetrofit(module, clusterConfigProvider.get());
  }

  public static RetrofitModule_ProvideAuthRetrofitFactory create(RetrofitModule module,
      Provider<ClusterConfigResponse> clusterConfigProvider) {
    return new RetrofitModule_ProvideAuthRetrofitFactory(module, clusterConfigProvider);
  }

  /**
   * Callers that already hold a ClusterConfigResponse can use this directly without making a
   * factory.
   */
  public static Retrofit provideAuthRetrofit(RetrofitModule instance,
      ClusterConfigResponse clusterConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRetrofit(clusterConfig));
  }
}
