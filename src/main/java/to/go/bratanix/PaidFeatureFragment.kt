/*
 * Base for fragments gated by a paid feature: on create it injects from the session component and,
 * when shouldShowFeaturePaywall returns true for paywallFeature, removes itself and shows the
 * paywall dialog for that feature.
 */
package to.go.bratanix

import android.os.Bundle
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureType

/**
 * A fragment that checks if a user can use a paid feature and shows a paywall dialog if not.
 */
abstract class PaidFeatureFragment : BaseLoggedInFragment() {

  abstract val paywallFeature: FeatureType

  lateinit var featurePaywallHelper: FeaturePaywallHelper
  lateinit var featurePaywallDialogBuilder: FeaturePaywallDialogBuilder

  /**
   * A missing source argument is passed on to the paywall builder as an empty string.
   */
  private val source get() = arguments?.getString("source") ?: ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without a session, injection and the paywall check are skipped, leaving the lateinit helpers
    // unset.
    val session = injector!!.sessionComponent ?: return
    session.inject(this)
    if (featurePaywallHelper.shouldShowFeaturePaywall(paywallFeature)) showPaywall()
  }

  fun showPaywall() {
    requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    featurePaywallDialogBuilder.buildDialogForFeature(paywallFeature, source)
      .show(requireActivity().supportFragmentManager, "feature_paywall_dialog")
  }
}
