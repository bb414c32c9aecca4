/*
 * Builds the display state for one thread row in a list from a UiThread. Most fields are computed
 * once, when the object is constructed. The init block then starts two asynchronous subscriptions:
 * one sets hasQueued, and the other looks up participant names through contactsService and writes
 * fromString. Rows in the SENT folder list the "to" and "bcc" recipients, and other folders list
 * the senders; a sent row with no recipients falls back to the sender form. Starring goes through
 * medusaEventManager, dataService and the threadUpdateAction callback, while selection changes
 * update uithread and isChoiceModeEnabled.
 */
package to.go.bratanix.home.thread

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.ArrayList
import java.util.Date

import to.go.bratanix.R
import to.go.zentarel.ContactsService
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.isScheduleCancelled
import to.go.obtelix.poko.isScheduled
import to.go.obtelix.poko.toThreadInfo
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isYearSame

/**
 * The two assisted arguments come from Factory.create, and the rest are injected.
 */
class ThreadItemViewModel @AssistedInject constructor(
    @Assisted val uithread: UiThread,
    @Assisted val threadUpdateAction: (action: ActionType.SingleThread, update: ThreadAction) -> Unit,
    private val contactsService: ContactsService,
    @Email private val selfEmail: String,
    @ApplicationContext private val context: Context,
    private val dataService: DataService,
    private val medusaEventManager: MedusaEventManager
) {
    /**
     * This is declared before the other properties because their initializers read it, and
     * property initializers run top to bottom.
     */
    val thread: Thread = uithread.thread

    val title = getSubject()
    /**
     * This starts empty and is filled only after the contact lookup succeeds or fails.
     */
    val fromString = ObservableField("")
    val avatarColorKey = getAvatarColorKeyFromParticipants()
    val avatarName = getAvatarNameFromParticipants()
    val snippet = thread.snippet
    /**
     * A null displayTime gives an empty string.
     */
    val time = getFormattedTime(uithread.displayTime)
    val isUnread = thread.isUnread
    val hasDraft = thread.draftCount > 0
    val hasQueued = ObservableBoolean(false)
    val starred = thread.isStarred
    val hasAttachment = thread.attachmentCount > 0
    /**
     * This is seeded from the UiThread, so a row that is recreated keeps its selection.
     */
    val isChoiceModeEnabled = ObservableBoolean(uithread.isSelected)
    /**
     * Passing isChoiceModeEnabled as a dependency makes this field notify its observers whenever
     * the selection flag changes, so bindings re-read get(). Selection takes priority over the
     * unread state.
     */
    val background = object : ObservableInt(isChoiceModeEnabled) {
        override fun get(): Int =
            when {
                isChoiceModeEnabled.get() -> R.drawable.thread_selected
                isUnread -> R.drawable.thread_ripple
                else -> R.drawable.read_thread_ripple
            }
    }
    var iconDrawable: Drawable? = null

    init {
        setThreadParticipants()
        setQueuedMessagePresent()
        // Drafts take precedence over scheduled threads, which take precedence over cancelled
        // schedules; a thread with none of these has no icon.
        iconDrawable = when {
            thread.draftCount > 0 -> ContextCompat.getDrawable(context, R.drawable.draft_home)
            thread.isScheduled -> ContextCompat.getDrawable(context, R.drawable.ic_scheduled_thread)
            thread.isScheduleCancelled -> ContextCompat.getDrawable(context, R.drawable.ic_scheduled_cancelled_thread)
            else -> null
        }
    }

    fun getAvatarColorKeyFromParticipants(): String {
        return getParticipantForAvatar().email
    }

    fun getAvatarNameFromParticipants(): String {
        val participant = getParticipantForAvatar()
        // A null name falls back to the email.
        return participant.name ?: participant.email
    }

    /**
     * In SENT, the avatar shows the first recipient, checking to, then bcc, then from, and finally
     * a Participant built from selfEmail. In other folders it shows the first sender, or the same
     * selfEmail fallback.
     */
    fun getParticipantForAvatar(): Participant {
        val threadParticipant = thread.threadParticipant
        return when (uithread.folderType) {
            FolderType.SENT -> {
                (threadParticipant.to.firstOrNull()
                    ?: threadParticipant.bcc.firstOrNull()
                    ?: threadParticipant.from.firstOrNull()
                    ?: Participant(selfEmail, selfEmail))
            }
            else -> threadParticipant.from.firstOrNull() ?: Participant(selfEmail, selfEmail)
        }
    }

    /**
     * The action is the opposite of the current star state. Example: for a starred thread, the
     * event is "unstar", markThreadAsUnStarred is called, and the callback receives UNSTAR.
     */
    fun toggleThreadStarUnstarState() {
        val (starAction, medusaEventAction) =
            if (thread.isStarred) ThreadAction.UNSTAR to "unstar"
            else ThreadAction.STAR to "star"

        medusaEventManager.threadAction(medusaEventAction, "subject_view", "one_column")

        dataService.let { service ->
            thread.toThreadInfo().let { threadInfo ->
                when {
                    thread.isStarred -> service.markThreadAsUnStarred(threadInfo)
                    else -> service.markThreadAsStarred(threadInfo)
                }
            }
        }
        // The callback runs after the dataService call has been issued.
        threadUpdateAction(ActionType.SingleThread(thread.id), starAction)
    }

    /**
     * A timestamp from another year formats as "MMM dd, yyyy", one from another day this year as
     * "MMM dd", and one from today as "h:mm a".
     */
    private fun getFormattedTime(timeStamp: Long?): String =
        timeStamp?.let {
            val currentDate = Date()
            val timeStampDate = Date(timeStamp)
            if (!currentDate.isYearSame(timeStampDate)) {
                timeStampDate.formatToString("MMM dd, yyyy")
            } else if (!currentDate.isDaySame(timeStampDate)) {
                timeStampDate.formatToString("MMM dd")
            } else {
                timeStampDate.formatToString("h:mm a")
            }
        } ?: ""

    private fun setThreadParticipants() {
        when (uithread.folderType) {
            FolderType.SENT -> setThreadParticipantForSent()
            else -> setThreadParticipantForInbox()
        }
    }

    private fun setQueuedMessagePresent() {
        // Each value this emits is written into hasQueued.
        dataService.isThreadQueued(thread.id)
            .subscribe { isQueued ->
                hasQueued.set(isQueued)
            }
    }

    /**
     * The to and bcc lists are deduplicated separately. Only addresses without a name are looked
     * up, and if the lookup fails the row is built from the raw names and emails.
     */
    private fun setThreadParticipantForSent() {
        val toParticipants = thread.threadParticipant.to.toMutableList()
        val bccParticipants = thread.threadParticipant.bcc.toMutableList()
        dedupThreadParticipants(toParticipants)
        dedupThreadParticipants(bccParticipants)

        val allParticipants = ArrayList<Participant>().apply {
            addAll(toParticipants)
            addAll(bccParticipants)
        }

        val emailsWithoutNames = allParticipants.filter { it.name.isNullOrEmpty() }.map { it.email }
        contactsService.getContacts(emailsWithoutNames)
            .subscribe({
                // Contacts without an email are dropped before keying. If several contacts share
                // an email, the last one's firstName wins, and a null firstName becomes "", which
                // getNameOfParticipant treats as no name.
                val nameMap = it.filter {
                    !it.email.isNullOrEmpty()
                }.associate {
                    it.email!! to it.firstName.orEmpty()
                }
                createFromStringAndSet(nameMap, toParticipants, bccParticipants)
            }, {
                createFromStringAndSet(toParticipants = toParticipants, bccParticipants = bccParticipants)
            })
    }

    /**
     * Example: with to [Ann, Bob] and bcc [Cy], the result is the R.string.to prefix, "Ann, Bob,
     * ", the R.string.bcc prefix and "Cy", followed by the unread count.
     */
    private fun createFromStringAndSet(
        nameMap: Map<String, String> = emptyMap(),
        toParticipants: List<Participant>,
        bccParticipants: List<Participant>
    ) {
        val toContainer = toParticipants.map { getNameOfParticipant(nameMap, it) }
        val bccContainer = bccParticipants.map { getNameOfParticipant(nameMap, it) }

        StringBuilder().apply {
            if (toContainer.isNotEmpty()) {
                append(
                    toContainer.joinToString(
                        prefix = context.getString(R.string.to),
                        postfix = if (bccContainer.isEmpty()) "" else ", "
                    )
                )
            }
            if (bccContainer.isNotEmpty()) {
                append(
                    bccContainer.joinToString(
                        prefix = context.getString(R.string.bcc)
                    )
                )
            }
        }.let {
            // If both lists are empty, the row falls back to the sender form, which starts another
            // contact lookup.
            if (it.isEmpty()) {
                setThreadParticipantForInbox()
            } else {
                fromString.set(it.append(getUnreadCountString()).toString())
            }
        }
    }

    private fun setThreadParticipantForInbox() {
        val fromParticipants = thread.threadParticipant.from.toMutableList()
        dedupThreadParticipants(fromParticipants)
        val emailsWithoutNames = fromParticipants.filter { it.name.isNullOrEmpty() }.map { it.email }
        contactsService.getContacts(emailsWithoutNames)
            .subscribe({
                val nameMap = it.filter {
                    !it.email.isNullOrEmpty()
                }.associate {
                    it.email!! to it.firstName.orEmpty()
                }
                createFromStringAndSet(nameMap, fromParticipants)
            }, {
                createFromStringAndSet(threadParticipants = fromParticipants)
            })
    }

    // Drops the second entry when exactly two participants share the same email.
    private fun dedupThreadParticipants(threadParticipants: MutableList<Participant>) {
        // The emails are compared ignoring case. A list of one entry, or of three or more, is left
        // unchanged even if it repeats an address.
        if (threadParticipants.size == 2 &&
            threadParticipants.first().email.equals(threadParticipants.last().email, true)
        ) {
            threadParticipants.removeAt(1)
        }
    }

    /**
     * This overload handles sender lists. Example: names ["Ann", "Bob"] with uniqueMessageCount 3
     * give "Ann, Bob (3)".
     */
    private fun createFromStringAndSet(
        nameMap: Map<String, String> = emptyMap(),
        threadParticipants: List<Participant>
    ) {
        val fromArray = threadParticipants
            .map { getNameOfParticipant(nameMap, it) }

        fromString.set(fromArray.joinToString() + getUnreadCountString())
    }

    private fun getNameOfParticipant(nameMap: Map<String, String>, participant: Participant): String {
        // The checks run in order: your own address (ignoring case) shows R.string.me, then the
        // participant's own name, then a non-empty looked-up name, and finally the email. The
        // nameMap lookup matches the email case-sensitively.
        return when {
            participant.email.equals(selfEmail, true) -> context.getString(R.string.me)
            !participant.name.isNullOrEmpty() -> participant.name!!
            nameMap.containsKey(participant.email) -> {
                val name = nameMap[participant.email]!!
                if (name.isNotEmpty()) name else participant.email
            }
            else -> participant.email
        }
    }

    /**
     * A count of 0 or 1 adds nothing, and a count of 4 adds " (4)".
     */
    private fun getUnreadCountString(): String =
        if (thread.uniqueMessageCount > 1) " (${thread.uniqueMessageCount})" else ""

    private fun getSubject(): String {
        return if (thread.subject.isEmpty()) {
            context.getString(R.string.no_subject)
        } else {
            thread.subject
        }
    }

    /**
     * Both values are written so the UiThread keeps the flag and the background re-evaluates.
     */
    fun updateThreadSelected(isSelected: Boolean) {
        uithread.isSelected = isSelected
        isChoiceModeEnabled.set(isSelected)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            uithread: UiThread,
            threadUpdateAction: ((action: ActionType.SingleThread, update: ThreadAction) -> Unit)
        ): ThreadItemViewModel
    }
}
