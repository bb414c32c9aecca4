/*
 * Sealed Titan Max button that pairs display text with a Completable action and its ApiType.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable

import to.go.bratanix.feature_settings.ApiType

sealed class TitanMaxButton(override val buttonText: String, val buttonAction: Completable,
                              val apiType: ApiType) : PaywallButton(buttonText)
