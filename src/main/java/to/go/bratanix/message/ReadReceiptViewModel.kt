/*
 * Fetches read receipts for one message and exposes the loading state and icon through
 * data-binding observables. getMessageReceipt skips drafts, untracked messages, messages without a
 * Message-ID and messages that are not expanded. Otherwise it shows a progress bar and queries the
 * processor on the io scheduler; on the main thread it hides the bar, shows the icon and picks the
 * read or unread drawable. The click handler forwards ids and counts to the injected lambda only
 * after receipts have arrived.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import to.go.bratanix.R
import to.go.ixvatra.poko.ReadReceipt

class ReadReceiptViewModel @AssistedInject constructor(private val messageProcessor: MessageProcessor,
                                                       @Assisted private val uiMessage: UIMessage,
                                                       @Assisted private val readRecipientsClickListener: (String, String, Int, Int) -> Unit) {

    val showReadReceiptProgressBar = ObservableBoolean()
    val showReadReceiptIcon = ObservableBoolean()
    val readReceiptIconResource = ObservableInt(0)
    /**
     * Results are appended, not replaced, so a second successful fetch adds to the same list.
     */
    var readRecipients: MutableList<ReadReceipt> = mutableListOf()

    init {
        showReadReceiptProgressBar.set(false)
        showReadReceiptIcon.set(false)
    }

    /**
     * The messageID null check here is what makes the !! below hold.
     */
    fun getMessageReceipt() {
        if (messageProcessor.isDraft(uiMessage.message)
                        || !uiMessage.message.isTracked
                        || uiMessage.message.headers.messageID == null
                        || !uiMessage.shouldExpand) {
            return
        }
        showReadReceiptProgressBar.set(true)
        messageProcessor.getMessageReceipt(uiMessage.message.id,
                uiMessage.message.headers.messageID!!, uiMessage.message.threadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showReadReceiptProgressBar.set(false)
                    showReadReceiptIcon.set(true)
                    if (it.isNotEmpty()) {
                        readReceiptIconResource.set(R.drawable.message_read)
                        readRecipients.addAll(it)
                    } else {
                        readReceiptIconResource.set(R.drawable.message_unread)
                    }
                }, {
                    showReadReceiptProgressBar.set(false)
                    showReadReceiptIcon.set(true)
                    readReceiptIconResource.set(R.drawable.message_unread)
                })
    }

    fun readRecipientsClickListener() {
        // The list is filled only after getMessageReceipt has passed its messageID null check, so
        // the !! below relies on that.
        if (readRecipients.isEmpty()) {
            return
        }
        val message = uiMessage.message
        readRecipientsClickListener.invoke(message.id, message.headers.messageID!!, message.getParticipantLength(), message.getRecipientLength())
    }

    /**
     * Dagger supplies messageProcessor, and each create call supplies the message and the click
     * lambda.
     */
    @AssistedFactory
    interface Factory {
        fun create(uiMessage: UIMessage, readRecipientsClickListener: (String, String, Int, Int) -> Unit): ReadReceiptViewModel
    }
}
