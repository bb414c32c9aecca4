package to.go.bratanix.components.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import to.go.melberio.AccountService;
import to.go.melbevo.AliasService;
import to.go.brimeza.SessionAPI_Factory;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarRepository;
import to.go.ralrazo.CalendarRepository_Factory;
import to.go.ralrazo.CalendarService;
import to.go.ralrazo.CalendarService_Factory;
import to.go.ralrazo.CalendarStore;
import to.go.bratanix.DnsConfigDialogViewModel;
import to.go.bratanix.DnsConfigDialogViewModel_Factory;
import to.go.bratanix.HomeFragmentViewModel_Factory;
import to.go.bratanix.TitanMaxTrialInfoViewModel_Factory;
import to.go.bratanix.UpgradePlanViewModel;
import to.go.bratanix.UpgradePlanViewModel_Factory;
import to.go.bratanix.UpgradePlanViewModel_Factory_Impl;
import to.go.bratanix.account.ChangePasswordViewModel;
import to.go.bratanix.account.ChangePasswordViewModel_Factory;
import to.go.bratanix.account.SwitchAccountDialogViewModel_Factory;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel_Factory;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel_Factory_Impl;
import to.go.bratanix.amplitude.AmplitudeSessionService;
import to.go.bratanix.amplitude.AmplitudeSessionService_Factory;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel_Factory;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel_Factory_Impl;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel_Factory;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel_Factory_Impl;
import to.go.bratanix.calendar.CalendarEventDetailViewModel;
import to.go.bratanix.calendar.CalendarEventDetailViewModel_Factory;
import to.go.bratanix.calendar.CalendarEventViewModel;
import to.go.bratanix.calendar.CalendarEventViewModel_Factory;
import to.go.bratanix.calendar.CalendarEventViewModel_Factory_Impl;
import to.go.bratanix.calendar.CalendarFragmentViewModel;
import to.go.bratanix.calendar.CalendarFragmentViewModel_Factory;
import to.go.bratanix.calendar.CalendarListAdapter;
import to.go.bratanix.calendar.CalendarListAdapter_Factory;
import to.go.bratanix.calendar.CalendarListAdapter_Factory_Impl;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.calendar.CreateEventViewModel_Factory;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.canny.CannyService_Factory;
import to.go.bratanix.canny.CannyTokenStore;
import to.go.bratanix.canny.CannyTokenStore_Factory;
import to.go.bratanix.client_attributes.AttributeService;
import to.go.bratanix.client_attributes.AttributeService_Factory;
import to.go.bratanix.client_attributes.AttributesAPI;
import to.go.bratanix.client_attributes.AttributesAPI_Factory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.ApiModule_ProvideAttributeApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCannyApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideChangePasswordApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDeltaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideGmailSyncApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePushAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideResetAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSessionAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideUpdateAmplitudeSessionApiFactory;
import to.go.bratanix.components.session.module.CalendarModule;
import to.go.bratanix.components.session.module.CalendarModule_ProvideHttpClientFactoryFactory;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchSuggestionsDaoFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideNotificationRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.composer.ComposerViewModel_Factory;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.composer.DraftProcessor_Factory;
import to.go.bratanix.composer.ScheduleSendViewModel;
import to.go.bratanix.composer.ScheduleSendViewModel_Factory;
import to.go.bratanix.composer.ScheduleSendViewModel_Factory_Impl;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter_Factory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter_Factory_Impl;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel_Factory;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallAPIHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallAPIHelper_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel_Factory_Impl;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel_Factory_Impl;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.folder.MoveToFolderViewModel;
import to.go.bratanix.folder.MoveToFolderViewModel_Factory;
import to.go.bratanix.folder.MoveToFolderViewModel_Factory_Impl;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel_Factory;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter_Factory;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter_Factory_Impl;
import to.go.bratanix.home.thread.BulkThreadActionsHandler;
import to.go.bratanix.home.thread.BulkThreadActionsHandler_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModel_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModel_Factory_Impl;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel_Factory;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel_Factory_Impl;
import to.go.bratanix.home.thread.UiFoldersHelper_Factory;
import to.go.bratanix.login.LogoutService_Factory;
import to.go.bratanix.message.ReadRecipientsDialogViewModel_Factory;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.EventReminderNotificationHandler_Factory;
import to.go.bratanix.notification.FollowupReminderNotificationHandler_Factory;
import to.go.bratanix.notification.NewEmailNotificationHandler_Factory;
import to.go.bratanix.notification.ReadReceiptNotificationHandler_Factory;
import to.go.bratanix.notification.ScheduleCancelNotificationHandler_Factory;
import to.go.bratanix.region.ClusterMigrationManager;
import to.go.bratanix.region.ClusterMigrationManager_Factory;
import to.go.bratanix.reminder.FollowupReminderDialogViewModel_Factory;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.search.SearchActivityViewModel_Factory;
import to.go.bratanix.search.SearchAdapter_Factory;
import to.go.bratanix.search.SearchSuggestionsAdapter_Factory;
import to.go.bratanix.search.SuggestionsService_Factory;
import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.TopThreadSyncService_Factory;
import to.go.prinezo.DnsBannerConfigService;
import to.go.alvalix.DraftSourceStore;
import to.go.garnovan.GmailAccountsStore_Factory;
import to.go.garnovan.GmailSyncApi_Factory;
import to.go.garnovan.GmailSyncService_Factory;
import to.go.teltavo.ThreadInteractionStore_Factory;
import to.go.teltavo.ThreadNotificationService_Factory;
import to.go.zennenex.AccountPreferencesService;
import to.go.melvirex.cassie.PushAPI_Factory;
import to.go.melvirex.cassie.PushService_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;
import to.go.dalvetec.service.PeriodicThreadSyncer_Factory;
import to.go.dalvetec.service.Purger_Factory;
import to.go.dalvetec.service.ResetAPI_Factory;
import to.go.dalvetec.service.SyncService_Factory;
import to.go.dalvetec.service.delta.DeltaAPI;
import to.go.dalvetec.service.delta.DeltaAPI_Factory;
import to.go.dalvetec.service.delta.DeltaHandler;
import to.go.dalvetec.service.delta.DeltaHandler_Factory;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.dalvetec.service.delta.DeltaService_Factory;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor;
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor_Factory;

/**
 * Root app component. App-wide providers are kept here and read by session components through
 * appComponent; per-session providers live in SessionComponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Gives nested components a named reference to this object, so their code can say
   * appComponent.someProvider rather than relying on outer-instance access.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Provides CrashReportingWorker.Factory. It shares its name with a session field of a different
   * type, so inside SessionComponentImpl the unqualified name never refers to this field.
   */
  private Provider<CrashReportingWorker.Factory> factoryProvider6;

  /**
   * Holds the bindings for one session. Providers wrapped with DoubleCheck give one cached
   * instance per SessionComponentImpl, so two sessions never share a scoped service. Unwrapped
   * providers build a new object on every get().
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<AliasService> aliasServiceProvider;

    /**
     * Assisted-injection factories such as this one are stored as their concrete _Factory type.
     * They are only read when the matching _Factory_Impl wraps them into a Provider of the public
     * Factory interface.
     */
    private AlternateEmailViewModel_Factory alternateEmailViewModelProvider;

    private Provider<AmplitudeSessionService> amplitudeSessionServiceProvider;

    private AppAutoStartViewModel_Factory appAutoStartViewModelProvider;

    private Provider<AttachmentHelper> attachmentHelperProvider;

    private Provider<AttributeService> attributeServiceProvider;

    private Provider<AttributesAPI> attributesAPIProvider;

    private Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider;

    private Provider<BulkThreadActionsHandler> bulkThreadActionsHandlerProvider;

    private Provider<CalendarApi> calendarApiProvider;

    private Provider<CalendarEventDetailViewModel> calendarEventDetailViewModelProvider;

    private CalendarEventViewModel_Factory calendarEventViewModelProvider;

    private Provider<CalendarFragmentViewModel> calendarFragmentViewModelProvider;

    private CalendarListAdapter_Factory calendarListAdapterProvider;

    private Provider<CalendarRepository> calendarRepositoryProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<CalendarStore> calendarStoreProvider;

    private Provider<CannyService> cannyServiceProvider;

    private Provider<CannyTokenStore> cannyTokenStoreProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ClusterMigrationManager> clusterMigrationManagerProvider;

    private Provider<ComposerViewModel> composerViewModelProvider;

    private Provider<ContactDeltaProcessor> contactDeltaProcessorProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private Provider<CreateEventViewModel> createEventViewModelProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<DeleteFolderService> deleteFolderServiceProvider;

    private Provider<DeltaAPI> deltaAPIProvider;

    private Provider<DeltaHandler> deltaHandlerProvider;

    private Provider<DeltaService> deltaServiceProvider;

    private Provider<DeltaStore> deltaStoreProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider;

    private Provider<DownloadHelper> downloadHelperProvider;

    private DownloadingAttachmentViewModel_Factory downloadingAttachmentViewModelProvider;

    private Provider<DraftProcessor> draftProcessorProvider;

    private Provider<DraftSourceStore> draftSourceStoreProvider;

    private Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

    private EmailTemplateAdapter_Factory emailTemplateAdapterProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private Provider<EmailTemplateViewModel> emailTemplateViewModelProvider;

    private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

    /**
     * Each factoryProviderN holds the Provider of a Factory interface that callers use to build
     * objects with their own runtime arguments. The number is only a distinguishing suffix; the
     * field type tells which factory it is.
     */
    private Provider<ThreadItemViewModel.Factory> factoryProvider12;

    private Provider<ThreadsFragmentViewModel.Factory> factoryProvider13;

    private Provider<FolderListAdapter.Factory> factoryProvider14;

    private Provider<MoveToFolderViewModel.Factory> factoryProvider15;

    private Provider<CalendarListAdapter.Factory> factoryProvider16;

    private Provider<CalendarEventViewModel.Factory> factoryProvider17;

    private Provider<AppAutoStartViewModel.Factory> factoryProvider18;

    private Provider<ScheduleSendViewModel.Factory> factoryProvider19;

    private Provider<AlternateEmailViewModel.Factory> factoryProvider20;

    private Provider<DownloadingAttachmentViewModel.Factory> factoryProvider21;

    private Provider<EmailTemplateAdapter.Factory> factoryProvider22;

    private Provider<FeaturePaywallDialogFragmentViewModel.Factory> factoryProvider23;

    private Provider<FeaturePaywallDialogFragmentBViewModel.Factory> factoryProvider24;

    private Provider<UpgradePlanViewModel.Factory> factoryProvider25;

    /**
     * Retrial factory passed to CalendarService, GmailSyncApi, TopThreadSyncService and
     * ClusterMigrationManager. It hides the outer factoryProvider6, so every unqualified use in
     * this class means this retrial factory.
     */
    private Provider<FixedTimeDelayedRetrial.Factory> factoryProvider6;

    private Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider;

    private FeaturePaywallDialogFragmentBViewModel_Factory featurePaywallDialogFragmentBViewModelProvider;

    private FeaturePaywallDialogFragmentViewModel_Factory featurePaywallDialogFragmentViewModelProvider;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private FolderListAdapter_Factory folderListAdapterProvider;

    /**
     * Assignment order in this method is a rule, not style. Each create call stores the Provider
     * references it is given at that moment. A field passed before it is assigned would be stored
     * as null, and the failure would only surface on a later get(). Fields read here but not
     * assigned here must already hold providers before this method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final to.go.bratanix.components.session.module.RetrofitModule retrofitModuleParam,
        final ApiModule apiModuleParam, final DataBaseModule dataBaseModuleParam,
        final SessionModule sessionModuleParam, final CalendarModule calendarModuleParam) {
      // A single cached HTTP client factory, built from the session ID and both base URLs, so
      // every calendar repository call in this session goes through the same client setup.
      this.provideHttpClientFactoryProvider = DoubleCheck.provider(CalendarModule_ProvideHttpClientFactoryFactory.create(calendarModuleParam, provideSessionIDProvider, providerMailBaseUrlProvider, provideApiBaseUrlProvider));
      // Must follow provideHttpClientFactoryProvider, which it takes as an argument.
      this.calendarRepositoryProvider = DoubleCheck.provider(CalendarRepository_Factory.create(provideDatabaseDriverFactoryProvider, provideHttpClientFactoryProvider));
      // Needs calendarApiProvider, calendarStoreProvider and the retrial factory to be assigned
      // already. It is scoped, so the create-event, fragment, event and event-detail view models
      // all see the same CalendarService.
      this.calendarServiceProvider = DoubleCheck.provider(CalendarService_Factory.create(calendarApiProvider, provideCalendarEventsDaoProvider, calendarStoreProvider, calendarRepositoryProvider, factoryProvider6));
      // Unscoped: every get() builds a new view model, while the CalendarService it holds stays
      // the per-session instance.
      this.createEventViewModelProvider = CreateEventViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, calendarServiceProvider);
      // Assigned before composerViewModelProvider because the composer receives this provider as
      // its last argument.
      this.draftProcessorProvider = DoubleCheck.provider(DraftProcessor_Factory.create(appComponent.provideApplicationContextProvider, dataServiceProvider, messageServiceProvider, folderServiceProvider, threadServiceProvider, accountPreferencesServiceProvider, aliasServiceProvider, provideEmailProvider));
      this.composerViewModelProvider = ComposerViewModel_Factory.create(dataServiceProvider, messageServiceProvider, provideSessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, aliasServiceProvider, appComponent.provideApplicationContextProvider, provideEmailProvider, draftProcessorProvider);
      this.periodicThreadSyncerProvider = DoubleCheck.provider(PeriodicThreadSyncer_Factory.create(threadServiceProvider, folderServiceProvider));
      // The raw API interface comes from the mail Retrofit instance. DeltaAPI on the next line
      // wraps it, so the provide* provider must be assigned first.
      this.provideDeltaAPIProvider = DoubleCheck.provider(ApiModule_ProvideDeltaAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      this.deltaAPIProvider = DoubleCheck.provider(DeltaAPI_Factory.create(provideDeltaAPIProvider));
      // One cached BulkDeltaProcessor is shared by the folder, thread-detail and delta-service
      // steps below. Each of them receives this same provider, so it must stay ahead of them.
      this.bulkDeltaProcessorProvider = DoubleCheck.provider(BulkDeltaProcessor_Factory.create(folderServiceProvider, threadServiceProvider, deltaStoreProvider));
      this.folderDeltaProcessorProvider = DoubleCheck.provider(FolderDeltaProcessor_Factory.create(folderServiceProvider, deleteFolderServiceProvider, bulkDeltaProcessorProvider));
      this.threadInteractionStoreProvider = DoubleCheck.provider(ThreadInteractionStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // The attribute chain runs in three steps: raw Retrofit interface, then AttributesAPI, then
      // AttributeService. Each step needs the one before it.
      this.provideAttributeApiProvider = DoubleCheck.provider(ApiModule_ProvideAttributeApiFactory.create(apiModuleParam, provideRegistryRetrofitInstanceProvider));
      this.attributesAPIProvider = DoubleCheck.provider(AttributesAPI_Factory.create(provideAttributeApiProvider));
      this.attributeServiceProvider = DoubleCheck.provider(AttributeService_Factory.create(attributesAPIProvider));
      // Assigned before threadDeltaProcessorProvider and threadsFragmentViewModelProvider, which
      // both take it.
      this.threadNotificationServiceProvider = DoubleCheck.provider(ThreadNotificationService_Factory.create(threadInteractionStoreProvider, folderServiceProvider, attributeServiceProvider));
      this.threadDeltaProcessorProvider = DoubleCheck.provider(ThreadDeltaProcessor_Factory.create(threadServiceProvider, searchServiceProvider, threadNotificationServiceProvider));
      // Unscoped, unlike the other delta processors, so ThreadDetailDeltaProcessor receives a
      // provider that builds a fresh MessageDetailsProcessor on each get().
      this.messageDetailsProcessorProvider = MessageDetailsProcessor_Factory.create(messageServiceProvider, searchServiceProvider);
      // Depends on threadDeltaProcessorProvider, messageDetailsProcessorProvider and
      // bulkDeltaProcessorProvider, so it has to follow all three.
      this.threadDetailDeltaProcessorProvider = DoubleCheck.provider(ThreadDetailDeltaProcessor_Factory.create(workQueueProvider, threadDeltaProcessorProvider, messageDetailsProcessorProvider, messageServiceProvider, bulkDeltaProcessorProvider));
      this.gmailAccountsStoreProvider = DoubleCheck.provider(GmailAccountsStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      // The Gmail sync Retrofit instance uses the API base URL only, not the mail base URL, and
      // shares the network error interceptor with the other Retrofit instances.
      this.provideGmailSyncRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideGmailSyncRetrofitInstanceFactory.create(retrofitModuleParam, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideGmailSyncApiProvider = DoubleCheck.provider(ApiModule_ProvideGmailSyncApiFactory.create(apiModuleParam, provideGmailSyncRetrofitInstanceProvider));
      this.gmailSyncApiProvider = DoubleCheck.provider(GmailSyncApi_Factory.create(factoryProvider6, appComponent.provideProductOriginProvider, appComponent.provideProductTypeProvider, provideGmailSyncApiProvider));
      this.gmailSyncServiceProvider = DoubleCheck.provider(GmailSyncService_Factory.create(gmailAccountsStoreProvider, gmailSyncApiProvider));
      // Needs gmailSyncServiceProvider, which is built just above from the accounts store and
      // GmailSyncApi.
      this.emailDeltaProcessorProvider = DoubleCheck.provider(EmailDeltaProcessor_Factory.create(accountPreferencesServiceProvider, featureSettingsServiceProvider, emailTemplateServiceProvider, aliasServiceProvider, gmailSyncServiceProvider));
      this.contactDeltaProcessorProvider = DoubleCheck.provider(ContactDeltaProcessor_Factory.create(contactsServiceProvider));
      // Collects the folder, thread-detail, email and contact processors together with the app
      // database. All four processor providers must be assigned before this line.
      this.deltaHandlerProvider = DoubleCheck.provider(DeltaHandler_Factory.create(folderDeltaProcessorProvider, threadDetailDeltaProcessorProvider, emailDeltaProcessorProvider, contactDeltaProcessorProvider, provideAppDbProvider));
      this.provideResetAPIProvider = DoubleCheck.provider(ApiModule_ProvideResetAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      // Left unscoped. Only Purger receives this provider, and it gets a new ResetAPI wrapper on
      // each get(); the raw reset interface behind it is cached.
      this.resetAPIProvider = ResetAPI_Factory.create(provideResetAPIProvider);
      this.purgerProvider = DoubleCheck.provider(Purger_Factory.create(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, resetAPIProvider, networkErrorInterceptorProvider));
      // Late in the chain because it needs deltaHandlerProvider and purgerProvider. It is also the
      // last dependency SyncService waits for.
      this.deltaServiceProvider = DoubleCheck.provider(DeltaService_Factory.create(deltaStoreProvider, deltaAPIProvider, deltaHandlerProvider, purgerProvider, appComponent.provideBackgroundMonitorProvider, performanceTrackerProvider, bulkDeltaProcessorProvider));
      // Must come after deltaServiceProvider. NewEmailNotificationHandler,
      // ThreadsFragmentViewModel and ReadReceiptNotificationHandler all take this provider, so
      // they are placed below it.
      this.syncServiceProvider = DoubleCheck.provider(SyncService_Factory.create(folderServiceProvider, threadServiceProvider, periodicThreadSyncerProvider, deltaServiceProvider));
      this.followupReminderNotificationHandlerProvider = DoubleCheck.provider(FollowupReminderNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, notificationUtilsProvider));
      // Depends on syncServiceProvider and followupReminderNotificationHandlerProvider, which are
      // assigned on the lines above it.
      this.newEmailNotificationHandlerProvider = DoubleCheck.provider(NewEmailNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, provideMailIdNumberProvider, appComponent.sessionListStoreProvider, notificationUtilsProvider, appComponent.provideBackgroundMonitorProvider, syncServiceProvider, appComponent.requestIdGeneratorProvider, followupReminderNotificationHandlerProvider));
      // The view-model factory is built first, then wrapped as ThreadItemViewModel.Factory, then
      // handed to the container. SearchActivityViewModel relies on that container further down.
      this.threadItemViewModelProvider = ThreadItemViewModel_Factory.create(contactsServiceProvider, provideEmailProvider, appComponent.provideApplicationContextProvider, dataServiceProvider, medusaEventManagerProvider);
      // Turns the assisted _Factory into a Provider of ThreadItemViewModel.Factory, so callers
      // supply per-item arguments when they create a view model.
      this.factoryProvider12 = ThreadItemViewModel_Factory_Impl.create(threadItemViewModelProvider);
      // Takes factoryProvider12, so it cannot move above the line that assigns it.
      this.threadItemViewModelContainerProvider = ThreadItemViewModelContainer_Factory.create(factoryProvider12);
      this.provideSearchSuggestionsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideSearchSuggestionsDaoFactory.create(dataBaseModuleParam, provideAppDbProvider));
      this.suggestionsServiceProvider = DoubleCheck.provider(SuggestionsService_Factory.create(provideSearchSuggestionsDaoProvider));
      // The search and suggestions adapter factories are created inline with no dependencies. Only
      // threadItemViewModelContainerProvider and suggestionsServiceProvider have to be assigned
      // beforehand.
      this.searchActivityViewModelProvider = SearchActivityViewModel_Factory.create(searchServiceProvider, SearchAdapter_Factory.create(), threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, SearchSuggestionsAdapter_Factory.create(), performanceTrackerProvider);
      this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(appComponent.feedbackReporterProvider, appComponent.sessionsManagerProvider, medusaEventManagerProvider, partnerInfoServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider);
      // Shared by ThreadsFragmentViewModel and MoveToFolderViewModel below, so it must be assigned
      // before either of them.
      this.uiFoldersHelperProvider = UiFoldersHelper_Factory.create(gmailSyncServiceProvider, folderServiceProvider);
      this.bulkThreadActionsHandlerProvider = BulkThreadActionsHandler_Factory.create(dataServiceProvider, medusaEventManagerProvider);
      this.threadsFragmentViewModelProvider = ThreadsFragmentViewModel_Factory.create(uiFoldersHelperProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, threadActionsHandlerProvider, bulkThreadActionsHandlerProvider, gmailSyncServiceProvider, accountPreferencesServiceProvider, threadNotificationServiceProvider, appComponent.provideBackgroundMonitorProvider, appComponent.provideApplicationContextProvider);
      // Callers obtain threads-fragment view models through this Factory interface rather than
      // from threadsFragmentViewModelProvider directly.
      this.factoryProvider13 = ThreadsFragmentViewModel_Factory_Impl.create(threadsFragmentViewModelProvider);
      this.folderListAdapterProvider = FolderListAdapter_Factory.create(appComponent.provideApplicationContextProvider);
      this.factoryProvider14 = FolderListAdapter_Factory_Impl.create(folderListAdapterProvider);
      this.topThreadSyncServiceProvider = DoubleCheck.provider(TopThreadSyncService_Factory.create(threadServiceProvider, appComponent.provideBackgroundMonitorProvider, performanceTrackerProvider, folderServiceProvider, factoryProvider6));
      this.moveToFolderViewModelProvider = MoveToFolderViewModel_Factory.create(uiFoldersHelperProvider);
      this.factoryProvider15 = MoveToFolderViewModel_Factory_Impl.create(moveToFolderViewModelProvider);
      // Reads provideCalendarDbProvider, which is not assigned in this method and must already be
      // set when it runs.
      this.calendarFragmentViewModelProvider = CalendarFragmentViewModel_Factory.create(provideCalendarDbProvider, calendarServiceProvider);
      this.calendarListAdapterProvider = CalendarListAdapter_Factory.create(appComponent.provideApplicationContextProvider);
      this.factoryProvider16 = CalendarListAdapter_Factory_Impl.create(calendarListAdapterProvider);
      this.calendarEventViewModelProvider = CalendarEventViewModel_Factory.create(appComponent.provideApplicationContextProvider, calendarServiceProvider, provideEmailProvider);
      this.factoryProvider17 = CalendarEventViewModel_Factory_Impl.create(calendarEventViewModelProvider);
      this.calendarEventDetailViewModelProvider = CalendarEventDetailViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, calendarServiceProvider);
      // The notification Retrofit instance is built from both base URLs. The push chain on the
      // next lines needs the raw interface, then PushAPI, then PushService, in that order.
      this.provideNotificationRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationRetrofitInstanceFactory.create(retrofitModuleParam, provideSessionIDProvider, providerMailBaseUrlProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.providePushAPIProvider = DoubleCheck.provider(ApiModule_ProvidePushAPIFactory.create(apiModuleParam, provideNotificationRetrofitInstanceProvider));
      this.pushAPIProvider = DoubleCheck.provider(PushAPI_Factory.create(providePushAPIProvider));
      // Combines the session PushAPI with app-wide Intercom and two Firebase instances, one for
      // mail and one for calendar, all read from appComponent.
      this.pushServiceProvider = DoubleCheck.provider(PushService_Factory.create(pushAPIProvider, appComponent.provideIntercomServiceProvider, appComponent.provideMailFirebaseInstanceProvider, appComponent.provideCalendarFirebaseInstanceProvider));
      this.eventReminderNotificationHandlerProvider = DoubleCheck.provider(EventReminderNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, provideMailIdNumberProvider, notificationUtilsProvider));
      this.readReceiptNotificationHandlerProvider = DoubleCheck.provider(ReadReceiptNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, contactsServiceProvider, notificationUtilsProvider, syncServiceProvider, featureSettingsServiceProvider));
      this.scheduleCancelNotificationHandlerProvider = DoubleCheck.provider(ScheduleCancelNotificationHandler_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, notificationUtilsProvider, dataServiceProvider));
      this.dnsConfigDialogViewModelProvider = DnsConfigDialogViewModel_Factory.create(partnerInfoServiceProvider, dnsBannerConfigServiceProvider, provideEmailProvider, provideAccountIdProvider, medusaEventManagerProvider);
      this.readRecipientsDialogViewModelProvider = ReadRecipientsDialogViewModel_Factory.create(messageServiceProvider);
      this.appAutoStartViewModelProvider = AppAutoStartViewModel_Factory.create(appComponent.provideAutoStartHelperProvider);
      this.factoryProvider18 = AppAutoStartViewModel_Factory_Impl.create(appAutoStartViewModelProvider);
      this.switchAccountDialogViewModelProvider = SwitchAccountDialogViewModel_Factory.create(appComponent.sessionsManagerProvider, medusaEventManagerProvider, featurePaywallHelperProvider);
      // The change-password API uses the BLL Retrofit instance, while session and logout calls
      // below go through the mail Retrofit instance.
      this.provideChangePasswordApiProvider = DoubleCheck.provider(ApiModule_ProvideChangePasswordApiFactory.create(apiModuleParam, provideBLLRetrofitInstanceProvider));
      this.provideSessionAPIProvider = DoubleCheck.provider(ApiModule_ProvideSessionAPIFactory.create(apiModuleParam, provideMailRetrofitInstanceProvider));
      this.sessionAPIProvider = DoubleCheck.provider(SessionAPI_Factory.create(provideSessionAPIProvider));
      // Needs sessionAPIProvider from the line above. ChangePasswordViewModel then takes this
      // logout service, so this line must stay ahead of it.
      this.logoutServiceProvider = DoubleCheck.provider(LogoutService_Factory.create(networkErrorInterceptorProvider, provideMailIdNumberProvider, appComponent.sessionsManagerProvider, sessionAPIProvider, notificationUtilsProvider, appComponent.provideApplicationContextProvider));
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideAccountIdProvider, provideChangePasswordApiProvider, logoutServiceProvider);
      // The schedule-send factory takes no injected dependencies, so create() has no arguments.
      this.scheduleSendViewModelProvider = ScheduleSendViewModel_Factory.create();
      this.factoryProvider19 = ScheduleSendViewModel_Factory_Impl.create(scheduleSendViewModelProvider);
      this.followupReminderDialogViewModelProvider = FollowupReminderDialogViewModel_Factory.create(reminderServiceProvider, appComponent.provideApplicationContextProvider);
      this.alternateEmailViewModelProvider = AlternateEmailViewModel_Factory.create(appComponent.provideApplicationContextProvider, accountServiceProvider, medusaEventManagerProvider, provideEmailProvider, appComponent.sessionsManagerProvider);
      this.factoryProvider20 = AlternateEmailViewModel_Factory_Impl.create(alternateEmailViewModelProvider);
      this.downloadingAttachmentViewModelProvider = DownloadingAttachmentViewModel_Factory.create(downloadHelperProvider, performanceTrackerProvider);
      this.factoryProvider21 = DownloadingAttachmentViewModel_Factory_Impl.create(downloadingAttachmentViewModelProvider);
      this.emailTemplateViewModelProvider = EmailTemplateViewModel_Factory.create(emailTemplateServiceProvider, featureSettingsServiceProvider);
      this.emailTemplateAdapterProvider = EmailTemplateAdapter_Factory.create(appComponent.provideApplicationContextProvider);
      this.factoryProvider22 = EmailTemplateAdapter_Factory_Impl.create(emailTemplateAdapterProvider);
      this.titanMaxTrialInfoViewModelProvider = TitanMaxTrialInfoViewModel_Factory.create(appComponent.provideApplicationContextProvider, featurePaywallHelperProvider, provideFirstLoginProvider, medusaEventManagerProvider);
      // Cached and shared by both paywall dialog view models, so it must be assigned before either
      // of their factories.
      this.featurePaywallAPIHelperProvider = DoubleCheck.provider(FeaturePaywallAPIHelper_Factory.create());
      this.featurePaywallDialogFragmentViewModelProvider = FeaturePaywallDialogFragmentViewModel_Factory.create(featurePaywallHelperProvider, appComponent.provideApplicationContextProvider, provideFirstLoginProvider, medusaEventManagerProvider, featurePaywallAPIHelperProvider);
      this.factoryProvider23 = FeaturePaywallDialogFragmentViewModel_Factory_Impl.create(featurePaywallDialogFragmentViewModelProvider);
      this.featurePaywallDialogFragmentBViewModelProvider = FeaturePaywallDialogFragmentBViewModel_Factory.create(featurePaywallHelperProvider, appComponent.provideApplicationContextProvider, provideFirstLoginProvider, accountPreferencesServiceProvider, medusaEventManagerProvider, featurePaywallAPIHelperProvider);
      this.factoryProvider24 = FeaturePaywallDialogFragmentBViewModel_Factory_Impl.create(featurePaywallDialogFragmentBViewModelProvider);
      this.giftNeoEmailViewModelProvider = GiftNeoEmailViewModel_Factory.create(pygmyServiceProvider, medusaEventManagerProvider, appComponent.provideRemoteConfigManagerInstanceProvider, provideEmailProvider);
      this.upgradePlanViewModelProvider = UpgradePlanViewModel_Factory.create(appComponent.provideApplicationContextProvider, provideEmailProvider, featureSettingsServiceProvider, medusaEventManagerProvider, provideFirstLoginProvider, featurePaywallHelperProvider);
      this.factoryProvider25 = UpgradePlanViewModel_Factory_Impl.create(upgradePlanViewModelProvider);
      // The integrations Retrofit instance, like the Gmail sync one, is built from the API base
      // URL only. The Canny API built on top of it must come after it.
      this.provideIntegrationsRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory.create(retrofitModuleParam, provideSessionIDProvider, provideApiBaseUrlProvider, networkErrorInterceptorProvider));
      this.provideCannyApiProvider = DoubleCheck.provider(ApiModule_ProvideCannyApiFactory.create(apiModuleParam, provideIntegrationsRetrofitInstanceProvider));
      // The token store is keyed by the session store prefix, so each session's Canny token is
      // stored under that session's prefix.
      this.cannyTokenStoreProvider = DoubleCheck.provider(CannyTokenStore_Factory.create(appComponent.provideApplicationContextProvider, provideStorePrefixProvider));
      this.cannyServiceProvider = DoubleCheck.provider(CannyService_Factory.create(provideCannyApiProvider, cannyTokenStoreProvider, appComponent.sessionsManagerProvider, appComponent.provideBackgroundMonitorProvider));
      this.provideUpdateAmplitudeSessionApiProvider = DoubleCheck.provider(ApiModule_ProvideUpdateAmplitudeSessionApiFactory.create(apiModuleParam, provideMedusaRetrofitInstanceProvider));
      this.amplitudeSessionServiceProvider = DoubleCheck.provider(AmplitudeSessionService_Factory.create(provideUpdateAmplitudeSessionApiProvider));
      // Last in this method. It needs the session store, the app region manager and the retrial
      // factory, all of which are already assigned at this point.
      this.clusterMigrationManagerProvider = DoubleCheck.provider(ClusterMigrationManager_Factory.create(provideSessionStoreProvider, appComponent.regionManagerProvider, factoryProvider6));
    }
  }
}
