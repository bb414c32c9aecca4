/*
 * Backs the data-bound row for one email message in a thread, built through the assisted Factory
 * from a UIMessage and per-row listeners. Sender, recipient, body and schedule fields are read
 * once from MessageProcessor, and the observable fields are the ones the layout rebinds when they
 * change. During construction it starts an inline-attachment fetch that can rewrite the body, and
 * a local-file fetch that rebuilds the attachment list. It also derives the RSVP flags and invite
 * subtitle from the first ICS event. Every invite getter reads only that first event and returns a
 * fixed default when the list is empty.
 */
package to.go.bratanix.message

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.attachments.AttachmentHelper
import to.go.bratanix.attachments.IdUrl
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.ics.toRsvpStatus
import to.go.bratanix.message.MessageAdapter.DraftClickListener
import to.go.bratanix.message.MessageAdapter.MessageExpansionListener
import to.go.bratanix.message.MessageAdapter.MessageOptionsClickListener
import to.go.bratanix.message.MessageItemViewHolder.InviteInteractionListener
import to.go.bratanix.util.MessageUtils
import to.go.bratanix.util.getDayNumberSuffix
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.Event
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.go.ixvatra.poko.isFollowupMessage
import to.go.ixvatra.poko.isScheduleCancellable
import to.go.ixvatra.poko.isScheduleCancelled
import to.go.ixvatra.poko.isScheduled
import to.go.solnenor.PerformanceTracker
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.toDate
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class MessageItemViewModel @AssistedInject constructor(
    @Assisted val uiMessage: UIMessage,
    @Assisted val onAttachmentClickListener: OnAttachmentClickListener,
    @Assisted val draftClickListener: DraftClickListener,
    @Assisted val messageOptionsClickListener: MessageOptionsClickListener,
    @Assisted val inviteInteractionListener: InviteInteractionListener,
    @Assisted val messageExpansionListener: MessageExpansionListener,
    private val attachmentHelper: AttachmentHelper,
    private val medusaEventManager: MedusaEventManager,
    private val messageProcessor: MessageProcessor,
    @ApplicationContext private val context: Context,
    @Email private val selfEmail: String,
    private val performanceTracker: PerformanceTracker
) {
    val message: Message = uiMessage.message
    private val icsEvents: List<IcsEvent> = uiMessage.icsEvents
    /**
     * Has no initializer, so it must be assigned in init; createSubtitle runs there, after
     * icsEvents is already set.
     */
    private val subtitle: Subtitle

    val rsvpYes = ObservableBoolean()
    val rsvpNo = ObservableBoolean()
    val rsvpMaybe = ObservableBoolean()

    val isDetailed = ObservableBoolean()
    val avatarEmail = messageProcessor.getEmailForAvatar(message)
    val from = messageProcessor.getFromString(message)
    /**
     * Falls back to the user's own address when the processor yields a null or empty sender
     * string.
     */
    val avatarText = if (from.isNullOrEmpty()) {
        selfEmail
    } else {
        from
    }
    val to = messageProcessor.getToString(message)
    val cc = messageProcessor.getCcString(message)
    val bcc = messageProcessor.getBccString(message)
    val data = ObservableField(messageProcessor.getBody(message))
    val snippet = messageProcessor.getSnippet(message)
    val shouldExpand = ObservableBoolean(uiMessage.shouldExpand)
    val isQueued = ObservableBoolean(uiMessage.message.queued)
    val isDraft = messageProcessor.isDraft(message)
    /**
     * Evaluated once at construction, while isDetailed is still false, so this always holds the
     * short form; detailedDate holds the full one.
     */
    val date = messageProcessor.getDateString(message, isDetailed.get())
    val attachmentItems = ObservableArrayList<UIFileInfo>() // populated in init()
    val detailedFrom = messageProcessor.getDetailedFromString(message)
    val detailedTo = messageProcessor.getDetailedToString(message)
    val detailedBcc = messageProcessor.getDetailedBccString(message)
    val detailedDate = messageProcessor.getDateString(message, true)

    val showScheduledLayout = message.isScheduled || message.isScheduleCancelled
    val showScheduleCancellableText = message.isScheduleCancellable
    /**
     * Null when the header carries no date, in which case mailScheduledText is also null for a
     * schedule that is not cancelled.
     */
    val scheduledDateTime = message.headers.date?.let {
        MessageUtils.getFormattedDateTimeForScheduleMessage(
            context,
            R.string.schedule_message_date_placeholder,
            Date(it)
        )
    }
    val isFollowupMessage = ObservableBoolean(uiMessage.message.isFollowupMessage)
    /**
     * Each attachment row inflates attachment_item_view and also receives the message and the
     * attachment click listener as extra bindings.
     */
    val attachmentItemBinding: ItemBinding<UIFileInfo> = ItemBinding
        .of<UIFileInfo>(21, R.layout.attachment_item_view)
        .bindExtra(23, message)
        .bindExtra(22, onAttachmentClickListener)

    /**
     * Recomputed on every read; a cancelled schedule takes precedence over an active one.
     */
    val scheduledIcon: Int
        get() = if (message.isScheduleCancelled) {
            R.drawable.ic_scheduled_cancelled_thread
        } else {
            R.drawable.ic_scheduled_thread
        }

    val mailScheduledText: String?
        get() = if (message.isScheduleCancelled) {
            context.getString(R.string.schedule_message_cancelled_text)
        } else {
            scheduledDateTime
        }

    val shouldShowEditOptionProgressBar = uiMessage.shouldShowEditOptionProgressBar
    val shouldShowDeleteOptionProgressBar = uiMessage.shouldShowDeleteOptionProgressBar
    /**
     * Stays null until the inline-attachment fetch succeeds, so isInlineImage answers false before
     * then and after a failed fetch.
     */
    private var idUrlList: List<IdUrl>? = null

    /**
     * A draft opens the editor instead of expanding, and the expansion listener receives the whole
     * UIMessage rather than the Message.
     */
    fun expandOrCollapseOnClick() {
        if (isDraft) {
            draftClickListener.onEditDraftClicked(message)
        } else {
            messageExpansionListener.onStateChanged(uiMessage)
        }
    }

    fun onDeleteDraftClicked() {
        draftClickListener.onDeleteDraftClicked(message)
    }

    fun onDateClick() {
        isDetailed.set(!isDetailed.get())
    }

    /**
     * A new popup is built on each click; ids other than the three handled ones are still
     * consumed, because the listener always returns true.
     */
    fun onOverFlowClicked(view: View) {
        PopupMenu(view.context, view).apply {
            inflate(R.menu.message_action_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.forward -> messageOptionsClickListener.onForwardClicked(message)
                    R.id.reply -> messageOptionsClickListener.onReplyClicked(message)
                    R.id.replyAll -> messageOptionsClickListener.onReplyAllClicked(message)
                    else -> {
                    }
                }
                return@setOnMenuItemClickListener true
            }
        }.show()
    }

    /**
     * Ignores check changes that were not caused by a press, so only user taps send RSVP requests
     * and analytics. Unchecking a box sends a PENDING request and records no event.
     */
    fun onRsvpCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        when (buttonView.id) {
            R.id.maybeView -> {
                createNewState(icsEvents, isChecked, RsvpRequest.MAYBE)
                if (isChecked) {
                    sendEvent("maybe")
                }
            }
            R.id.noView -> {
                createNewState(icsEvents, isChecked, RsvpRequest.NO)
                if (isChecked) {
                    sendEvent("declined")
                }
            }
            R.id.yesView -> {
                createNewState(icsEvents, isChecked, RsvpRequest.YES)
                if (isChecked) {
                    sendEvent("accepted")
                }
            }
            else -> {
                logger.debug("unknown checkbox clicked $buttonView")
            }
        }
    }

    private fun sendEvent(action: String): Event {
        val threadId = message.threadId
        val organizerEmail = getOrganizer()?.substringAfter('@', "")
        val invitees = getNumberOfParticipants()
        return medusaEventManager.calendarInviteResponded(action, threadId, organizerEmail, invitees)
    }
    /**
     * Acts only on the first event and does nothing when the list is empty. The listener gets the
     * event's current status and the new request. The local flags are then set from the request's
     * mapped status without waiting for any result.
     */
    private fun createNewState(events: List<IcsEvent>, isChecked: Boolean, request: RsvpRequest) {
        if (events.isNotEmpty()) {
            val event = events[0]
            val finalRequest = if (isChecked) request else RsvpRequest.PENDING
            inviteInteractionListener.onRsvpClicked(event.uid, event.rsvpStatus!!, finalRequest)
            setRsvp(finalRequest.toRsvpStatus())
        }
    }

    /**
     * polledFirst gives the first event, or null for an empty list, so both helpers return null
     * when there is no invite.
     */
    private fun getOrganizer() = icsEvents.polledFirst?.organizer
    private fun getNumberOfParticipants() = icsEvents.polledFirst?.participants?.size

    private fun setRsvp(status: RsvpStatus?) {
        rsvpYes.set(status.isConfirmed)
        rsvpNo.set(status.isNotGoing)
        rsvpMaybe.set(status.isMaybe)
    }

    /**
     * Nullable receivers make a null status clear all three flags, and a single status can set at
     * most one of them.
     */
    private val RsvpStatus?.isConfirmed get() = this == RsvpStatus.CONFIRMED
    private val RsvpStatus?.isNotGoing get() = this == RsvpStatus.NOT_GOING
    private val RsvpStatus?.isMaybe get() = this == RsvpStatus.MAYBE

    val isInviteCardVisible get() = icsEvents.polledFirst != null

    /**
     * RSVP is offered only when the user is not the organizer, a status exists, details are
     * showable and the end time parses to a moment still in the future. An end time that cannot be
     * parsed yields false.
     */
    val isRsvpAllowed
        get() = icsEvents.eval(false) { ics ->
            ics.organizer != selfEmail &&
                ics.rsvpStatus != null &&
                ics.canShowDetails &&
                parseDate(ics.endTime)?.after(Date()) ?: false
        }

    /**
     * These return an empty string when there is no event or when its start time cannot be parsed;
     * the patterns give the short month name, two-digit day of month and short weekday.
     */
    fun month() = icsEvents.eval("") { (parseDate(it.startTime) ?: return@eval "").formatToString("MMM") }
    fun date() = icsEvents.eval("") { (parseDate(it.startTime) ?: return@eval "").formatToString("dd") }
    fun day() = icsEvents.eval("") { (parseDate(it.startTime) ?: return@eval "").formatToString("EEE") }
    fun title() = icsEvents.firstOrNull()?.title.orEmpty()
    fun subtitle() = when (subtitle) {
        is Subtitle.Action -> subtitle.text
        is Subtitle.Info -> subtitle.text
        Subtitle.None -> ""
    }
    /**
     * Only the Action variant, the sole one onSubtitleClick acts on, is shown in blue.
     */
    fun subtitleColor() = when (subtitle) {
        is Subtitle.Action -> R.color.blue
        is Subtitle.Info -> R.color.text_color_primary_variant
        Subtitle.None -> R.color.text_color_primary
    }
    sealed class Subtitle {
        data class Info(val text: String): Subtitle()
        data class Action(val text: String): Subtitle()
        object None: Subtitle()
    }
    /**
     * The checks run in order, so cancellation wins over outdated, and outdated wins over REPLY.
     * For a REPLY, the participant whose name equals the contributor decides the text; for example
     * a NOT_GOING match gives event_rejected, and no match gives None. Anything else offers the
     * calendar action.
     */
    private fun createSubtitle() = icsEvents.firstOrNull().let { event ->
        if (event == null) return@let Subtitle.None
        if (event.status == "Cancelled" || event.method == "CANCEL") {
            Subtitle.Info(text = context.getString(R.string.event_cancelled, event.organizer))
        } else if (event.outDated) {
            Subtitle.Info(context.getString(R.string.invitation_updated))
        } else if (event.method == "REPLY") {
            val contributor = event.participants.firstOrNull { it.name == event.contributor }
            when(contributor?.status) {
                RsvpStatus.MAYBE -> Subtitle.Info(context.getString(R.string.event_maybe, event.contributor))
                RsvpStatus.NOT_GOING -> Subtitle.Info(context.getString(R.string.event_rejected, event.contributor))
                RsvpStatus.CONFIRMED -> Subtitle.Info(context.getString(R.string.event_accepted, event.contributor))
                RsvpStatus.PENDING -> Subtitle.Info(context.getString(R.string.event_pending, event.contributor))
                null -> Subtitle.None
            }
        } else {
            Subtitle.Action(context.getString(R.string.view_on_calendar, AppConfig.product.appName))
        }
    }

    /**
     * Only the Action subtitle reacts, opening the calendar at the first event's start time; the
     * Info and None subtitles ignore clicks.
     */
    fun onSubtitleClick() {
        when(subtitle) {
            is Subtitle.Action -> inviteInteractionListener.onGoToCalendarClicked(icsEvents.first().startTime)
            is Subtitle.Info -> {}
            Subtitle.None -> {}
        }
    }

    /**
     * Opens the calendar at the start time of the first event, just like the Action subtitle does.
     */
    fun onEventButtonClick() {
        inviteInteractionListener.onGoToCalendarClicked(icsEvents.first().startTime)
    }

    /**
     * Details are hidden when the status is "Cancelled", when the event is outdated, or when it is
     * a REPLY that arrives while the user is the organizer. A CANCEL method alone does not hide
     * them.
     */
    private val IcsEvent.canShowDetails
        get() = status != "Cancelled" && !(isOutdatedOrReplyToOrganizer)

    fun time() = icsEvents.eval("") { it.convertToReadableRange() }
    fun recurString() = icsEvents.firstOrNull()?.recurString?.let { context.getString(R.string.repeats, it) }.orEmpty()
    /**
     * Shows the display name of the device's default time zone rather than anything read from the
     * event, and is empty when there is no event.
     */
    fun timezone() = icsEvents.eval("") { Calendar.getInstance().timeZone.displayName }
    val isRecurringViewVisible get() = icsEvents.eval(false) { it.canShowDetails && !it.recurString.isNullOrBlank() }
    val isWhenGroupVisible get() = icsEvents.eval(false) { it.canShowDetails }
    fun location() = icsEvents.firstOrNull()?.location.orEmpty()
    val isWhereGroupVisible get() = icsEvents.eval(false) { it.canShowDetails && !it.location.isNullOrBlank() }
    fun eventButtonText() = icsEvents.eval("") { ev ->
        if (ev.outDated) {
            context.getString(R.string.view_updated_invite)
        } else {
            context.getString(R.string.view_on_calendar, AppConfig.product.appName)
        }
    }
    private val IcsEvent.isReplyToOrganizer get() = selfEmail == organizer && method == "REPLY"
    private val IcsEvent.isOutdatedOrReplyToOrganizer get() = outDated || isReplyToOrganizer
    /**
     * Visible exactly when details are hidden for a reason other than cancellation, so it appears
     * in the cases where the When and Where groups do not.
     */
    val isEventButtonVisible get() = icsEvents.eval(false) { it.status != "Cancelled" && it.isOutdatedOrReplyToOrganizer }

    /**
     * Applies the lambda to the first event or returns the default for an empty list, letting
     * callers keep a non-null result type.
     */
    private fun <T>List<IcsEvent>.eval(default: T, onValue: (e: IcsEvent) -> T): T {
        return if (isEmpty()) {
            default
        } else {
            onValue(get(0))
        }
    }

    private val List<IcsEvent>.polledFirst get() = if (isEmpty()) null else get(0)

    /**
     * Returns an empty string when either end fails to parse. All-day wins over the other cases. A
     * same-day event gives "<start day> | 09:00 AM - 10:30 AM", and a multi-day one also repeats
     * the end day before the end time. The day comparison uses the device calendar's zone, and
     * each ordinal suffix is quoted as literal pattern text.
     */
    private fun IcsEvent.convertToReadableRange(): String {
        val (startDate, endDate) = parseDateRange(this.startTime, this.endTime) ?: return ""
        val calStartDate = Calendar.getInstance().apply { time = startDate }
        val calEndDate = Calendar.getInstance().apply { time = endDate }
        val isSameDate = calStartDate.get(Calendar.YEAR) == calEndDate.get(Calendar.YEAR) &&
            calStartDate.get(Calendar.DAY_OF_YEAR) == calEndDate.get(Calendar.DAY_OF_YEAR)
        val startSuffix = calStartDate.getDayNumberSuffix(context, Calendar.DAY_OF_MONTH)
        val endSuffix = calEndDate.getDayNumberSuffix(context, Calendar.DAY_OF_MONTH)
        val startFormat = startDate.formatToString("EEE, d'$startSuffix' MMM yyyy")
        val endFormat = endDate.formatToString("EEE, d'$endSuffix' MMM yyyy")
        val startTimeFormat = startDate.formatToString("hh:mm a")
        val endTimeFormat = endDate.formatToString("hh:mm a")
        return when {
            isAllDay -> "$startFormat | ${context.getString(R.string.all_day)}"
            isSameDate -> "$startFormat | $startTimeFormat - $endTimeFormat"
            else -> "$startFormat | $startTimeFormat - $endFormat | $endTimeFormat"
        }
    }

    private fun parseDateRange(startTime: String, endTime: String): Pair<Date, Date>? {
        val start = parseDate(startTime) ?: return null
        val end = parseDate(endTime) ?: return null
        return start to end
    }

    /**
     * Tries a UTC timestamp with a literal 'Z', then toDate with its default settings, and then a
     * date-only form in UTC. It returns null when all three fail. The inner two-argument function
     * overloads the outer name.
     */
    private fun parseDate(time: String): Date? {
        fun parseDate(time: String, format: String) =
            time.toDate(format, TimeZone.getTimeZone("UTC"))
        return parseDate(time, "yyyy-MM-dd'T'HH:mm:ss'Z'") ?:
            time.toDate() ?:
            parseDate(time, "yyyy-MM-dd")
    }
    fun deleteScheduledMail() {
        messageOptionsClickListener.onDeleteScheduledClicked(message)
    }

    fun cancelScheduledMail() {
        messageOptionsClickListener.onCancelScheduledClicked(message)
    }

    /**
     * Matches the exact URL against the inline id/url pairs fetched in init.
     */
    fun isInlineImage(url: String): Boolean = idUrlList?.any { it.url == url } == true

    @AssistedFactory
    interface Factory {
        fun create(uiMessage: UIMessage,
                   onAttachmentClickListener: OnAttachmentClickListener,
                   draftClickListener: DraftClickListener,
                   messageOptionsClickListener: MessageOptionsClickListener,
                   inviteInteractionListener: InviteInteractionListener,
                   messageExpansionListener: MessageExpansionListener): MessageItemViewModel
    }

    /**
     * Runs after all the property initializers above, so message, data and attachmentItems already
     * exist. On success, the expand_message timing is stopped when the row was opened expanded,
     * even if the list is empty. A non-empty list then rewrites the body through AttachmentHelper.
     * On failure the fetch only logs, and the body and idUrlList stay as they were.
     */
    init {
        // Fetch inline attachments
        messageProcessor
            .processInlineAttachments(message)
            .subscribe(
                { list ->
                    idUrlList = list
                    if (uiMessage.shouldExpand) {
                        performanceTracker.stopAction("expand_message", emptyMap())
                    }
                    if (list.isNullOrEmpty()) {
                        return@subscribe
                    }
                    logger.debug("Inline attachment fetch successful: $list")
                    data.get()?.let {
                        val updatedBody = attachmentHelper.updateBody(it, list)
                        data.set(updatedBody)
                    }
                }, {
                    logger.debug("Failed to fetch urls for message: $message")
                })

        // Process ICS
        val rsvp = icsEvents.firstOrNull()?.rsvpStatus
        // Seeds the three RSVP flags from the first event's status; with no event, all stay false.
        setRsvp(rsvp)
        logger.debug("MessageItemViewModel: $icsEvents")
        // Assigned here because the val has no initializer; the subtitle getters and
        // onSubtitleClick rely on it.
        subtitle = createSubtitle()

        // The message's own attachments are shown at once. When a cid exists, each local-file
        // result clears and rebuilds the list as message items followed by local files, so
        // repeated emissions do not duplicate entries.
        attachmentItems.addAll(messageProcessor.getAttachmentItems(message))
        message.cid?.let {
            messageProcessor.getLocalFiles(it).subscribe({
                attachmentItems.clear()
                attachmentItems.addAll(messageProcessor.getAttachmentItems(message))
                attachmentItems.addAll(it)
            }, {
                // on error suppress error
            })
        }
    }

    companion object {
        /**
         * A single logger shared by every instance, created with the "message" tag.
         */
        private val logger: Logger = LoggerFactory.getLogger(MessageItemViewModel::class.java, "message")
    }
}
