package to.go.ralrazo.poko

import java.util.Date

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
     * starts with these defaults.
     */
    var isFirstEventOfMonth = false
    var isFirstEventOfDay = false
    var spanCount = 0
    var spanIndex = 0
    var bgColor = 0
    /**
     * Set once at construction to the same Date object as startTime. Reassigning startTime later
     * leaves it unchanged.
     */
    var actualStartTime:Date = startTime

    companion object {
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
        CalendarEventType.NO_EVENT_IN_MONTH.eventId -> {
            CalendarEventType.NO_EVENT_IN_MONTH
        }
        CalendarEventType.NO_EVENT_ON_DAY.eventId -> {
            CalendarEventType.NO_EVENT_ON_DAY
        }
        else -> {
            // Any id other than the reserved placeholder ids is a real event.
            CalendarEventType.NORMAL
        }
    }
