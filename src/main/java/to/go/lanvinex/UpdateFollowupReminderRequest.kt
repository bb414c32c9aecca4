/*
 * Gson body for the upsert call, where the reminder time is written as "time" and the reporting
 * params as "rp".
 */
package to.go.lanvinex

import com.google.gson.annotations.SerializedName

import to.go.quamerel.poko.FollowupRequestData

data class UpdateFollowupReminderRequest(
        @SerializedName("mid") val mid: String,
        @SerializedName("mhid") val mhid: String,
        @SerializedName("set") val set: Boolean,
        @SerializedName("time") val followupRequestData: FollowupRequestData? = null,
        @SerializedName("rp") val medusaParams: Map<String, String>
)
