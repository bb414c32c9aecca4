/*
 * Implemented by LoginActivity, where onRetry repeats the login button's action.
 */
package to.go.bratanix.login

/**
 * A host whose failed step LoginErrorDialogFragment's Retry button can run again.
 */
interface Retriable {
    fun onRetry()
}
