/*
 * Assembles a FeatureSettingsService from three collaborators: the settings API, the settings
 * store and a work queue. Each get() resolves all three providers and passes the results to
 * newInstance, which calls the service constructor directly. create only wraps providers, while
 * newInstance lets a caller that already holds the objects construct the service without them.
 */
package to.go.bratanix.feature_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;

public final class FeatureSettingsService_Factory implements Factory<FeatureSettingsService> {
  private final Provider<FeatureSettingsApi> apiProvider;

  private final Provider<FeatureSettingsStore> storeProvider;

  private final Provider<WorkQueue> workQueueProvider;

  public FeatureSettingsService_Factory(Provider<FeatureSettingsApi> apiProvider,
      Provider<FeatureSettingsStore> storeProvider, Provider<WorkQueue> workQueueProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.workQueueProvider = workQueueProvider;
  }

  @Override
  public FeatureSettingsService get() {
    // Providers are resolved in api, store, work queue order. If any one throws, no service is
    // built, and each successful call returns a separate service object.
    return newInstance(apiProvider.get(), storeProvider.get(), workQueueProvider.get());
  }

  public static FeatureSettingsService_Factory create(Provider<FeatureSettingsApi> apiProvider,
      Provider<FeatureSettingsStore> storeProvider, Provider<WorkQueue> workQueueProvider) {
    return new FeatureSettingsService_Factory(apiProvider, storeProvider, workQueueProvider);
  }

  public static FeatureSettingsService newInstance(FeatureSettingsApi api,
      FeatureSettingsStore store, WorkQueue workQueue) {
    return new FeatureSettingsService(api, store, workQueue);
  }
}
