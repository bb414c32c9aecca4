/*
 * Receives paywall results and cancellations; the empty defaults let implementers override just
 * one method.
 */
package to.go.bratanix.feature_paywall

import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType

interface FeaturePaywallCompletionListener {

	fun onApiCallComplete(result: FeaturePaywallApiResult) {
	}

	fun onCancel(feature: FeatureType) {
	}
}
