/*
 * Pairs a label and a Completable action with the BUY_TITAN_MAX API type.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable
import to.go.bratanix.feature_settings.ApiType

data class BuyTitanMaxButton(val text: String, val action: Completable)
	: TitanMaxButton(text, action, ApiType.BUY_TITAN_MAX)
