/*
 * Dagger factory for DeleteThreadWorker, which needs a ThreadLocalStateHelper, a FolderService and
 * a PerformanceTracker. The providers are held unresolved. get resolves all three in constructor
 * order each time it is called and builds a fresh worker through newInstance. create is the static
 * entry point that wraps the providers without resolving any of them.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;

public final class DeleteThreadWorker_Factory implements Factory<DeleteThreadWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public DeleteThreadWorker_Factory(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public DeleteThreadWorker get() {
    // Whether workers share these services depends on what each provider returns, not on this
    // factory.
    return newInstance(threadLocalStateHelperProvider.get(), folderServiceProvider.get(), performanceTrackerProvider.get());
  }

  public static DeleteThreadWorker_Factory create(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new DeleteThreadWorker_Factory(threadLocalStateHelperProvider, folderServiceProvider, performanceTrackerProvider);
  }

  public static DeleteThreadWorker newInstance(ThreadLocalStateHelper threadLocalStateHelper,
      FolderService folderService, PerformanceTracker performanceTracker) {
    return new DeleteThreadWorker(threadLocalStateHelper, folderService, performanceTracker);
  }
}
