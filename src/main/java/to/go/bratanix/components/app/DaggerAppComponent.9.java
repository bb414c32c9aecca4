package to.go.bratanix.components.app;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.brimeza.AuthAPI;
import to.go.brimeza.AuthAPI_Factory;
import to.go.brimeza.ClusterConfigResponse;
import to.go.brimeza.ForgotPasswordApi;
import to.go.brimeza.ForgotPasswordApi_Factory;
import to.go.brimeza.IAuthAPI;
import to.go.brimeza.IForgotPasswordApi;
import to.go.brimeza.ILoginAPI;
import to.go.brimeza.LoginAPI;
import to.go.brimeza.LoginAPI_Factory;
import to.go.bratanix.BaseActivity;
import to.go.bratanix.BaseFragment;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.GiftNeoEmailActivity;
import to.go.bratanix.GiftNeoEmailActivity_MembersInjector;
import to.go.bratanix.GiftNeoSelectEmailFragment;
import to.go.bratanix.GiftNeoSelectEmailFragment_MembersInjector;
import to.go.bratanix.GiftNeoShareFragment;
import to.go.bratanix.GiftNeoShareFragment_MembersInjector;
import to.go.bratanix.UpgradePlanActivity;
import to.go.bratanix.UpgradePlanActivity_MembersInjector;
import to.go.bratanix.UpgradePlanViewModel;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.appAutoStart.AppAutoStartModule;
import to.go.bratanix.components.app.module.APIModule;
import to.go.bratanix.components.app.module.AppModule;
import to.go.bratanix.components.app.module.ContextModule;
import to.go.bratanix.components.app.module.DataModule;
import to.go.bratanix.components.app.module.RetrofitModule;
import to.go.bratanix.components.region.RegionComponent;
import to.go.bratanix.components.region.module.ApiModule_ForgotPasswordApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvideAuthApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvideLoginApiFactory;
import to.go.bratanix.components.region.module.ApiModule_ProvidePreAuthMedusaApiFactory;
import to.go.bratanix.components.region.module.DataModule_ProvideClusterConfigFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvideAuthRetrofitFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvideRegionBllRetrofitFactory;
import to.go.bratanix.components.region.module.RetrofitModule_ProvideRegistryRetrofitFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.CalendarModule;
import to.go.bratanix.components.session.module.CompositeWorkerModule;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel;
import to.go.bratanix.label.ChangeLabelDialog;
import to.go.bratanix.label.ChangeLabelDialog_MembersInjector;
import to.go.bratanix.login.AutoLoginViewModel;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.velrotia.EventBuilder;
import to.go.velrotia.MedusaPreAuthEventManager;
import to.go.velrotia.MedusaPreAuthEventManager_Factory;
import to.go.velrotia.MedusaPreAuthService;
import to.go.velrotia.MedusaPreAuthService_Factory;
import to.go.velrotia.PeriodicSender;
import to.go.velrotia.PeriodicSender_Factory;
import to.go.velrotia.PeriodicSender_Factory_Impl;
import to.go.velrotia.api.IAppScopedPreAuthMedusaApi;
import to.go.velrotia.api.IPreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial_Factory_Impl;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This self reference is handed to subcomponent builders, so their implementations can read
   * app-level providers such as the monitors and the remote config manager.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<EventBuilder.Factory> factoryProvider;

  private Provider<AutoLoginViewModel.Factory> factoryProvider2;

  private Provider<IAppScopedPreAuthMedusaApi> providePreAuthMedusaApiProvider;

  private static final class SessionComponentBuilder implements SessionComponent.Builder {
    private ApiModule apiModule;

    private to.go.bratanix.components.session.module.RetrofitModule retrofitModule;

    private SessionModule sessionModule;

    private final DaggerAppComponent appComponent;

    private SessionComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionComponentBuilder retrofitModule(to.go.bratanix.components.session.module.RetrofitModule retrofitModule) {
      // checkNotNull throws NullPointerException on null, so null cannot be used to restore the
      // default. A later call overwrites an earlier one.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Override
    public SessionComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public SessionComponentBuilder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    @Deprecated
    @Override
    public SessionComponentBuilder compositeWorkerModule(CompositeWorkerModule compositeWorkerModule) {
      Preconditions.checkNotNull(compositeWorkerModule);
      return this;
    }

    @Override
    public SessionComponent build() {
      if (retrofitModule == null) {
        retrofitModule = new to.go.bratanix.components.session.module.RetrofitModule();
      }
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      // sessionModule has no default; checkBuilderRequirement throws IllegalStateException if
      // sessionModule() was never called. retrofitModule and apiModule fall back to fresh
      // instances, while DataBaseModule and CalendarModule are always new and cannot be supplied.
      Preconditions.checkBuilderRequirement(sessionModule, SessionModule.class);
      return new SessionComponentImpl(appComponent, retrofitModule, apiModule, new DataBaseModule(),
          sessionModule, new CalendarModule());
    }
  }

  private static final class RegionComponentBuilder implements RegionComponent.Builder {
    private to.go.bratanix.components.region.module.DataModule dataModule;

    private final DaggerAppComponent appComponent;

    private RegionComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegionComponentBuilder dataModule(to.go.bratanix.components.region.module.DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Override
    public RegionComponent build() {
      // dataModule is mandatory and the build fails with IllegalStateException without it. The
      // region RetrofitModule and ApiModule are always fresh instances, so they cannot be
      // overridden through this builder.
      Preconditions.checkBuilderRequirement(dataModule, to.go.bratanix.components.region.module.DataModule.class);
      return new RegionComponentImpl(appComponent, dataModule,
          new to.go.bratanix.components.region.module.RetrofitModule(),
          new to.go.bratanix.components.region.module.ApiModule());
    }
  }

  private static final class SessionComponentImpl implements SessionComponent {
    private final DaggerAppComponent appComponent;

    private Provider<DataService> dataServiceProvider;

    private Provider<UpgradePlanViewModel.Factory> factoryProvider25;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider;

    private Provider<Long> provideAccountIdProvider;

    private Provider<SessionStore> provideSessionStoreProvider;

    private Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    @Override
    public void inject(BaseActivity baseActivity) {
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    /**
     * Base-activity members are injected first, then the subclass member;
     * injectUpgradePlanActivity repeats the same base sequence, so keep the two in step. The
     * account id is unboxed, so a null Long from its provider throws NullPointerException here.
     */
    private GiftNeoEmailActivity injectGiftNeoEmailActivity(GiftNeoEmailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get().longValue());
      // The activity and both gift fragments receive the same Provider object rather than an
      // instance. Each calls get() when it needs the view model.
      GiftNeoEmailActivity_MembersInjector.injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
      return instance;
    }

    private GiftNeoSelectEmailFragment injectGiftNeoSelectEmailFragment(GiftNeoSelectEmailFragment instance) {
      GiftNeoSelectEmailFragment_MembersInjector.injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
      return instance;
    }

    private GiftNeoShareFragment injectGiftNeoShareFragment(GiftNeoShareFragment instance) {
      GiftNeoShareFragment_MembersInjector.injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
      return instance;
    }

    /**
     * The dialog receives only the event manager and no other session members.
     */
    private ChangeLabelDialog injectChangeLabelDialog(ChangeLabelDialog instance) {
      ChangeLabelDialog_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      return instance;
    }

    private UpgradePlanActivity injectUpgradePlanActivity(UpgradePlanActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get().longValue());
      // The adapter and view-model factory are injected after the base members, so they may rely
      // on those members already being set.
      UpgradePlanActivity_MembersInjector.injectAdapter(instance, featureListAdapter());
      UpgradePlanActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider25.get());
      return instance;
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
    }

    @Override
    public void inject(ManageAccountsActivityViewModel manageAccountsActivityViewModel) {
    }
  }

  private static final class RegionComponentImpl implements RegionComponent {
    private Provider<FixedTimeDelayedRetrial.Factory> factoryProvider;

    private FixedTimeDelayedRetrial_Factory fixedTimeDelayedRetrialProvider;

    private Provider<ClusterConfigResponse> provideClusterConfigProvider;

    private Provider<ILoginAPI> provideLoginApiProvider;

    private Provider<Retrofit> provideRegistryRetrofitProvider;

    private Provider<LoginAPI> loginAPIProvider;

    /**
     * This is the region-level IPreAuthMedusaApi. It is a separate field from
     * DaggerAppComponent.providePreAuthMedusaApiProvider, which has a different type; do not mix
     * them up when editing.
     */
    private Provider<IPreAuthMedusaApi> providePreAuthMedusaApiProvider;

    private Provider<Retrofit> providePreAuthMedusaRetrofitInstanceProvider;

    private Provider<PreAuthMedusaApi> preAuthMedusaApiProvider;

    private PeriodicSender_Factory periodicSenderProvider;

    private Provider<PeriodicSender.Factory> factoryProvider2;

    private Provider<MedusaPreAuthService> medusaPreAuthServiceProvider;

    private Provider<MedusaPreAuthEventManager> medusaPreAuthEventManagerProvider;

    private Provider<IForgotPasswordApi> forgotPasswordApiProvider;

    private Provider<Retrofit> provideRegionBllRetrofitProvider;

    private Provider<ForgotPasswordApi> forgotPasswordApiProvider2;

    private Provider<IAuthAPI> provideAuthApiProvider;

    private Provider<Retrofit> provideAuthRetrofitProvider;

    private Provider<AuthAPI> authAPIProvider;

    private final RegionComponentImpl regionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RegionComponentImpl(DaggerAppComponent appComponent,
        to.go.bratanix.components.region.module.DataModule dataModuleParam,
        to.go.bratanix.components.region.module.RetrofitModule retrofitModuleParam,
        to.go.bratanix.components.region.module.ApiModule apiModuleParam) {
      this.appComponent = appComponent;
      // initialize must run in the constructor, before any getter is called; otherwise the getters
      // would dereference null providers.
      initialize(dataModuleParam, retrofitModuleParam, apiModuleParam);
    }

    private void initialize(final to.go.bratanix.components.region.module.DataModule dataModuleParam,
        final to.go.bratanix.components.region.module.RetrofitModule retrofitModuleParam,
        final to.go.bratanix.components.region.module.ApiModule apiModuleParam) {
      // Every provider here is created in dependency order, because each create call captures the
      // field's current value. Moving a line above the provider it reads would pass null and only
      // fail on the first get. The cluster config is memoized, and all four Retrofit instances
      // below are built from it, so one RegionComponentImpl serves exactly one cluster config. A
      // different region needs a new component from RegionComponentBuilder.
      this.provideClusterConfigProvider = DoubleCheck.provider(DataModule_ProvideClusterConfigFactory.create(dataModuleParam));
      this.provideRegistryRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRegistryRetrofitFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.provideLoginApiProvider = DoubleCheck.provider(ApiModule_ProvideLoginApiFactory.create(apiModuleParam, provideRegistryRetrofitProvider));
      // This provider is not wrapped in DoubleCheck. It is the single retrial factory provider
      // shared by loginAPIProvider and authAPIProvider. It reads the app-level network and
      // background monitor providers, which the outer component has already set up before any
      // region builder can exist.
      this.factoryProvider = FixedTimeDelayedRetrial_Factory_Impl.create(fixedTimeDelayedRetrialProvider = FixedTimeDelayedRetrial_Factory.create(appComponent.networkConnectionMonitorProvider, appComponent.provideBackgroundMonitorProvider));
      this.loginAPIProvider = DoubleCheck.provider(LoginAPI_Factory.create(provideLoginApiProvider, factoryProvider));
      this.providePreAuthMedusaRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.providePreAuthMedusaApiProvider = DoubleCheck.provider(ApiModule_ProvidePreAuthMedusaApiFactory.create(apiModuleParam, providePreAuthMedusaRetrofitInstanceProvider));
      this.preAuthMedusaApiProvider = DoubleCheck.provider(PreAuthMedusaApi_Factory.create(providePreAuthMedusaApiProvider));
      // The periodic sender factory depends only on the app-level background monitor.
      // MedusaPreAuthService receives it alongside the pre-auth API and the app-level pre-auth
      // store.
      this.factoryProvider2 = PeriodicSender_Factory_Impl.create(periodicSenderProvider = PeriodicSender_Factory.create(appComponent.provideBackgroundMonitorProvider));
      this.medusaPreAuthServiceProvider = DoubleCheck.provider(MedusaPreAuthService_Factory.create(preAuthMedusaApiProvider, appComponent.medusaPreAuthStoreProvider, factoryProvider2));
      // The event builder factory comes from the outer component, so events use the app-wide
      // builder while sending goes through this region's service.
      this.medusaPreAuthEventManagerProvider = DoubleCheck.provider(MedusaPreAuthEventManager_Factory.create(appComponent.factoryProvider, medusaPreAuthServiceProvider));
      this.provideRegionBllRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRegionBllRetrofitFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.forgotPasswordApiProvider = DoubleCheck.provider(ApiModule_ForgotPasswordApiFactory.create(apiModuleParam, provideRegionBllRetrofitProvider));
      this.forgotPasswordApiProvider2 = DoubleCheck.provider(ForgotPasswordApi_Factory.create(forgotPasswordApiProvider));
      this.provideAuthRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthRetrofitFactory.create(retrofitModuleParam, provideClusterConfigProvider));
      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, provideAuthRetrofitProvider));
      this.authAPIProvider = DoubleCheck.provider(AuthAPI_Factory.create(provideAuthApiProvider, factoryProvider));
    }

    /**
     * Each getter returns the DoubleCheck-memoized instance, so repeated calls on the same
     * component yield the same object, created lazily on first use.
     */
    @Override
    public LoginAPI getLoginApi() {
      return loginAPIProvider.get();
    }

    @Override
    public ClusterConfigResponse getClusterConfig() {
      return provideClusterConfigProvider.get();
    }

    @Override
    public MedusaPreAuthEventManager getMedusaPreAuthEventManager() {
      return medusaPreAuthEventManagerProvider.get();
    }

    @Override
    public ForgotPasswordApi getForgotPasswordApi() {
      return forgotPasswordApiProvider2.get();
    }

    @Override
    public AuthAPI getAuthAPI() {
      return authAPIProvider.get();
    }
  }

  public static final class Builder {
    private APIModule aPIModule;

    private AppAutoStartModule appAutoStartModule;

    private AppModule appModule;

    private ContextModule contextModule;

    private DataModule dataModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException instead of leaving the default in place. Calling
      // a setter twice keeps the last value.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appAutoStartModule(AppAutoStartModule appAutoStartModule) {
      this.appAutoStartModule = Preconditions.checkNotNull(appAutoStartModule);
      return this;
    }

    @Deprecated
    public Builder compositeWorkerModule(to.go.bratanix.components.app.module.CompositeWorkerModule compositeWorkerModule) {
      Preconditions.checkNotNull(compositeWorkerModule);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        appModule = new AppModule();
      }
      // contextModule is the only app-level module without a default. Omitting it makes build
      // throw IllegalStateException, while the other modules are replaced by new instances when
      // unset.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (retrofitModule == null) {
        retrofitModule = new RetrofitModule();
      }
      if (aPIModule == null) {
        aPIModule = new APIModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (appAutoStartModule == null) {
        appAutoStartModule = new AppAutoStartModule();
      }
      return new DaggerAppComponent(appModule, contextModule, retrofitModule, aPIModule, dataModule,
          appAutoStartModule);
    }
  }
}
