package to.go.bratanix.components.app;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.brimeza.IPreAuthBllApi;
import to.go.brimeza.PreAuthBllApi;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.UriRequestBody;
import to.go.bratanix.UriRequestBody_Factory;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.amplitude.AmplitudeService;
import to.go.bratanix.amplitude.IAmplitudeService;
import to.go.bratanix.appAutoStart.AppAutoStartModule;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.components.app.module.APIModule;
import to.go.bratanix.components.app.module.AppModule;
import to.go.bratanix.components.app.module.ContextModule;
import to.go.bratanix.components.app.module.DataModule;
import to.go.bratanix.components.app.module.RetrofitModule;
import to.go.bratanix.components.region.RegionComponent;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.feedback.FeedbackActivityViewModel;
import to.go.bratanix.feedback.FeedbackActivityViewModel_Factory;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.feedback.FeedbackService;
import to.go.bratanix.feedback.IFeedbackApi;
import to.go.bratanix.feedback.PreAuthFeedbackApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel_Factory;
import to.go.bratanix.intercom.IntercomService;
import to.go.bratanix.intercom.RealIntercomService;
import to.go.bratanix.login.AutoLoginService;
import to.go.bratanix.login.AutoLoginStore;
import to.go.bratanix.login.AutoLoginViewModel;
import to.go.bratanix.login.AutoLoginViewModel_Factory;
import to.go.bratanix.login.ISendAutoLoginLinkAPI;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.login.SendAutoLoginLinkService;
import to.go.bratanix.notification.RequestIdGenerator;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoService;
import to.go.bratanix.region.RegionManager;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.reporting.CrashReportingWorker_Factory;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.session.LoggedOutSessionStore;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.IUploadAPI;
import to.go.bratanix.uploader.IUploadLogFileMeta;
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta;
import to.go.db.migration.CalendarMigrationManager;
import to.go.db.migration.ContactsMigrationManager;
import to.go.db.migration.MailMigrationManager;
import to.go.velrotia.AppScopedPreAuthEventManager;
import to.go.velrotia.EventBuilder;
import to.go.velrotia.EventBuilder_Factory;
import to.go.velrotia.MedusaPreAuthStore;
import to.go.velrotia.api.IAppScopedPreAuthMedusaApi;
import to.go.zennenex.AppPreferencesService;
import to.go.zennenex.AppPreferencesStore;
import to.go.velrelia.RemoteConfigManager;
import to.go.galriren.BugReporter;

/**
 * App-wide dependency graph. Each field holds a provider for one binding, and callers reach the
 * graph only through builder().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppPreferencesStore> appPreferencesStoreProvider;

  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<RegionComponent.Builder> getRegionComponentBuilderProvider;

  private Provider<SessionComponent.Builder> getSessionComponentBuilderProvider;

  private Provider<RealIntercomService> realIntercomServiceProvider;

  private Provider<IntercomService> provideIntercomServiceProvider;

  private Provider<AmplitudeService> amplitudeServiceProvider;

  private Provider<IAmplitudeService> provideAmplitudeServiceProvider;

  private Provider<BugReporter> bugReporterProvider;

  private Provider<RemoteConfigManager> provideRemoteConfigManagerInstanceProvider;

  private Provider<PendoService> pendoServiceProvider;

  private Provider<IPendoService> providePendoServiceProvider;

  /**
   * Four fields (112, 118, 124, 196) are all Provider<Retrofit> and differ only by name. Swapping
   * two of them still compiles but sends calls to the wrong Retrofit instance.
   */
  private Provider<Retrofit> provideFileRetrofitInstanceProvider;

  private Provider<IUploadAPI> provideUploadAPIProvider;

  private Provider<FileUploader> fileUploaderProvider;

  private Provider<Retrofit> providePreAuthBLLRetrofitInstanceProvider;

  /**
   * The "2" field holds the concrete PreAuthBllApi. The unsuffixed field below holds the
   * IPreAuthBllApi interface binding.
   */
  private Provider<PreAuthBllApi> preAuthBllApiProvider2;

  private Provider<IPreAuthBllApi> preAuthBllApiProvider;

  private Provider<Retrofit> provideFeedbackRetrofitInstanceProvider;

  private Provider<IFeedbackApi> provideFeedbackAPIProvider;

  private Provider<FeedbackService> feedbackServiceProvider;

  /**
   * The calendar and mail FirebaseInstanceId providers share one type. Only the field name keeps
   * them apart.
   */
  private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

  private Provider<FirebaseInstanceId> provideMailFirebaseInstanceProvider;

  private Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

  private Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  private Provider<MailMigrationManager> mailMigrationManagerProvider;

  private Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  private Provider<SessionListStore> sessionListStoreProvider;

  private Provider<SessionsManager> sessionsManagerProvider;

  private Provider<FeedbackReporter> feedbackReporterProvider;

  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  /**
   * These seven Provider<String> fields are told apart only by name. A mix-up compiles and passes
   * the wrong string.
   */
  private Provider<String> provideAppVersionProvider;

  private Provider<String> provideOsVersionProvider;

  private Provider<String> provideEnvironmentProvider;

  private Provider<String> provideProductTypeProvider;

  private Provider<String> provideProductOriginProvider;

  private Provider<String> provideLogFilePrefixProvider;

  private Provider<String> provideFileProviderAuthorityProvider;

  private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

  private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private Provider<RegionManager> regionManagerProvider;

  private Provider<AutoLoginStore> autoLoginStoreProvider;

  private Provider<ISendAutoLoginLinkAPI> provideAutoLoginLinkAPIProvider;

  private Provider<RequestIdGenerator> requestIdGeneratorProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private CrashReportingWorker_Factory crashReportingWorkerProvider;

  private Provider<CrashReportingWorker.Factory> factoryProvider6;

  /**
   * The crash reporting factory is typed as IWorkerFactory<? extends ListenableWorker> so it can
   * be a value in the worker map below.
   */
  private Provider<IWorkerFactory<? extends ListenableWorker>> bindCrashReportingWorkerFactoryProvider;

  /**
   * Maps each worker class to a provider of its factory. A lookup returns a provider, and the
   * factory is fetched only when get() is called on it.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfIWorkerFactoryOfProvider;

  /**
   * CompositeWorkerFactory is obtained through this provider, alongside the worker-class map
   * above.
   */
  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  private EventBuilder_Factory eventBuilderProvider;

  private Provider<EventBuilder.Factory> factoryProvider;

  private Provider<MedusaPreAuthStore> medusaPreAuthStoreProvider;

  private Provider<Retrofit> provideAppScopedPreAuthRetrofitInstanceProvider;

  private Provider<IAppScopedPreAuthMedusaApi> providePreAuthMedusaApiProvider;

  private Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider;

  private Provider<AutoLoginService> autoLoginServiceProvider;

  private AutoLoginViewModel_Factory autoLoginViewModelProvider;

  private Provider<AutoLoginViewModel.Factory> factoryProvider2;

  private UriRequestBody_Factory uriRequestBodyProvider;

  private Provider<UriRequestBody.Factory> factoryProvider3;

  private FeedbackActivityViewModel_Factory feedbackActivityViewModelProvider;

  private Provider<FeedbackActivityViewModel.Factory> factoryProvider4;

  private ForgotPasswordFragmentViewModel_Factory forgotPasswordFragmentViewModelProvider;

  private Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider5;

  private Provider<AboutActivityViewModel> aboutActivityViewModelProvider;

  private Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SendAutoLoginLinkService> sendAutoLoginLinkServiceProvider;

  /**
   * The pre-auth feedback and upload-meta APIs have their own providers, separate from the
   * IFeedbackApi and IUploadLogFileMeta bindings.
   */
  private Provider<PreAuthFeedbackApi> providePreAuthFeedbackAPIProvider;

  private Provider<PreAuthUploadLogFileMeta> providePreAuthUploadLogFileMetaAPIProvider;

  private Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

  private Provider<IUploadLogFileMeta> provideUploadLogFileMetaApiProvider;

  /**
   * A final self-reference. Field initializers run before the constructor body, so this is already
   * set when initialize() runs.
   */
  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, ContextModule contextModuleParam,
      RetrofitModule retrofitModuleParam, APIModule aPIModuleParam, DataModule dataModuleParam,
      AppAutoStartModule appAutoStartModuleParam) {
    // Every provider field is assigned inside initialize(). Until it returns, they are all null,
    // so nothing may read a provider before this call finishes.
    initialize(appModuleParam, contextModuleParam, retrofitModuleParam, aPIModuleParam, dataModuleParam,
        appAutoStartModuleParam);
  }

  /**
   * The constructor is private, so this builder is the only way to create the component from
   * outside the class.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new FeedbackReporter on every call. Whether its SessionsManager is shared depends on
   * how sessionsManagerProvider is set up in initialize().
   */
  private FeedbackReporter feedbackReporter() {
    return new FeedbackReporter(sessionsManagerProvider.get());
  }
}
