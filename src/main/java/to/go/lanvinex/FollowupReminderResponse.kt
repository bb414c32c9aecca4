/*
 * Holds the server's reminder time, read from the JSON "reminderTime" field as a Long.
 */
package to.go.lanvinex

import com.google.gson.annotations.SerializedName

data class FollowupReminderResponse (
        @SerializedName("reminderTime") val reminderTimeInSeconds: Long,
)
