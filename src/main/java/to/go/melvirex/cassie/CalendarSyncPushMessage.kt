/*
 * Gson-mapped calendar sync push payload with calendar id, type, entity and mail id, but no event
 * time.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class CalendarSyncPushMessage(
    @SerializedName("calendarId")
    val calendarId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("entity")
    val entity: String,
    @SerializedName("mailId")
    val mailId: Long?
)
