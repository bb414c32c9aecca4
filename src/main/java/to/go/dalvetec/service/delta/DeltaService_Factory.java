/*
 * Assembles a DeltaService from seven dependencies, among them the DeltaStore, DeltaAPI and
 * DeltaHandler whose factories sit beside it. The providers are held as given and resolved only in
 * get(), which calls each one once and forwards the values to newInstance. Each get() therefore
 * builds a new DeltaService. Whether its parts are shared with other objects is up to the provider
 * bindings.
 */
package to.go.dalvetec.service.delta;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.solnenor.PerformanceTracker;
import to.go.dalvetec.service.Purger;
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor;

public final class DeltaService_Factory implements Factory<DeltaService> {
  private final Provider<DeltaStore> storeProvider;

  private final Provider<DeltaAPI> deltaAPIProvider;

  private final Provider<DeltaHandler> deltaHandlerProvider;

  private final Provider<Purger> purgerProvider;

  private final Provider<BackgroundMonitor> bgMonitorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider;

  public DeltaService_Factory(Provider<DeltaStore> storeProvider,
      Provider<DeltaAPI> deltaAPIProvider, Provider<DeltaHandler> deltaHandlerProvider,
      Provider<Purger> purgerProvider, Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider) {
    this.storeProvider = storeProvider;
    this.deltaAPIProvider = deltaAPIProvider;
    this.deltaHandlerProvider = deltaHandlerProvider;
    this.purgerProvider = purgerProvider;
    this.bgMonitorProvider = bgMonitorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.bulkDeltaProcessorProvider = bulkDeltaProcessorProvider;
  }

  @Override
  public DeltaService get() {
    // Providers are asked left to right, with the store first and the bulk processor last. If an
    // earlier provider fails, the later ones are never called.
    return newInstance(storeProvider.get(), deltaAPIProvider.get(), deltaHandlerProvider.get(), purgerProvider.get(), bgMonitorProvider.get(), performanceTrackerProvider.get(), bulkDeltaProcessorProvider.get());
  }

  /**
   * create is equivalent to the public constructor and adds no caching. Each call yields a
   * separate factory over the same providers.
   */
  public static DeltaService_Factory create(Provider<DeltaStore> storeProvider,
      Provider<DeltaAPI> deltaAPIProvider, Provider<DeltaHandler> deltaHandlerProvider,
      Provider<Purger> purgerProvider, Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider) {
    return new DeltaService_Factory(storeProvider, deltaAPIProvider, deltaHandlerProvider, purgerProvider, bgMonitorProvider, performanceTrackerProvider, bulkDeltaProcessorProvider);
  }

  /**
   * This is the direct construction path that get() uses. Because it is static, callers can build
   * a DeltaService with the same argument order without creating a factory.
   */
  public static DeltaService newInstance(DeltaStore store, DeltaAPI deltaAPI,
      DeltaHandler deltaHandler, Purger purger, BackgroundMonitor bgMonitor,
      PerformanceTracker performanceTracker, BulkDeltaProcessor bulkDeltaProcessor) {
    return new DeltaService(store, deltaAPI, deltaHandler, purger, bgMonitor, performanceTracker, bulkDeltaProcessor);
  }
}
