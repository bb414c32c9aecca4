/*
 * Holds one calendar event as read from JSON with Gson, each property bound to the key named in
 * its annotation. Event details, recurrence and reminders are nullable, so a response may carry
 * none of them; the rest are declared non-null.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key isDeleted binds to deleted and allDay binds to isAllDay, so these two flags differ
 * between key and property name.
 */
data class CalendarEventResponse (
    @SerializedName("id")
    var id: String,

    @SerializedName("calendarId")
    var calendarId: String,

    @SerializedName("timeZone")
    var timeZone: String,

    @SerializedName("startTime")
    var startTime: Date,

    @SerializedName("endTime")
    var endTime: Date,

    @SerializedName("duration")
    var duration: Long,

    @SerializedName("eventInfo")
    var eventInfo: EventInfo?,

    @SerializedName("attendees")
    var attendees: List<Attendee>,

    @SerializedName("isDeleted")
    var deleted: Boolean,

    @SerializedName("allDay")
    var isAllDay: Boolean,

    @SerializedName("recurrence")
    var recurrence: RecurrenceRules?,

    @SerializedName("guestInvite")
    var guestInvite: Boolean,

    @SerializedName("guestModify")
    var guestModify: Boolean,

    @SerializedName("guestList")
    var guestList: Boolean,

    @SerializedName("reminders")
    var reminders: List<Reminder>?
)
