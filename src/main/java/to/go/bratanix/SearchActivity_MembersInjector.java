/*
 * Fills the injected fields of a SearchActivity from ten Providers. The constructor and create
 * only store them. injectMembers first hands eight values to BaseLoggedInActivity_MembersInjector
 * for the inherited fields, then sets the email string and the search view-model provider. The
 * email is resolved once with get(), while the view-model Provider is stored unresolved so the
 * activity can obtain a SearchActivityViewModel when it chooses.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.search.SearchActivityViewModel;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.synetra.annotations.Email;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrelia.RemoteConfigManager;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<String> emailProvider;

  private final Provider<SearchActivityViewModel> searchActivityViewModelProvider;

  /**
   * Stores the providers only, in the same order as create. Every Provider type differs, so a
   * mix-up of arguments fails to compile.
   */
  public SearchActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<SearchActivityViewModel> searchActivityViewModelProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.sendDraftRemoteMsgStreamProvider = sendDraftRemoteMsgStreamProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountIdProvider = accountIdProvider;
    this.emailProvider = emailProvider;
    this.searchActivityViewModelProvider = searchActivityViewModelProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<SendDraftRemoteMsgStream> sendDraftRemoteMsgStreamProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<SearchActivityViewModel> searchActivityViewModelProvider) {
    // Returns the same injector the constructor would build from these arguments.
    return new SearchActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, sendDraftRemoteMsgStreamProvider, medusaEventManagerProvider, sessionStoreProvider, remoteConfigManagerProvider, featureSettingsServiceProvider, accountIdProvider, emailProvider, searchActivityViewModelProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The eight inherited fields are set in the same order as in MessageActivity_MembersInjector,
    // each from a fresh get() call per injection.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSendDraftRemoteMsgStream(instance, sendDraftRemoteMsgStreamProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectFeatureSettingsService(instance, featureSettingsServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAccountId(instance, accountIdProvider.get());
    // The email is copied into the field once. A different value returned later by emailProvider
    // is not seen unless the activity is injected again.
    injectEmail(instance, emailProvider.get());
    // Set last and without get(), so injection creates no SearchActivityViewModel.
    injectSearchActivityViewModelProvider(instance, searchActivityViewModelProvider);
  }

  /**
   * Writes the value as given, null included; a null instance throws NullPointerException.
   */
  @Email
  public static void injectEmail(SearchActivity instance, String email) {
    instance.email = email;
  }

  /**
   * A caller can use this to put a different provider on an activity without running the whole
   * injection again.
   */
  public static void injectSearchActivityViewModelProvider(SearchActivity instance,
      Provider<SearchActivityViewModel> searchActivityViewModelProvider) {
    instance.searchActivityViewModelProvider = searchActivityViewModelProvider;
  }
}
