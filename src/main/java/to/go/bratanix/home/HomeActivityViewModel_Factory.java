/*
 * Assembles a HomeActivityViewModel from twelve providers: the account email and id, an Android
 * Context, event tracking, account preferences, sessions, email templates, the paywall helper,
 * feature settings, banners, the session list and a first-login value. Callers get the factory
 * from create. Each get() asks every provider for one value in field order and passes them to
 * newInstance, which calls the constructor. Two inputs arrive from their providers as boxed Long
 * but are taken by newInstance as primitive long, so they are unboxed on the way through.
 */
package to.go.bratanix.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;
import to.go.zennenex.AccountPreferencesStore;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<String> emailProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<AccountPreferencesStore> accountPreferenceStoreProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  /**
   * Boxed here but unboxed to long in get(). If this provider returns null, get() throws
   * NullPointerException before any view model is built.
   */
  private final Provider<Long> accountIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  /**
   * Has the same Long type as accountIdProvider, so swapping the two in the constructor or in
   * create would still compile and silently give the view model each other's values. Keep their
   * positions aligned with newInstance.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  /**
   * Only stores the twelve providers and requests nothing from them, so building the factory does
   * not need a Context or an account value to be available yet.
   */
  public HomeActivityViewModel_Factory(Provider<String> emailProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider, Provider<Long> accountIdProvider,
      Provider<Context> contextProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<Long> firstLoginOnTitanProvider) {
    this.emailProvider = emailProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.accountPreferenceStoreProvider = accountPreferenceStoreProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.accountIdProvider = accountIdProvider;
    this.contextProvider = contextProvider;
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // Providers are called in the order listed because Java evaluates arguments left to right. The
    // two Long results are unboxed here to fit newInstance's long parameters. Each call builds a
    // new HomeActivityViewModel.
    return newInstance(emailProvider.get(), medusaEventManagerProvider.get(), accountPreferenceStoreProvider.get(), sessionsManagerProvider.get(), accountIdProvider.get(), contextProvider.get(), emailTemplateServiceProvider.get(), featurePaywallHelperProvider.get(), featureSettingsServiceProvider.get(), bannerStoreProvider.get(), sessionListStoreProvider.get(), firstLoginOnTitanProvider.get());
  }

  public static HomeActivityViewModel_Factory create(Provider<String> emailProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider, Provider<Long> accountIdProvider,
      Provider<Context> contextProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<Long> firstLoginOnTitanProvider) {
    return new HomeActivityViewModel_Factory(emailProvider, medusaEventManagerProvider, accountPreferenceStoreProvider, sessionsManagerProvider, accountIdProvider, contextProvider, emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider, sessionListStoreProvider, firstLoginOnTitanProvider);
  }

  /**
   * Takes accountId and firstLoginOnTitan as primitives, so callers that use this method directly
   * cannot pass null for either.
   */
  public static HomeActivityViewModel newInstance(String email,
      MedusaEventManager medusaEventManager, AccountPreferencesStore accountPreferenceStore,
      SessionsManager sessionsManager, long accountId, Context context,
      EmailTemplateService emailTemplateService, FeaturePaywallHelper featurePaywallHelper,
      FeatureSettingsService featureSettingsService, BannerStore bannerStore,
      SessionListStore sessionListStore, long firstLoginOnTitan) {
    return new HomeActivityViewModel(email, medusaEventManager, accountPreferenceStore, sessionsManager, accountId, context, emailTemplateService, featurePaywallHelper, featureSettingsService, bannerStore, sessionListStore, firstLoginOnTitan);
  }
}
