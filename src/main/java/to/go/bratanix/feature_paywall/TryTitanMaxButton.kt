/*
 * Label-and-action button whose API type is always the Titan Max trial.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable
import to.go.bratanix.feature_settings.ApiType

data class TryTitanMaxButton(
    val text: String,
    val action: Completable,
) : TitanMaxButton(text, action, ApiType.TITAN_MAX_TRIAL)
