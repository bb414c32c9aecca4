package to.go.bratanix.components.app;

import androidx.work.ListenableWorker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melberio.AccountInfoApi;
import to.go.melberio.AccountInfoApi_Factory;
import to.go.melberio.AccountService;
import to.go.melberio.AccountService_Factory;
import to.go.melberio.AccountStore;
import to.go.melberio.AccountStore_Factory;
import to.go.melberio.IAccountInfoApi;
import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.talrolor.utils.network.NetworkErrorInterceptor_Factory;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.valtelor.service.WorkQueue_Factory;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.AppForegroundTimeService_Factory;
import to.go.bratanix.UriRequestBody;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.BannerStore_Factory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.ApiModule_ProvideAccountInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideContactsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadMetaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDraftsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmailTemplateApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFeatureSettingsApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFolderAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideIcsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMedusaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMessageAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSearchAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideStatusApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideThreadAPIFactory;
import to.go.bratanix.components.session.module.CalendarModule;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideAppDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactsDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideFolderDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideIcsEventDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideMessageDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideReadReceiptDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideThreadDaoFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideBLLRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideCalendarRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideContactRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMailRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideRegistryRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.components.session.module.SessionModule_ProvideAccountIdFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideApiBaseUrlFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideBllBaseUrlFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideEmailFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideMailIdNumberFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionIDFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionStoreFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideStorePrefixFactory;
import to.go.bratanix.components.session.module.SessionModule_ProviderMailBaseUrlFactory;
import to.go.bratanix.downloader.DownloadAPI;
import to.go.bratanix.downloader.DownloadAPI_Factory;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.downloader.FileDownloader_Factory;
import to.go.bratanix.email_template.EmailTemplateAPI;
import to.go.bratanix.email_template.EmailTemplateAPI_Factory;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.email_template.EmailTemplateService_Factory;
import to.go.bratanix.email_template.EmailTemplateStore;
import to.go.bratanix.email_template.EmailTemplateStore_Factory;
import to.go.bratanix.email_template.EmailTemplateWorker;
import to.go.bratanix.email_template.EmailTemplateWorker_Factory;
import to.go.bratanix.email_template.EmailTemplateWorker_Factory_Impl;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsApi;
import to.go.bratanix.feature_settings.FeatureSettingsApi_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feature_settings.FeatureSettingsService_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsStore;
import to.go.bratanix.feature_settings.FeatureSettingsStore_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsWorker;
import to.go.bratanix.feature_settings.FeatureSettingsWorker_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsWorker_Factory_Impl;
import to.go.bratanix.feedback.FeedbackActivityViewModel;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;
import to.go.bratanix.ics.IcsApi;
import to.go.bratanix.ics.IcsApi_Factory;
import to.go.bratanix.ics.IcsService;
import to.go.bratanix.ics.IcsService_Factory;
import to.go.bratanix.login.AutoLoginViewModel;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.search.SearchService_Factory;
import to.go.zentarel.ContactStore;
import to.go.zentarel.ContactStore_Factory;
import to.go.zentarel.ContactsService;
import to.go.zentarel.ContactsService_Factory;
import to.go.zentarel.LookupContactWorker;
import to.go.zentarel.LookupContactWorker_Factory;
import to.go.zentarel.LookupContactWorker_Factory_Impl;
import to.go.zentarel.api.ContactsApi;
import to.go.zentarel.api.ContactsApi_Factory;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler_Factory;
import to.go.lorronia.service.tasks.TaskDeserializerImpl_Factory;
import to.go.db.MailDatabase;
import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftAPI_Factory;
import to.go.dordetro.FolderAPI;
import to.go.dordetro.FolderAPI_Factory;
import to.go.dordetro.FolderService;
import to.go.dordetro.FolderService_Factory;
import to.go.dordetro.FolderStore;
import to.go.dordetro.FolderStore_Factory;
import to.go.velrotia.EventBuilder;
import to.go.velrotia.MedusaEventManager;
import to.go.velrotia.MedusaEventManager_Factory;
import to.go.velrotia.MedusaService;
import to.go.velrotia.MedusaService_Factory;
import to.go.velrotia.MedusaStore;
import to.go.velrotia.MedusaStore_Factory;
import to.go.velrotia.PeriodicSender;
import to.go.velrotia.PeriodicSender_Factory;
import to.go.velrotia.PeriodicSender_Factory_Impl;
import to.go.velrotia.api.MedusaApi;
import to.go.velrotia.api.MedusaApi_Factory;
import to.go.ixvatra.MessageAPI;
import to.go.ixvatra.MessageAPI_Factory;
import to.go.ixvatra.MessageService;
import to.go.ixvatra.MessageService_Factory;
import to.go.torvonex.queue.QueueManager_Factory;
import to.go.torvonex.queue.TaskQueue_Factory;
import to.go.torvonex.queue.TaskStatusManager_Factory;
import to.go.torvonex.queue.TaskStore_Factory;
import to.go.torvonex.queue.UndoableTaskQueue_Factory;
import to.go.torvonex.scheduler.ErrorReporter;
import to.go.torvonex.scheduler.ErrorReporter_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial_Factory_Impl;
import to.go.torvonex.scheduler.Scheduler_Factory;
import to.go.dalvetec.service.workers.SyncThreadWorker;
import to.go.dalvetec.service.workers.SyncThreadWorker_Factory;
import to.go.dalvetec.service.workers.SyncThreadWorker_Factory_Impl;
import to.go.obtelix.ThreadAPI_Factory;
import to.go.obtelix.ThreadService_Factory;
import to.go.obtelix.ThreadSyncStore_Factory;

/**
 * Root component. It holds the app-wide providers that every session graph draws on through its
 * appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventBuilder.Factory> factoryProvider;

  private Provider<AutoLoginViewModel.Factory> factoryProvider2;

  private Provider<UriRequestBody.Factory> factoryProvider3;

  private Provider<FeedbackActivityViewModel.Factory> factoryProvider4;

  private Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider5;

  private Provider<CrashReportingWorker.Factory> factoryProvider6;

  /**
   * App-level worker map. The session graph builds its own map, which also includes the crash
   * reporting worker taken from this component.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfIWorkerFactoryOfProvider;

  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Graph for a single session. Every DoubleCheck-wrapped provider returns one shared instance per
   * SessionComponentImpl, so a new session component gets fresh services, databases and stores.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private Provider<AccountInfoApi> accountInfoApiProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<AccountStore> accountStoreProvider;

    private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

    private Provider<BannerStore> bannerStoreProvider;

    private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindEmailTemplateWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindFeatureSettingsWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindFetchThreadWorkerFactoryProvider;

    private Provider<IWorkerFactory<? extends ListenableWorker>> bindLookupContactWorkerFactoryProvider;

    private Provider<ContactStore> contactStoreProvider;

    private Provider<ContactsApi> contactsApiProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private Provider<DownloadAPI> downloadAPIProvider;

    private Provider<DraftAPI> draftAPIProvider;

    private Provider<EmailTemplateAPI> emailTemplateAPIProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private Provider<EmailTemplateStore> emailTemplateStoreProvider;

    /**
     * Kept as the concrete factory type because it is only handed to the matching _Impl wrapper,
     * not injected directly. The same applies to the other *_Factory fields.
     */
    private EmailTemplateWorker_Factory emailTemplateWorkerProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<SyncThreadWorker.Factory> factoryProvider;

    private Provider<PeriodicSender.Factory> factoryProvider2;

    private Provider<LookupContactWorker.Factory> factoryProvider3;

    private Provider<EmailTemplateWorker.Factory> factoryProvider4;

    private Provider<FeatureSettingsWorker.Factory> factoryProvider5;

    private Provider<FixedTimeDelayedRetrial.Factory> factoryProvider6;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private Provider<FeatureSettingsApi> featureSettingsApiProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private Provider<FeatureSettingsStore> featureSettingsStoreProvider;

    private FeatureSettingsWorker_Factory featureSettingsWorkerProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private FixedTimeDelayedRetrial_Factory fixedTimeDelayedRetrialProvider;

    private Provider<FolderAPI> folderAPIProvider;

    private Provider<FolderService> folderServiceProvider;

    private Provider<FolderStore> folderStoreProvider;

    private Provider<IcsApi> icsApiProvider;

    private Provider<IcsService> icsServiceProvider;

    private LookupContactWorker_Factory lookupContactWorkerProvider;

    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfIWorkerFactoryOfProvider;

    private Provider<MedusaApi> medusaApiProvider;

    private Provider<MedusaEventManager> medusaEventManagerProvider;

    private Provider<MedusaService> medusaServiceProvider;

    private Provider<MedusaStore> medusaStoreProvider;

    private Provider<MessageAPI> messageAPIProvider;

    private Provider<MessageService> messageServiceProvider;

    private Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

    private PeriodicSender_Factory periodicSenderProvider;

    private Provider<Long> provideAccountIdProvider;

    private Provider<IAccountInfoApi> provideAccountInfoApiProvider;

    private Provider<String> provideApiBaseUrlProvider;

    private Provider<MailDatabase> provideAppDbProvider;

    private Provider<Retrofit> provideBLLRetrofitInstanceProvider;

    private Provider<String> provideBllBaseUrlProvider;

    private Provider<Retrofit> provideCalendarRetrofitInstanceProvider;

    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

    private Provider<String> provideEmailProvider;

    /**
     * Wiring order matters. Each create call captures the value the field holds at that moment, so
     * a provider must be assigned before any later line passes it on. Moving a line above its
     * dependency would hand over null. The unchecked warning is suppressed for the raw Provider
     * casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final to.go.bratanix.components.session.module.RetrofitModule retrofitModule, final ApiModule apiModule, final DataBaseModule dataBaseModule, final SessionModule sessionModule, final CalendarModule calendarModule) {
      // Assigned first. Session ID, base URLs, store prefix, mail ID number, email and account ID
      // are all derived from this store.
      this.provideSessionStoreProvider = DoubleCheck.provider(SessionModule_ProvideSessionStoreFactory.create(sessionModule, appComponent.provideApplicationContextProvider));
      // Memoized. The session ID is read once per component, so a later change in the session
      // store does not reach Retrofit instances that were already built.
      this.provideSessionIDProvider = DoubleCheck.provider(SessionModule_ProvideSessionIDFactory.create(sessionModule, provideSessionStoreProvider));
      this.providerMailBaseUrlProvider = DoubleCheck.provider(SessionModule_ProviderMailBaseUrlFactory.create(sessionModule, provideSessionStoreProvider));
      // A single interceptor instance is shared by every session Retrofit instance below.
      this.networkErrorInterceptorProvider = DoubleCheck.provider(NetworkErrorInterceptor_Factory.create());
      // Mail Retrofit. It is built from the session ID and the mail base URL and backs the
      // message, search, thread, folder, download-meta, status and drafts APIs.
      this.provideMailRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideMailRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, providerMailBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideMessageAPIProvider = DoubleCheck.provider(ApiModule_ProvideMessageAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.messageAPIProvider = DoubleCheck.provider(MessageAPI_Factory.create(provideMessageAPIProvider));
      this.provideStorePrefixProvider = DoubleCheck.provider(SessionModule_ProvideStorePrefixFactory.create(sessionModule, provideSessionStoreProvider));
      // The mail database is opened lazily on the first get() and then shared by the message,
      // search, ICS event, read receipt, thread and folder DAOs.
      this.provideAppDbProvider = DoubleCheck.provider(DataBaseModule_ProvideAppDbFactory.create(dataBaseModule, appComponent.provideApplicationContextProvider, provideStorePrefixProvider, appComponent.mailMigrationManagerProvider));
      this.provideMessageDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideMessageDaoFactory.create(dataBaseModule, provideAppDbProvider));
      this.provideSearchAPIProvider = DoubleCheck.provider(ApiModule_ProvideSearchAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.provideSearchDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideSearchDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // One SearchService per session, shared by MessageService, ThreadService and
      // SyncThreadWorker.
      this.searchServiceProvider = DoubleCheck.provider(SearchService_Factory.create(provideSearchAPIProvider, provideSearchDaoProvider));
      this.provideApiBaseUrlProvider = DoubleCheck.provider(SessionModule_ProvideApiBaseUrlFactory.create(sessionModule, provideSessionStoreProvider));
      // Calendar Retrofit is the only one that takes both the mail base URL and the API base URL.
      this.provideCalendarRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideCalendarRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, providerMailBaseUrlProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideIcsAPIProvider = DoubleCheck.provider(ApiModule_ProvideIcsAPIFactory.create(apiModule, provideCalendarRetrofitInstanceProvider));
      this.icsApiProvider = DoubleCheck.provider(IcsApi_Factory.create(provideIcsAPIProvider));
      this.provideIcsEventDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideIcsEventDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // Downloads use the app-level file Retrofit instance, not one built from this session's ID.
      // Download metadata goes through the mail Retrofit instance on the next line.
      this.provideDownloadAPIProvider = DoubleCheck.provider(ApiModule_ProvideDownloadAPIFactory.create(apiModule, appComponent.provideFileRetrofitInstanceProvider));
      this.provideDownloadMetaAPIProvider = DoubleCheck.provider(ApiModule_ProvideDownloadMetaAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.downloadAPIProvider = DoubleCheck.provider(DownloadAPI_Factory.create(provideDownloadAPIProvider, provideDownloadMetaAPIProvider));
      this.fileDownloaderProvider = DoubleCheck.provider(FileDownloader_Factory.create(appComponent.provideApplicationContextProvider, downloadAPIProvider));
      this.icsServiceProvider = DoubleCheck.provider(IcsService_Factory.create(icsApiProvider, provideIcsEventDaoProvider, fileDownloaderProvider));
      this.provideReadReceiptDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideReadReceiptDaoFactory.create(dataBaseModule, provideAppDbProvider));
      this.messageServiceProvider = DoubleCheck.provider(MessageService_Factory.create(messageAPIProvider, provideMessageDaoProvider, searchServiceProvider, icsServiceProvider, provideReadReceiptDaoProvider));
      this.provideThreadAPIProvider = DoubleCheck.provider(ApiModule_ProvideThreadAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.threadAPIProvider = DoubleCheck.provider(ThreadAPI_Factory.create(provideThreadAPIProvider));
      this.provideThreadDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideThreadDaoFactory.create(dataBaseModule, provideAppDbProvider));
      this.threadSyncStoreProvider = DoubleCheck.provider(ThreadSyncStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.threadServiceProvider = DoubleCheck.provider(ThreadService_Factory.create(threadAPIProvider, provideThreadDaoProvider, threadSyncStoreProvider, searchServiceProvider));
      this.provideFolderAPIProvider = DoubleCheck.provider(ApiModule_ProvideFolderAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      this.folderAPIProvider = DoubleCheck.provider(FolderAPI_Factory.create(provideFolderAPIProvider));
      this.provideFolderDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideFolderDaoFactory.create(dataBaseModule, provideAppDbProvider));
      // Not wrapped in DoubleCheck, so FolderService receives an unmemoized provider here rather
      // than one shared per session.
      this.folderStoreProvider = FolderStore_Factory.create(appComponent.provideApplicationContextProvider);
      this.folderServiceProvider = DoubleCheck.provider(FolderService_Factory.create(folderAPIProvider, provideFolderDaoProvider, folderStoreProvider));
      // Worker providers are left unmemoized on purpose. Each worker run needs its own instance,
      // and only the factory wrapper on the following lines is shared.
      this.syncThreadWorkerProvider = SyncThreadWorker_Factory.create(messageServiceProvider, searchServiceProvider, threadServiceProvider, folderServiceProvider);
      this.factoryProvider = SyncThreadWorker_Factory_Impl.create(syncThreadWorkerProvider);
      // The raw cast lets a SyncThreadWorker.Factory provider sit in the map typed as
      // IWorkerFactory. Generics are not checked here, so a type mismatch would only show up when
      // the map entry is used.
      this.bindFetchThreadWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider);
      this.provideContactRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideContactRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideContactsAPIProvider = DoubleCheck.provider(ApiModule_ProvideContactsAPIFactory.create(apiModule, provideContactRetrofitInstanceProvider));
      this.contactsApiProvider = DoubleCheck.provider(ContactsApi_Factory.create(provideContactsAPIProvider));
      // The contacts database is separate from the mail database and has its own migration
      // manager. It uses the same store prefix as the mail database.
      this.provideContactsDbProvider = DoubleCheck.provider(DataBaseModule_ProvideContactsDbFactory.create(dataBaseModule, appComponent.provideApplicationContextProvider, provideStorePrefixProvider, appComponent.contactsMigrationManagerProvider));
      this.provideContactDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideContactDaoFactory.create(dataBaseModule, provideContactsDbProvider));
      this.contactStoreProvider = DoubleCheck.provider(ContactStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.provideMailIdNumberProvider = DoubleCheck.provider(SessionModule_ProvideMailIdNumberFactory.create(sessionModule, provideSessionStoreProvider));
      // The work queue is keyed by the session's mail ID number. The contacts, email template and
      // feature settings services share this one queue.
      this.workQueueProvider = DoubleCheck.provider(WorkQueue_Factory.create(appComponent.provideApplicationContextProvider, provideMailIdNumberProvider));
      this.provideMedusaRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideMedusaRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideMedusaAPIProvider = DoubleCheck.provider(ApiModule_ProvideMedusaAPIFactory.create(apiModule, provideMedusaRetrofitInstanceProvider));
      this.medusaApiProvider = DoubleCheck.provider(MedusaApi_Factory.create(provideMedusaAPIProvider));
      this.medusaStoreProvider = DoubleCheck.provider(MedusaStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // The PeriodicSender factory is not memoized. MedusaService gets the wrapped factory and
      // creates senders from it on demand.
      this.periodicSenderProvider = PeriodicSender_Factory.create(appComponent.provideBackgroundMonitorProvider);
      this.factoryProvider2 = PeriodicSender_Factory_Impl.create(periodicSenderProvider);
      this.medusaServiceProvider = DoubleCheck.provider(MedusaService_Factory.create(medusaApiProvider, medusaStoreProvider, factoryProvider2));
      // Left unscoped. ContactsService, AppForegroundTimeService and ErrorReporter each receive
      // this provider, but all of them reach the same memoized MedusaService through it.
      this.medusaEventManagerProvider = MedusaEventManager_Factory.create(appComponent.factoryProvider, medusaServiceProvider);
      this.provideEmailProvider = DoubleCheck.provider(SessionModule_ProvideEmailFactory.create(sessionModule, provideSessionStoreProvider));
      this.contactsServiceProvider = DoubleCheck.provider(ContactsService_Factory.create(contactsApiProvider, provideContactDaoProvider, contactStoreProvider, workQueueProvider, medusaEventManagerProvider, appComponent.provideBackgroundMonitorProvider, provideEmailProvider));
      this.lookupContactWorkerProvider = LookupContactWorker_Factory.create(contactsServiceProvider);
      this.factoryProvider3 = LookupContactWorker_Factory_Impl.create(lookupContactWorkerProvider);
      // Same raw-cast pattern as the sync worker entry. The lookup contact, email template and
      // feature settings factories follow it.
      this.bindLookupContactWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider3);
      // Registry Retrofit uses the API base URL and is used only by the email template API.
      this.provideRegistryRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideRegistryRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideEmailTemplateApiProvider = DoubleCheck.provider(ApiModule_ProvideEmailTemplateApiFactory.create(apiModule, provideRegistryRetrofitInstanceProvider));
      this.emailTemplateAPIProvider = DoubleCheck.provider(EmailTemplateAPI_Factory.create(provideEmailTemplateApiProvider));
      this.emailTemplateStoreProvider = DoubleCheck.provider(EmailTemplateStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.emailTemplateServiceProvider = DoubleCheck.provider(EmailTemplateService_Factory.create(emailTemplateAPIProvider, workQueueProvider, emailTemplateStoreProvider));
      this.emailTemplateWorkerProvider = EmailTemplateWorker_Factory.create(emailTemplateServiceProvider);
      this.factoryProvider4 = EmailTemplateWorker_Factory_Impl.create(emailTemplateWorkerProvider);
      this.bindEmailTemplateWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider4);
      this.provideBllBaseUrlProvider = DoubleCheck.provider(SessionModule_ProvideBllBaseUrlFactory.create(sessionModule, provideSessionStoreProvider));
      // BLL Retrofit uses its own base URL. Both the feature settings API and the account info API
      // are built on it.
      this.provideBLLRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideBLLRetrofitInstanceFactory.create(retrofitModule, provideSessionIDProvider, provideBllBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideFeatureSettingsApiProvider = DoubleCheck.provider(ApiModule_ProvideFeatureSettingsApiFactory.create(apiModule, provideBLLRetrofitInstanceProvider));
      this.featureSettingsApiProvider = DoubleCheck.provider(FeatureSettingsApi_Factory.create(provideFeatureSettingsApiProvider));
      this.featureSettingsStoreProvider = DoubleCheck.provider(FeatureSettingsStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.featureSettingsServiceProvider = DoubleCheck.provider(FeatureSettingsService_Factory.create(featureSettingsApiProvider, featureSettingsStoreProvider, workQueueProvider));
      this.featureSettingsWorkerProvider = FeatureSettingsWorker_Factory.create(featureSettingsServiceProvider);
      this.factoryProvider5 = FeatureSettingsWorker_Factory_Impl.create(featureSettingsWorkerProvider);
      this.bindFeatureSettingsWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider5);
      // Session workers plus the app-wide crash reporting worker
      this.mapOfClassOfAndProviderOfIWorkerFactoryOfProvider = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory<? extends ListenableWorker>>builder(5).put(CrashReportingWorker.class, appComponent.bindCrashReportingWorkerFactoryProvider).put(SyncThreadWorker.class, bindFetchThreadWorkerFactoryProvider).put(LookupContactWorker.class, bindLookupContactWorkerFactoryProvider).put(EmailTemplateWorker.class, bindEmailTemplateWorkerFactoryProvider).put(FeatureSettingsWorker.class, bindFeatureSettingsWorkerFactoryProvider).build();
      // The composite worker factory is memoized per session, so it keeps the session's worker
      // factory providers for the component's lifetime. The size hint of 5 in the map builder
      // matches the five put calls and should track them when a worker is added.
      this.provideCompositeWorkerFactoryProvider = DoubleCheck.provider(to.go.bratanix.components.session.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(mapOfClassOfAndProviderOfIWorkerFactoryOfProvider));
      this.provideAccountIdProvider = DoubleCheck.provider(SessionModule_ProvideAccountIdFactory.create(sessionModule, provideSessionStoreProvider));
      this.provideAccountInfoApiProvider = DoubleCheck.provider(ApiModule_ProvideAccountInfoApiFactory.create(apiModule, provideBLLRetrofitInstanceProvider));
      this.accountInfoApiProvider = DoubleCheck.provider(AccountInfoApi_Factory.create(provideAccountInfoApiProvider));
      this.accountStoreProvider = DoubleCheck.provider(AccountStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.accountServiceProvider = DoubleCheck.provider(AccountService_Factory.create(provideEmailProvider, provideAccountIdProvider, accountInfoApiProvider, accountStoreProvider));
      // The banner store reads from the same FeatureSettingsService instance that the paywall
      // helper uses below.
      this.bannerStoreProvider = DoubleCheck.provider(BannerStore_Factory.create(featureSettingsServiceProvider));
      this.featurePaywallHelperProvider = DoubleCheck.provider(FeaturePaywallHelper_Factory.create(appComponent.provideApplicationContextProvider, featureSettingsServiceProvider, accountServiceProvider, bannerStoreProvider));
      // This mixes app-level providers (background monitor, sessions manager) with session ones
      // (paywall helper, email). The instance therefore lives as long as this session component.
      this.appForegroundTimeServiceProvider = DoubleCheck.provider(AppForegroundTimeService_Factory.create(appComponent.provideBackgroundMonitorProvider, medusaEventManagerProvider, appComponent.sessionsManagerProvider, featurePaywallHelperProvider, provideEmailProvider));
      this.taskDeserializerImplProvider = DoubleCheck.provider(TaskDeserializerImpl_Factory.create());
      // The raw cast passes TaskDeserializerImpl where the task store expects its deserializer
      // type.
      this.taskStoreProvider = DoubleCheck.provider(TaskStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider, (Provider) taskDeserializerImplProvider));
      this.taskQueueProvider = DoubleCheck.provider(TaskQueue_Factory.create(taskStoreProvider));
      // TaskQueue and UndoableTaskQueue are built on the same memoized TaskStore, so both work on
      // one persisted store per session.
      this.undoableTaskQueueProvider = DoubleCheck.provider(UndoableTaskQueue_Factory.create(taskStoreProvider));
      this.taskStatusManagerProvider = DoubleCheck.provider(TaskStatusManager_Factory.create());
      this.queueManagerProvider = DoubleCheck.provider(QueueManager_Factory.create(taskQueueProvider, undoableTaskQueueProvider, taskStatusManagerProvider, appComponent.provideRemoteConfigManagerInstanceProvider));
      // Not memoized. The scheduler gets the retrial factory and creates a new
      // FixedTimeDelayedRetrial for each use.
      this.fixedTimeDelayedRetrialProvider = FixedTimeDelayedRetrial_Factory.create(appComponent.networkConnectionMonitorProvider, appComponent.provideBackgroundMonitorProvider);
      this.factoryProvider6 = FixedTimeDelayedRetrial_Factory_Impl.create(fixedTimeDelayedRetrialProvider);
      this.provideStatusApiProvider = DoubleCheck.provider(ApiModule_ProvideStatusApiFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      // Error reporting goes through the mail Retrofit status API and the session ID, and also
      // reaches the app-level bug reporter and network monitor.
      this.errorReporterProvider = DoubleCheck.provider(ErrorReporter_Factory.create(provideSessionIDProvider, provideStatusApiProvider, medusaEventManagerProvider, appComponent.bugReporterProvider, appComponent.networkConnectionMonitorProvider));
      this.schedulerProvider = DoubleCheck.provider(Scheduler_Factory.create(factoryProvider6, errorReporterProvider));
      this.batchRequestTaskHandlerProvider = DoubleCheck.provider(BatchRequestTaskHandler_Factory.create());
      this.provideDraftsAPIProvider = DoubleCheck.provider(ApiModule_ProvideDraftsAPIFactory.create(apiModule, provideMailRetrofitInstanceProvider));
      // Drafts go through the mail Retrofit instance and also read the app-level remote config
      // manager, which QueueManager shares as well.
      this.draftAPIProvider = DoubleCheck.provider(DraftAPI_Factory.create(provideDraftsAPIProvider, appComponent.provideRemoteConfigManagerInstanceProvider));
    }
  }
}
