/*
 * Builds UpdateThreadPriorityWorker for Dagger from a ThreadLocalStateHelper. get() pulls a helper
 * from the held Provider and passes it to newInstance. create wraps a provider in a factory, and
 * newInstance builds a worker from a helper the caller already has.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateThreadPriorityWorker_Factory implements Factory<UpdateThreadPriorityWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  public UpdateThreadPriorityWorker_Factory(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
  }

  @Override
  public UpdateThreadPriorityWorker get() {
    // Each call returns a new worker; the factory keeps no instance between calls.
    return newInstance(threadLocalStateHelperProvider.get());
  }

  public static UpdateThreadPriorityWorker_Factory create(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new UpdateThreadPriorityWorker_Factory(threadLocalStateHelperProvider);
  }

  public static UpdateThreadPriorityWorker newInstance(
      ThreadLocalStateHelper threadLocalStateHelper) {
    return new UpdateThreadPriorityWorker(threadLocalStateHelper);
  }
}
