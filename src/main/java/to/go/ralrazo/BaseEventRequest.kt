/*
 * Holds the calendar event request fields shared by several requests, each with its JSON key set
 * by @SerializedName. The class is open so other request classes can inherit these fields.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName
import java.util.Date
import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder

open class BaseEventRequest {
    /**
     * Fields start as null, and Gson by default leaves null fields out of the JSON, so only the
     * fields a caller sets are sent.
     */
    @SerializedName("calendarId")
    var calendarId: String? = null
    @SerializedName("allDay")
    var allDay: Boolean? = null
    @SerializedName("startTime")
    var startTime: Date? = null
    @SerializedName("endTime")
    var endTime: Date? = null
    @SerializedName("timeZone")
    var timeZone: String? = null
    @SerializedName("eventCalendarId")
    var eventCalendarId: String? = null
    @SerializedName("guestModify")
    var guestModify: Boolean? = null
    @SerializedName("guestInvite")
    var guestInvite: Boolean? = null
    @SerializedName("guestList")
    var guestList: Boolean? = null
    @SerializedName("eventInfo")
    var eventInfo: EventInfo? = null
    @SerializedName("recurrence")
    var recurrence: RecurrenceRules? = null
    @SerializedName("reminders")
    var reminders: List<Reminder>? = null
    /**
     * Unlike the nullable fields, this defaults to "public", so it is always present in the
     * serialized body.
     */
    @SerializedName("visibility")
    var visibility: String = "public"
    @SerializedName("attendees")
    var attendees: List<Attendee>? = null
    /**
     * Defaults to "rfc", the same default DeleteEventRequest uses.
     */
    @SerializedName("timeFormat")
    var timeFormat: String = "rfc"
}
