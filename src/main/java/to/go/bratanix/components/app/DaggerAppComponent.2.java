package to.go.bratanix.components.app;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor_Factory;
import to.go.brimeza.IPreAuthBllApi;
import to.go.brimeza.PreAuthBllApi;
import to.go.brimeza.PreAuthBllApi_Factory;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.AboutActivityViewModel_Factory;
import to.go.bratanix.UriRequestBody;
import to.go.bratanix.UriRequestBody_Factory;
import to.go.bratanix.UriRequestBody_Factory_Impl;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.account.ManageAccountsActivityViewModel_Factory;
import to.go.bratanix.amplitude.AmplitudeService;
import to.go.bratanix.amplitude.AmplitudeService_Factory;
import to.go.bratanix.amplitude.IAmplitudeService;
import to.go.bratanix.appAutoStart.AppAutoStartModule;
import to.go.bratanix.appAutoStart.AppAutoStartModule_ProvideAutoStartHelperFactory;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.background.AppWorkerFactory_Factory;
import to.go.bratanix.components.app.module.APIModule;
import to.go.bratanix.components.app.module.APIModule_PreAuthBllApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideAutoLoginLinkAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthMedusaApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadLogFileMetaApiFactory;
import to.go.bratanix.components.app.module.AppModule;
import to.go.bratanix.components.app.module.AppModule_ProvideAmplitudeServiceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideBackgroundMonitorFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideCalendarFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideEnvironmentFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideFileProviderAuthorityFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideIntercomServiceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideLogFilePrefixFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideMailFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvidePendoServiceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideRemoteConfigManagerInstanceFactory;
import to.go.bratanix.components.app.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory;
import to.go.bratanix.components.app.module.ContextModule;
import to.go.bratanix.components.app.module.ContextModule_ProvideApplicationContextFactory;
import to.go.bratanix.components.app.module.ContextModule_ProvideApplicationFactory;
import to.go.bratanix.components.app.module.DataModule;
import to.go.bratanix.components.app.module.DataModule_ProvideAppVersionFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideOsVersionFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideProductOriginFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideProductTypeFactory;
import to.go.bratanix.components.app.module.RetrofitModule;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFeedbackRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFileRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory;
import to.go.bratanix.components.region.RegionComponent;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.feedback.FeedbackActivityViewModel;
import to.go.bratanix.feedback.FeedbackActivityViewModel_Factory;
import to.go.bratanix.feedback.FeedbackActivityViewModel_Factory_Impl;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.feedback.FeedbackReporter_Factory;
import to.go.bratanix.feedback.FeedbackService;
import to.go.bratanix.feedback.FeedbackService_Factory;
import to.go.bratanix.feedback.IFeedbackApi;
import to.go.bratanix.feedback.PreAuthFeedbackApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel_Factory;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel_Factory_Impl;
import to.go.bratanix.intercom.IntercomService;
import to.go.bratanix.intercom.RealIntercomService_Factory;
import to.go.bratanix.login.AutoLoginService;
import to.go.bratanix.login.AutoLoginService_Factory;
import to.go.bratanix.login.AutoLoginStore;
import to.go.bratanix.login.AutoLoginStore_Factory;
import to.go.bratanix.login.AutoLoginViewModel;
import to.go.bratanix.login.AutoLoginViewModel_Factory;
import to.go.bratanix.login.AutoLoginViewModel_Factory_Impl;
import to.go.bratanix.login.ISendAutoLoginLinkAPI;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.login.LoginViewModel_Factory;
import to.go.bratanix.login.SendAutoLoginLinkService_Factory;
import to.go.bratanix.notification.RequestIdGenerator_Factory;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoService;
import to.go.bratanix.pendo.PendoService_Factory;
import to.go.bratanix.region.RegionManager_Factory;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.reporting.CrashReportingWorker_Factory;
import to.go.bratanix.reporting.CrashReportingWorker_Factory_Impl;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.reporting.FirebaseCrashReporter_Factory;
import to.go.bratanix.session.LoggedOutSessionStore;
import to.go.bratanix.session.LoggedOutSessionStore_Factory;
import to.go.bratanix.session.SessionListStore_Factory;
import to.go.bratanix.session.SessionsManager_Factory;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.FileUploader_Factory;
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta_Factory;
import to.go.db.migration.CalendarMigrationManager;
import to.go.db.migration.CalendarMigrationManager_Factory;
import to.go.db.migration.ContactsMigrationManager;
import to.go.db.migration.ContactsMigrationManager_Factory;
import to.go.db.migration.MailMigrationManager;
import to.go.db.migration.MailMigrationManager_Factory;
import to.go.velrotia.AppScopedPreAuthEventManager;
import to.go.velrotia.AppScopedPreAuthEventManager_Factory;
import to.go.velrotia.EventBuilder;
import to.go.velrotia.EventBuilder_Factory;
import to.go.velrotia.EventBuilder_Factory_Impl;
import to.go.velrotia.MedusaPreAuthStore;
import to.go.velrotia.MedusaPreAuthStore_Factory;
import to.go.velrotia.api.IAppScopedPreAuthMedusaApi;
import to.go.zennenex.AppPreferencesService;
import to.go.zennenex.AppPreferencesService_Factory;
import to.go.zennenex.AppPreferencesStore;
import to.go.zennenex.AppPreferencesStore_Factory;
import to.go.galriren.BugReporter;
import to.go.galriren.BugReporter_Factory;

/**
 * The raw cast on the crash worker factory and the generic worker-factory map in initialize need
 * these suppressions. Without them, each of those lines raises an unchecked or rawtypes warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each provider field is assigned exactly once, in initialize, and stays null until then. A
  // field passed to a factory is read at that moment, so it must already be assigned.
  private Provider<AboutActivityViewModel> aboutActivityViewModelProvider;

  private Provider<AmplitudeService> amplitudeServiceProvider;

  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  private Provider<AppPreferencesStore> appPreferencesStoreProvider;

  private Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private Provider<AutoLoginService> autoLoginServiceProvider;

  private Provider<AutoLoginStore> autoLoginStoreProvider;

  private AutoLoginViewModel_Factory autoLoginViewModelProvider;

  // This holds the memoized crash-worker factory, stored under the wider IWorkerFactory type so it
  // can serve as a value in the worker map.
  private Provider<IWorkerFactory<? extends ListenableWorker>> bindCrashReportingWorkerFactoryProvider;

  private Provider<BugReporter> bugReporterProvider;

  private Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  private Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

  private CrashReportingWorker_Factory crashReportingWorkerProvider;

  private EventBuilder_Factory eventBuilderProvider;

  private Provider<EventBuilder.Factory> factoryProvider;

  private Provider<AutoLoginViewModel.Factory> factoryProvider2;

  private Provider<UriRequestBody.Factory> factoryProvider3;

  private Provider<FeedbackActivityViewModel.Factory> factoryProvider4;

  private Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider5;

  private Provider<CrashReportingWorker.Factory> factoryProvider6;

  private FeedbackActivityViewModel_Factory feedbackActivityViewModelProvider;

  private Provider<FeedbackReporter> feedbackReporterProvider;

  private Provider<FeedbackService> feedbackServiceProvider;

  private Provider<FileUploader> fileUploaderProvider;

  private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

  private ForgotPasswordFragmentViewModel_Factory forgotPasswordFragmentViewModelProvider;

  private Provider<RegionComponent.Builder> getRegionComponentBuilderProvider;

  private Provider<SessionComponent.Builder> getSessionComponentBuilderProvider;

  private Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MailMigrationManager> mailMigrationManagerProvider;

  private Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider;

  // This maps a worker class to a provider of its factory. Entries stay providers, so a factory is
  // created only when its worker class is looked up.
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfIWorkerFactoryOfProvider;

  private Provider<MedusaPreAuthStore> medusaPreAuthStoreProvider;

  private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private Provider<PendoService> pendoServiceProvider;

  private Provider<IPreAuthBllApi> preAuthBllApiProvider;

  private Provider<PreAuthBllApi> preAuthBllApiProvider2;

  private Provider<IAmplitudeService> provideAmplitudeServiceProvider;

  private Provider<Retrofit> provideAppScopedPreAuthRetrofitInstanceProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ISendAutoLoginLinkAPI> provideAutoLoginLinkAPIProvider;

  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

  private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  private Provider<String> provideEnvironmentProvider;

  private Provider<IFeedbackApi> provideFeedbackAPIProvider;

  private Provider<Retrofit> provideFeedbackRetrofitInstanceProvider;

  private Provider<String> provideFileProviderAuthorityProvider;

  private Provider<Retrofit> provideFileRetrofitInstanceProvider;

  private Provider<IntercomService> provideIntercomServiceProvider;

  private Provider<String> provideLogFilePrefixProvider;

  private Provider<FirebaseInstanceId> provideMailFirebaseInstanceProvider;

  private Provider<String> provideOsVersionProvider;

  private Provider<IPendoService> providePendoServiceProvider;

  private Provider<Retrofit> providePreAuthBLLRetrofitInstanceProvider;

  private Provider<PreAuthFeedbackApi> providePreAuthFeedbackAPIProvider;

  private Provider<IAppScopedPreAuthMedusaApi> providePreAuthMedusaApiProvider;

  private Provider<PreAuthUploadLogFileMeta> providePreAuthUploadLogFileMetaAPIProvider;

  // Wires the app-scoped bindings; singletons are wrapped in DoubleCheck.
  private void initialize(final AppModule appModuleParam, final ContextModule contextModuleParam,
      final RetrofitModule retrofitModuleParam, final APIModule aPIModuleParam,
      final DataModule dataModuleParam, final AppAutoStartModule appAutoStartModuleParam) {
    // The order of the following assignments is load-bearing. Each factory takes the current value
    // of the provider fields it depends on. Moving a line above the assignment of a field it uses
    // would pass null into that factory.
    this.providePreAuthBLLRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory.create(retrofitModuleParam));
    // This shares the pre-auth BLL Retrofit instance with the auto-login link API built below.
    this.preAuthBllApiProvider = DoubleCheck.provider(APIModule_PreAuthBllApiFactory.create(aPIModuleParam, providePreAuthBLLRetrofitInstanceProvider));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new PreAuthBllApi. All
    // of them share the single IPreAuthBllApi from the line above.
    this.preAuthBllApiProvider2 = PreAuthBllApi_Factory.create(preAuthBllApiProvider);
    this.getRegionComponentBuilderProvider = new Provider<RegionComponent.Builder>() {
      @Override
      public RegionComponent.Builder get() {
        // This creates a fresh builder on every get(). It reads appComponent at call time, not
        // when the provider is created.
        return new RegionComponentBuilder(appComponent);
      }
    };
    // RegionManager receives the builder provider, not a built component. Region components are
    // therefore created on demand, each from a new builder.
    this.regionManagerProvider = DoubleCheck.provider(RegionManager_Factory.create(preAuthBllApiProvider2, getRegionComponentBuilderProvider));
    this.provideApplicationContextProvider = DoubleCheck.provider(ContextModule_ProvideApplicationContextFactory.create(contextModuleParam));
    this.sessionListStoreProvider = DoubleCheck.provider(SessionListStore_Factory.create(provideApplicationContextProvider));
    this.loggedOutSessionStoreProvider = DoubleCheck.provider(LoggedOutSessionStore_Factory.create(provideApplicationContextProvider));
    this.getSessionComponentBuilderProvider = new Provider<SessionComponent.Builder>() {
      @Override
      public SessionComponent.Builder get() {
        // This creates a fresh builder on every get(), so every session component starts from its
        // own builder.
        return new SessionComponentBuilder(appComponent);
      }
    };
    // This must follow the two session stores and the session builder provider, because all three
    // are captured here.
    this.sessionsManagerProvider = DoubleCheck.provider(SessionsManager_Factory.create(provideApplicationContextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, getSessionComponentBuilderProvider));
    // This is the mail FirebaseInstanceId. The calendar one at the end is a separate binding with
    // its own single instance.
    this.provideMailFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideMailFirebaseInstanceFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(DataModule_ProvideAppVersionFactory.create(dataModuleParam));
    this.provideOsVersionProvider = DoubleCheck.provider(DataModule_ProvideOsVersionFactory.create(dataModuleParam));
    // This is not memoized. It only supplies app version, OS version and the mail Firebase
    // instance to each EventBuilder made through the factory below.
    this.eventBuilderProvider = EventBuilder_Factory.create(provideAppVersionProvider, provideOsVersionProvider, provideMailFirebaseInstanceProvider);
    // This is the EventBuilder.Factory that the pre-auth event manager depends on. It wraps
    // eventBuilderProvider, so every EventBuilder it produces draws on the same singleton inputs.
    this.factoryProvider = EventBuilder_Factory_Impl.create(eventBuilderProvider);
    this.provideAppScopedPreAuthRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideAppScopedPreAuthRetrofitInstanceFactory.create(retrofitModuleParam));
    // Medusa pre-auth calls use their own app-scoped pre-auth Retrofit, not the BLL one from the
    // top of this method.
    this.providePreAuthMedusaApiProvider = DoubleCheck.provider(APIModule_ProvidePreAuthMedusaApiFactory.create(aPIModuleParam, provideAppScopedPreAuthRetrofitInstanceProvider));
    this.appScopedPreAuthEventManagerProvider = DoubleCheck.provider(AppScopedPreAuthEventManager_Factory.create(factoryProvider, providePreAuthMedusaApiProvider));
    this.provideAutoLoginLinkAPIProvider = DoubleCheck.provider(APIModule_ProvideAutoLoginLinkAPIFactory.create(aPIModuleParam, providePreAuthBLLRetrofitInstanceProvider));
    this.sendAutoLoginLinkServiceProvider = DoubleCheck.provider(SendAutoLoginLinkService_Factory.create(provideAutoLoginLinkAPIProvider));
    // This is unscoped, so every get() yields a new LoginViewModel. All of its dependencies are
    // the shared singletons wired above.
    this.loginViewModelProvider = LoginViewModel_Factory.create(regionManagerProvider, sessionsManagerProvider, provideMailFirebaseInstanceProvider, provideApplicationContextProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider, sendAutoLoginLinkServiceProvider);
    this.autoLoginStoreProvider = DoubleCheck.provider(AutoLoginStore_Factory.create(provideApplicationContextProvider));
    this.autoLoginServiceProvider = DoubleCheck.provider(AutoLoginService_Factory.create(autoLoginStoreProvider, provideMailFirebaseInstanceProvider, regionManagerProvider, sessionsManagerProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider));
    // Like the other view-model factories here, this is unscoped. It is only reached through
    // factoryProvider2.
    this.autoLoginViewModelProvider = AutoLoginViewModel_Factory.create(autoLoginServiceProvider, provideApplicationContextProvider);
    this.factoryProvider2 = AutoLoginViewModel_Factory_Impl.create(autoLoginViewModelProvider);
    this.provideBackgroundMonitorProvider = DoubleCheck.provider(AppModule_ProvideBackgroundMonitorFactory.create(appModuleParam));
    // Remote config depends on the background monitor, so that monitor must be assigned on the
    // line before.
    this.provideRemoteConfigManagerInstanceProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigManagerInstanceFactory.create(appModuleParam, provideBackgroundMonitorProvider));
    this.provideProductTypeProvider = DoubleCheck.provider(DataModule_ProvideProductTypeFactory.create(dataModuleParam));
    this.provideEnvironmentProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentFactory.create(appModuleParam));
    this.provideFileRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFileRetrofitInstanceFactory.create(retrofitModuleParam));
    // The upload API runs on the file Retrofit instance. The log-meta and feedback APIs below all
    // share the feedback Retrofit instance.
    this.provideUploadAPIProvider = DoubleCheck.provider(APIModule_ProvideUploadAPIFactory.create(aPIModuleParam, provideFileRetrofitInstanceProvider));
    this.provideFeedbackRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFeedbackRetrofitInstanceFactory.create(retrofitModuleParam));
    this.provideUploadLogFileMetaApiProvider = DoubleCheck.provider(APIModule_ProvideUploadLogFileMetaApiFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    this.uploadLogFileMetaProvider = DoubleCheck.provider(UploadLogFileMeta_Factory.create(provideUploadLogFileMetaApiProvider));
    // Both the signed-in and the pre-auth log metadata APIs are built here. FileUploader receives
    // both.
    this.providePreAuthUploadLogFileMetaAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    // This is unscoped, so every UriRequestBody the factory creates is new. Only the application
    // context is shared.
    this.uriRequestBodyProvider = UriRequestBody_Factory.create(provideApplicationContextProvider);
    this.factoryProvider3 = UriRequestBody_Factory_Impl.create(uriRequestBodyProvider);
    // FileUploader must come after every API and the UriRequestBody factory, because it captures
    // all of them. BugReporter and the feedback view model later reuse this single instance.
    this.fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(provideApplicationContextProvider, provideEnvironmentProvider, provideUploadAPIProvider, uploadLogFileMetaProvider, providePreAuthUploadLogFileMetaAPIProvider, factoryProvider3));
    this.provideFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvideFeedbackAPIFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    this.providePreAuthFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthFeedbackAPIFactory.create(aPIModuleParam, provideFeedbackRetrofitInstanceProvider));
    // FeedbackService holds both feedback APIs, signed-in and pre-auth, from the same Retrofit
    // instance.
    this.feedbackServiceProvider = DoubleCheck.provider(FeedbackService_Factory.create(provideFeedbackAPIProvider, providePreAuthFeedbackAPIProvider));
    this.feedbackActivityViewModelProvider = FeedbackActivityViewModel_Factory.create(provideProductTypeProvider, fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
    this.factoryProvider4 = FeedbackActivityViewModel_Factory_Impl.create(feedbackActivityViewModelProvider);
    this.forgotPasswordFragmentViewModelProvider = ForgotPasswordFragmentViewModel_Factory.create(provideApplicationContextProvider, regionManagerProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider);
    this.factoryProvider5 = ForgotPasswordFragmentViewModel_Factory_Impl.create(forgotPasswordFragmentViewModelProvider);
    this.aboutActivityViewModelProvider = AboutActivityViewModel_Factory.create(provideApplicationContextProvider);
    this.manageAccountsActivityViewModelProvider = ManageAccountsActivityViewModel_Factory.create(provideApplicationContextProvider, sessionsManagerProvider);
    // PendoService itself is unscoped. The IPendoService binding on the next line is still a
    // single instance because of its own DoubleCheck wrapper.
    this.pendoServiceProvider = PendoService_Factory.create(provideApplicationContextProvider, sessionsManagerProvider);
    this.providePendoServiceProvider = DoubleCheck.provider(AppModule_ProvidePendoServiceFactory.create(appModuleParam, pendoServiceProvider));
    // AmplitudeService is memoized both here and as IAmplitudeService on the next line. Both
    // resolve to one instance each per component.
    this.amplitudeServiceProvider = DoubleCheck.provider(AmplitudeService_Factory.create(provideApplicationContextProvider, provideAppVersionProvider, provideMailFirebaseInstanceProvider, sessionsManagerProvider, provideBackgroundMonitorProvider));
    this.provideAmplitudeServiceProvider = DoubleCheck.provider(AppModule_ProvideAmplitudeServiceFactory.create(appModuleParam, amplitudeServiceProvider));
    this.appWorkerFactoryProvider = DoubleCheck.provider(AppWorkerFactory_Factory.create(provideApplicationContextProvider, sessionsManagerProvider));
    this.firebaseCrashReporterProvider = DoubleCheck.provider(FirebaseCrashReporter_Factory.create(provideApplicationContextProvider));
    this.provideFileProviderAuthorityProvider = DoubleCheck.provider(AppModule_ProvideFileProviderAuthorityFactory.create(appModuleParam));
    this.provideLogFilePrefixProvider = DoubleCheck.provider(AppModule_ProvideLogFilePrefixFactory.create(appModuleParam));
    this.bugReporterProvider = DoubleCheck.provider(BugReporter_Factory.create(provideApplicationContextProvider, provideFileProviderAuthorityProvider, provideLogFilePrefixProvider, fileUploaderProvider));
    // CrashReportingWorker is built through an assisted factory. BugReporter is its only injected
    // dependency, and it is shared.
    this.crashReportingWorkerProvider = CrashReportingWorker_Factory.create(bugReporterProvider);
    this.factoryProvider6 = CrashReportingWorker_Factory_Impl.create(crashReportingWorkerProvider);
    // The raw cast lets the typed factory provider be stored as a provider of IWorkerFactory.
    // DoubleCheck makes every lookup of this map entry return the same
    // CrashReportingWorker.Factory.
    this.bindCrashReportingWorkerFactoryProvider = DoubleCheck.provider((Provider) factoryProvider6);
    // The map is sized for exactly one entry, keyed by CrashReportingWorker.class. A worker class
    // with no entry here has no factory in the composite.
    this.mapOfClassOfAndProviderOfIWorkerFactoryOfProvider = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory<? extends ListenableWorker>>builder(1).put(CrashReportingWorker.class, bindCrashReportingWorkerFactoryProvider).build();
    // The composite worker factory is created once with this map. It must follow the map
    // assignment, or it would capture null.
    this.provideCompositeWorkerFactoryProvider = DoubleCheck.provider(CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(mapOfClassOfAndProviderOfIWorkerFactoryOfProvider));
    // This Application binding is separate from the Context at the top. RealIntercomService takes
    // this one, while most other bindings take the Context.
    this.provideApplicationProvider = DoubleCheck.provider(ContextModule_ProvideApplicationFactory.create(contextModuleParam));
    // Intercom depends on remote config, so it must stay below the remote config assignment.
    this.realIntercomServiceProvider = DoubleCheck.provider(RealIntercomService_Factory.create(provideApplicationProvider, sessionsManagerProvider, provideRemoteConfigManagerInstanceProvider));
    this.provideIntercomServiceProvider = DoubleCheck.provider(AppModule_ProvideIntercomServiceFactory.create(appModuleParam, realIntercomServiceProvider));
    this.networkConnectionMonitorProvider = DoubleCheck.provider(NetworkConnectionMonitor_Factory.create(provideApplicationContextProvider));
    this.medusaPreAuthStoreProvider = DoubleCheck.provider(MedusaPreAuthStore_Factory.create(provideApplicationContextProvider));
    // These migration managers take no inputs. DoubleCheck still limits each one to a single
    // instance per component.
    this.mailMigrationManagerProvider = DoubleCheck.provider(MailMigrationManager_Factory.create());
    this.contactsMigrationManagerProvider = DoubleCheck.provider(ContactsMigrationManager_Factory.create());
    this.provideAutoStartHelperProvider = DoubleCheck.provider(AppAutoStartModule_ProvideAutoStartHelperFactory.create(appAutoStartModuleParam, provideApplicationContextProvider));
    this.requestIdGeneratorProvider = DoubleCheck.provider(RequestIdGenerator_Factory.create(provideApplicationContextProvider));
    this.calendarMigrationManagerProvider = DoubleCheck.provider(CalendarMigrationManager_Factory.create());
    this.provideProductOriginProvider = DoubleCheck.provider(DataModule_ProvideProductOriginFactory.create(dataModuleParam));
    // The store is unscoped, so each get() creates a new AppPreferencesStore. The service on the
    // next line is a single instance.
    this.appPreferencesStoreProvider = AppPreferencesStore_Factory.create(provideApplicationContextProvider);
    this.appPreferencesServiceProvider = DoubleCheck.provider(AppPreferencesService_Factory.create(appPreferencesStoreProvider));
    // This is unscoped, so every get() creates a new FeedbackReporter over the shared sessions
    // manager.
    this.feedbackReporterProvider = FeedbackReporter_Factory.create(sessionsManagerProvider);
    // This is the calendar FirebaseInstanceId, a separate single instance from the mail one. Both
    // are built from the same application context.
    this.provideCalendarFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideCalendarFirebaseInstanceFactory.create(appModuleParam, provideApplicationContextProvider));
  }
}
