/*
 * Builds SyncService objects from a folder service, a thread service, a PeriodicThreadSyncer and a
 * DeltaService. get resolves each provider and forwards the results to newInstance in constructor
 * order. The syncer comes through its own provider, so one get here can also start the
 * construction of a syncer when that provider is not scoped.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.obtelix.ThreadService;

public final class SyncService_Factory implements Factory<SyncService> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  /**
   * Dagger's Factory extends Provider, so a PeriodicThreadSyncer_Factory can be passed here
   * directly.
   */
  private final Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider;

  private final Provider<DeltaService> deltaServiceProvider;

  public SyncService_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider,
      Provider<DeltaService> deltaServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.periodicThreadSyncerProvider = periodicThreadSyncerProvider;
    this.deltaServiceProvider = deltaServiceProvider;
  }

  @Override
  public SyncService get() {
    // The folder and thread service providers here may also feed the syncer. Whether the syncer
    // and the SyncService get the same instances is decided by how those providers are scoped.
    return newInstance(folderServiceProvider.get(), threadServiceProvider.get(), periodicThreadSyncerProvider.get(), deltaServiceProvider.get());
  }

  public static SyncService_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider,
      Provider<DeltaService> deltaServiceProvider) {
    return new SyncService_Factory(folderServiceProvider, threadServiceProvider, periodicThreadSyncerProvider, deltaServiceProvider);
  }

  public static SyncService newInstance(FolderService folderService, ThreadService threadService,
      PeriodicThreadSyncer periodicThreadSyncer, DeltaService deltaService) {
    return new SyncService(folderService, threadService, periodicThreadSyncer, deltaService);
  }
}
