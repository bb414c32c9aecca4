/*
 * Produces a HomeFragmentViewModel from six dependencies held as Providers. Each get() resolves
 * all six Providers in constructor order and passes the values to newInstance, which calls the
 * view model's constructor. A new view model comes back on every call. The static create matches
 * the constructor, and newInstance can build the view model from values already in hand.
 */
package to.go.bratanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  /**
   * Each Provider is resolved only inside get(), never at construction. Building the factory
   * therefore creates none of the dependencies.
   */
  private final Provider<FeedbackReporter> feedbackReporterProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public HomeFragmentViewModel_Factory(Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.feedbackReporterProvider = feedbackReporterProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // The Providers are asked one after another, from feedbackReporterProvider to
    // featureSettingsServiceProvider. If one throws, the later ones are never asked and no view
    // model is built.
    return newInstance(feedbackReporterProvider.get(), sessionsManagerProvider.get(), medusaEventManagerProvider.get(), partnerInfoServiceProvider.get(), featurePaywallHelperProvider.get(), featureSettingsServiceProvider.get());
  }

  /**
   * Returns a new factory wrapping the same six Providers. Calling it twice gives two independent
   * factories.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new HomeFragmentViewModel_Factory(feedbackReporterProvider, sessionsManagerProvider, medusaEventManagerProvider, partnerInfoServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider);
  }

  /**
   * Takes resolved values in the exact parameter order of the HomeFragmentViewModel constructor
   * and passes them through unchanged.
   */
  public static HomeFragmentViewModel newInstance(FeedbackReporter feedbackReporter,
      SessionsManager sessionsManager, MedusaEventManager medusaEventManager,
      PartnerInfoService partnerInfoService, FeaturePaywallHelper featurePaywallHelper,
      FeatureSettingsService featureSettingsService) {
    return new HomeFragmentViewModel(feedbackReporter, sessionsManager, medusaEventManager, partnerInfoService, featurePaywallHelper, featureSettingsService);
  }
}
