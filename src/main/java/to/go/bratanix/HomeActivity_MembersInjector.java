/*
 * Sets the injectable fields of an existing HomeActivity from fifteen Providers. injectMembers
 * first fills the eight fields shared with BaseLoggedInActivity through that class's injector,
 * then the activity's own seven fields through the static setters below. Five of those seven are
 * resolved to values once per call. The HomeActivityViewModel and GiftNeoBannerViewModel Providers
 * are stored unresolved, so the activity obtains those view models later and as often as it
 * chooses. Each static setter can also be called alone to set a single field.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.home.HomeActivityViewModel;
import to.go.bratanix.notification.CancelNotificationHandler;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.synetra.annotations.Email;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrelia.RemoteConfigManager;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Resolved once per injectMembers call. The activity's account id is therefore a snapshot taken
   * at injection.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * Kept as a Provider and stored as one, so no HomeActivityViewModel exists until the activity
   * calls get().
   */
  private final Provider<HomeActivityViewModel> homeActivityViewModelProvider;

  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  private final Provider<CancelNotificationHandler.Factory> cancelNotificationHandlerFactoryProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  private final Provider<String> emailProvider;

  private final Provider<BannerFactory> bannerFactoryProvider;

  /**
   * Like homeActivityViewModelProvider, passed on unresolved rather than as a built
   * GiftNeoBannerViewModel.
   */
  private final Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;

  public HomeActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<HomeActivityViewModel> homeActivityViewModelProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<CancelNotificationHandler.Factory> cancelNotificationHandlerFactoryProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<String> emailProvider,
      Provider<BannerFactory> bannerFactoryProvider,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.homeActivityViewModelProvider = homeActivityViewModelProvider;
    this.appAutoStartSettingsHelperProvider = appAutoStartSettingsHelperProvider;
    this.cancelNotificationHandlerFactoryProvider = cancelNotificationHandlerFactoryProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
    this.emailProvider = emailProvider;
    this.bannerFactoryProvider = bannerFactoryProvider;
    this.giftNeoBannerViewModelProvider = giftNeoBannerViewModelProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface. The argument order must
   * match the constructor's.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<HomeActivityViewModel> homeActivityViewModelProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<CancelNotificationHandler.Factory> cancelNotificationHandlerFactoryProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<String> emailProvider,
      Provider<BannerFactory> bannerFactoryProvider,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    return new HomeActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, homeActivityViewModelProvider, appAutoStartSettingsHelperProvider, cancelNotificationHandlerFactoryProvider, featurePaywallSnackbarHelperProvider, emailProvider, bannerFactoryProvider, giftNeoBannerViewModelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class fields are set first, then the activity's own fields, each from a value
    // resolved at this moment.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // The Provider goes in without get(), so injection builds no HomeActivityViewModel.
    injectHomeActivityViewModelProvider(instance, homeActivityViewModelProvider);
    // From here on, each value is resolved once. The activity holds that instance and does not see
    // later results from the same Provider.
    injectAppAutoStartSettingsHelper(instance, appAutoStartSettingsHelperProvider.get());
    injectCancelNotificationHandlerFactory(instance, cancelNotificationHandlerFactoryProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
    // The email String is read now. If the Provider would later return a different value, the
    // activity's field keeps this one.
    injectEmail(instance, emailProvider.get());
    injectBannerFactory(instance, bannerFactoryProvider.get());
    // Set last and left unresolved. Until the activity calls get(), no GiftNeoBannerViewModel is
    // created.
    injectGiftNeoBannerViewModelProvider(instance, giftNeoBannerViewModelProvider);
  }

  /**
   * Each setter assigns one field directly, with no null check. The fields must therefore stay
   * visible to this package.
   */
  public static void injectHomeActivityViewModelProvider(HomeActivity instance,
      Provider<HomeActivityViewModel> homeActivityViewModelProvider) {
    instance.homeActivityViewModelProvider = homeActivityViewModelProvider;
  }

  public static void injectAppAutoStartSettingsHelper(HomeActivity instance,
      AppAutoStartSettingsHelper appAutoStartSettingsHelper) {
    instance.appAutoStartSettingsHelper = appAutoStartSettingsHelper;
  }

  public static void injectCancelNotificationHandlerFactory(HomeActivity instance,
      CancelNotificationHandler.Factory cancelNotificationHandlerFactory) {
    instance.cancelNotificationHandlerFactory = cancelNotificationHandlerFactory;
  }

  public static void injectFeaturePaywallSnackbarHelper(HomeActivity instance,
      FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }

  /**
   * The email value is stored exactly as given, including null or empty strings.
   */
  @Email
  public static void injectEmail(HomeActivity instance, String email) {
    instance.email = email;
  }

  /**
   * Stores the supplied BannerFactory instance. A single injectMembers call assigns it once.
   */
  public static void injectBannerFactory(HomeActivity instance, BannerFactory bannerFactory) {
    instance.bannerFactory = bannerFactory;
  }

  /**
   * Stores the Provider, not a view model, so each later get() by the activity goes through this
   * Provider.
   */
  public static void injectGiftNeoBannerViewModelProvider(HomeActivity instance,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    instance.giftNeoBannerViewModelProvider = giftNeoBannerViewModelProvider;
  }
}
