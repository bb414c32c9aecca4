/*
 * Creates FeaturePaywallDialogFragmentViewModel instances from five injected dependencies plus a
 * feature and a source given by the caller. The class keeps only providers. get resolves each
 * provider per call, unboxes firstLoginOnTitan and passes the values to newInstance, with the
 * caller's two arguments last. FeaturePaywallDialogFragmentViewModel_Factory_Impl wraps this class
 * to expose it through the view model's Factory interface.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureType;
import to.go.velrotia.MedusaEventManager;

public final class FeaturePaywallDialogFragmentViewModel_Factory {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * get unboxes this value with longValue, so a null from the provider raises NullPointerException
   * there.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider;

  public FeaturePaywallDialogFragmentViewModel_Factory(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.contextProvider = contextProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.featurePaywallAPIHelperProvider = featurePaywallAPIHelperProvider;
  }

  public FeaturePaywallDialogFragmentViewModel get(FeatureType feature, String source) {
    // Every provider is asked again on each call; two view models share a helper or event manager
    // only if that provider is bound to return the same object.
    return newInstance(featurePaywallHelperProvider.get(), contextProvider.get(), firstLoginOnTitanProvider.get().longValue(), medusaEventManagerProvider.get(), featurePaywallAPIHelperProvider.get(), feature, source);
  }

  public static FeaturePaywallDialogFragmentViewModel_Factory create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallAPIHelper> featurePaywallAPIHelperProvider) {
    return new FeaturePaywallDialogFragmentViewModel_Factory(featurePaywallHelperProvider, contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider, featurePaywallAPIHelperProvider);
  }

  /**
   * The parameter order here must match the view model constructor, since values are passed
   * positionally with no renaming.
   */
  public static FeaturePaywallDialogFragmentViewModel newInstance(
      FeaturePaywallHelper featurePaywallHelper, Context context, long firstLoginOnTitan,
      MedusaEventManager medusaEventManager,
      FeaturePaywallAPIHelper featurePaywallAPIHelper, FeatureType feature, String source) {
    return new FeaturePaywallDialogFragmentViewModel(featurePaywallHelper, context, firstLoginOnTitan, medusaEventManager, featurePaywallAPIHelper, feature, source);
  }
}
