/*
 * Assembles a DataService from twelve collaborators, each held behind its own Provider so that
 * nothing is resolved until get() runs. create() wraps the providers for use in the injection
 * graph. get() resolves them in declaration order and passes the results to newInstance(), which
 * is the only place that calls the DataService constructor and can also be used directly with
 * ready-made instances. The class keeps no state beyond the final provider references set once in
 * the constructor.
 */
package to.go.lorronia.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melbevo.AliasService;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.search.SearchService;
import to.go.lorronia.service.tasks.draft.SendHelper;
import to.go.db.MailDatabase;
import to.go.alvalix.DraftService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.torvonex.task.TaskManager;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.obtelix.ThreadService;

public final class DataService_Factory implements Factory<DataService> {
  /**
   * Providers are stored unresolved so that building this factory does not build any service;
   * resolution waits until get().
   */
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<DeleteFolderService> deleteFolderServiceProvider;

  private final Provider<DeltaStore> deltaStoreProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MailDatabase> mailDatabaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<DraftService> draftServiceProvider;

  private final Provider<SendHelper> sendHelperProvider;

  private final Provider<AliasService> aliasServiceProvider;

  /**
   * Argument order must match the field list, but all twelve types differ, so a misplaced provider
   * fails to compile instead of being silently swapped.
   */
  public DataService_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<DeltaStore> deltaStoreProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MailDatabase> mailDatabaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<AliasService> aliasServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.deleteFolderServiceProvider = deleteFolderServiceProvider;
    this.deltaStoreProvider = deltaStoreProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mailDatabaseProvider = mailDatabaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.sendHelperProvider = sendHelperProvider;
    this.aliasServiceProvider = aliasServiceProvider;
  }

  @Override
  public DataService get() {
    // Each get() asks every provider again, left to right, so a provider that throws stops
    // construction before any later dependency is resolved. Whether DataService instances share
    // services is decided by each provider's scoping, not here.
    return newInstance(folderServiceProvider.get(), threadServiceProvider.get(), messageServiceProvider.get(), searchServiceProvider.get(), deleteFolderServiceProvider.get(), deltaStoreProvider.get(), taskManagerProvider.get(), mailDatabaseProvider.get(), performanceTrackerProvider.get(), draftServiceProvider.get(), sendHelperProvider.get(), aliasServiceProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only stores the providers and performs no lookups.
   */
  public static DataService_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<DeltaStore> deltaStoreProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MailDatabase> mailDatabaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<AliasService> aliasServiceProvider) {
    return new DataService_Factory(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, deleteFolderServiceProvider, deltaStoreProvider, taskManagerProvider, mailDatabaseProvider, performanceTrackerProvider, draftServiceProvider, sendHelperProvider, aliasServiceProvider);
  }

  /**
   * Forwards already-built services by position to the DataService constructor, so adding or
   * reordering a constructor parameter needs matching edits here, in get(), in create() and in the
   * constructor above.
   */
  public static DataService newInstance(FolderService folderService,
      ThreadService threadService, MessageService messageService, SearchService searchService,
      DeleteFolderService deleteFolderService, DeltaStore deltaStore, TaskManager taskManager,
      MailDatabase mailDatabase, PerformanceTracker performanceTracker,
      DraftService draftService, SendHelper sendHelper, AliasService aliasService) {
    return new DataService(folderService, threadService, messageService, searchService, deleteFolderService, deltaStore, taskManager, mailDatabase, performanceTracker, draftService, sendHelper, aliasService);
  }
}
