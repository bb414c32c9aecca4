/*
 * Builds PermanentDeleteThreadWorker for Dagger from a ThreadLocalStateHelper. get() asks the held
 * Provider for a helper and passes it to newInstance. create builds the factory, and newInstance
 * builds a worker directly.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermanentDeleteThreadWorker_Factory implements Factory<PermanentDeleteThreadWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  public PermanentDeleteThreadWorker_Factory(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
  }

  @Override
  public PermanentDeleteThreadWorker get() {
    // Nothing is cached here, so every get() constructs a new worker. Whether those workers share
    // one helper depends only on how the provider is scoped.
    return newInstance(threadLocalStateHelperProvider.get());
  }

  public static PermanentDeleteThreadWorker_Factory create(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new PermanentDeleteThreadWorker_Factory(threadLocalStateHelperProvider);
  }

  public static PermanentDeleteThreadWorker newInstance(
      ThreadLocalStateHelper threadLocalStateHelper) {
    return new PermanentDeleteThreadWorker(threadLocalStateHelper);
  }
}
