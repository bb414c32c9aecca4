package to.go.bratanix.components.app;

import androidx.work.ListenableWorker;

import javax.inject.Provider;

import to.go.melberio.AccountInfoApi;
import to.go.melberio.AccountService;
import to.go.melberio.AccountStore;
import to.go.melbevo.AliasService;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.obvotia.BulkApi;
import to.go.obvotia.BulkService;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarRepository;
import to.go.ralrazo.CalendarService;
import to.go.ralrazo.CalendarStore;
import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.AboutActivity_MembersInjector;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.DnsConfigDialogViewModel;
import to.go.bratanix.TwoFAFragment;
import to.go.bratanix.TwoFAFragment_MembersInjector;
import to.go.bratanix.account.ChangePasswordViewModel;
import to.go.bratanix.account.ManageAccountsActivity;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.account.ManageAccountsActivity_MembersInjector;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel_Factory;
import to.go.bratanix.amplitude.AmplitudeSessionService;
import to.go.bratanix.amplitude.IAmplitudeService;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel_Factory;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.attachments.DownloadingAttachmentViewModel_Factory;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.DnsBanner;
import to.go.bratanix.calendar.CalendarEventDetailViewModel;
import to.go.bratanix.calendar.CalendarEventViewModel_Factory;
import to.go.bratanix.calendar.CalendarFragmentViewModel;
import to.go.bratanix.calendar.CalendarListAdapter_Factory;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.canny.CannyTokenStore;
import to.go.bratanix.client_attributes.AttributeService;
import to.go.bratanix.client_attributes.AttributesAPI;
import to.go.bratanix.components.region.RegionComponent;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapter_Factory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel;
import to.go.bratanix.downloader.DownloadAPI;
import to.go.bratanix.email_template.EmailTemplateAPI;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.email_template.EmailTemplateStore;
import to.go.bratanix.email_template.EmailTemplateWorker_Factory;
import to.go.bratanix.feedback.FeedbackActivity;
import to.go.bratanix.feedback.FeedbackActivityViewModel;
import to.go.bratanix.feedback.FeedbackActivity_MembersInjector;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.folderdelete.EmptyFolderApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragment;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;
import to.go.bratanix.forgot_password.ForgotPasswordFragment_MembersInjector;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment_MembersInjector;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter;
import to.go.bratanix.home.thread.BulkThreadActionsHandler;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;
import to.go.bratanix.intercom.IntercomService;
import to.go.bratanix.login.AutoLoginViewModel;
import to.go.bratanix.login.LoginActivity;
import to.go.bratanix.login.LoginActivity_MembersInjector;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.notification.CancelNotificationHandler_Factory;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.region.ClusterMigrationManager;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.updates.InAppUpdateManager;
import to.go.bratanix.updates.InAppUpdateManager_MembersInjector;
import to.go.zentarel.ContactStore;
import to.go.zentarel.ContactsService;
import to.go.zentarel.api.ContactsApi;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestWorker;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker;
import to.go.lorronia.service.tasks.thread.BulkSlowActionWorker;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker;
import to.go.prinezo.DnsBannerConfigApi;
import to.go.prinezo.DnsBannerConfigService;
import to.go.prinezo.DnsBannerConfigStore;
import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftSourceStore;
import to.go.velrotia.EventBuilder;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesStore;
import to.go.velrelia.RemoteConfigManager;
import to.go.torvonex.scheduler.ErrorReporter;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskWorker;
import to.go.dalvetec.service.delta.DeltaAPI;
import to.go.dalvetec.service.delta.DeltaHandler;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.workers.SyncThreadWorker;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Refers to this same instance. It is handed to every session and region builder, so those
     * child components reach app-level bindings through the one object that created them.
     */
    private final DaggerAppComponent appComponent = this;
    private Provider<SessionsManager> sessionsManagerProvider;
    /**
     * This is not the same binding as factoryProvider inside SessionComponentImpl. The name
     * repeats across the two classes, and the numeric suffixes are not linked between them.
     */
    private Provider<EventBuilder.Factory> factoryProvider;
    private Provider<FeedbackActivityViewModel.Factory> factoryProvider4;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<AutoLoginViewModel.Factory> factoryProvider2;
    private Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider5;
    private Provider<AboutActivityViewModel> aboutActivityViewModelProvider;
    private Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider;
    private Provider<IPendoService> providePendoServiceProvider;
    private Provider<IAmplitudeService> provideAmplitudeServiceProvider;
    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;
    private Provider<AppWorkerFactory> appWorkerFactoryProvider;
    private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;
    private Provider<IntercomService> provideIntercomServiceProvider;
    private Provider<RemoteConfigManager> provideRemoteConfigManagerInstanceProvider;

    /**
     * The inject overloads only delegate to private helpers. The helper's return value is dropped
     * because the caller already holds the instance.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(InAppUpdateManager inAppUpdateManager) {
        injectInAppUpdateManager(inAppUpdateManager);

    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        injectFeedbackActivity(feedbackActivity);

    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(ResetPasswordHelpFragment resetPasswordHelpFragment) {
        injectResetPasswordHelpFragment(resetPasswordHelpFragment);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(ManageAccountsActivity manageAccountsActivity) {
        injectManageAccountsActivity(manageAccountsActivity);
    }

    @Override
    public void inject(TwoFAFragment twoFAFragment) {
        injectTwoFAFragment(twoFAFragment);
    }

    /**
     * The getters return whatever their provider yields on that call. Whether an instance is
     * shared or created anew is a property of the binding behind the provider, not of these
     * methods.
     */
    @Override
    public SessionsManager getSessionsManager() {
        return sessionsManagerProvider.get();
    }

    @Override
    public SessionComponent.Builder getSessionComponentBuilder() {
        // Each call returns a fresh builder, and no session component is cached here. Two calls
        // give two independent builders over the same app component, and the caller owns what it
        // builds.
        return new SessionComponentBuilder(appComponent);
    }

    @Override
    public RegionComponent.Builder getRegionComponentBuilder() {
        // As with the session builder, each call gives a new builder backed by this app component.
        return new RegionComponentBuilder(appComponent);
    }

    @Override
    public IPendoService getPendoService() {
        return providePendoServiceProvider.get();
    }

    @Override
    public IAmplitudeService getAmplitudeService() {
        return provideAmplitudeServiceProvider.get();
    }

    @Override
    public AppWorkerFactory getAppWorkerFactory() {
        return appWorkerFactoryProvider.get();
    }

    @Override
    public FirebaseCrashReporter getFirebaseCrashReporter() {
        return firebaseCrashReporterProvider.get();
    }

    @Override
    public CompositeWorkerFactory getCompositeWorkerFactory() {
        return provideCompositeWorkerFactoryProvider.get();
    }

    @Override
    public IntercomService getIntercomService() {
        return provideIntercomServiceProvider.get();
    }

    /**
     * The login view model arrives as a Provider, not an instance, so the activity chooses when to
     * call get() and how many times. The auto-login factory is resolved once, here, at injection
     * time.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectLoginViewModelProvider(instance, this.loginViewModelProvider);
        LoginActivity_MembersInjector.injectAutoLoginViewModelFactory(instance, this.factoryProvider2.get());
        // The feedback reporter comes from a method call made at each injection, not from a stored
        // provider field.
        LoginActivity_MembersInjector.injectFeedbackReporter(instance, feedbackReporter());
        return instance;
    }

    private InAppUpdateManager injectInAppUpdateManager(InAppUpdateManager instance) {
        // Resolved once with get() when the manager is injected. The manager then holds that
        // instance, not the provider.
        InAppUpdateManager_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteConfigManagerInstanceProvider.get());
        return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        FeedbackActivity_MembersInjector.injectViewModelFactory(instance, this.factoryProvider4.get());
        return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectFactory(instance, this.factoryProvider5.get());
        return instance;
    }

    private ResetPasswordHelpFragment injectResetPasswordHelpFragment(ResetPasswordHelpFragment instance) {
        ResetPasswordHelpFragment_MembersInjector.injectFeedbackReporter(instance, feedbackReporter());
        return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
        AboutActivity_MembersInjector.injectViewModelProvider(instance, this.aboutActivityViewModelProvider);
        return instance;
    }

    private ManageAccountsActivity injectManageAccountsActivity(ManageAccountsActivity instance) {
        ManageAccountsActivity_MembersInjector.injectManageAccountsActivityViewModelProvider(instance, this.manageAccountsActivityViewModelProvider);
        return instance;
    }

    private TwoFAFragment injectTwoFAFragment(TwoFAFragment instance) {
        // Shares loginViewModelProvider with LoginActivity. Whether both screens get the same view
        // model depends on how that provider is bound, not on this method.
        TwoFAFragment_MembersInjector.injectLoginViewModelProvider(instance, this.loginViewModelProvider);
        return instance;
    }

    /**
     * Static nested class, so it holds no implicit reference to the outer component. Any app-level
     * binding it needs must be passed in explicitly, as the builders do with appComponent. Its
     * providers live as long as this session component instance.
     */
    private static final class SessionComponentImpl implements SessionComponent {
        private Provider<AccountInfoApi> accountInfoApiProvider;

        private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

        private Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

        private Provider<AccountService> accountServiceProvider;

        private Provider<AccountStore> accountStoreProvider;

        private Provider<AliasService> aliasServiceProvider;

        /**
         * Fields typed as a _Factory class hold that factory directly rather than behind the
         * Provider interface. The same applies to the appAutoStart, calendarEvent,
         * calendarListAdapter, cancelNotificationHandler, downloadingAttachment,
         * emailTemplateAdapter and emailTemplateWorker fields.
         */
        private AlternateEmailViewModel_Factory alternateEmailViewModelProvider;

        private Provider<AmplitudeSessionService> amplitudeSessionServiceProvider;

        private AppAutoStartViewModel_Factory appAutoStartViewModelProvider;

        private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

        private Provider<AttachmentHelper> attachmentHelperProvider;

        private Provider<AttributeService> attributeServiceProvider;

        private Provider<AttributesAPI> attributesAPIProvider;

        private Provider<BannerFactory> bannerFactoryProvider;

        private Provider<BannerStore> bannerStoreProvider;

        private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

        private Provider<BatchRequestWorker> batchRequestWorkerProvider;

        /**
         * The bind... fields are widened to TaskWorker<? extends Task>, so workers for different
         * task types share one field type. The concrete workers keep their exact types in fields
         * such as batchRequestWorkerProvider and createDraftWorkerProvider.
         */
        private Provider<TaskWorker<? extends Task>> bindBatchRequestWorkerProvider;

        private Provider<TaskWorker<? extends Task>> bindBulkSlowActionWorkerProvider;

        private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindDeleteThreadExecutorProvider;

        /**
         * Widened to IWorkerFactory<? extends ListenableWorker>, so factories for different
         * WorkManager worker classes share one field type.
         */
        private Provider<IWorkerFactory<? extends ListenableWorker>> bindEmailTemplateWorkerFactoryProvider;

        private Provider<IWorkerFactory<? extends ListenableWorker>> bindFeatureSettingsWorkerFactoryProvider;

        private Provider<IWorkerFactory<? extends ListenableWorker>> bindFetchThreadWorkerFactoryProvider;

        private Provider<IWorkerFactory<? extends ListenableWorker>> bindLookupContactWorkerFactoryProvider;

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

        private Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider;

        private Provider<BulkService> bulkServiceProvider;

        private Provider<BulkSlowActionWorker> bulkSlowActionWorkerProvider;

        private Provider<BulkThreadActionsHandler> bulkThreadActionsHandlerProvider;

        private Provider<CalendarApi> calendarApiProvider;

        private Provider<CalendarEventDetailViewModel> calendarEventDetailViewModelProvider;

        private CalendarEventViewModel_Factory calendarEventViewModelProvider;

        private Provider<CalendarFragmentViewModel> calendarFragmentViewModelProvider;

        private CalendarListAdapter_Factory calendarListAdapterProvider;

        private Provider<CalendarRepository> calendarRepositoryProvider;

        private Provider<CalendarService> calendarServiceProvider;

        private Provider<CalendarStore> calendarStoreProvider;

        private CancelNotificationHandler_Factory cancelNotificationHandlerProvider;

        private Provider<CannyService> cannyServiceProvider;

        private Provider<CannyTokenStore> cannyTokenStoreProvider;

        private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        private Provider<ClusterMigrationManager> clusterMigrationManagerProvider;

        private Provider<ComposerViewModel> composerViewModelProvider;

        private Provider<ContactDeltaProcessor> contactDeltaProcessorProvider;

        private Provider<ContactStore> contactStoreProvider;

        private Provider<ContactsApi> contactsApiProvider;

        private Provider<ContactsService> contactsServiceProvider;

        private Provider<CreateDraftWorker> createDraftWorkerProvider;

        private Provider<CreateEventViewModel> createEventViewModelProvider;

        private Provider<DataService> dataServiceProvider;

        private Provider<DeleteDraftWorker> deleteDraftWorkerProvider;

        private Provider<DeleteFolderService> deleteFolderServiceProvider;

        private Provider<DeleteThreadWorker> deleteThreadWorkerProvider;

        private Provider<DeltaAPI> deltaAPIProvider;

        private Provider<DeltaHandler> deltaHandlerProvider;

        private Provider<DeltaService> deltaServiceProvider;

        private Provider<DeltaStore> deltaStoreProvider;

        private Provider<DnsBannerConfigApi> dnsBannerConfigApiProvider;

        private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

        private Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider;

        private Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

        private Provider<DnsBanner> dnsBannerProvider;

        private Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider;

        private Provider<DownloadAPI> downloadAPIProvider;

        private Provider<DownloadBroadcastReceiverHandler> downloadBroadcastReceiverHandlerProvider;

        private Provider<DownloadHelper> downloadHelperProvider;

        private DownloadingAttachmentViewModel_Factory downloadingAttachmentViewModelProvider;

        private Provider<DraftAPI> draftAPIProvider;

        private Provider<DraftProcessor> draftProcessorProvider;

        private Provider<DraftService> draftServiceProvider;

        private Provider<DraftSourceStore> draftSourceStoreProvider;

        private Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

        private Provider<EmailTemplateAPI> emailTemplateAPIProvider;

        private EmailTemplateAdapter_Factory emailTemplateAdapterProvider;

        private Provider<EmailTemplateService> emailTemplateServiceProvider;

        private Provider<EmailTemplateStore> emailTemplateStoreProvider;

        private Provider<EmailTemplateViewModel> emailTemplateViewModelProvider;

        private EmailTemplateWorker_Factory emailTemplateWorkerProvider;

        private Provider<EmptyFolderApi> emptyFolderApiProvider;

        private Provider<ErrorReporter> errorReporterProvider;

        private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

        /**
         * Unlike the app-level factoryProvider, this one yields SyncThreadWorker.Factory. The
         * suffixed fields that follow each carry a different factory type.
         */
        private Provider<SyncThreadWorker.Factory> factoryProvider;

        private Provider<ReadReceiptViewModel.Factory> factoryProvider10;

        private Provider<FollowupReminderMessageViewModel.Factory> factoryProvider11;

        private Provider<ThreadItemViewModel.Factory> factoryProvider12;

        private Provider<ThreadsFragmentViewModel.Factory> factoryProvider13;

        private Provider<FolderListAdapter.Factory> factoryProvider14;
    }
}
