package to.go.bratanix

import android.os.Bundle
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder
import unnamed.ComponentHolders
import unnamed.FeaturePaywallHelper
import unnamed.PaidFeature

/**
 * A dialog fragment that checks if a user can use a paid feature and shows a paywall dialog if not.
 */
abstract class PaidFeatureDialogFragment : BaseLoggedInDialogFragment() {

    abstract val paywallFeature: PaidFeature
    lateinit var featurePaywallHelper: FeaturePaywallHelper
    lateinit var featurePaywallDialogBuilder: FeaturePaywallDialogBuilder

    /**
     * An empty string when there are no arguments or no "source" entry.
     */
    open val source: String
        get() = arguments?.getString("source") ?: ""

    fun showPaywall() {
        s()
        // Same tag as PaidFeatureFragment uses for its paywall dialog.
        featurePaywallDialogBuilder.create(paywallFeature, source)
            .N(requireActivity().supportFragmentManager, "feature_paywall_dialog")
    }

    /**
     * Subclasses can override this to show the paywall dialog based on other conditions than
     * [FeaturePaywallHelper.shouldShowPaywall].
     */
    open val shouldShowPaywall: Boolean
        get() {
            // By default the helper alone decides whether the paywall is shown.
            val feature = paywallFeature
            return featurePaywallHelper.shouldShowPaywall(feature)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session, this returns before injection, so the paywall check never runs on
        // uninitialized helpers.
        val session = ComponentHolders.from(this)!!.getSessionComponent() ?: return
        session.inject(this)
        if (shouldShowPaywall) {
            showPaywall()
        }
    }
}
