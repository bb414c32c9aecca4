/*
 * Fills the injectable fields of a ChangePasswordActivity after the activity object already
 * exists. injectMembers first sets eight fields shared by logged-in activities through the static
 * setters of BaseLoggedInActivity_MembersInjector, resolving each provider on the spot. It then
 * stores the view model provider itself on the activity. The activity therefore holds live service
 * objects from injection time but gets its ChangePasswordViewModel only when it later calls get on
 * the stored provider.
 */
package to.go.bratanix.account;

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

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Boxed account id that injectMembers unboxes with longValue. A null here throws
   * NullPointerException and leaves the view model provider field unset.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * Kept as a Provider and never resolved in this class; the activity decides when, and how often,
   * to call get.
   */
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<ChangePasswordViewModel> viewModelProvider) {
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

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, viewModelProvider);
  }

  /**
   * Runs the setters in sequence: the base-class fields from dataService through accountId, then
   * the activity's own field. A provider that throws stops the sequence, so the fields before it
   * are set and those after it stay untouched.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get().longValue());
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Public and static so the assignment can be reused without an injector instance. It writes the
   * field directly, so viewModelProvider must be accessible from this package.
   */
  public static void injectViewModelProvider(ChangePasswordActivity instance,
      Provider<ChangePasswordViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
