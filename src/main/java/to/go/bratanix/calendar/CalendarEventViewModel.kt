/*
 * Turns one calendar event into display values for a list row. It uses the signed-in user's email
 * and that user's role on the event's calendar. Title, description, alpha and one text color are
 * computed once at construction. Background and text colors that need a view context are resolved
 * on each call. The user's own RSVP, found by matching their email among the attendees, picks the
 * color scheme. A FREEBUSY role replaces the title with a busy label and hides the location.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.ralrazo.CalendarService
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventResponse
import to.go.ralrazo.poko.Role
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.extensions.formatToString

class CalendarEventViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    calendarService: CalendarService,
    @Email private val email: String,
    @Assisted val event: CalendarEvent
) {

    private val defaultEventTextColor: Int = ContextCompat.getColor(context, R.color.white)
    private val isEventAllDay = event.isAllDay
    private val isLocationPresent = event.eventInfo.location?.locationName?.isNotEmpty() ?: false
    private val role = calendarService.getRole(event.calendarId)
    /**
     * This is null when the user is not an attendee, and null is colored the same as CONFIRMED.
     */
    private val response = event.attendees.firstOrNull { it.email == email }?.response

    /**
     * A timed event with a location gives a value such as "9:00 AM - 10:00 AM, Room". An all-day
     * event gives only the location name, or an empty string.
     */
    val eventDescription = getDurationString() + getLocationString()
    val eventTitle = getEventTitleBasedOnSpan()
    val strokeColor = event.bgColor
    val textColor = when (response) {
        EventResponse.CONFIRMED -> defaultEventTextColor
        null -> defaultEventTextColor
        else -> event.bgColor
    }

    val upcomingEventsAlpha = 255
    /**
     * Integer division gives 127, about half opacity.
     */
    val pastEventsAlpha = 255 / 2
    val showLastLine = (isEventAllDay.not() || isLocationPresent)
    var isRSVPNotGoing = ObservableBoolean(false)
    /**
     * Computed once from the end time, so an event that ends while it is on screen keeps full
     * opacity until a new view model is built.
     */
    val alpha = if (event.endTime.time < System.currentTimeMillis()) pastEventsAlpha else upcomingEventsAlpha

    fun getBgColor(viewContext: Context) =
        when (response) {
            EventResponse.NOT_GOING -> {
                // Setting this flag is a side effect of getBgColor, so the flag stays false until
                // that method runs for a NOT_GOING response.
                isRSVPNotGoing.set(true)
                defaultEventColor(viewContext)
            }
            EventResponse.MAYBE -> maybeGoingBackgroundHexCode(viewContext)
            EventResponse.PENDING -> defaultEventColor(viewContext)
            else -> event.bgColor
        }

    fun getTextColor(viewContext: Context) =
        when (response) {
            EventResponse.CONFIRMED -> defaultEventColor(viewContext)
            null -> defaultEventColor(viewContext)
            else -> event.bgColor
        }

    private fun defaultEventColor(viewContext: Context) =
        ContextCompat.getColor(viewContext, R.color.default_event_bg_color)

    private fun maybeGoingBackgroundHexCode(viewContext: Context) =
        ContextCompat.getColor(viewContext, R.color.event_rsvp_maybe)

    private fun getEventTitleBasedOnSpan(): String {
        var title = if (role == Role.FREEBUSY) context.getString(R.string.busy) else event.eventInfo.title
        // A positive spanCount marks one day's segment of a multi-day event. The string resource
        // receives the title, the segment's index and the total count, for example 2 and 3.
        if (event.spanCount > 0) {
            title =
                context.getString(R.string.multiday_event_title, title, event.spanIndex, event.spanCount)
        }
        return title
    }

    private fun getDurationString() = when {
        isEventAllDay -> ""
        // On the first day only the start time is shown, and on the last day only the end time.
        // When spanIndex and spanCount are both 1, the first branch wins. Middle days and
        // single-day events fall through to the full range.
        event.spanIndex == 1 ->
            context.getString(R.string.event_starts_at, event.startTime.formatToString("h:mm a"))
        event.spanIndex > 0 && (event.spanIndex == event.spanCount) ->
            context.getString(R.string.event_ends_at, event.endTime.formatToString("h:mm a"))
        else -> "${event.startTime.formatToString("h:mm a")} - ${event.endTime.formatToString("h:mm a")}"
    }

    private fun getLocationString() = when {
        role == Role.FREEBUSY || !isLocationPresent -> ""
        // isLocationPresent has already ensured a non-empty name, so the !! cannot fail here. The
        // leading comma is left out because the duration string is empty for all-day events.
        isEventAllDay -> "${event.eventInfo.location!!.locationName}"
        else -> ", ${event.eventInfo.location!!.locationName}"
    }

    @AssistedFactory
    interface Factory {
        fun create(
            event: CalendarEvent
        ): CalendarEventViewModel
    }
}
