package to.go.bratanix

import android.os.Bundle
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder
import unnamed.ComponentHolders
import unnamed.FeaturePaywallHelper
import unnamed.PaidFeature

/**
 * A fragment that checks if a user can use a paid feature and shows a paywall dialog if not.
 */
abstract class PaidFeatureFragment : BaseLoggedInFragment() {

  abstract val paywallFeature: PaidFeature

  lateinit var featurePaywallHelper: FeaturePaywallHelper
  lateinit var featurePaywallDialogBuilder: FeaturePaywallDialogBuilder

  /**
   * An empty string when there are no arguments or no "source" entry.
   */
  private val source get() = arguments?.getString("source") ?: ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without a session, this returns before injection, skipping the paywall check.
    val session = ComponentHolders.from(this)!!.getSessionComponent() ?: return
    session.inject(this)
    // Unlike the dialog variant, there is no override hook here, so the helper always decides.
    if (featurePaywallHelper.shouldShowPaywall(paywallFeature)) showPaywall()
  }

  fun showPaywall() {
    requireActivity().supportFragmentManager.n().q(this).i()
    // Same tag as PaidFeatureDialogFragment uses for its paywall dialog.
    featurePaywallDialogBuilder.create(paywallFeature, source)
      .N(requireActivity().supportFragmentManager, "feature_paywall_dialog")
  }
}
