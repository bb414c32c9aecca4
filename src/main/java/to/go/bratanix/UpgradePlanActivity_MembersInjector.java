/*
 * Populates an UpgradePlanActivity from ten Providers stored by the constructor or create.
 * injectMembers resolves each provider with get(). It sets the eight base-activity fields through
 * BaseLoggedInActivity_MembersInjector in the same order as
 * TitanMaxTrialInfoActivity_MembersInjector, then sets the activity's own adapter and view-model
 * factory. Unlike the trial-info injector, it passes no Provider on to the activity, so every
 * dependency exists once injectMembers returns.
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

public final class UpgradePlanActivity_MembersInjector implements MembersInjector<UpgradePlanActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<Long> accountIdProvider;

  /**
   * Resolved during injection, so the activity receives one FeatureListAdapter object; an unscoped
   * binding yields a new adapter for each injected activity.
   */
  private final Provider<FeatureListAdapter> adapterProvider;

  /**
   * A factory rather than a view model: the activity receives the factory and builds the
   * UpgradePlanViewModel with it.
   */
  private final Provider<UpgradePlanViewModel.Factory> viewModelFactoryProvider;

  /**
   * Parameter order is the eight base dependencies, then adapter, then view-model factory; create
   * and every caller must use the same order.
   */
  public UpgradePlanActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<FeatureListAdapter> adapterProvider,
      Provider<UpgradePlanViewModel.Factory> viewModelFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpgradePlanActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<FeatureListAdapter> adapterProvider,
      Provider<UpgradePlanViewModel.Factory> viewModelFactoryProvider) {
    return new UpgradePlanActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, adapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpgradePlanActivity instance) {
    // Base fields are set first, so by the time adapter and viewModelFactory are assigned, the
    // logged-in state objects are already in place.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // The two subclass fields are set last, adapter before factory; a failing provider here leaves
    // the base fields set but these unset.
    injectAdapter(instance, adapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write; it can also be called on its own to replace the adapter on an already
   * injected activity.
   */
  public static void injectAdapter(UpgradePlanActivity instance, FeatureListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(UpgradePlanActivity instance,
      UpgradePlanViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
