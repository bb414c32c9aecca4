/*
 * Outcome of the Gmail auth-code step, holding either the code or a failure reason.
 */
package to.go.bratanix.util

sealed class GmailAuthCodeResult {
    data class Success(val authCode: String) : GmailAuthCodeResult()
    data class Failure(val reason: GmailAuthFailureReason) : GmailAuthCodeResult()
}
