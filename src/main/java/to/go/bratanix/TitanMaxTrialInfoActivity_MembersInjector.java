/*
 * Populates a TitanMaxTrialInfoActivity with its dependencies from nine Providers stored by the
 * constructor or create. injectMembers first sets eight fields through the static setters of
 * BaseLoggedInActivity_MembersInjector, resolving each provider with get(). It then sets the
 * activity's own view-model field to the unresolved Provider, so no TitanMaxTrialInfoViewModel is
 * built during injection. The base-field order matches the one UpgradePlanActivity_MembersInjector
 * uses.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrelia.RemoteConfigManager;

public final class TitanMaxTrialInfoActivity_MembersInjector implements MembersInjector<TitanMaxTrialInfoActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<Long> accountIdProvider;

  /**
   * The only dependency kept as a Provider for the activity; the other eight are resolved to
   * objects during injection.
   */
  private final Provider<TitanMaxTrialInfoViewModel> viewModelProvider;

  public TitanMaxTrialInfoActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<TitanMaxTrialInfoViewModel> viewModelProvider) {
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

  public static MembersInjector<TitanMaxTrialInfoActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<TitanMaxTrialInfoViewModel> viewModelProvider) {
    return new TitanMaxTrialInfoActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TitanMaxTrialInfoActivity instance) {
    // These eight calls are the same ones UpgradePlanActivity_MembersInjector makes, so a change
    // to the base activity's dependencies needs matching changes to both injectors' fields,
    // constructors and create methods.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // Runs after all base fields are set; passes the Provider itself, so the activity decides when
    // the view model is created.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Direct field write; calling it alone sets only this field and leaves the base fields
   * untouched.
   */
  public static void injectViewModelProvider(TitanMaxTrialInfoActivity instance,
      Provider<TitanMaxTrialInfoViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
