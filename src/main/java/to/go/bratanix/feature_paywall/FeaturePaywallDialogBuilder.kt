/*
 * Builds the paywall dialog for a feature and picks the fragment variant by whether the Titan Max
 * experiment is enabled.
 */
package to.go.bratanix.feature_paywall

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import to.go.bratanix.feature_settings.FeatureType

class FeaturePaywallDialogBuilder @Inject constructor(
	private val featurePaywallHelper: FeaturePaywallHelper
) {

	companion object {
		const val FEATURE_PAYWALL_TAG = "feature_paywall_dialog"
	}

	fun buildDialogForFeature(
		featureType: FeatureType,
		source: String,
		buttonText: String? = null
	): DialogFragment {
		// Only the B variant receives buttonText; the other branch does not pass it on.
		return if (featurePaywallHelper.isTitanMaxExperimentEnabled()) {
			FeaturePaywallDialogFragmentB.buildDialogForFeature(featureType, source, buttonText)
		} else {
			FeaturePaywallDialogFragment.buildDialogForFeature(featureType, source)
		}
	}
}
