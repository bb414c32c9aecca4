/*
 * Reminder time sent to the server as a formatted local time string plus a zone ID.
 */
package to.go.quamerel.poko

import com.google.gson.annotations.SerializedName

data class FollowupRequestData (
        @SerializedName("localTime") val localTime: String,
        @SerializedName("timeZone") val timeZone: String,
)
