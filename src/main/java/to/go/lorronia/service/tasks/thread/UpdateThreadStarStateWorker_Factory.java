/*
 * Builds UpdateThreadStarStateWorker for Dagger from a ThreadLocalStateHelper. get() resolves the
 * helper through the held Provider and hands it to newInstance. create makes the factory from a
 * provider, and newInstance makes a worker from a helper the caller supplies.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateThreadStarStateWorker_Factory implements Factory<UpdateThreadStarStateWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  public UpdateThreadStarStateWorker_Factory(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
  }

  @Override
  public UpdateThreadStarStateWorker get() {
    // The worker is not cached, so each call builds a new one.
    return newInstance(threadLocalStateHelperProvider.get());
  }

  public static UpdateThreadStarStateWorker_Factory create(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new UpdateThreadStarStateWorker_Factory(threadLocalStateHelperProvider);
  }

  public static UpdateThreadStarStateWorker newInstance(
      ThreadLocalStateHelper threadLocalStateHelper) {
    return new UpdateThreadStarStateWorker(threadLocalStateHelper);
  }
}
