package to.go.bratanix

import android.os.Bundle
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureType

/**
 * A dialog fragment that checks if a user can use a paid feature and shows a paywall dialog if not.
 */
abstract class PaidFeatureDialogFragment : BaseLoggedInDialogFragment() {

    abstract val paywallFeature: FeatureType
    lateinit var featurePaywallHelper: FeaturePaywallHelper
    lateinit var featurePaywallDialogBuilder: FeaturePaywallDialogBuilder

    /**
     * An empty string when there are no arguments or no "source" entry.
     */
    open val source: String
        get() = arguments?.getString("source") ?: ""

    fun showPaywall() {
        dismiss()
        // Same tag as PaidFeatureFragment uses for its paywall dialog.
        featurePaywallDialogBuilder.buildDialogForFeature(paywallFeature, source)
            .show(requireActivity().supportFragmentManager, "feature_paywall_dialog")
    }

    /**
     * Subclasses can override this to show the paywall dialog based on other conditions than
     * [FeaturePaywallHelper.shouldShowFeaturePaywall].
     */
    open val shouldShowPaywall: Boolean
        get() {
            // By default the helper alone decides whether the paywall is shown.
            val feature = paywallFeature
            return featurePaywallHelper.shouldShowFeaturePaywall(feature)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session, this returns before injection, so the paywall check never runs on
        // uninitialized helpers.
        val session = injector!!.sessionComponent ?: return
        session.inject(this)
        if (shouldShowPaywall) {
            showPaywall()
        }
    }
}
