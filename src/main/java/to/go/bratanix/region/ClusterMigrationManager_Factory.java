/*
 * Creates ClusterMigrationManager objects for Dagger from three providers: a SessionStore, a
 * RegionManager and a FixedTimeDelayedRetrial.Factory. get() calls each provider once, in that
 * order, then passes the three results to newInstance, which runs the constructor, so every get()
 * yields a new manager. create() builds the factory from providers, while newInstance serves
 * callers that already hold the three values.
 */
package to.go.bratanix.region;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class ClusterMigrationManager_Factory implements Factory<ClusterMigrationManager> {
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Supplies a FixedTimeDelayedRetrial.Factory object rather than a FixedTimeDelayedRetrial, and
   * that factory object is what the constructor receives.
   */
  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public ClusterMigrationManager_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public ClusterMigrationManager get() {
    return newInstance(sessionStoreProvider.get(), regionManagerProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static ClusterMigrationManager_Factory create(
      Provider<SessionStore> sessionStoreProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new ClusterMigrationManager_Factory(sessionStoreProvider, regionManagerProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  public static ClusterMigrationManager newInstance(SessionStore sessionStore,
      RegionManager regionManager, FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new ClusterMigrationManager(sessionStore, regionManager, fixedTimeDelayedRetrialFactory);
  }
}
