/*
 * Gson body pairing a formatted local time with its time zone.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class ScheduledTime(
    @SerializedName("localTime")
    val localTime: String,
    @SerializedName("timeZone")
    val timeZone: String
)
