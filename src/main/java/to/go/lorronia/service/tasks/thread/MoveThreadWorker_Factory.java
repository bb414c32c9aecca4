/*
 * Dagger factory for MoveThreadWorker, shaped like the delete factory but without a FolderService:
 * it holds providers for a ThreadLocalStateHelper and a PerformanceTracker. get resolves both on
 * each call and builds a new worker through newInstance. create wraps the providers, and
 * newInstance builds a worker from instances already at hand.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.solnenor.PerformanceTracker;

public final class MoveThreadWorker_Factory implements Factory<MoveThreadWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public MoveThreadWorker_Factory(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public MoveThreadWorker get() {
    // The providers are read only here, so nothing is resolved until a worker is requested.
    return newInstance(threadLocalStateHelperProvider.get(), performanceTrackerProvider.get());
  }

  public static MoveThreadWorker_Factory create(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new MoveThreadWorker_Factory(threadLocalStateHelperProvider, performanceTrackerProvider);
  }

  public static MoveThreadWorker newInstance(ThreadLocalStateHelper threadLocalStateHelper,
      PerformanceTracker performanceTracker) {
    return new MoveThreadWorker(threadLocalStateHelper, performanceTracker);
  }
}
