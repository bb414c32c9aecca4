/*
 * Sets the injectable fields of a BaseLoggedInActivity after the platform has created the
 * activity, because activities do not receive dependencies through their constructor.
 * injectMembers reads one value from each of eight providers and passes it to a matching static
 * setter. Each setter writes straight to the activity's field, so those fields must be visible to
 * this package. The setters are public and static, so any one of them can be called alone to set a
 * single field without touching the others.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.synetra.annotations.AccountId;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrelia.RemoteConfigManager;

public final class BaseLoggedInActivity_MembersInjector implements MembersInjector<BaseLoggedInActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Boxed Long provider feeding a primitive long field; the value is unboxed in injectMembers, so
   * a null from this provider throws a NullPointerException there.
   */
  private final Provider<Long> accountIdProvider;

  public BaseLoggedInActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
  }

  public static MembersInjector<BaseLoggedInActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider) {
    return new BaseLoggedInActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider);
  }

  @Override
  public void injectMembers(BaseLoggedInActivity instance) {
    // Fields are written in a fixed order, data service first and account id last, and each
    // provider's get() runs once per injection. No null check is made on the object values, so a
    // null from a provider simply becomes that field's value.
    injectDataService(instance, dataServiceProvider.get());
    injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    // The Long from the provider is auto-unboxed to long for injectAccountId. If it is null the
    // call throws before this field is written, and the seven fields set above stay set.
    injectAccountId(instance, accountIdProvider.get());
  }

  /**
   * Each inject setter assigns one field and returns nothing; calling it again overwrites the
   * earlier value.
   */
  public static void injectDataService(BaseLoggedInActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectTaskEventsPublisher(BaseLoggedInActivity instance,
      TaskEventsPublisher taskEventsPublisher) {
    instance.taskEventsPublisher = taskEventsPublisher;
  }

  public static void injectSendDraftRemoteMsgStream(BaseLoggedInActivity instance,
      SendDraftRemoteMsgStream sendDraftRemoteMsgStream) {
    instance.sendDraftRemoteMsgStream = sendDraftRemoteMsgStream;
  }

  public static void injectMedusaEventManager(BaseLoggedInActivity instance,
      MedusaEventManager medusaEventManager) {
    instance.medusaEventManager = medusaEventManager;
  }

  public static void injectSessionStore(BaseLoggedInActivity instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectRemoteConfigManager(BaseLoggedInActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectFeatureSettingsService(BaseLoggedInActivity instance,
      FeatureSettingsService featureSettingsService) {
    instance.featureSettingsService = featureSettingsService;
  }

  /**
   * The AccountId qualifier marks which long binding this setter expects, keeping it apart from
   * other long bindings; the value is stored as is, with no range check.
   */
  @AccountId
  public static void injectAccountId(BaseLoggedInActivity instance, long accountId) {
    instance.accountId = accountId;
  }
}
