/*
 * Backs the reply, reply-all and forward actions under a message by passing the wrapped message to
 * the adapter's listener, and shows them only for messages that are neither queued nor drafts.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableBoolean

class MessageFooterItemViewModel(private val uiMessage: UIMessage, private val messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener) {
    /**
     * Computed once at construction, and nothing here sets it again.
     */
    val showVisibility: ObservableBoolean = ObservableBoolean(!uiMessage.message.queued && !uiMessage.message.isDraft)

    fun onReplyClicked() {
        messageOptionsClickListener.onReplyClicked(uiMessage.message)
    }

    fun onReplyAllClicked() {
        messageOptionsClickListener.onReplyAllClicked(uiMessage.message)
    }

    fun onForwardClicked() {
        messageOptionsClickListener.onForwardClicked(uiMessage.message)
    }
}
