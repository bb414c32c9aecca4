/*
 * Builds a ComposerViewModel from fifteen providers, one for each constructor argument. The
 * constructor and the static create only store the providers. No dependency is resolved until get
 * runs: it pulls one value from each provider and hands them to newInstance, which calls the
 * ComposerViewModel constructor. newInstance can also be called directly with values already in
 * hand, so no providers are needed. The last argument, a DraftProcessor, is the type that
 * DraftProcessor_Factory in this package builds.
 */
package to.go.bratanix.composer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melbevo.AliasService;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionStore;
import to.go.lorronia.service.DataService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.alvalix.DraftSourceStore;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;

public final class ComposerViewModel_Factory implements Factory<ComposerViewModel> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<DraftSourceStore> draftSourceStoreProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<AliasService> aliasServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is the only Provider<String>, so its type alone does not tell the self address apart from
   * any other String. Whatever String it yields is passed as the selfEmail argument.
   */
  private final Provider<String> selfEmailProvider;

  private final Provider<DraftProcessor> draftProcessorProvider;

  /**
   * Each provider is stored without being called or checked for null, so a null provider fails
   * with a NullPointerException only when get runs. The parameter order must stay the same as in
   * create and in the call get makes to newInstance, because every argument is passed by position.
   */
  public ComposerViewModel_Factory(Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AliasService> aliasServiceProvider, Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<DraftProcessor> draftProcessorProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.dnsBannerConfigServiceProvider = dnsBannerConfigServiceProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.draftSourceStoreProvider = draftSourceStoreProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.aliasServiceProvider = aliasServiceProvider;
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.draftProcessorProvider = draftProcessorProvider;
  }

  @Override
  public ComposerViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // dataServiceProvider to draftProcessorProvider. If one throws, the providers after it are not
    // queried and no view model is built. Every call of get queries all fifteen providers again,
    // so whether two view models share a dependency depends on how each provider is scoped.
    return newInstance(dataServiceProvider.get(), messageServiceProvider.get(), sessionStoreProvider.get(), dnsBannerConfigServiceProvider.get(), accountPreferencesServiceProvider.get(), performanceTrackerProvider.get(), medusaEventManagerProvider.get(), draftSourceStoreProvider.get(), attachmentHelperProvider.get(), featurePaywallHelperProvider.get(), featureSettingsServiceProvider.get(), aliasServiceProvider.get(), contextProvider.get(), selfEmailProvider.get(), draftProcessorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same fifteen providers in the same
   * order. It lets wiring code build the factory through a static method.
   */
  public static ComposerViewModel_Factory create(Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AliasService> aliasServiceProvider, Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<DraftProcessor> draftProcessorProvider) {
    return new ComposerViewModel_Factory(dataServiceProvider, messageServiceProvider, sessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, aliasServiceProvider, contextProvider, selfEmailProvider, draftProcessorProvider);
  }

  /**
   * Passes its arguments through unchanged, and in the same order, to the ComposerViewModel
   * constructor. It needs no providers, so a caller such as a test can supply the values directly.
   */
  public static ComposerViewModel newInstance(DataService dataService,
      MessageService messageService, SessionStore sessionStore,
      DnsBannerConfigService dnsBannerConfigService,
      AccountPreferencesService accountPreferencesService, PerformanceTracker performanceTracker,
      MedusaEventManager medusaEventManager, DraftSourceStore draftSourceStore,
      AttachmentHelper attachmentHelper, FeaturePaywallHelper featurePaywallHelper,
      FeatureSettingsService featureSettingsService, AliasService aliasService, Context context,
      String selfEmail, DraftProcessor draftProcessor) {
    return new ComposerViewModel(dataService, messageService, sessionStore, dnsBannerConfigService, accountPreferencesService, performanceTracker, medusaEventManager, draftSourceStore, attachmentHelper, featurePaywallHelper, featureSettingsService, aliasService, context, selfEmail, draftProcessor);
  }
}
