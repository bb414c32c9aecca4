/*
 * Builds LabelsFeatureCache for Dagger from a LabelService, a FeaturePaywallHelper and the
 * session's CoroutineScope. Each get() asks all three providers in that order and hands the
 * results to newInstance, which calls the constructor in the same order. The factory holds only
 * the providers, so whether the scope or the services are shared depends on them.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class LabelsFeatureCache_Factory implements Factory<LabelsFeatureCache> {
  private final Provider<LabelService> labelServiceProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<CoroutineScope> sessionCoroutineScopeProvider;

  public LabelsFeatureCache_Factory(Provider<LabelService> labelServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<CoroutineScope> sessionCoroutineScopeProvider) {
    this.labelServiceProvider = labelServiceProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.sessionCoroutineScopeProvider = sessionCoroutineScopeProvider;
  }

  @Override
  public LabelsFeatureCache get() {
    // All three parameter types differ, so the compiler catches a swapped argument order.
    return newInstance(labelServiceProvider.get(), featurePaywallHelperProvider.get(), sessionCoroutineScopeProvider.get());
  }

  public static LabelsFeatureCache_Factory create(Provider<LabelService> labelServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<CoroutineScope> sessionCoroutineScopeProvider) {
    return new LabelsFeatureCache_Factory(labelServiceProvider, featurePaywallHelperProvider, sessionCoroutineScopeProvider);
  }

  public static LabelsFeatureCache newInstance(LabelService labelService,
      FeaturePaywallHelper featurePaywallHelper, CoroutineScope sessionCoroutineScope) {
    return new LabelsFeatureCache(labelService, featurePaywallHelper, sessionCoroutineScope);
  }
}
