/*
 * Fills a CreateEventActivity with its dependencies through Dagger's MembersInjector interface.
 * Nine providers are kept from construction. injectMembers resolves the first eight and gives them
 * to BaseLoggedInActivity_MembersInjector, which sets the members the activity inherits. The
 * CreateEventViewModel provider is then stored on the activity without being called. The logged-in
 * services are therefore bound at injection time, while the view model is produced only when the
 * activity later calls that provider.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrelia.RemoteConfigManager;

/**
 * Nothing is resolved when this object is built; providers are called only inside injectMembers.
 */
public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * The activity gets the Long value resolved at injection, not this provider.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * Kept unresolved; the activity receives this provider object itself.
   */
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<CreateEventViewModel> viewModelProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point passing its nine providers straight to the constructor in the same order.
   */
  public static MembersInjector<CreateEventActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    // Base-class members are set before the subclass field. Each provider's get() runs once per
    // injectMembers call.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // The provider is stored, not its value, so injection creates no CreateEventViewModel.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Usable on its own to set just this field. The activity field must be visible within the
   * package for this assignment to compile. A null instance throws NullPointerException.
   */
  public static void injectViewModelProvider(CreateEventActivity instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
