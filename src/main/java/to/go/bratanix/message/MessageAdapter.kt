/*
 * Turns a list of UIMessage into RecyclerView rows: one header row, one row per message, then one
 * footer row. Adapter position 0 binds the header to the first message, positions 1..size bind
 * message index position - 1, and the last position binds the footer to the last message. Every
 * full list replacement goes through setDataInternal, which diffs the old list against the new one
 * before swapping them. Expansion taps come back from message rows through
 * messageExpansionListener, which builds a new list and reruns that diff. Targeted updates find a
 * message by id and notify position index + 1 to skip the header.
 */
package to.go.bratanix.message

import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import to.go.bratanix.R
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.reminder.FollowupReminderMessageViewModel
import to.go.bratanix.util.HeaderFooterDiffCallback
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.clearFollowupReminder
import to.go.ixvatra.poko.setFollowupReminder
import to.go.solnenor.PerformanceTracker

class MessageAdapter(
        private val activity: FragmentActivity,
        private val onAttachmentClickListener: OnAttachmentClickListener,
        private val draftClickListener: DraftClickListener,
        private val messageOptionsClickListener: MessageOptionsClickListener,
        private val inviteInteractionListener: MessageItemViewHolder.InviteInteractionListener,
        private val isStarred: Boolean,
        private val messageItemViewModelFactory: MessageItemViewModel.Factory,
        private val dataService: DataService,
        private val medusaEventManager: MedusaEventManager,
        private val readReceiptViewModelFactory: ReadReceiptViewModel.Factory,
        private val readRecipientsClickListener: (messageId: String, toText: String, totalRecipientCount: Int, readReceiptCount: Int) -> Unit,
        private val followupReminderMessageViewModelFactory: FollowupReminderMessageViewModel.Factory,
        private val followupReminderClickListener: (messageId: String, recipientText: String, showFollowup: Boolean, currentFollowupReminder: Boolean) -> Unit,
        private val urlLongClickListener: (UrlContainer) -> Unit,
        private val performanceTracker: PerformanceTracker) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val HEADER = 0
        const val FULL = 1
        const val FOOTER = 2
    }

    /**
     * Current rows, and the base each diff in setDataInternal is computed against.
     */
    private var messages: List<UIMessage> = emptyList()
    /**
     * Shared by every message row; tapping a draft opens the draft editor instead of toggling
     * expansion.
     */
    private val messageExpansionListener = object : MessageExpansionListener {
        override fun onStateChanged(uiMessage: UIMessage) {
            with(uiMessage.message) {
                if (isDraft) {
                    draftClickListener.onEditDraftClicked(this)
                } else {
                    // shouldExpand is still the old value here, so false means the message is
                    // opening; tracking and the expand event fire only on open, never on collapse,
                    // with a missing date sent as 0.
                    if (!uiMessage.shouldExpand) {
                        performanceTracker.startAction("expand_message", mapOf("message_id" to id), "expand_message")
                        medusaEventManager.messageExpandedEvent(id, headers.date ?: 0L, files.size)
                    }
                    // Only the tapped message is copied with shouldExpand flipped, so the diff
                    // sees a content change at that row alone.
                    setDataInternal(messages.map { if (uiMessage.message.id == it.message.id) it.copy(shouldExpand = !uiMessage.shouldExpand) else it })
                }
            }
        }
    }

    fun getMessages(): List<UIMessage> = messages

    // One extra row each for the header and the footer
    override fun getItemCount(): Int = if (messages.isEmpty()) 0 else messages.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> MessageHeaderItemViewHolder.create(parent)
            FULL -> {
                // If building a message row throws, a generic error toast is shown, the activity
                // is finished, and a header holder is returned so RecyclerView still receives a
                // holder.
                try {
                    MessageItemViewHolder.create(
                            parent,
                            messageItemViewModelFactory,
                            readReceiptViewModelFactory,
                            followupReminderMessageViewModelFactory,
                            { position -> notifyItemChanged(position, Change.PAGE_FINISHED) },
                            { position -> notifyItemChanged(position, Change.INLINE_ATTACHMENTS_DOWNLOADED) }
                    )
                } catch (e: Exception) {
                    Toast.makeText(parent.context, R.string.generic_error, Toast.LENGTH_SHORT).show()
                    activity.finish()
                    MessageHeaderItemViewHolder.create(parent)
                }
            }
            FOOTER -> MessageFooterItemViewHolder.create(parent)
            else -> super.createViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // first() and last() need a non-empty list; they are safe here because getItemCount
        // reports no rows when messages is empty.
        when (viewHolder) {
            is MessageHeaderItemViewHolder ->
                viewHolder.bind(messages.first(), isStarred, dataService, medusaEventManager)
            is MessageItemViewHolder ->
                viewHolder.bind(messages, position - 1, onAttachmentClickListener, draftClickListener, messageOptionsClickListener, inviteInteractionListener,
                        messageExpansionListener, readRecipientsClickListener, followupReminderClickListener, urlLongClickListener)
            is MessageFooterItemViewHolder ->
                viewHolder.bind(messages.last(), messageOptionsClickListener)
            else ->
                super.bindViewHolder(viewHolder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // With no payload this falls back to a full bind; message rows with a payload only
            // apply the first Change and then check performance tracking.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            holder is MessageItemViewHolder -> {
                holder.bindWithPayload(payloads[0] as Change)
                updatePerformanceTrackerIfNeeded(position)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int =
            when {
                position == 0 -> HEADER
                // The range 1..messages.size maps rows onto message indexes 0..size-1, and
                // anything past it is the footer.
                position in 1..messages.size -> FULL
                else -> FOOTER
            }

    fun setData(messages: List<UIMessage>) = setDataInternal(messages)

    /**
     * Only payload rebinds of message rows reach this, so position - 1 stays within the list; the
     * thread_open action stops when that message is expanded or is a draft.
     */
    private fun updatePerformanceTrackerIfNeeded(position: Int) {
        if (position > 0 && (messages[position - 1].shouldExpand || messages[position - 1].message.isDraft)) {
            performanceTracker.stopAction("thread_open", mapOf("no_of_messages" to messages.size))
        }
    }

    private fun setDataInternal(messages: List<UIMessage>) {
        // The diff must use the old list before it is replaced.
        val result = DiffUtil.calculateDiff(HeaderFooterDiffCallback(this.messages, messages, MessageDiffUtilCallback(this.messages, messages)))
        // The list is swapped before dispatching, so rebinds triggered by the dispatch read the
        // new data.
        this.messages = messages
        result.dispatchUpdatesTo(this)
    }

    fun getMessageCount(): Int = messages.size

    /**
     * Returns a fresh mapped list wrapped read-only; later changes to the adapter's list are not
     * reflected in it.
     */
    fun getMessageList(): List<Message> = Collections.unmodifiableList(messages.map { it.message })

    fun updateFollowupReminder(messageId: String, setReminder: Boolean) {
        // An unknown id is a no-op; otherwise the Message is changed in place without a diff, and
        // only that row is rebound.
        val index = messages.indexOfFirst { it.message.id == messageId }
        if (index == -1) return
        if (setReminder) {
            messages[index].message.setFollowupReminder()
        } else {
            messages[index].message.clearFollowupReminder()
        }
        // Adds 1 for the header row: message index 0 sits at adapter position 1.
        notifyItemChanged(index + 1)
    }

    fun updateEditOptionProgressBar(messageId: String, shouldShowProgressBar: Boolean) {
        val index = messages.indexOfFirst { it.message.id == messageId }
        if (index == -1) return
        // Sets the flag directly on the existing UIMessage and redraws that row, without running a
        // diff.
        messages[index].shouldShowEditOptionProgressBar = shouldShowProgressBar
        notifyItemChanged(index + 1)
    }


    fun updateDeleteOptionProgressBar(messageId: String, shouldShowProgressBar: Boolean) {
        val index = messages.indexOfFirst { it.message.id == messageId }
        if (index == -1) return
        // Uses the same in-place update and the same header offset as updateEditOptionProgressBar.
        messages[index].shouldShowDeleteOptionProgressBar = shouldShowProgressBar
        notifyItemChanged(index + 1)
    }

    /**
     * Actions for a single message, handed to both the message rows and the footer row.
     */
    interface MessageOptionsClickListener {
        fun onReplyClicked(message: Message)
        fun onReplyAllClicked(message: Message)
        fun onForwardClicked(message: Message)
        fun onCancelScheduledClicked(message: Message)
        fun onDeleteScheduledClicked(message: Message)
    }

    /**
     * onEditDraftClicked is also called when a draft row is tapped through
     * messageExpansionListener.
     */
    interface DraftClickListener {
        fun onEditDraftClicked(message: Message)
        fun onDeleteDraftClicked(message: Message)
    }

    interface MessageExpansionListener {
        fun onStateChanged(uiMessage: UIMessage)
    }

    /**
     * Payloads for partial rebinds of a message row, sent by the callbacks given to
     * MessageItemViewHolder.create.
     */
    enum class Change {
        PAGE_FINISHED,
        INLINE_ATTACHMENTS_DOWNLOADED
    }
}
