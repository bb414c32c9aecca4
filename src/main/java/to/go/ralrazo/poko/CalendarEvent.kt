/*
 * Models one stored event occurrence and builds it from a CalendarEventResponse, replacing a
 * missing eventInfo or reminder list with defaults. Extra fields kept outside the constructor are
 * ignored by Room. The eventType extension classifies an event as a placeholder or a normal one by
 * comparing its id with reserved ids in CalendarEventType.
 */
package to.go.ralrazo.poko

import androidx.room.Entity
import androidx.room.Ignore
import java.util.Date

/**
 * One occurrence of an event: a recurring event's occurrences share id and calendarId and differ
 * in startTime.
 */
@Entity(tableName = "CalendarEvent", primaryKeys = ["id", "calendarId", "startTime"])
data class CalendarEvent(
        var id: String,
        var calendarId: String,
        var timeZone: String,
        var startTime: Date,
        var endTime: Date,
        var duration: Long,
        var eventInfo: EventInfo,
        var attendees: List<Attendee>,
        var deleted: Boolean,
        var isAllDay: Boolean = false,
        var recurrence: RecurrenceRules? = null,
        var guestInvite: Boolean = true,
        var guestModify: Boolean = false,
        var guestList: Boolean = true,
        var reminders: List<Reminder> = emptyList()
) {

    /**
     * These sit outside the constructor, so equals, hashCode and copy ignore them, and a copy
     * starts with these defaults. They are not stored.
     */
    @Ignore
    var isFirstEventOfMonth = false
    @Ignore
    var isFirstEventOfDay = false
    @Ignore
    var spanCount = 0
    @Ignore
    var spanIndex = 0
    @Ignore
    var bgColor = 0
    /**
     * Takes startTime's value once at construction; assigning startTime later does not update it.
     */
    @Ignore
    var actualStartTime:Date = startTime

    companion object {
        /**
         * Copies each field one to one, so a new response field must be added here too or it keeps
         * the constructor default.
         */
        fun create(calendarEventResponse: CalendarEventResponse): CalendarEvent {

            val event = CalendarEvent(
                    id = calendarEventResponse.id,
                    calendarId = calendarEventResponse.calendarId,
                    timeZone = calendarEventResponse.timeZone,
                    startTime = calendarEventResponse.startTime,
                    endTime = calendarEventResponse.endTime,
                    duration = calendarEventResponse.duration,
                    eventInfo = calendarEventResponse.eventInfo ?: EventInfo(),
                    attendees = calendarEventResponse.attendees,
                    deleted = calendarEventResponse.deleted,
                    isAllDay = calendarEventResponse.isAllDay,
                    recurrence = calendarEventResponse.recurrence,
                    guestInvite = calendarEventResponse.guestInvite,
                    guestModify = calendarEventResponse.guestModify,
                    guestList = calendarEventResponse.guestList,
                    reminders = calendarEventResponse.reminders ?: emptyList()
            )
            return event
        }

    }

}

// Placeholder events are recognised by their reserved ids.
val CalendarEvent.eventType: CalendarEventType
    get() = when (id) {
        // Branches are tried in order, and an id matching neither reserved eventId falls through
        // to NORMAL.
        CalendarEventType.NO_EVENT_IN_MONTH.eventId -> {
            CalendarEventType.NO_EVENT_IN_MONTH
        }
        CalendarEventType.NO_EVENT_ON_DAY.eventId -> {
            CalendarEventType.NO_EVENT_ON_DAY
        }
        else -> {
            CalendarEventType.NORMAL
        }
    }
