package to.go.bratanix.components.app;

import javax.inject.Provider;
import to.go.ralrazo.CalendarService;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.CalendarFragment;
import to.go.bratanix.CalendarFragment_MembersInjector;
import to.go.bratanix.ComposerActivity;
import to.go.bratanix.ComposerActivity_MembersInjector;
import to.go.bratanix.HomeFragmentViewModel;
import to.go.bratanix.HomeFragment_MembersInjector;
import to.go.bratanix.MessageActivity;
import to.go.bratanix.MessageActivity_MembersInjector;
import to.go.bratanix.SearchActivity;
import to.go.bratanix.SearchActivity_MembersInjector;
import to.go.bratanix.ThreadsFragment;
import to.go.bratanix.ThreadsFragment_MembersInjector;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.calendar.CalendarEventDetailActivity;
import to.go.bratanix.calendar.CalendarEventDetailActivity_MembersInjector;
import to.go.bratanix.calendar.CalendarEventDetailViewModel;
import to.go.bratanix.calendar.CalendarEventViewModel;
import to.go.bratanix.calendar.CalendarFragmentViewModel;
import to.go.bratanix.calendar.CalendarListAdapter;
import to.go.bratanix.calendar.CreateEventActivity;
import to.go.bratanix.calendar.CreateEventActivity_MembersInjector;
import to.go.bratanix.calendar.CreateEventAddGuestFragment;
import to.go.bratanix.calendar.CreateEventAddGuestFragment_MembersInjector;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventNotifyDialog;
import to.go.bratanix.calendar.CreateEventNotifyDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment_MembersInjector;
import to.go.bratanix.calendar.CreateEventRepeatDialog;
import to.go.bratanix.calendar.CreateEventRepeatDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.contacts.ContactsCompletionView;
import to.go.bratanix.contacts.ContactsCompletionView_MembersInjector;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.folder.MoveToFolderDialogFragment;
import to.go.bratanix.folder.MoveToFolderDialogFragment_MembersInjector;
import to.go.bratanix.folder.MoveToFolderViewModel;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.home.navigationDrawer.FolderListAdapter;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;
import to.go.bratanix.message.MessageActivityViewModel;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.notification.ScheduleCancelNotificationHandler;
import to.go.bratanix.push.FlockMailFirebaseMessagingService;
import to.go.bratanix.push.FlockMailFirebaseMessagingService_MembersInjector;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.search.SearchActivityViewModel;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.TopThreadSyncService;
import to.go.alvalix.DraftSourceStore;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;
import to.go.melvirex.cassie.PushService;

/**
 * App-level component implementing AppComponent. Session-bound types are built by the nested
 * SessionComponentImpl, which reads app-level providers from here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Points at this same object, under the name the nested session class also uses. Reads of
   * appComponent.xxxProvider then look the same in both classes.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Session-level bindings, with one Provider per session-bound type. These fields are not final
   * and are not set in any method here. They must be assigned before any inject method runs, or
   * the first get() on an unassigned field throws NullPointerException.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;
    private Provider<CalendarEventDetailViewModel> calendarEventDetailViewModelProvider;
    private Provider<CalendarFragmentViewModel> calendarFragmentViewModelProvider;
    private Provider<CalendarService> calendarServiceProvider;
    private Provider<ComposerViewModel> composerViewModelProvider;
    private Provider<CreateEventViewModel> createEventViewModelProvider;
    private Provider<DataService> dataServiceProvider;
    private Provider<DownloadHelper> downloadHelperProvider;
    private Provider<DraftProcessor> draftProcessorProvider;
    private Provider<DraftSourceStore> draftSourceStoreProvider;
    private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;
    /**
     * The numbered names are kept as they stand. The number alone does not tell which factory a
     * field holds, so check the generic type.
     */
    private Provider<ReadReceiptViewModel.Factory> factoryProvider10;
    private Provider<FollowupReminderMessageViewModel.Factory> factoryProvider11;
    private Provider<ThreadItemViewModel.Factory> factoryProvider12;
    private Provider<ThreadsFragmentViewModel.Factory> factoryProvider13;
    private Provider<FolderListAdapter.Factory> factoryProvider14;
    private Provider<MoveToFolderViewModel.Factory> factoryProvider15;
    private Provider<CalendarListAdapter.Factory> factoryProvider16;
    private Provider<CalendarEventViewModel.Factory> factoryProvider17;
    private Provider<MessageItemViewModel.Factory> factoryProvider9;
    private Provider<FeatureSettingsService> featureSettingsServiceProvider;
    private Provider<GiftNeoBannerViewModel> giftNeoBannerViewModelProvider;
    private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;
    private Provider<MessageActivityViewModel> messageActivityViewModelProvider;
    private Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;
    private Provider<PerformanceTracker> performanceTrackerProvider;
    private Provider<Long> provideAccountIdProvider;
    private Provider<String> provideEmailProvider;
    private Provider<Long> provideMailIdNumberProvider;
    private Provider<SessionStore> provideSessionStoreProvider;
    private Provider<PushService> pushServiceProvider;
    private Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;
    private Provider<ScheduleCancelNotificationHandler> scheduleCancelNotificationHandlerProvider;
    private Provider<SearchActivityViewModel> searchActivityViewModelProvider;
    private Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;
    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;
    private Provider<TopThreadSyncService> topThreadSyncServiceProvider;
    /**
     * Back-reference to the enclosing component. This class is static, so app-wide providers are
     * reachable only through this field. These are the remote config, app preferences, sessions
     * manager and Intercom providers.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Sets MessageActivity's fields, with the BaseLoggedInActivity members set before the
     * MessageActivity ones. Every get() runs now, in the order written. If one throws, fields set
     * before it keep their values and the rest stay unset. The same instance is returned, so the
     * call can be used inline.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      // Obtained through a method of this class rather than a provider field. That method is
      // called again on each injection.
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      // The Provider itself is handed over, not a value. The activity decides when and how often
      // to call get(), so no view model is resolved here.
      MessageActivity_MembersInjector.injectMessageActivityViewModelProvider(
          instance, messageActivityViewModelProvider);
      MessageActivity_MembersInjector.injectMessageItemViewModelFactory(
          instance, factoryProvider9.get());
      MessageActivity_MembersInjector.injectReadReceiptViewModelFactory(
          instance, factoryProvider10.get());
      MessageActivity_MembersInjector.injectFollowupReminderMessageViewModelFactory(
          instance, factoryProvider11.get());
      MessageActivity_MembersInjector.injectDownloadHelper(
          instance, downloadHelperProvider.get());
      MessageActivity_MembersInjector.injectPerformanceTracker(
          instance, performanceTrackerProvider.get());
      MessageActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(
          instance, featurePaywallSnackbarHelper());
      MessageActivity_MembersInjector.injectAccountPreferencesService(
          instance, accountPreferencesServiceProvider.get());
      MessageActivity_MembersInjector.injectGiftNeoBannerViewModelProvider(
          instance, giftNeoBannerViewModelProvider);
      return instance;
    }

    /**
     * Same base-class sequence as the other logged-in activities, with only the view model
     * provider added.
     */
    private CreateEventActivity injectCreateEventActivity(CreateEventActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      CreateEventActivity_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    /**
     * These create-event fragments and dialogs all receive the same createEventViewModelProvider
     * field. Whether they share one view model depends on how that provider is built.
     */
    private CreateEventRepeatCustomFragment injectCreateEventRepeatCustomFragment(
        CreateEventRepeatCustomFragment instance) {
      CreateEventRepeatCustomFragment_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventAddGuestFragment injectCreateEventAddGuestFragment(
        CreateEventAddGuestFragment instance) {
      CreateEventAddGuestFragment_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventRepeatDialog injectCreateEventRepeatDialog(
        CreateEventRepeatDialog instance) {
      CreateEventRepeatDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventSelectCalendarDialog injectCreateEventSelectCalendarDialog(
        CreateEventSelectCalendarDialog instance) {
      CreateEventSelectCalendarDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventGuestAccessDialog injectCreateEventGuestAccessDialog(
        CreateEventGuestAccessDialog instance) {
      CreateEventGuestAccessDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    private CreateEventNotifyDialog injectCreateEventNotifyDialog(
        CreateEventNotifyDialog instance) {
      CreateEventNotifyDialog_MembersInjector.injectViewModelProvider(
          instance, createEventViewModelProvider);
      return instance;
    }

    /**
     * ComposerActivity receives no BaseLoggedInActivity members here. All its fields go through
     * its own injector, including the app-level preferences service.
     */
    private ComposerActivity injectComposerActivity(ComposerActivity instance) {
      ComposerActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      ComposerActivity_MembersInjector.injectDraftProcessor(
          instance, draftProcessorProvider.get());
      ComposerActivity_MembersInjector.injectComposerViewModelProvider(
          instance, composerViewModelProvider);
      ComposerActivity_MembersInjector.injectNewEmailNotificationHandler(
          instance, newEmailNotificationHandlerProvider.get());
      ComposerActivity_MembersInjector.injectDraftSourceStore(
          instance, draftSourceStoreProvider.get());
      // App-level binding, read through the parent component.
      ComposerActivity_MembersInjector.injectAppPreferencesService(
          instance, appComponent.appPreferencesServiceProvider.get());
      ComposerActivity_MembersInjector.injectPerformanceTracker(
          instance, performanceTrackerProvider.get());
      ComposerActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(
          instance, featurePaywallSnackbarHelper());
      // Both paywall helpers come from methods of this class and are evaluated on this call.
      ComposerActivity_MembersInjector.injectFeaturePaywallDialogBuilder(
          instance, featurePaywallDialogBuilder());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      // The email string is fixed at injection time. The activity does not see a later value from
      // the provider.
      SearchActivity_MembersInjector.injectEmail(
          instance, provideEmailProvider.get());
      SearchActivity_MembersInjector.injectSearchActivityViewModelProvider(
          instance, searchActivityViewModelProvider);
      return instance;
    }

    /**
     * The adapter comes from a method call made at injection time, once per view instance.
     */
    private ContactsCompletionView injectContactsCompletionView(ContactsCompletionView instance) {
      ContactsCompletionView_MembersInjector.injectAdapter(
          instance, contactsAdapter());
      return instance;
    }

    /**
     * The shared HomeFragment view model provider is set first, then the ThreadsFragment fields.
     * The factories (factoryProvider12 to 14) are resolved now. The two view model providers are
     * handed over unresolved.
     */
    private ThreadsFragment injectThreadsFragment(ThreadsFragment instance) {
      HomeFragment_MembersInjector.injectViewModelProvider(
          instance, homeFragmentViewModelProvider);
      ThreadsFragment_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      ThreadsFragment_MembersInjector.injectThreadsFragmentViewModelFactory(
          instance, factoryProvider13.get());
      ThreadsFragment_MembersInjector.injectThreadItemViewModelFactory(
          instance, factoryProvider12.get());
      ThreadsFragment_MembersInjector.injectFolderListAdapterFactory(
          instance, factoryProvider14.get());
      ThreadsFragment_MembersInjector.injectTopThreadSyncService(
          instance, topThreadSyncServiceProvider.get());
      // Passed as a Provider, the same field MessageActivity receives.
      ThreadsFragment_MembersInjector.injectGiftNeoBannerViewModelProvider(
          instance, giftNeoBannerViewModelProvider);
      ThreadsFragment_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      return instance;
    }

    /**
     * Only the factory is injected, resolved at injection time.
     */
    private MoveToFolderDialogFragment injectMoveToFolderDialogFragment(
        MoveToFolderDialogFragment instance) {
      MoveToFolderDialogFragment_MembersInjector.injectMoveToFolderViewModelFactory(
          instance, factoryProvider15.get());
      return instance;
    }

    /**
     * Starts with the same HomeFragment provider as ThreadsFragment. The two factories (16 and 17)
     * are resolved now, and the calendar view model provider is passed unresolved.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      HomeFragment_MembersInjector.injectViewModelProvider(
          instance, homeFragmentViewModelProvider);
      CalendarFragment_MembersInjector.injectCalendarHomeActivityViewModelProvider(
          instance, calendarFragmentViewModelProvider);
      CalendarFragment_MembersInjector.injectCalendarListAdapterFactory(
          instance, factoryProvider16.get());
      CalendarFragment_MembersInjector.injectCalendarEventViewModelFactory(
          instance, factoryProvider17.get());
      return instance;
    }

    /**
     * Same base-class sequence as the other logged-in activities, plus an unresolved provider for
     * the detail view model.
     */
    private CalendarEventDetailActivity injectCalendarEventDetailActivity(
        CalendarEventDetailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(
          instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
          instance, taskEventsPublisherProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(
          instance, sendDraftRemoteMsgStreamProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(
          instance, medusaEventManager());
      BaseLoggedInActivity_MembersInjector.injectSessionStore(
          instance, provideSessionStoreProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(
          instance, appComponent.provideRemoteConfigManagerInstanceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(
          instance, featureSettingsServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectAccountId(
          instance, provideAccountIdProvider.get());
      CalendarEventDetailActivity_MembersInjector.injectViewModelProvider(
          instance, calendarEventDetailViewModelProvider);
      return instance;
    }

    /**
     * Gives the push messaging service one handler per notification kind, plus calendar, session
     * and account data. All values are resolved now, so a failure in any provider stops injection
     * at that point.
     */
    private FlockMailFirebaseMessagingService injectFlockMailFirebaseMessagingService(
        FlockMailFirebaseMessagingService instance) {
      FlockMailFirebaseMessagingService_MembersInjector.injectPushService(
          instance, pushServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectNewEmailNotificationHandler(
          instance, newEmailNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEventReminderNotificationHandler(
          instance, eventReminderNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectReadReceiptNotificationHandler(
          instance, readReceiptNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectScheduleCancelNotificationHandler(
          instance, scheduleCancelNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectCalendarService(
          instance, calendarServiceProvider.get());
      // The sessions manager and Intercom service come from the app component, not the session.
      // Every session component therefore reads the same two providers.
      FlockMailFirebaseMessagingService_MembersInjector.injectSessionsManager(
          instance, appComponent.sessionsManagerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectIntercomService(
          instance, appComponent.provideIntercomServiceProvider.get());
      // Email and mail id are read once, at injection time. The service keeps these values
      // afterwards, tied to the session this component belongs to.
      FlockMailFirebaseMessagingService_MembersInjector.injectEmail(
          instance, provideEmailProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectMailId(
          instance, provideMailIdNumberProvider.get());
      return instance;
    }
  }
}
