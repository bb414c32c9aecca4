/*
 * Fills the injectable fields of an AlternateEmailActivity from nine providers that are stored
 * when the injector is built. A caller gets the injector through create or the constructor, then
 * calls injectMembers on an activity; no provider is asked for a value before that call. Eight
 * values go into fields that logged-in activities share, set through the static helpers of
 * BaseLoggedInActivity_MembersInjector. The ninth, a view model factory, is written straight onto
 * the activity by injectViewModelFactory.
 */
package to.go.bratanix.account.alternateEmail;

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
 * Holds providers rather than values, so each injectMembers call asks every provider again;
 * whether that returns a shared or a new object is up to the provider, not this class.
 */
public final class AlternateEmailActivity_MembersInjector implements MembersInjector<AlternateEmailActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Supplies a boxed Long that injectMembers reads and hands unchanged to
   * BaseLoggedInActivity_MembersInjector.injectAccountId.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * This is the only provider whose value lands on a field of AlternateEmailActivity itself rather
   * than on the shared logged-in fields.
   */
  private final Provider<AlternateEmailViewModel.Factory> viewModelFactoryProvider;

  public AlternateEmailActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<AlternateEmailViewModel.Factory> viewModelFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector exactly as the constructor does, passing the nine providers in the same
   * order; nothing is fetched from them here.
   */
  public static MembersInjector<AlternateEmailActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<AlternateEmailViewModel.Factory> viewModelFactoryProvider) {
    return new AlternateEmailActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlternateEmailActivity instance) {
    // The shared logged-in fields are set first, in this fixed order, and the activity's own
    // factory comes last. Each provider's get runs just before its field is set, so a provider
    // that throws leaves every later field unset.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // Runs only after all eight shared fields are in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory on AlternateEmailActivity cannot be private.
   * The static method can also be called on its own to set just this field without building an
   * injector.
   */
  public static void injectViewModelFactory(AlternateEmailActivity instance,
      AlternateEmailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
