/*
 * Fills the injectable fields of an already constructed GiftNeoEmailActivity; it never builds the
 * activity. It holds nine Providers. injectMembers first resolves eight of them and passes the
 * values to the static setters of BaseLoggedInActivity_MembersInjector, which cover the fields the
 * activity shares with that base class. It then stores the ninth Provider itself, unresolved, in
 * the activity. Code that reads these fields must run after injectMembers, or it will find them
 * unset.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrelia.RemoteConfigManager;

public final class GiftNeoEmailActivity_MembersInjector implements MembersInjector<GiftNeoEmailActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Read once per injectMembers call, so the activity keeps the account id as it was at injection
   * time.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * Handed over as a Provider rather than a value, so the activity decides when, and how many
   * times, to obtain a GiftNeoEmailViewModel.
   */
  private final Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider;

  public GiftNeoEmailActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.giftNeoEmailViewModelProvider = giftNeoEmailViewModelProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<GiftNeoEmailActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    return new GiftNeoEmailActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, giftNeoEmailViewModelProvider);
  }

  @Override
  public void injectMembers(GiftNeoEmailActivity instance) {
    // The base-class fields are set first, in the order listed. Each get() resolves one value now,
    // and the activity keeps that instance rather than asking the Provider again.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // Unlike the lines above, this passes the Provider without calling get(), so injection creates
    // no view model.
    injectGiftNeoEmailViewModelProvider(instance, giftNeoEmailViewModelProvider);
  }

  /**
   * Writes the field directly, so GiftNeoEmailActivity must keep that field reachable from this
   * package. The argument is stored as given, even if it is null.
   */
  public static void injectGiftNeoEmailViewModelProvider(GiftNeoEmailActivity instance,
      Provider<GiftNeoEmailViewModel> giftNeoEmailViewModelProvider) {
    instance.giftNeoEmailViewModelProvider = giftNeoEmailViewModelProvider;
  }
}
