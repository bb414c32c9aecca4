/*
 * Lists the reasons a Gmail connection can fail, each with an event name. It also checks whether a
 * throwable is an HTTP error whose parsed body reports insufficient scopes.
 */
package to.go.bratanix.util

import retrofit2.HttpException

import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError

enum class GmailAuthFailureReason(val eventName: String) {
    EMAIL_MISMATCH("selected_mail_not_equal_connected_mail"),
    POPUP_CLOSED("popup_closed"),
    INSUFFICIENT_SCOPES("scopes_not_granted"),
    UNKNOWN("other");

    companion object {
        fun Throwable.isInsufficientScopeError(): Boolean {
            if (this is HttpException) {
                val res = this.response()
                val fmError = res.toFMError()
                if (fmError?.error == FMErrorType.InsufficientScopes) return true
            }
            return false
        }
    }
}
