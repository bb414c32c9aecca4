package to.go.bratanix.components.app;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;

import javax.inject.Provider;
import to.go.melberio.AccountService;
import to.go.melbevo.AliasService;
import to.go.melbevo.AliasService_Factory;
import to.go.galmevex.PartnerInfoAPI_Factory;
import to.go.galmevex.PartnerInfoService_Factory;
import to.go.galmevex.PartnerInfoStore_Factory;
import to.go.obvotia.BulkApi;
import to.go.obvotia.BulkApi_Factory;
import to.go.obvotia.BulkService;
import to.go.obvotia.BulkService_Factory;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarApi_Factory;
import to.go.ralrazo.CalendarStore;
import to.go.ralrazo.CalendarStore_Factory;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.DnsBannerDetailsHelper_Factory;
import to.go.bratanix.TitanMaxBannerDetailsHelper_Factory;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.AttachmentHelper_Factory;
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler;
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler_Factory;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.attachments.DownloadHelper_Factory;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.banner.BannerFactory_Factory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.DnsBanner;
import to.go.bratanix.banner.DnsBanner_Factory;
import to.go.bratanix.banner.TitanMaxBanner;
import to.go.bratanix.banner.TitanMaxBanner_Factory;
import to.go.bratanix.banner.TitanMaxBanner_Factory_Impl;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.ApiModule_ProvideBulkApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCalendarAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmptyFolderAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFetchSenderApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMxValidationApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePartnerInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePreferencesApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePygmyApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideQueueApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideReminderApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideUploadMetaAPIFactory;
import to.go.bratanix.components.session.module.CalendarModule;
import to.go.bratanix.components.session.module.CalendarModule_ProvideDatabaseDriverFactoryFactory;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideAliasDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarEventsDaoFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvidePygmyRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.components.session.module.SessionModule_ProvideFirstLoginFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvidePygmyBaseUrlFactory;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.folderdelete.DeleteFolderService_Factory;
import to.go.bratanix.folderdelete.EmptyFolderApi;
import to.go.bratanix.folderdelete.EmptyFolderApi_Factory;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel_Factory;
import to.go.bratanix.home.HomeActivityViewModel;
import to.go.bratanix.home.HomeActivityViewModel_Factory;
import to.go.bratanix.home.thread.ThreadActionsHandler_Factory;
import to.go.bratanix.message.MessageActivityViewModel_Factory;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.MessageItemViewModel_Factory;
import to.go.bratanix.message.MessageItemViewModel_Factory_Impl;
import to.go.bratanix.message.MessageProcessor_Factory;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.message.ReadReceiptViewModel_Factory;
import to.go.bratanix.message.ReadReceiptViewModel_Factory_Impl;
import to.go.bratanix.notification.CancelNotificationHandler;
import to.go.bratanix.notification.CancelNotificationHandler_Factory;
import to.go.bratanix.notification.CancelNotificationHandler_Factory_Impl;
import to.go.bratanix.notification.NotificationUtils_Factory;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel_Factory;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel_Factory_Impl;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream_Factory;
import to.go.bratanix.util.TaskEventsPublisher_Factory;
import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.DataService_Factory;
import to.go.lorronia.service.tasks.BatchRequestTask;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestWorker;
import to.go.lorronia.service.tasks.BatchRequestWorker_Factory;
import to.go.lorronia.service.tasks.draft.CreateDraftTask;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.DeleteDraftTask;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask;
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendDraftTask;
import to.go.lorronia.service.tasks.draft.SendDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendHelper_Factory;
import to.go.lorronia.service.tasks.draft.UpdateDraftTask;
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask;
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker_Factory;
import to.go.lorronia.service.tasks.thread.BulkSlowActionTask;
import to.go.lorronia.service.tasks.thread.BulkSlowActionWorker;
import to.go.lorronia.service.tasks.thread.BulkSlowActionWorker_Factory;
import to.go.lorronia.service.tasks.thread.DeleteThreadTask;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.MoveThreadTask;
import to.go.lorronia.service.tasks.thread.MoveThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask;
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker_Factory;
import to.go.prinezo.DnsBannerConfigApi;
import to.go.prinezo.DnsBannerConfigApi_Factory;
import to.go.prinezo.DnsBannerConfigService;
import to.go.prinezo.DnsBannerConfigService_Factory;
import to.go.prinezo.DnsBannerConfigStore;
import to.go.prinezo.DnsBannerConfigStore_Factory;
import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftService_Factory;
import to.go.alvalix.DraftSourceStore;
import to.go.alvalix.DraftSourceStore_Factory;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker_Factory;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesService_Factory;
import to.go.zennenex.AccountPreferencesStore;
import to.go.zennenex.AccountPreferencesStore_Factory;
import to.go.pelmevan.GiftNeoStore;
import to.go.pelmevan.GiftNeoStore_Factory;
import to.go.pelmevan.PygmyAPI_Factory;
import to.go.pelmevan.PygmyService_Factory;
import to.go.lanvinex.ReminderAPI_Factory;
import to.go.lanvinex.ReminderService_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskManager_Factory;
import to.go.torvonex.task.TaskWorker;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.DeltaStore_Factory;

/**
 * Root component. It builds app-wide providers and hosts the per-session graph in
 * SessionComponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Gives nested classes a named handle on this instance. SessionComponentImpl is static, so it
   * reaches app-level providers only through a reference like this one.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Not the same field as SessionComponentImpl.factoryProvider6. The names match but the types
   * differ, and the static nested class cannot see this field implicitly.
   */
  private Provider<CrashReportingWorker.Factory> factoryProvider6;

  /**
   * Session-scoped graph. Every provider here is built once per session component. Providers
   * wrapped in DoubleCheck hand out one shared instance for the life of this component. Unwrapped
   * ones build a new object on every get().
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    private Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<AliasService> aliasServiceProvider;

    private Provider<AttachmentHelper> attachmentHelperProvider;

    private Provider<BannerFactory> bannerFactoryProvider;

    private Provider<BannerStore> bannerStoreProvider;

    private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

    private Provider<BatchRequestWorker> batchRequestWorkerProvider;

    /**
     * The bind*Provider fields are the DoubleCheck-wrapped forms of the matching *WorkerProvider
     * fields. The task map uses these, so each worker is shared. Calling get() on the bare worker
     * provider builds a fresh, unshared worker.
     */
    private Provider<TaskWorker<? extends Task>> bindBatchRequestWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindBulkSlowActionWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteThreadExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindMoveThreadExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindPermanentDeleteThreadWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindScheduleMessageWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindSendDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadPriorityTaskProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadReadStateExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadStarStateExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUploadAttachmentExecutorProvider;

    private Provider<BulkApi> bulkApiProvider;

    private Provider<BulkService> bulkServiceProvider;

    private Provider<BulkSlowActionWorker> bulkSlowActionWorkerProvider;

    private Provider<CalendarApi> calendarApiProvider;

    private Provider<CalendarStore> calendarStoreProvider;

    /**
     * Kept as the concrete factory type, not Provider, because
     * CancelNotificationHandler_Factory_Impl.create takes that type.
     */
    private CancelNotificationHandler_Factory cancelNotificationHandlerProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private Provider<CreateDraftWorker> createDraftWorkerProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<DeleteDraftWorker> deleteDraftWorkerProvider;

    private Provider<DeleteFolderService> deleteFolderServiceProvider;

    private Provider<DeleteThreadWorker> deleteThreadWorkerProvider;

    private Provider<DeltaStore> deltaStoreProvider;

    private Provider<DnsBannerConfigApi> dnsBannerConfigApiProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider;

    private Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

    private Provider<DnsBanner> dnsBannerProvider;

    private Provider<DownloadBroadcastReceiverHandler> downloadBroadcastReceiverHandlerProvider;

    private Provider<DownloadHelper> downloadHelperProvider;

    private Provider<DraftAPI> draftAPIProvider;

    private Provider<DraftService> draftServiceProvider;

    private Provider<DraftSourceStore> draftSourceStoreProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private Provider<EmptyFolderApi> emptyFolderApiProvider;

    private Provider<ReadReceiptViewModel.Factory> factoryProvider10;

    private Provider<FollowupReminderMessageViewModel.Factory> factoryProvider11;

    /**
     * Read by AliasService, DnsBannerConfigApi and PartnerInfoAPI below. It must be assigned
     * before initialize2 runs, or those factories are built around a null provider.
     */
    private Provider<FixedTimeDelayedRetrial.Factory> factoryProvider6;

    private Provider<CancelNotificationHandler.Factory> factoryProvider7;

    private Provider<TitanMaxBanner.Factory> factoryProvider8;

    private Provider<MessageItemViewModel.Factory> factoryProvider9;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<FolderService> folderServiceProvider;

    /**
     * Concrete factory type for the same reason as cancelNotificationHandlerProvider:
     * FollowupReminderMessageViewModel_Factory_Impl.create takes it.
     */
    private FollowupReminderMessageViewModel_Factory followupReminderMessageViewModelProvider;

    private Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;

    private Provider<GiftNeoStore> giftNeoStoreProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    /**
     * Wires the second batch of session providers. Order matters: each create call holds the
     * provider references it is handed at that moment. A field read here must already be assigned,
     * by an earlier line or before this method runs, or the dependent factory keeps a null. The
     * locals such as draftSourceStore and bulkService are only the just-assigned field values,
     * reused in the next call.
     */
    private void initialize2(final to.go.bratanix.components.session.module.RetrofitModule retrofitModuleParam,
        final ApiModule apiModuleParam, final DataBaseModule dataBaseModuleParam,
        final SessionModule sessionModuleParam, final CalendarModule calendarModuleParam) {
      // Assigned before DraftService is created on the next line, which takes it as a dependency.
      Provider draftSourceStore = draftSourceStoreProvider = DoubleCheck.provider(DraftSourceStore_Factory.create());
      // draftServiceProvider is assigned inside this expression. The delete, send, update and
      // schedule workers below read it, so this line must stay first among them.
      bindCreateDraftExecutorProvider = DoubleCheck.provider(createDraftWorkerProvider = CreateDraftWorker_Factory.create(draftServiceProvider = DoubleCheck.provider(DraftService_Factory.create(draftAPIProvider,
          draftSourceStore)), messageServiceProvider, threadServiceProvider, provideEmailProvider));
      bindDeleteDraftExecutorProvider = DoubleCheck.provider(deleteDraftWorkerProvider = DeleteDraftWorker_Factory.create(appComponent.provideApplicationContextProvider,
          messageServiceProvider, threadServiceProvider, draftServiceProvider, folderServiceProvider,
          provideAppDbProvider));
      // Shared by the send and schedule workers and by DataService. It must come before all three.
      sendHelperProvider = DoubleCheck.provider(SendHelper_Factory.create(provideAppDbProvider,
          folderServiceProvider, messageServiceProvider, threadServiceProvider));
      // Assigned here, before the send, delete-thread and move-thread workers and
      // MessageItemViewModel capture it.
      Provider performanceTracker = performanceTrackerProvider = DoubleCheck.provider(PerformanceTracker_Factory.create(medusaEventManagerProvider));
      bindSendDraftExecutorProvider = DoubleCheck.provider(sendDraftWorkerProvider = SendDraftWorker_Factory.create(messageServiceProvider,
          draftServiceProvider, sendHelperProvider, performanceTracker));
      bindUpdateDraftExecutorProvider = DoubleCheck.provider(updateDraftWorkerProvider = UpdateDraftWorker_Factory.create(draftServiceProvider,
          messageServiceProvider, threadServiceProvider));
      provideUploadMetaAPIProvider = DoubleCheck.provider(ApiModule_ProvideUploadMetaAPIFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider));
      bindUploadAttachmentExecutorProvider = DoubleCheck.provider(uploadAttachmentWorkerProvider = UploadAttachmentWorker_Factory.create(appComponent.provideApplicationContextProvider,
          messageServiceProvider, medusaEventManagerProvider, appComponent.fileUploaderProvider,
          provideUploadMetaAPIProvider));
      // DoubleCheck wraps each layer, API, EmptyFolderApi and DeleteFolderService, so every layer
      // is a single instance even if other providers reach it directly. The local is passed to
      // ThreadLocalStateHelper on the next statement. The field is read again by DataService.
      Provider deleteFolderService = deleteFolderServiceProvider = DoubleCheck.provider(DeleteFolderService_Factory.create(emptyFolderApiProvider = DoubleCheck.provider(EmptyFolderApi_Factory.create(provideEmptyFolderAPIProvider = DoubleCheck.provider(ApiModule_ProvideEmptyFolderAPIFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider)))), provideAppDbProvider, folderServiceProvider,
          threadServiceProvider, messageServiceProvider));
      // threadLocalStateHelperProvider is assigned inside this call. The move, read-state,
      // star-state, permanent-delete and priority workers below depend on it, so those lines must
      // stay after this one.
      bindDeleteThreadExecutorProvider = DoubleCheck.provider(deleteThreadWorkerProvider = DeleteThreadWorker_Factory.create(threadLocalStateHelperProvider = DoubleCheck.provider(ThreadLocalStateHelper_Factory.create(threadServiceProvider,
          folderServiceProvider, deleteFolderService)), folderServiceProvider, performanceTrackerProvider));
      bindMoveThreadExecutorProvider = DoubleCheck.provider(moveThreadWorkerProvider = MoveThreadWorker_Factory.create(threadLocalStateHelperProvider,
          performanceTrackerProvider));
      bindUpdateThreadReadStateExecutorProvider = DoubleCheck.provider(updateThreadReadStateWorkerProvider = UpdateThreadReadStateWorker_Factory.create(threadLocalStateHelperProvider));
      bindUpdateThreadStarStateExecutorProvider = DoubleCheck.provider(updateThreadStarStateWorkerProvider = UpdateThreadStarStateWorker_Factory.create(threadLocalStateHelperProvider));
      // The queue API is created only here and is used only by the batch request worker.
      bindBatchRequestWorkerProvider = DoubleCheck.provider(batchRequestWorkerProvider = BatchRequestWorker_Factory.create(provideQueueApiProvider = DoubleCheck.provider(ApiModule_ProvideQueueApiFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider))));
      bindScheduleMessageWorkerProvider = DoubleCheck.provider(scheduleMessageWorkerProvider = ScheduleMessageWorker_Factory.create(messageServiceProvider,
          draftServiceProvider, sendHelperProvider));
      bindPermanentDeleteThreadWorkerProvider = DoubleCheck.provider(permanentDeleteThreadWorkerProvider = PermanentDeleteThreadWorker_Factory.create(threadLocalStateHelperProvider));
      bindUpdateThreadPriorityTaskProvider = DoubleCheck.provider(updateThreadPriorityWorkerProvider = UpdateThreadPriorityWorker_Factory.create(threadLocalStateHelperProvider));
      // The bulk API chain is wrapped at every level like the empty-folder chain. bulkService is
      // reused by BulkSlowActionWorker on the next statement.
      Provider bulkService = bulkServiceProvider = DoubleCheck.provider(BulkService_Factory.create(bulkApiProvider = DoubleCheck.provider(BulkApi_Factory.create(provideBulkApiProvider = DoubleCheck.provider(ApiModule_ProvideBulkApiFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider))))));
      bindBulkSlowActionWorkerProvider = DoubleCheck.provider(bulkSlowActionWorkerProvider = BulkSlowActionWorker_Factory.create(folderServiceProvider,
          bulkService));
      // Maps each task type to the worker that executes it.
      Provider taskWorkerMap = mapOfClassOfAndTaskWorkerOfProvider = MapFactory.builder(14)
          .put(CreateDraftTask.class, bindCreateDraftExecutorProvider)
          .put(DeleteDraftTask.class, bindDeleteDraftExecutorProvider)
          .put(SendDraftTask.class, bindSendDraftExecutorProvider)
          .put(UpdateDraftTask.class, bindUpdateDraftExecutorProvider)
          .put(UploadAttachmentTask.class, bindUploadAttachmentExecutorProvider)
          .put(DeleteThreadTask.class, bindDeleteThreadExecutorProvider)
          .put(MoveThreadTask.class, bindMoveThreadExecutorProvider)
          .put(UpdateThreadReadStateTask.class, bindUpdateThreadReadStateExecutorProvider)
          .put(UpdateThreadStarStateTask.class, bindUpdateThreadStarStateExecutorProvider)
          .put(BatchRequestTask.class, bindBatchRequestWorkerProvider)
          .put(ScheduleMessageTask.class, bindScheduleMessageWorkerProvider)
          .put(PermanentDeleteThreadTask.class, bindPermanentDeleteThreadWorkerProvider)
          .put(UpdateThreadPriorityTask.class, bindUpdateThreadPriorityTaskProvider)
          .put(BulkSlowActionTask.class, bindBulkSlowActionWorkerProvider).build();
      // Must follow the map build, since the map provider is passed in here. The raw Provider
      // casts let the scheduler and batch handler providers be passed where their declared types
      // would not match the parameters.
      taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create(queueManagerProvider,
          (Provider) schedulerProvider, (Provider) batchRequestTaskHandlerProvider, taskStatusManagerProvider,
          taskWorkerMap));
      deltaStoreProvider = DoubleCheck.provider(DeltaStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      provideFetchSenderApiProvider = DoubleCheck.provider(ApiModule_ProvideFetchSenderApiFactory.create(apiModuleParam,
          provideBLLRetrofitInstanceProvider));
      provideAliasDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideAliasDaoFactory.create(dataBaseModuleParam,
          provideAppDbProvider));
      providePreferencesApiProvider = DoubleCheck.provider(ApiModule_ProvidePreferencesApiFactory.create(apiModuleParam,
          provideRegistryRetrofitInstanceProvider));
      // Account preferences, DeltaStore, PartnerInfoStore, DnsBannerConfigStore, GiftNeoStore and
      // CalendarStore all take the same store prefix. That prefix is what keeps each session's
      // stored data apart.
      Provider accountPreferencesStore = accountPreferencesStoreProvider = DoubleCheck.provider(AccountPreferencesStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // Must be assigned before AliasService on the next statement, which takes
      // accountPreferencesService as a dependency.
      Provider accountPreferencesService = accountPreferencesServiceProvider = DoubleCheck.provider(AccountPreferencesService_Factory.create(provideEmailProvider,
          providePreferencesApiProvider, accountPreferencesStore, appComponent.provideRemoteConfigManagerInstanceProvider,
          appComponent.provideBackgroundMonitorProvider));
      Provider aliasService = aliasServiceProvider = DoubleCheck.provider(AliasService_Factory.create(factoryProvider6,
          provideFetchSenderApiProvider, provideAliasDaoProvider, provideEmailProvider, accountPreferencesService,
          featureSettingsServiceProvider));
      // Needs deleteFolderServiceProvider, deltaStoreProvider, taskManagerProvider,
      // sendHelperProvider and aliasService. All of them are assigned above, so this statement
      // cannot move earlier.
      dataServiceProvider = DoubleCheck.provider(DataService_Factory.create(folderServiceProvider,
          threadServiceProvider, messageServiceProvider, searchServiceProvider, deleteFolderServiceProvider,
          deltaStoreProvider, taskManagerProvider, provideAppDbProvider, performanceTrackerProvider,
          draftServiceProvider, sendHelperProvider, aliasService));
      // taskEventsPublisherProvider is created and captured in one expression. dataServiceProvider
      // must already hold its DoubleCheck wrapper.
      sendDraftRemoteMsgStreamProvider = DoubleCheck.provider(SendDraftRemoteMsgStream_Factory.create(taskEventsPublisherProvider = DoubleCheck.provider(TaskEventsPublisher_Factory.create(taskStatusManagerProvider)),
          dataServiceProvider, appComponent.provideApplicationContextProvider));
      provideFirstLoginProvider = DoubleCheck.provider(SessionModule_ProvideFirstLoginFactory.create(sessionModuleParam,
          provideSessionStoreProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new HomeActivityViewModel. The same
      // holds for the gift-neo, thread-actions and message-activity view model providers below.
      homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(provideEmailProvider,
          medusaEventManagerProvider, accountPreferencesStoreProvider, appComponent.sessionsManagerProvider,
          provideAccountIdProvider, appComponent.provideApplicationContextProvider,
          emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider,
          bannerStoreProvider, appComponent.sessionListStoreProvider, provideFirstLoginProvider);
      // The Factory_Impl wraps the factory in a Provider of the Factory interface. Each create
      // call on that interface builds a new handler. The NotificationUtils it uses is shared
      // because of DoubleCheck.
      factoryProvider7 = CancelNotificationHandler_Factory_Impl.create(cancelNotificationHandlerProvider = CancelNotificationHandler_Factory.create(notificationUtilsProvider = DoubleCheck.provider(NotificationUtils_Factory.create(appComponent.provideApplicationContextProvider,
          provideEmailProvider, provideMailIdNumberProvider, appComponent.requestIdGeneratorProvider))));
      // Left unwrapped. The DoubleCheck on DnsBannerConfigService at the next use means the
      // service path builds this API only once.
      dnsBannerConfigApiProvider = DnsBannerConfigApi_Factory.create(provideMxValidationApiProvider = DoubleCheck.provider(ApiModule_ProvideMxValidationApiFactory.create(apiModuleParam,
          provideBLLRetrofitInstanceProvider)), factoryProvider6);
      partnerInfoAPIProvider = PartnerInfoAPI_Factory.create(providePartnerInfoApiProvider = DoubleCheck.provider(ApiModule_ProvidePartnerInfoApiFactory.create(apiModuleParam,
          provideBLLRetrofitInstanceProvider)), factoryProvider6);
      Provider partnerInfoStore = partnerInfoStoreProvider = DoubleCheck.provider(PartnerInfoStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // Must precede DnsBannerConfigService and DnsBannerDetailsHelper, which both read
      // partnerInfoServiceProvider.
      partnerInfoServiceProvider = DoubleCheck.provider(PartnerInfoService_Factory.create(partnerInfoAPIProvider,
          provideEmailProvider, workQueueProvider, partnerInfoStore));
      Provider dnsBannerConfigStore = dnsBannerConfigStoreProvider = DoubleCheck.provider(DnsBannerConfigStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      dnsBannerConfigServiceProvider = DoubleCheck.provider(DnsBannerConfigService_Factory.create(provideEmailProvider,
          dnsBannerConfigApiProvider, partnerInfoServiceProvider, dnsBannerConfigStore,
          appComponent.provideBackgroundMonitorProvider));
      // dnsBannerDetailsHelperProvider is assigned inside this call and read again by
      // BannerFactory below. DnsBanner itself is unscoped, so each get() yields a new banner over
      // the shared helper.
      dnsBannerProvider = DnsBanner_Factory.create(dnsBannerDetailsHelperProvider = DoubleCheck.provider(DnsBannerDetailsHelper_Factory.create(appComponent.provideApplicationContextProvider,
          provideAccountIdProvider, provideEmailProvider, dnsBannerConfigServiceProvider, bannerStoreProvider,
          medusaEventManagerProvider, partnerInfoServiceProvider)),
          appComponent.provideApplicationContextProvider);
      // Must be assigned before TitanMaxBanner_Factory is created on the next statement.
      titanMaxBannerDetailsHelperProvider = DoubleCheck.provider(TitanMaxBannerDetailsHelper_Factory.create(appComponent.provideApplicationContextProvider,
          provideFirstLoginProvider, medusaEventManagerProvider, featurePaywallHelperProvider,
          featureSettingsServiceProvider, bannerStoreProvider));
      Provider titanMaxBannerFactory = factoryProvider8 = TitanMaxBanner_Factory_Impl.create(titanMaxBannerProvider = TitanMaxBanner_Factory.create(appComponent.provideApplicationContextProvider,
          titanMaxBannerDetailsHelperProvider));
      // Needs both banner paths ready: the DNS banner and its helper, and the TitanMax banner
      // factory. This statement therefore stays after both.
      bannerFactoryProvider = DoubleCheck.provider(BannerFactory_Factory.create(dnsBannerProvider,
          dnsBannerDetailsHelperProvider, titanMaxBannerFactory));
      // The base URL, Retrofit instance, API interface and PygmyAPI are built in one nested chain.
      // Each level is wrapped, so one Retrofit instance serves this session.
      pygmyAPIProvider = DoubleCheck.provider(PygmyAPI_Factory.create(providePygmyApiProvider = DoubleCheck.provider(ApiModule_ProvidePygmyApiFactory.create(apiModuleParam,
          providePygmyRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePygmyRetrofitInstanceFactory.create(retrofitModuleParam,
          providePygmyBaseUrlProvider = DoubleCheck.provider(SessionModule_ProvidePygmyBaseUrlFactory.create(sessionModuleParam,
          provideSessionStoreProvider)), networkErrorInterceptorProvider))))));
      Provider giftNeoStore = giftNeoStoreProvider = DoubleCheck.provider(GiftNeoStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      // pygmyServiceProvider is assigned inside this call. It depends on pygmyAPIProvider and
      // giftNeoStore from the two statements above.
      giftNeoBannerViewModelProvider = GiftNeoBannerViewModel_Factory.create(pygmyServiceProvider = DoubleCheck.provider(PygmyService_Factory.create(pygmyAPIProvider,
          giftNeoStore)), contactsServiceProvider, medusaEventManagerProvider,
          appComponent.provideRemoteConfigManagerInstanceProvider, folderServiceProvider);
      reminderServiceProvider = DoubleCheck.provider(ReminderService_Factory.create(reminderAPIProvider = DoubleCheck.provider(ReminderAPI_Factory.create(provideReminderApiProvider = DoubleCheck.provider(ApiModule_ProvideReminderApiFactory.create(apiModuleParam,
          provideMailRetrofitInstanceProvider))))));
      // DownloadHelper and AttachmentHelper share fileDownloaderProvider, which must be assigned
      // before this method runs.
      downloadHelperProvider = DoubleCheck.provider(DownloadHelper_Factory.create(fileDownloaderProvider));
      downloadBroadcastReceiverHandlerProvider = DoubleCheck.provider(DownloadBroadcastReceiverHandler_Factory.create(appComponent.provideApplicationContextProvider,
          downloadHelperProvider));
      // Reads dataServiceProvider, so it must stay after the DataService statement. It is passed
      // into MessageActivityViewModel on the next statement.
      threadActionsHandlerProvider = ThreadActionsHandler_Factory.create(dataServiceProvider,
          medusaEventManagerProvider);
      messageActivityViewModelProvider = MessageActivityViewModel_Factory.create(appComponent.provideApplicationContextProvider,
          dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider,
          medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider,
          downloadBroadcastReceiverHandlerProvider, provideAccountIdProvider, accountServiceProvider,
          threadActionsHandlerProvider);
      attachmentHelperProvider = DoubleCheck.provider(AttachmentHelper_Factory.create(fileDownloaderProvider));
      // Must precede MessageItemViewModel and ReadReceiptViewModel, which both take the message
      // processor provider.
      Provider messageProcessor = messageProcessorProvider = DoubleCheck.provider(MessageProcessor_Factory.create(appComponent.provideApplicationContextProvider,
          attachmentHelperProvider, messageServiceProvider, provideEmailProvider));
      factoryProvider9 = MessageItemViewModel_Factory_Impl.create(messageItemViewModelProvider = MessageItemViewModel_Factory.create(attachmentHelperProvider,
          medusaEventManagerProvider, messageProcessor, appComponent.provideApplicationContextProvider,
          provideEmailProvider, performanceTrackerProvider));
      // Reads the field form of the provider assigned two statements above. It gets the same
      // DoubleCheck wrapper as the messageProcessor local.
      factoryProvider10 = ReadReceiptViewModel_Factory_Impl.create(readReceiptViewModelProvider = ReadReceiptViewModel_Factory.create(messageProcessorProvider));
      factoryProvider11 = FollowupReminderMessageViewModel_Factory_Impl.create(followupReminderMessageViewModelProvider = FollowupReminderMessageViewModel_Factory.create(folderServiceProvider));
      calendarApiProvider = DoubleCheck.provider(CalendarApi_Factory.create(provideCalendarAPIProvider = DoubleCheck.provider(ApiModule_ProvideCalendarAPIFactory.create(apiModuleParam,
          provideCalendarRetrofitInstanceProvider))));
      // The calendar DB provider is created inside this call and held only through the DAO chain.
      // Its factory also receives the app-level calendarMigrationManagerProvider.
      provideCalendarEventsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideCalendarEventsDaoFactory.create(dataBaseModuleParam,
          provideCalendarDbProvider = DoubleCheck.provider(DataBaseModule_ProvideCalendarDbFactory.create(dataBaseModuleParam,
          appComponent.provideApplicationContextProvider, provideStorePrefixProvider,
          appComponent.calendarMigrationManagerProvider))));
      calendarStoreProvider = DoubleCheck.provider(CalendarStore_Factory.create(appComponent.provideApplicationContextProvider,
          provideStorePrefixProvider));
      provideDatabaseDriverFactoryProvider = DoubleCheck.provider(CalendarModule_ProvideDatabaseDriverFactoryFactory.create(calendarModuleParam,
          appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
    }
  }
}
