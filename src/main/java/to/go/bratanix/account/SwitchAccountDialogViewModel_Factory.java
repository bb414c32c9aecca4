/*
 * Creates SwitchAccountDialogViewModel objects under Dagger's Factory contract from three
 * providers: the sessions manager, the event manager and the paywall helper. create assembles the
 * factory, and get resolves the three providers and forwards them to newInstance. newInstance is
 * the only place in this class that calls the constructor.
 */
package to.go.bratanix.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class SwitchAccountDialogViewModel_Factory implements Factory<SwitchAccountDialogViewModel> {
  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  public SwitchAccountDialogViewModel_Factory(Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
  }

  /**
   * Each call resolves all three providers anew and returns a new view model, so two calls to get
   * produce two distinct objects even if the providers return shared services.
   */
  @Override
  public SwitchAccountDialogViewModel get() {
    return newInstance(sessionsManagerProvider.get(), medusaEventManagerProvider.get(), featurePaywallHelperProvider.get());
  }

  public static SwitchAccountDialogViewModel_Factory create(
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    return new SwitchAccountDialogViewModel_Factory(sessionsManagerProvider, medusaEventManagerProvider, featurePaywallHelperProvider);
  }

  /**
   * Available for direct construction when all three dependencies are already in hand.
   */
  public static SwitchAccountDialogViewModel newInstance(SessionsManager sessionsManager,
      MedusaEventManager medusaEventManager, FeaturePaywallHelper featurePaywallHelper) {
    return new SwitchAccountDialogViewModel(sessionsManager, medusaEventManager, featurePaywallHelper);
  }
}
