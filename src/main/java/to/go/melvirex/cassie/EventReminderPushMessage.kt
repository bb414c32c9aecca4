/*
 * Gson-mapped reminder payload for one calendar event: its times, video link, whether it has
 * started, and the mail id.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EventReminderPushMessage(
    @SerializedName("email")
    val email: String,
    @SerializedName("calendarId")
    val calendarId: String,
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("startTime")
    val startTime: Date,
    @SerializedName("endTime")
    val endTime: Date,
    @SerializedName("videoLink")
    val videoLink: String,
    @SerializedName("eventStarted")
    val eventStarted: Boolean,
    @SerializedName("entity")
    val entity: String,
    @SerializedName("mailId")
    val mailId: Long?
) {
    /**
     * Title and description sit outside the constructor, so the data class equals, hashCode, copy
     * and toString ignore them.
     */
    @SerializedName("title")
    val title = ""

    @SerializedName("description")
    val description = ""
}
