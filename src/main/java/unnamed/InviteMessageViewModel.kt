/*
 * Builds the display and RSVP logic for a calendar invite carried by a message, reading only the
 * first entry of the message's calendar events. Text getters such as dateRangeText, dayText,
 * location and repeatsText return an empty string when there is no event or a value is missing or
 * unparsable. The banner state is computed once in init, and the flags are seeded from the event's
 * RSVP status. A user toggle flows through onRsvpCheckedChanged to sendRsvp, which notifies the
 * listener and resets the three flags. Analytics goes out through trackAction.
 */
package unnamed

import android.content.Context
import android.widget.CompoundButton

import androidx.annotation.ColorInt

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import space.neo.app.R

import to.go.bratanix.ics.RsvpRequest

/**
 * selfEmail is compared with the event organizer to tell invites the user organised apart from
 * ones they received.
 */
class InviteMessageViewModel(
    private val medusaEventManager: AnalyticsEventTracker,
    private val selfEmail: String,
    private val context: Context,
    private val uiMessage: UiMessage,
    private val inviteInteractionListener: InviteInteractionListener,
) {

    /**
     * Captured once from uiMessage; trackAction reports this message time, not the current time.
     */
    private val timeSource: MessageTimeSource = uiMessage.timeSource
        get() = field
    /**
     * Only element 0 is ever read; an empty list makes most getters return "", false or null.
     */
    private val events: List<CalendarEvent> = uiMessage.calendarEvents

    /**
     * Info text is drawn in the secondary colour and does nothing on tap; Action text is blue and
     * makes onEventClicked open the event; None shows no text.
     */
    sealed class State {
        object None : State()
        data class Info(val text: String) : State()
        data class Action(val text: String) : State()
    }

    /**
     * Takes only the message and listener, so an implementation must supply the other constructor
     * dependencies itself.
     */
    interface Factory {
        fun create(uiMessage: UiMessage, inviteInteractionListener: InviteInteractionListener): InviteMessageViewModel
    }

    /**
     * Assigned once in init and never recomputed, so later RSVP changes do not alter actionText or
     * actionColor.
     */
    private val state: State
    /**
     * The three flags mirror one attendee status; updateStateFlags sets all of them each time, so
     * at most one is true.
     */
    val confirmedFlag = ObservableFlag()
    val notGoingFlag = ObservableFlag()
    val maybeFlag = ObservableFlag()

    companion object {
        private val LOG: Logger2 = AppLoggers.create(InviteMessageViewModel::class.java, "message")
    }

    /**
     * Requires a non-empty event list, since first() throws on an empty one; unlike onEventClicked
     * it ignores the state.
     */
    fun openEvent() {
        inviteInteractionListener.onLinkTapped(events.first().startTime)
    }

    /**
     * isPressed filters out check changes not made by a press, such as checked state set from
     * code. responseMode is the new checked value: true sends the chosen answer and logs it, while
     * false sends PENDING with no analytics.
     */
    fun onRsvpCheckedChanged(buttonView: CompoundButton, responseMode: Boolean) {
        if (buttonView.isPressed) {
            when (buttonView.id) {
                R.id.noView -> {
                    sendRsvp(events, responseMode, RsvpRequest.NO)
                    if (responseMode) trackAction("declined")
                }
                R.id.maybeView -> {
                    sendRsvp(events, responseMode, RsvpRequest.MAYBE)
                    if (responseMode) trackAction("maybe")
                }
                R.id.yesView -> {
                    sendRsvp(events, responseMode, RsvpRequest.YES)
                    if (responseMode) trackAction("accepted")
                }
                else -> LOG.log("unknown checkbox clicked $buttonView")
            }
        }
    }

    val actionText: String
        get() = when (state) {
            is State.Info -> state.text
            is State.Action -> state.text
            State.None -> ""
        }

    val actionColor: Int
        @ColorInt get() = ColorLookup.getColor(context, when (state) {
            is State.Info -> R.color.text_color_primary_variant
            is State.Action -> R.color.blue
            State.None -> R.color.text_color_primary
        })

    /**
     * Only the part after '@' in the organizer string is sent, an organizer without '@' yields "",
     * and no event yields null for both the domain and the count.
     */
    fun trackAction(action: String) = medusaEventManager.logCalendarInviteResponded(action, timeSource.timeMillis,
        organizerEmail?.substringAfter('@', ""), attendeeCount)
    /**
     * Formats the first event's start and end; parse failure in either gives "".
     */
    val dateRangeText: String
        get() {
            if (events.isNotEmpty()) {
                val event = events[0]
                return formatDateRange(event.isAllDay, event.startTime, event.endTime)
            }

            return ""
        }

    /**
     * The zone comes from Calendar.getInstance(), the device default, whenever at least one event
     * exists.
     */
    val timeZoneName: String
        get() {
            if (events.isNotEmpty()) {
                val event = events[0]
                return Calendar.getInstance().timeZone.displayName
            }

            return ""
        }

    /**
     * A blank but non-null description is returned as is; hasDescription is what hides blank ones.
     */
    val descriptionText: String
        get() {
            val event = events.firstOrNull()
            if (event != null) {
                val description = event.description
                if (description != null) {
                    return description
                }
            }

            return ""
        }

    
    /**
     * For a same-day event from 09:00 to 10:30 this gives "<start date> | 09:00 AM - 10:30 AM";
     * across days it gives "<start date> | <start time> - <end date> | <end time>". All-day events
     * give only the start date plus the all-day label.
     */
    private fun formatDateRange(allDay: Boolean, startTime: String, endTime: String): String {
        val dateRange = parseDateRange(startTime, endTime)
        if (dateRange == null) return ""

        // Both are present because parseDateRange returns null unless both strings parse.
        val startDate = dateRange.first!!
        val endDate = dateRange.second!!
        val startDateCal = Calendar.getInstance()
        startDateCal.time = startDate
        val endDateCal = Calendar.getInstance()
        endDateCal.time = endDate
        // Year plus day-of-year compares calendar dates in the device default zone, not in UTC.
        val sameDay = startDateCal[Calendar.YEAR] == endDateCal[Calendar.YEAR] &&
            startDateCal[Calendar.DAY_OF_YEAR] == endDateCal[Calendar.DAY_OF_YEAR]
        // The ordinal suffix is placed in quotes inside the pattern so it is emitted as text next
        // to the day number.
        val startDateSuffix = DateSuffixes.ordinalSuffix(startDateCal, context, Calendar.DAY_OF_MONTH)
        val endDateSuffix = DateSuffixes.ordinalSuffix(endDateCal, context, Calendar.DAY_OF_MONTH)
        val formattedStartDate = DateFormatting.format(startDate, "EEE, d'$startDateSuffix' MMM yyyy")
        val formattedEndDate = DateFormatting.format(endDate, "EEE, d'$endDateSuffix' MMM yyyy")
        val startTimeStr = DateFormatting.format(startDate, "hh:mm a")
        val endTimeStr = DateFormatting.format(endDate, "hh:mm a")
        // For all-day events the end date is not shown at all.
        if (allDay) return "$formattedStartDate | ${context.getString(R.string.all_day)}"

        return if (sameDay) "$formattedStartDate | $startTimeStr - $endTimeStr" else "$formattedStartDate | $startTimeStr - $formattedEndDate | $endTimeStr"
    }

    /**
     * Two-digit day of the first event's start; dayText, monthText and weekdayText share the same
     * three-step parsing.
     */
    val dayText: String
        get() {
            if (events.isNotEmpty()) {
                val date = parseUtcDate(events[0].startTime)
                if (date != null) {
                    return DateFormatting.format(date, "dd")
                }
            }

            return ""
        }

    val monthText: String
        get() {
            if (events.isNotEmpty()) {
                val date = parseUtcDate(events[0].startTime)
                if (date != null) {
                    return DateFormatting.format(date, "MMM")
                }
            }

            return ""
        }

    val weekdayText: String
        get() {
            if (events.isNotEmpty()) {
                val date = parseUtcDate(events[0].startTime)
                if (date != null) {
                    return DateFormatting.format(date, "EEE")
                }
            }

            return ""
        }

    /**
     * An updated invite gets its own label; otherwise the label names the app.
     */
    val viewButtonText: String
        get() {
            if (!events.isEmpty()) {
                if (events[0].isUpdated) {
                    return context.getString(R.string.view_updated_invite)
                }
                return context.getString(R.string.view_on_calendar, AppProvider.instance.appInfo.appName)
            }

            return ""
        }

    val location: String
        get() {
            val event = events.firstOrNull()
            if (event != null) {
                val loc = event.location
                if (loc != null) {
                    return loc
                }
            }

            return ""
        }

    /**
     * Null when there are no events, which keeps that case distinct from an event with zero
     * attendees.
     */
    val attendeeCount: Int?
        get() = if (events.isNotEmpty()) events[0].attendees.size else null

    val organizerEmail: String?
        get() = if (events.isNotEmpty()) events[0].organizer else null

    /**
     * The checks run in order, so a cancelled event returns false even when it is also updated.
     * Otherwise an update returns true, and so does a REPLY to an event the user organised.
     */
    fun hasPendingReply(): Boolean {
        if (events.isNotEmpty()) {
            val firstEvent = events[0]
            if (firstEvent.status == "Cancelled") return false
            if (firstEvent.isUpdated) return true

            return selfEmail == firstEvent.organizer && firstEvent.method == "REPLY"
        }

        return false
    }

    fun isNotGoing(status: AttendeeStatus?) = status == AttendeeStatus.NOT_GOING
    fun isMaybe(status: AttendeeStatus?) = status == AttendeeStatus.MAYBE
    fun isConfirmed(status: AttendeeStatus?) = status == AttendeeStatus.CONFIRMED
    /**
     * A null status clears all three flags.
     */
    fun updateStateFlags(status: AttendeeStatus?) {
        confirmedFlag.set(isConfirmed(status))
        notGoingFlag.set(isNotGoing(status))
        maybeFlag.set(isMaybe(status))
    }

    /**
     * Uses the same exclusions as canRespond and hasLocation: the event is cancelled, updated, or
     * a reply to the user's own event.
     */
    fun hasDescription(): Boolean {
        if (events.isNotEmpty()) {
            val firstEvent = events[0]
            if (firstEvent.status == "Cancelled" ||
                firstEvent.isUpdated ||
                (selfEmail == firstEvent.organizer && firstEvent.method == "REPLY")) {
                return false
            }
            // True only when description is present and not blank.
            return firstEvent.description?.isBlank() == false
        }
        return false
    }

    /**
     * Also needs the user not to be the organizer and an RSVP status to exist. It returns true
     * only when the end time parses and lies after the current instant.
     */
    fun isUpcoming(): Boolean {
        if (events.isNotEmpty()) {
            val firstEvent = events[0]
            if (firstEvent.organizer == selfEmail ||
                firstEvent.rsvpStatus == null ||
                firstEvent.status == "Cancelled" ||
                firstEvent.isUpdated ||
                (selfEmail == firstEvent.organizer && firstEvent.method == "REPLY")) {
                return false
            }
            val date = parseUtcDate(firstEvent.endTime)
            return date != null && date.after(Date())
        }
        return false
    }

    fun canRespond(): Boolean {
        if (events.isNotEmpty()) {
            val firstEvent = events[0]
            if (firstEvent.status == "Cancelled" ||
                firstEvent.isUpdated ||
                (selfEmail == firstEvent.organizer && firstEvent.method == "REPLY")) {
                return false
            }
            return true
        }
        return false
    }

    fun hasLocation(): Boolean {
        if (events.isNotEmpty()) {
            val firstEvent = events[0]
            if (firstEvent.status == "Cancelled" ||
                firstEvent.isUpdated ||
                (selfEmail == firstEvent.organizer && firstEvent.method == "REPLY")) {
                return false
            }
            return firstEvent.location?.isBlank() == false
        }
        return false
    }

    /**
     * Priority is cancelled, then updated, then reply, then the default action. Unlike the
     * predicates, a CANCEL method also counts as cancelled. For a REPLY whose sender is listed
     * with MAYBE, the result is Info with event_maybe. A sender missing from the attendees gives
     * None.
     */
    private fun computeState(): State {
        if (events.isNotEmpty()) {
            val firstEvent = events[0]
            if (firstEvent.status == "Cancelled" || firstEvent.method == "CANCEL") {
                return State.Info(context.getString(R.string.event_cancelled, firstEvent.organizer))
            }

            if (firstEvent.isUpdated) {
                return State.Info(context.getString(R.string.invitation_updated))
            }

            if (firstEvent.method == "REPLY") {
                // The reply's status is the one of the attendee who sent it
                val status = firstEvent.attendees.find { it.email == firstEvent.sender }?.status
                // This when has no else branch, so the four statuses and null cover every value it
                // can receive.
                return when (status) {
                    AttendeeStatus.CONFIRMED -> State.Info(context.getString(R.string.event_accepted, firstEvent.sender))
                    AttendeeStatus.NOT_GOING -> State.Info(context.getString(R.string.event_rejected, firstEvent.sender))
                    AttendeeStatus.MAYBE -> State.Info(context.getString(R.string.event_maybe, firstEvent.sender))
                    AttendeeStatus.PENDING -> State.Info(context.getString(R.string.event_pending, firstEvent.sender))
                    null -> State.None
                }
            }

            return State.Action(context.getString(R.string.view_on_calendar, AppProvider.instance.appInfo.appName))
        }

        return State.None
    }

    /**
     * Opens the event only in the Action state, so Info banners are not tappable.
     */
    fun onEventClicked() {
        if (state is State.Action) {
            inviteInteractionListener.onLinkTapped(events.first().startTime)
        }
    }

    /**
     * The first event must have an RSVP status, or !! throws. The flags are set from the sent
     * request right after the listener call, whatever the listener does with it.
     */
    private fun sendRsvp(events: List<CalendarEvent>, responseMode: Boolean, request: RsvpRequest) {
        if (events.isNotEmpty()) {
            val event = events[0]
            val rsvpRequest = if (responseMode) request else RsvpRequest.PENDING
            inviteInteractionListener.onRsvpSent(event.uid, event.rsvpStatus!!, rsvpRequest)
            updateStateFlags(RsvpMapping.toAttendeeStatus(rsvpRequest))
        }
    }

    // Tries a UTC timestamp, then the default format, then a plain UTC date
    private fun parseUtcDate(time: String): Date? {
        val timeZone = TimeZone.getTimeZone("UTC")
        var outputDate: Date? = DateFormatting.parse(time, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone)
        if (outputDate == null) {
            outputDate = DateFormatting.parseDefaultFormat(time)
            if (outputDate == null) {
                val timeZone2 = TimeZone.getTimeZone("UTC")
                // A date-only string resolves to midnight UTC of that day; null means all three
                // formats failed.
                outputDate = DateFormatting.parse(time, "yyyy-MM-dd", timeZone2)
            }
        }
        return outputDate
    }

    
    /**
     * Returns null when either end fails to parse, which makes formatDateRange return "".
     */
    private fun parseDateRange(startTime: String, endTime: String): Pair<Date, Date>? {
        val startDate = parseUtcDate(startTime)
        val endDate = parseUtcDate(endTime)
        return if (startDate != null && endDate != null) Pair(startDate, endDate) else null
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below events and the three
     * flags, or computeState and updateStateFlags would read them before they are set.
     */
    init {
        this.state = computeState()
        updateStateFlags(events.firstOrNull()?.rsvpStatus)
        LOG.log("CalendarInviteMessageViewModel: $events")
    }

    /**
     * The recurrence text is inserted into the repeats string; no event or no recurrence gives "".
     */
    val repeatsText: String
        get() {
            val event = events.firstOrNull()
            if (event != null) {
                val repeatsText = event.recurrence
                if (repeatsText != null) {
                    return context.getString(R.string.repeats, repeatsText)
                }
            }

            return ""
        }

}
