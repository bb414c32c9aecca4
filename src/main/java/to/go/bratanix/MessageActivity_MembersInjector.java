/*
 * Fills the injected fields of a MessageActivity from seventeen Providers handed to the
 * constructor or to create. Building the injector only stores the providers; injectMembers does
 * the work. It first sets the eight inherited fields through BaseLoggedInActivity_MembersInjector
 * and then the activity's own nine. Seven of those nine get the object returned by get() at
 * injection time, while the activity and gift-banner view-model fields get the Provider itself, so
 * the activity decides when and how often to obtain them. Each static inject method sets one field
 * and can be called on its own.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.message.MessageActivityViewModel;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;
import to.go.velrelia.RemoteConfigManager;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  /**
   * This and the next seven providers feed the inherited fields, which are all set before any
   * MessageActivity field.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Yields a boxed Long for injectAccountId; it is read once per injectMembers call.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * Handed over as a Provider, unlike the factories and helpers below, which are resolved with
   * get().
   */
  private final Provider<MessageActivityViewModel> messageActivityViewModelProvider;

  private final Provider<MessageItemViewModel.Factory> messageItemViewModelFactoryProvider;

  private final Provider<ReadReceiptViewModel.Factory> readReceiptViewModelFactoryProvider;

  private final Provider<FollowupReminderMessageViewModel.Factory> followupReminderMessageViewModelFactoryProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  /**
   * Like messageActivityViewModelProvider, this is passed to the activity without calling get().
   */
  private final Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;

  /**
   * Only stores the seventeen providers, so creating the injector resolves nothing; values are
   * requested only when injectMembers runs.
   */
  public MessageActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<MessageActivityViewModel> messageActivityViewModelProvider,
      Provider<MessageItemViewModel.Factory> messageItemViewModelFactoryProvider,
      Provider<ReadReceiptViewModel.Factory> readReceiptViewModelFactoryProvider,
      Provider<FollowupReminderMessageViewModel.Factory> followupReminderMessageViewModelFactoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.messageActivityViewModelProvider = messageActivityViewModelProvider;
    this.messageItemViewModelFactoryProvider = messageItemViewModelFactoryProvider;
    this.readReceiptViewModelFactoryProvider = readReceiptViewModelFactoryProvider;
    this.followupReminderMessageViewModelFactoryProvider = followupReminderMessageViewModelFactoryProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.giftNeoBannerViewModelProvider = giftNeoBannerViewModelProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with these arguments in
   * this order.
   */
  public static MembersInjector<MessageActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<MessageActivityViewModel> messageActivityViewModelProvider,
      Provider<MessageItemViewModel.Factory> messageItemViewModelFactoryProvider,
      Provider<ReadReceiptViewModel.Factory> readReceiptViewModelFactoryProvider,
      Provider<FollowupReminderMessageViewModel.Factory> followupReminderMessageViewModelFactoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    // Each parameter has a different Provider type, so swapping two arguments here or in the
    // constructor fails to compile instead of wiring the wrong object.
    return new MessageActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, messageActivityViewModelProvider, messageItemViewModelFactoryProvider, readReceiptViewModelFactoryProvider, followupReminderMessageViewModelFactoryProvider, downloadHelperProvider, performanceTrackerProvider, featurePaywallSnackbarHelperProvider, accountPreferencesServiceProvider, giftNeoBannerViewModelProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The get() calls run in the written order, once per injectMembers call. Whether repeated
    // injections share an object depends on each provider.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    // The boxed Long from the provider is passed on unchanged to the base injector.
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // The provider object is stored, not a view model, so injection creates no
    // MessageActivityViewModel.
    injectMessageActivityViewModelProvider(instance, messageActivityViewModelProvider);
    // The factories, helpers and tracker from here on are obtained now. If any provider's get()
    // throws, the exception leaves injectMembers and every later field stays unset.
    injectMessageItemViewModelFactory(instance, messageItemViewModelFactoryProvider.get());
    injectReadReceiptViewModelFactory(instance, readReceiptViewModelFactoryProvider.get());
    injectFollowupReminderMessageViewModelFactory(instance, followupReminderMessageViewModelFactoryProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
    injectAccountPreferencesService(instance, accountPreferencesServiceProvider.get());
    // Stored unresolved, like the activity view-model provider, and set last.
    injectGiftNeoBannerViewModelProvider(instance, giftNeoBannerViewModelProvider);
  }

  /**
   * Each static setter writes one field directly, so the target field must be visible from this
   * package. injectMembers passes values it has already chosen, and a caller can use a setter
   * alone to replace a single field.
   */
  public static void injectMessageActivityViewModelProvider(MessageActivity instance,
      Provider<MessageActivityViewModel> messageActivityViewModelProvider) {
    instance.messageActivityViewModelProvider = messageActivityViewModelProvider;
  }

  /**
   * Receives the factory object itself; injectMembers obtains it with get() before calling this.
   */
  public static void injectMessageItemViewModelFactory(MessageActivity instance,
      MessageItemViewModel.Factory messageItemViewModelFactory) {
    instance.messageItemViewModelFactory = messageItemViewModelFactory;
  }

  public static void injectReadReceiptViewModelFactory(MessageActivity instance,
      ReadReceiptViewModel.Factory readReceiptViewModelFactory) {
    instance.readReceiptViewModelFactory = readReceiptViewModelFactory;
  }

  public static void injectFollowupReminderMessageViewModelFactory(MessageActivity instance,
      FollowupReminderMessageViewModel.Factory followupReminderMessageViewModelFactory) {
    instance.followupReminderMessageViewModelFactory = followupReminderMessageViewModelFactory;
  }

  /**
   * The value is stored as given; a null helper is written without any check.
   */
  public static void injectDownloadHelper(MessageActivity instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectPerformanceTracker(MessageActivity instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectFeaturePaywallSnackbarHelper(MessageActivity instance,
      FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }

  public static void injectAccountPreferencesService(MessageActivity instance,
      AccountPreferencesService accountPreferencesService) {
    instance.accountPreferencesService = accountPreferencesService;
  }

  /**
   * Takes the Provider so the activity can call get() whenever it needs a GiftNeoBannerViewModel,
   * possibly more than once.
   */
  public static void injectGiftNeoBannerViewModelProvider(MessageActivity instance,
      Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider) {
    instance.giftNeoBannerViewModelProvider = giftNeoBannerViewModelProvider;
  }
}
