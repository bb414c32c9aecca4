/*
 * Builds a BulkDeltaProcessor from a FolderService, a ThreadService and a DeltaStore. get()
 * resolves the three providers in that order and hands the results to newInstance. DeltaService
 * also depends on DeltaStore. Whether both end up with the same store depends on how the
 * DeltaStore provider is bound.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.obtelix.ThreadService;

public final class BulkDeltaProcessor_Factory implements Factory<BulkDeltaProcessor> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<DeltaStore> storeProvider;

  public BulkDeltaProcessor_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DeltaStore> storeProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BulkDeltaProcessor get() {
    // Each call returns a fresh BulkDeltaProcessor, and nothing here caches it.
    return newInstance(folderServiceProvider.get(), threadServiceProvider.get(), storeProvider.get());
  }

  public static BulkDeltaProcessor_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DeltaStore> storeProvider) {
    return new BulkDeltaProcessor_Factory(folderServiceProvider, threadServiceProvider, storeProvider);
  }

  public static BulkDeltaProcessor newInstance(FolderService folderService,
      ThreadService threadService, DeltaStore store) {
    return new BulkDeltaProcessor(folderService, threadService, store);
  }
}
