/*
 * Implemented by the parent of ConversationViewAlertDialogFragment, which calls it on confirm.
 */
package to.go.bratanix.settings

/**
 * Told when a conversation view change starts; the value is the state being switched to.
 */
interface LoadingChangeListener {
    fun onLoadingChanged(loading: Boolean)
}
