/*
 * Produces TopThreadSyncService instances from five lazily resolved dependencies, one of which is
 * a factory for FixedTimeDelayedRetrial objects rather than a single retrial object. create()
 * captures the providers, and get() resolves each one and hands the values to newInstance(), which
 * calls the service constructor. The factory holds only those final provider references.
 */
package to.go.lorronia.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;
import to.go.obtelix.ThreadService;

public final class TopThreadSyncService_Factory implements Factory<TopThreadSyncService> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<BackgroundMonitor> bgMonitorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<FolderService> folderServiceProvider;

  /**
   * This provider yields a FixedTimeDelayedRetrial.Factory, so the service gets the means to build
   * retrial objects itself instead of one shared instance.
   */
  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public TopThreadSyncService_Factory(Provider<ThreadService> threadServiceProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.bgMonitorProvider = bgMonitorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public TopThreadSyncService get() {
    // Resolution follows the constructor order: thread service, background monitor, performance
    // tracker, folder service, then the retrial factory. A failure in any provider aborts before
    // the service is built.
    return newInstance(threadServiceProvider.get(), bgMonitorProvider.get(), performanceTrackerProvider.get(), folderServiceProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static TopThreadSyncService_Factory create(
      Provider<ThreadService> threadServiceProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new TopThreadSyncService_Factory(threadServiceProvider, bgMonitorProvider, performanceTrackerProvider, folderServiceProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  /**
   * Can be called directly with concrete instances, which bypasses the providers entirely.
   */
  public static TopThreadSyncService newInstance(ThreadService threadService,
      BackgroundMonitor bgMonitor, PerformanceTracker performanceTracker,
      FolderService folderService, FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new TopThreadSyncService(threadService, bgMonitor, performanceTracker, folderService, fixedTimeDelayedRetrialFactory);
  }
}
