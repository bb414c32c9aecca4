/*
 * Drives a message's header row. The star state starts from the flag passed in and then follows
 * the thread observable from DataService. A star click logs an event and asks DataService to flip
 * the thread's star. The header shows the message subject, or a fallback string when the subject
 * is empty.
 */
package to.go.bratanix.message

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import to.go.bratanix.R
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class MessageHeaderItemViewModel(private val uiMessage: UIMessage,
                                           isStarred: Boolean,
                                           private val dataService: DataService,
                                           private val medusaEventManager: MedusaEventManager,
                                           private val context: Context) {

    val starred: ObservableBoolean = ObservableBoolean(isStarred)
    /**
     * subject is a getter with no backing field, so it can be read here even though it is declared
     * further down; the header is not updated after construction.
     */
    val header: ObservableField<String> = ObservableField(subject)

    init {
        dataService.getObservableThreadForId(uiMessage.message.threadId)
            .subscribe(

                /* onNext */
                { starred.set(it.isStarred) },

                /* onError */
                { logger.debug("error getting thread " + uiMessage.message.threadId, it) }
            )
    }

    /**
     * Picks the action from the current starred value but never sets starred itself; the thread
     * observable reports the new state.
     */
    fun onStarClick() {
        val action = if (starred.get()) "unstar" else "star"
        medusaEventManager.threadAction(action, "detailed_view", "one_column")
        val threadInfo = ThreadInfo(uiMessage.message.threadId, 0L)
        if (starred.get()) {
            dataService.markThreadAsUnStarred(threadInfo)
        } else dataService.markThreadAsStarred(threadInfo)
    }

    private val subject: String
        get() = if (uiMessage.message.subject.isEmpty()) {
            context.getString(R.string.no_subject)
        } else uiMessage.message.subject

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(MessageHeaderItemViewModel::class.java, "message")
    }
}
