/*
 * Builds a FolderDeltaProcessor from a FolderService, a DeleteFolderService and a
 * BulkDeltaProcessor. get() resolves the providers in that order and forwards the results to
 * newInstance. DeltaService and ThreadDetailDeltaProcessor also take the BulkDeltaProcessor, each
 * through its own provider. Whether these share one instance depends on how that provider is
 * bound.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.dordetro.FolderService;

public final class FolderDeltaProcessor_Factory implements Factory<FolderDeltaProcessor> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<DeleteFolderService> deleteFolderServiceProvider;

  private final Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider;

  public FolderDeltaProcessor_Factory(Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.deleteFolderServiceProvider = deleteFolderServiceProvider;
    this.bulkDeltaProcessorProvider = bulkDeltaProcessorProvider;
  }

  @Override
  public FolderDeltaProcessor get() {
    // Each call resolves all three providers again and returns a new processor. A provider that
    // throws stops the call before construction.
    return newInstance(folderServiceProvider.get(), deleteFolderServiceProvider.get(), bulkDeltaProcessorProvider.get());
  }

  public static FolderDeltaProcessor_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider) {
    return new FolderDeltaProcessor_Factory(folderServiceProvider, deleteFolderServiceProvider, bulkDeltaProcessorProvider);
  }

  public static FolderDeltaProcessor newInstance(FolderService folderService,
      DeleteFolderService deleteFolderService, BulkDeltaProcessor bulkDeltaProcessor) {
    return new FolderDeltaProcessor(folderService, deleteFolderService, bulkDeltaProcessor);
  }
}
