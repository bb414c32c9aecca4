/*
 * Fills the injectable fields of an AppAutoStartActivity from ten providers that are stored when
 * the injector is built. A caller gets the injector through create or the constructor, then calls
 * injectMembers on an activity. Eight values go into the fields that logged-in activities share,
 * through the static helpers of BaseLoggedInActivity_MembersInjector. Two values land on the
 * activity itself: an AppAutoStartSettingsHelper and an AppAutoStartViewModel.Factory. No provider
 * is read before injectMembers runs.
 */
package to.go.bratanix.appAutoStart;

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

public final class AppAutoStartActivity_MembersInjector implements MembersInjector<AppAutoStartActivity> {
  /**
   * Keeping providers instead of values means every injectMembers call obtains fresh results, and
   * the provider decides whether those are shared objects.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  /**
   * Supplies a boxed Long that is passed unchanged to
   * BaseLoggedInActivity_MembersInjector.injectAccountId.
   */
  private final Provider<Long> accountIdProvider;

  /**
   * Together with the next field, this is one of the two providers whose values land on
   * AppAutoStartActivity's own fields instead of the shared logged-in ones.
   */
  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  private final Provider<AppAutoStartViewModel.Factory> appAutoStartViewModelFactoryProvider;

  public AppAutoStartActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<AppAutoStartViewModel.Factory> appAutoStartViewModelFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.appAutoStartSettingsHelperProvider = appAutoStartSettingsHelperProvider;
    this.appAutoStartViewModelFactoryProvider = appAutoStartViewModelFactoryProvider;
  }

  /**
   * Builds the injector exactly as the constructor does, passing the ten providers in the same
   * order; none of them is read here.
   */
  public static MembersInjector<AppAutoStartActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<AppAutoStartViewModel.Factory> appAutoStartViewModelFactoryProvider) {
    return new AppAutoStartActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, appAutoStartSettingsHelperProvider, appAutoStartViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppAutoStartActivity instance) {
    // Sets the eight shared logged-in fields first, in a fixed order, then the two activity
    // fields. Each get runs just before its assignment, so an exception from one provider leaves
    // all later fields unset.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // The settings helper is set before the view model factory, but the two assignments do not
    // depend on each other.
    injectAppAutoStartSettingsHelper(instance, appAutoStartSettingsHelperProvider.get());
    injectAppAutoStartViewModelFactory(instance, appAutoStartViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so appAutoStartSettingsHelper on AppAutoStartActivity cannot be
   * private. The method can be called alone to set only this field.
   */
  public static void injectAppAutoStartSettingsHelper(AppAutoStartActivity instance,
      AppAutoStartSettingsHelper appAutoStartSettingsHelper) {
    instance.appAutoStartSettingsHelper = appAutoStartSettingsHelper;
  }

  /**
   * Works like the helper setter above: a direct field write with no check of the value.
   */
  public static void injectAppAutoStartViewModelFactory(AppAutoStartActivity instance,
      AppAutoStartViewModel.Factory appAutoStartViewModelFactory) {
    instance.appAutoStartViewModelFactory = appAutoStartViewModelFactory;
  }
}
