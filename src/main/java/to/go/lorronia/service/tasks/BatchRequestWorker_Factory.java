/*
 * Builds BatchRequestWorker objects from an IQueueApi that a Provider supplies. The provider is
 * asked again on every get() call, so each worker receives whatever the provider returns at that
 * moment.
 */
package to.go.lorronia.service.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.IQueueApi;

public final class BatchRequestWorker_Factory implements Factory<BatchRequestWorker> {
  private final Provider<IQueueApi> iQueueApiProvider;

  public BatchRequestWorker_Factory(Provider<IQueueApi> iQueueApiProvider) {
    this.iQueueApiProvider = iQueueApiProvider;
  }

  @Override
  public BatchRequestWorker get() {
    return newInstance(iQueueApiProvider.get());
  }

  public static BatchRequestWorker_Factory create(Provider<IQueueApi> iQueueApiProvider) {
    // Each create() call makes a separate factory bound to the given provider, unlike the shared
    // no-argument factories.
    return new BatchRequestWorker_Factory(iQueueApiProvider);
  }

  public static BatchRequestWorker newInstance(IQueueApi iQueueApi) {
    return new BatchRequestWorker(iQueueApi);
  }
}
