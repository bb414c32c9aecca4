package to.go.bratanix.components.app;

import javax.inject.Provider;
import to.go.melberio.AccountService;
import to.go.melbevo.AliasService;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.BaseLoggedInActivity;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.CalendarFragment;
import to.go.bratanix.ComposerActivity;
import to.go.bratanix.DnsConfigDialogFragment;
import to.go.bratanix.GiftNeoEmailActivity;
import to.go.bratanix.GiftNeoSelectEmailFragment;
import to.go.bratanix.GiftNeoShareFragment;
import to.go.bratanix.HomeActivity;
import to.go.bratanix.HomeActivity_MembersInjector;
import to.go.bratanix.HomeFragment;
import to.go.bratanix.MessageActivity;
import to.go.bratanix.PaidFeatureDialogFragment;
import to.go.bratanix.PaidFeatureFragment;
import to.go.bratanix.SearchActivity;
import to.go.bratanix.SettingsActivity;
import to.go.bratanix.ThreadsFragment;
import to.go.bratanix.TitanMaxTrialInfoActivity;
import to.go.bratanix.UpgradePlanActivity;
import to.go.bratanix.account.ChangePasswordActivity;
import to.go.bratanix.account.SwitchAccountDialogFragment;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity;
import to.go.bratanix.amplitude.AmplitudeSessionService;
import to.go.bratanix.appAutoStart.AppAutoStartActivity;
import to.go.bratanix.attachments.DownloadingAttachmentDialog;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.calendar.CalendarEventDetailActivity;
import to.go.bratanix.calendar.CreateEventActivity;
import to.go.bratanix.calendar.CreateEventAddGuestFragment;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog;
import to.go.bratanix.calendar.CreateEventNotifyDialog;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment;
import to.go.bratanix.calendar.CreateEventRepeatDialog;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.composer.ScheduleSendDialog;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment;
import to.go.bratanix.contacts.ContactsCompletionView;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentB;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.folder.MoveToFolderDialogFragment;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.home.HomeActivityViewModel;
import to.go.bratanix.label.ChangeLabelDialog;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.message.ReadRecipientsDialog;
import to.go.bratanix.notification.CancelNotificationHandler;
import to.go.bratanix.notification.NotificationBroadcastReceiver;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.push.FlockMailFirebaseMessagingService;
import to.go.bratanix.region.ClusterMigrationManager;
import to.go.bratanix.reminder.FollowupReminderDialog;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.settings.SettingsFragment;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.zennenex.AccountPreferencesService;
import to.go.melvirex.cassie.PushService;
import to.go.pelmevan.PygmyService;
import to.go.torvonex.task.TaskManager;
import to.go.dalvetec.service.delta.DeltaService;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested session class is static and so has no implicit link to this object; it keeps this
   * reference to reach the app-wide providers, as the remote config and auto-start bindings in
   * injectHomeActivity do.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * App-wide provider. The session class declares a field with the same name that hides this one
   * inside it, so code there must qualify through appComponent to reach this one.
   */
  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  /**
   * Per-session bindings. Every Provider field below must be assigned before any getter or inject
   * method runs, because get() on a null field throws NullPointerException.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private final DaggerAppComponent appComponent;

    /**
     * This field hides the outer provider of the same name. getCompositeWorkerFactory returns the
     * session-level factory, not the app-level one.
     */
    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

    private Provider<DeltaService> deltaServiceProvider;

    private Provider<TaskManager> taskManagerProvider;

    private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

    private Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    private Provider<SessionStore> provideSessionStoreProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    /**
     * Boxed Long, so the account id can be absent; injectAccountId receives whatever this provider
     * yields.
     */
    private Provider<Long> provideAccountIdProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<CancelNotificationHandler.Factory> factoryProvider7;

    private Provider<String> provideEmailProvider;

    private Provider<BannerFactory> bannerFactoryProvider;

    private Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<PushService> pushServiceProvider;

    private Provider<PartnerInfoService> partnerInfoServiceProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private Provider<CannyService> cannyServiceProvider;

    private Provider<AmplitudeSessionService> amplitudeSessionServiceProvider;

    private Provider<ClusterMigrationManager> clusterMigrationManagerProvider;

    private Provider<AliasService> aliasServiceProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private Provider<PygmyService> pygmyServiceProvider;

    /**
     * The getters below expose bindings to code that does not use field injection. Whether
     * repeated calls return the same object depends on each provider's scope, not on these
     * methods.
     */
    @Override
    public CompositeWorkerFactory getCompositeWorkerFactory() {
      return provideCompositeWorkerFactoryProvider.get();
    }

    @Override
    public AppForegroundTimeService getAppForegroundTimeService() {
      return appForegroundTimeServiceProvider.get();
    }

    @Override
    public TaskManager getTaskManager() {
      return taskManagerProvider.get();
    }

    /**
     * Each inject overload fills fields on an instance that already exists; none of them creates
     * the object. Java picks the overload from the argument's static type.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(MessageActivity messageActivity) {
      injectMessageActivity(messageActivity);
    }

    @Override
    public void inject(CreateEventActivity createEventActivity) {
      injectCreateEventActivity(createEventActivity);
    }

    @Override
    public void inject(CreateEventRepeatCustomFragment createEventRepeatCustomFragment) {
      injectCreateEventRepeatCustomFragment(createEventRepeatCustomFragment);
    }

    @Override
    public void inject(CreateEventAddGuestFragment createEventAddGuestFragment) {
      injectCreateEventAddGuestFragment(createEventAddGuestFragment);
    }

    @Override
    public void inject(CreateEventRepeatDialog createEventRepeatDialog) {
      injectCreateEventRepeatDialog(createEventRepeatDialog);
    }

    @Override
    public void inject(CreateEventSelectCalendarDialog createEventSelectCalendarDialog) {
      injectCreateEventSelectCalendarDialog(createEventSelectCalendarDialog);
    }

    @Override
    public void inject(CreateEventGuestAccessDialog CreateEventGuestAccessDialog) {
      injectCreateEventGuestAccessDialog(CreateEventGuestAccessDialog);
    }

    @Override
    public void inject(CreateEventNotifyDialog createEventNotifyDialog) {
      injectCreateEventNotifyDialog(createEventNotifyDialog);
    }

    @Override
    public void inject(ComposerActivity composerActivity) {
      injectComposerActivity(composerActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(ContactsCompletionView contactsCompletionView) {
      injectContactsCompletionView(contactsCompletionView);
    }

    @Override
    public void inject(ThreadsFragment threadsFragment) {
      injectThreadsFragment(threadsFragment);
    }

    @Override
    public void inject(MoveToFolderDialogFragment moveToFolderDialogFragment) {
      injectMoveToFolderDialogFragment(moveToFolderDialogFragment);
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(CalendarEventDetailActivity calendarEventDetailActivity) {
      injectCalendarEventDetailActivity(calendarEventDetailActivity);
    }

    @Override
    public void inject(FlockMailFirebaseMessagingService flockMailFirebaseMessagingService) {
      injectFlockMailFirebaseMessagingService(flockMailFirebaseMessagingService);
    }

    @Override
    public void inject(NotificationBroadcastReceiver notificationBroadcastReceiver) {
      injectNotificationBroadcastReceiver(notificationBroadcastReceiver);
    }

    @Override
    public void inject(DnsConfigDialogFragment dnsConfigDialogFragment) {
      injectDnsConfigDialogFragment(dnsConfigDialogFragment);
    }

    /**
     * Java chooses this overload whenever the argument's static type is BaseLoggedInActivity, even
     * if the object is a HomeActivity. In that case only the base fields are set, and
     * HomeActivity's own fields stay unset.
     */
    @Override
    public void inject(BaseLoggedInActivity baseLoggedInActivity) {
      injectBaseLoggedInActivity(baseLoggedInActivity);
    }

    @Override
    public void inject(ReadRecipientsDialog readRecipientsDialog) {
      injectReadRecipientsDialog(readRecipientsDialog);
    }

    @Override
    public void inject(AppAutoStartActivity appAutoStartActivity) {
      injectAppAutoStartActivity(appAutoStartActivity);
    }

    @Override
    public void inject(SwitchAccountDialogFragment switchAccountDialogFragment) {
      injectSwitchAccountDialogFragment(switchAccountDialogFragment);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ScheduleSendDialog scheduleSendDialog) {
      injectScheduleSendDialog(scheduleSendDialog);
    }

    @Override
    public void inject(FollowupReminderDialog followupReminderDialog) {
      injectFollowupReminderDialog(followupReminderDialog);
    }

    @Override
    public void inject(AlternateEmailActivity alternateEmailActivity) {
      injectAlternateEmailActivity(alternateEmailActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(DownloadingAttachmentDialog downloadingAttachmentDialog) {
      injectDownloadingAttachmentDialog(downloadingAttachmentDialog);
    }

    @Override
    public void inject(EmailTemplateFragment emailTemplateFragment) {
      injectEmailTemplateFragment(emailTemplateFragment);
    }

    @Override
    public void inject(TitanMaxTrialInfoActivity titanMaxTrialInfoActivity) {
      injectTitanMaxTrialInfoActivity(titanMaxTrialInfoActivity);
    }

    @Override
    public void inject(PaidFeatureDialogFragment paidFeatureDialogFragment) {
      injectPaidFeatureDialogFragment(paidFeatureDialogFragment);
    }

    @Override
    public void inject(FeaturePaywallDialogFragment featurePaywallDialogFragment) {
      injectFeaturePaywallDialogFragment(featurePaywallDialogFragment);
    }

    @Override
    public void inject(FeaturePaywallDialogFragmentB featurePaywallDialogFragmentB) {
      injectFeaturePaywallDialogFragmentB(featurePaywallDialogFragmentB);
    }

    @Override
    public void inject(PaidFeatureFragment paidFeatureFragment) {
      injectPaidFeatureFragment(paidFeatureFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(GiftNeoEmailActivity giftNeoEmailActivity) {
      injectGiftNeoEmailActivity(giftNeoEmailActivity);
    }

    @Override
    public void inject(GiftNeoSelectEmailFragment giftNeoSelectEmailFragment) {
      injectGiftNeoSelectEmailFragment(giftNeoSelectEmailFragment);
    }

    @Override
    public void inject(GiftNeoShareFragment giftNeoShareFragment) {
      injectGiftNeoShareFragment(giftNeoShareFragment);
    }

    @Override
    public void inject(ChangeLabelDialog changeLabelDialog) {
      injectChangeLabelDialog(changeLabelDialog);
    }

    @Override
    public void inject(UpgradePlanActivity upgradePlanActivity) {
      injectUpgradePlanActivity(upgradePlanActivity);
    }

    @Override
    public DeltaService getDeltaService() {
      return deltaServiceProvider.get();
    }

    @Override
    public PushService getPushService() {
      return pushServiceProvider.get();
    }

    @Override
    public PartnerInfoService getPartnerInfoService() {
      return partnerInfoServiceProvider.get();
    }

    @Override
    public DnsBannerConfigService getDnsBannerConfigService() {
      return dnsBannerConfigServiceProvider.get();
    }

    @Override
    public AccountPreferencesService getAccountPreferencesService() {
      return accountPreferencesServiceProvider.get();
    }

    @Override
    public NotificationUtils getNotificationUtils() {
      return notificationUtilsProvider.get();
    }

    @Override
    public AccountService getAccountService() {
      return accountServiceProvider.get();
    }

    @Override
    public LogoutService getLogoutService() {
      return logoutServiceProvider.get();
    }

    @Override
    public CannyService getCannyService() {
      return cannyServiceProvider.get();
    }

    @Override
    public DataService getDataService() {
      return dataServiceProvider.get();
    }

    @Override
    public AmplitudeSessionService getAmplitudeSessionService() {
      return amplitudeSessionServiceProvider.get();
    }

    @Override
    public FeatureSettingsService getFeatureSettingsService() {
      return featureSettingsServiceProvider.get();
    }

    @Override
    public ClusterMigrationManager getClusterMigrationManager() {
      return clusterMigrationManagerProvider.get();
    }

    /**
     * The method name speaks of senders, but the value comes from the AliasService provider.
     */
    @Override
    public AliasService getFetchSendersService() {
      return aliasServiceProvider.get();
    }

    @Override
    public ContactsService getContactsService() {
      return contactsServiceProvider.get();
    }

    @Override
    public PygmyService getPygmyService() {
      return pygmyServiceProvider.get();
    }

    @Override
    public SessionStore getSessionStore() {
      return provideSessionStoreProvider.get();
    }

    /**
     * Base-class members are injected first, then HomeActivity's own members. Any field the
     * activity reads during injection must therefore come from the base set. The same instance is
     * returned so the caller can chain.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
      // The event manager comes from a helper method of this class rather than from a stored
      // provider field.
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
      // Remote config comes from the app-wide component, so every session reads the same provider.
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
      // The account id from the session-level provider.
      BaseLoggedInActivity_MembersInjector.injectAccountId(instance, provideAccountIdProvider.get());
      // The Provider itself is passed, not its value. The activity decides when the view model is
      // fetched, and how many times.
      HomeActivity_MembersInjector.injectHomeActivityViewModelProvider(instance, homeActivityViewModelProvider);
      // The auto-start helper is also app-wide and is taken from the outer component.
      HomeActivity_MembersInjector.injectAppAutoStartSettingsHelper(instance, appComponent.provideAutoStartHelperProvider.get());
      HomeActivity_MembersInjector.injectCancelNotificationHandlerFactory(instance, factoryProvider7.get());
      // Like the event manager, the snackbar helper comes from a helper method rather than a
      // stored provider.
      HomeActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelper());
      HomeActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      HomeActivity_MembersInjector.injectBannerFactory(instance, bannerFactoryProvider.get());
      // As with the home view model, a Provider is passed so the banner view model is obtained
      // only when the activity asks for it.
      HomeActivity_MembersInjector.injectGiftNeoBannerViewModelProvider(instance, giftNeoBannerViewModelProvider);
      return instance;
    }

  }
}
