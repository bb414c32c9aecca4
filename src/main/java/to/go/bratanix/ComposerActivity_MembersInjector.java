/*
 * Fills nine injected fields of ComposerActivity from providers given at creation. The constructor
 * and create only store the providers; nothing is resolved until injectMembers runs. There the
 * view model provider is handed over unresolved, so the activity can ask it for a view model when
 * it needs one. The other eight are resolved with get() during the call, in declaration order, and
 * stay fixed for the activity unless it is injected again. Each static setter writes one field, so
 * another injector can fill a single field, as CalendarFragment_MembersInjector does with
 * HomeFragment's setter.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.alvalix.DraftSourceStore;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.lorronia.service.DataService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AppPreferencesService;

public final class ComposerActivity_MembersInjector implements MembersInjector<ComposerActivity> {
  /**
   * The only dependency passed on as a Provider rather than as a value.
   */
  private final Provider<ComposerViewModel> composerViewModelProvider;

  /**
   * The providers from here on are called once for each injectMembers call.
   */
  private final Provider<DraftSourceStore> draftSourceStoreProvider;

  private final Provider<DraftProcessor> draftProcessorProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  public ComposerActivity_MembersInjector(Provider<ComposerViewModel> composerViewModelProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<DraftProcessor> draftProcessorProvider, Provider<DataService> dataServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    // Only stores the providers; no object is built here.
    this.composerViewModelProvider = composerViewModelProvider;
    this.draftSourceStoreProvider = draftSourceStoreProvider;
    this.draftProcessorProvider = draftProcessorProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.newEmailNotificationHandlerProvider = newEmailNotificationHandlerProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
  }

  public static MembersInjector<ComposerActivity> create(
      Provider<ComposerViewModel> composerViewModelProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<DraftProcessor> draftProcessorProvider, Provider<DataService> dataServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    // Does exactly what the constructor does.
    return new ComposerActivity_MembersInjector(composerViewModelProvider, draftSourceStoreProvider, draftProcessorProvider, dataServiceProvider, performanceTrackerProvider, newEmailNotificationHandlerProvider, featurePaywallDialogBuilderProvider, featurePaywallSnackbarHelperProvider, appPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(ComposerActivity instance) {
    // The view model provider goes first and unresolved, so building it costs nothing at injection
    // time.
    injectComposerViewModelProvider(instance, composerViewModelProvider);
    // Each get() from here runs during injection. If one throws, the fields already written stay
    // set and the later ones stay empty.
    injectDraftSourceStore(instance, draftSourceStoreProvider.get());
    injectDraftProcessor(instance, draftProcessorProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
    injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
    // The last field written; after this call every injected field of the activity is set.
    injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
  }

  public static void injectComposerViewModelProvider(ComposerActivity instance,
      Provider<ComposerViewModel> composerViewModelProvider) {
    // A direct field write, so the field cannot be private in ComposerActivity.
    instance.composerViewModelProvider = composerViewModelProvider;
  }

  public static void injectDraftSourceStore(ComposerActivity instance,
      DraftSourceStore draftSourceStore) {
    instance.draftSourceStore = draftSourceStore;
  }

  public static void injectDraftProcessor(ComposerActivity instance,
      DraftProcessor draftProcessor) {
    instance.draftProcessor = draftProcessor;
  }

  public static void injectDataService(ComposerActivity instance, DataService dataService) {
    // Receives the value resolved in injectMembers; a caller using this setter alone resolves its
    // own.
    instance.dataService = dataService;
  }

  public static void injectPerformanceTracker(ComposerActivity instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectNewEmailNotificationHandler(ComposerActivity instance,
      NewEmailNotificationHandler newEmailNotificationHandler) {
    // Like the other setters, this overwrites whatever the field held before.
    instance.newEmailNotificationHandler = newEmailNotificationHandler;
  }

  public static void injectFeaturePaywallDialogBuilder(ComposerActivity instance,
      FeaturePaywallDialogBuilder featurePaywallDialogBuilder) {
    instance.featurePaywallDialogBuilder = featurePaywallDialogBuilder;
  }

  public static void injectFeaturePaywallSnackbarHelper(ComposerActivity instance,
      FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }

  public static void injectAppPreferencesService(ComposerActivity instance,
      AppPreferencesService appPreferencesService) {
    // Another injector can call this to set the preferences field on its own, without touching the
    // other eight.
    instance.appPreferencesService = appPreferencesService;
  }
}
