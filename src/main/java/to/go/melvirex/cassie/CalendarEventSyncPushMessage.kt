/*
 * Gson-mapped push payload for a calendar sync tied to one event start time; each property reads
 * the JSON key in its annotation.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CalendarEventSyncPushMessage(
    @SerializedName("calendarId")
    val calendarId: String,
    @SerializedName("eventStartTime")
    val eventStartTime: Date,
    @SerializedName("type")
    val type: String,
    @SerializedName("entity")
    val entity: String,
    @SerializedName("mailId")
    val mailId: Long?
)
