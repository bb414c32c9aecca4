/*
 * Callback that carries no failure details; the implementing activity alone decides how to tell
 * the user.
 */
package to.go.bratanix.message

/**
 * Implemented by the activity that hosts ReadRecipientsDialog, to tell the user the receipts could
 * not be loaded.
 */
interface ReadReceiptErrorHandler {
    fun onReadReceiptApiFailed()
}
