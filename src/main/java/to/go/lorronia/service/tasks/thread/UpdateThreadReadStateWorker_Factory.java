/*
 * Builds UpdateThreadReadStateWorker for Dagger from a ThreadLocalStateHelper. get() fetches a
 * helper through the Provider field and forwards it to newInstance. create builds the factory
 * around a provider, and newInstance builds a worker from a helper the caller supplies.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateThreadReadStateWorker_Factory implements Factory<UpdateThreadReadStateWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  public UpdateThreadReadStateWorker_Factory(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
  }

  @Override
  public UpdateThreadReadStateWorker get() {
    // A new worker comes back on every call; only the provider decides whether the helper is
    // shared.
    return newInstance(threadLocalStateHelperProvider.get());
  }

  public static UpdateThreadReadStateWorker_Factory create(
      Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new UpdateThreadReadStateWorker_Factory(threadLocalStateHelperProvider);
  }

  public static UpdateThreadReadStateWorker newInstance(
      ThreadLocalStateHelper threadLocalStateHelper) {
    return new UpdateThreadReadStateWorker(threadLocalStateHelper);
  }
}
