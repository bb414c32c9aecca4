/*
 * Titan Max button that asks the admin for access, tagged REQUEST_ADMIN.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable

import to.go.bratanix.feature_settings.ApiType

data class RequestAdminButton(val text: String, val action: Completable) :
    TitanMaxButton(text, action, ApiType.REQUEST_ADMIN)
