/*
 * Exposes the ClusterConfigResponse held by DataModule.provideClusterConfig() as a Dagger binding.
 * The region RetrofitModule factories take this type through their providers. get() calls the
 * module through the static helper, which throws a NullPointerException on null.
 */
package to.go.bratanix.components.region.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import to.go.brimeza.ClusterConfigResponse;

public final class DataModule_ProvideClusterConfigFactory implements Factory<ClusterConfigResponse> {
  private final DataModule module;

  public DataModule_ProvideClusterConfigFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ClusterConfigResponse get() {
    return provideClusterConfig(module);
  }

  public static DataModule_ProvideClusterConfigFactory create(DataModule module) {
    return new DataModule_ProvideClusterConfigFactory(module);
  }

  /**
   * Static, so the config can be read without a factory instance; nothing is cached between calls.
   */
  public static ClusterConfigResponse provideClusterConfig(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClusterConfig());
  }
}
