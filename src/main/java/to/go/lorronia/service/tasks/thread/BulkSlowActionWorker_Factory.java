/*
 * Dagger factory that builds a BulkSlowActionWorker from a FolderService and a BulkService. get
 * asks both providers for an instance on every call and hands them to newInstance, so each call
 * returns a new worker. create only wraps the providers. newInstance lets code that already holds
 * both services build the worker directly.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.obvotia.BulkService;

public final class BulkSlowActionWorker_Factory implements Factory<BulkSlowActionWorker> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<BulkService> bulkServiceProvider;

  public BulkSlowActionWorker_Factory(Provider<FolderService> folderServiceProvider,
      Provider<BulkService> bulkServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.bulkServiceProvider = bulkServiceProvider;
  }

  @Override
  public BulkSlowActionWorker get() {
    return newInstance(folderServiceProvider.get(), bulkServiceProvider.get());
  }

  public static BulkSlowActionWorker_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<BulkService> bulkServiceProvider) {
    return new BulkSlowActionWorker_Factory(folderServiceProvider, bulkServiceProvider);
  }

  public static BulkSlowActionWorker newInstance(FolderService folderService,
      BulkService bulkService) {
    return new BulkSlowActionWorker(folderService, bulkService);
  }
}
