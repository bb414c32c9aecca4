/*
 * Builds ThreadsFragmentViewModel objects from one runtime value, the initial folder id, plus
 * twelve collaborators held as providers. get resolves all twelve providers on each call and
 * passes them with the id to newInstance, which invokes the view model constructor in the same
 * order. ThreadsFragmentViewModel_Factory_Impl wraps this class, so callers see
 * ThreadsFragmentViewModel.Factory and supply only the folder id.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.lorronia.service.DataService;
import to.go.garnovan.GmailSyncService;
import to.go.velrotia.MedusaEventManager;
import to.go.teltavo.ThreadNotificationService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;
import to.go.dalvetec.service.SyncService;

public final class ThreadsFragmentViewModel_Factory {
  /**
   * When this provider is backed by UiFoldersHelper_Factory, each get builds a new helper from a
   * GmailSyncService and a FolderService.
   */
  private final Provider<UiFoldersHelper> uiFoldersHelperProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * If backed by ThreadActionsHandler_Factory, this yields a handler built from a DataService and
   * a MedusaEventManager. The view model also receives those two services directly through the
   * data service and event manager providers.
   */
  private final Provider<ThreadActionsHandler> threadActionsHandlerProvider;

  /**
   * If backed by BulkThreadActionsHandler_Factory, this yields a handler built from the same two
   * service types as the single-thread handler.
   */
  private final Provider<BulkThreadActionsHandler> bulkThreadActionsHandlerProvider;

  /**
   * GmailSyncService reaches the view model directly. When UiFoldersHelper_Factory backs the
   * helper provider, it also reaches the view model indirectly through the helper.
   */
  private final Provider<GmailSyncService> gmailSyncServiceProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<ThreadNotificationService> threadNotificationServiceProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public ThreadsFragmentViewModel_Factory(Provider<UiFoldersHelper> uiFoldersHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<ThreadActionsHandler> threadActionsHandlerProvider,
      Provider<BulkThreadActionsHandler> bulkThreadActionsHandlerProvider,
      Provider<GmailSyncService> gmailSyncServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<ThreadNotificationService> threadNotificationServiceProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<Context> contextProvider) {
    this.uiFoldersHelperProvider = uiFoldersHelperProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.threadActionsHandlerProvider = threadActionsHandlerProvider;
    this.bulkThreadActionsHandlerProvider = bulkThreadActionsHandlerProvider;
    this.gmailSyncServiceProvider = gmailSyncServiceProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.threadNotificationServiceProvider = threadNotificationServiceProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * initialFolderId is a boxed Integer passed as is, so null reaches the view model unchanged.
   * Each call first resolves all twelve providers left to right, from the folders helper to the
   * context. A provider that throws aborts the call with no view model made, and calls already
   * made on earlier providers are not undone.
   */
  public ThreadsFragmentViewModel get(Integer initialFolderId) {
    return newInstance(initialFolderId, uiFoldersHelperProvider.get(), medusaEventManagerProvider.get(), performanceTrackerProvider.get(), dataServiceProvider.get(), syncServiceProvider.get(), threadActionsHandlerProvider.get(), bulkThreadActionsHandlerProvider.get(), gmailSyncServiceProvider.get(), accountPreferencesServiceProvider.get(), threadNotificationServiceProvider.get(), backgroundMonitorProvider.get(), contextProvider.get());
  }

  /**
   * A static entry point equal to the constructor, taking the twelve providers in the same order.
   */
  public static ThreadsFragmentViewModel_Factory create(
      Provider<UiFoldersHelper> uiFoldersHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<ThreadActionsHandler> threadActionsHandlerProvider,
      Provider<BulkThreadActionsHandler> bulkThreadActionsHandlerProvider,
      Provider<GmailSyncService> gmailSyncServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<ThreadNotificationService> threadNotificationServiceProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<Context> contextProvider) {
    return new ThreadsFragmentViewModel_Factory(uiFoldersHelperProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, threadActionsHandlerProvider, bulkThreadActionsHandlerProvider, gmailSyncServiceProvider, accountPreferencesServiceProvider, threadNotificationServiceProvider, backgroundMonitorProvider, contextProvider);
  }

  /**
   * Parameter order is the id followed by the twelve services, and it must match both get and the
   * ThreadsFragmentViewModel constructor. All twelve service types differ, so a mismatch fails to
   * compile rather than silently swapping two services.
   */
  public static ThreadsFragmentViewModel newInstance(Integer initialFolderId,
      UiFoldersHelper uiFoldersHelper, MedusaEventManager medusaEventManager,
      PerformanceTracker performanceTracker, DataService dataService, SyncService syncService,
      ThreadActionsHandler threadActionsHandler,
      BulkThreadActionsHandler bulkThreadActionsHandler, GmailSyncService gmailSyncService,
      AccountPreferencesService accountPreferencesService,
      ThreadNotificationService threadNotificationService, BackgroundMonitor backgroundMonitor,
      Context context) {
    return new ThreadsFragmentViewModel(initialFolderId, uiFoldersHelper, medusaEventManager, performanceTracker, dataService, syncService, threadActionsHandler, bulkThreadActionsHandler, gmailSyncService, accountPreferencesService, threadNotificationService, backgroundMonitor, context);
  }
}
