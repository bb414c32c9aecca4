/*
 * Holds message header fields, each nullable and mutable; Gson maps them to JSON keys, two of them
 * short ones, rmhi and midh.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("message_id")
    var messageID: String?,
    @SerializedName("rmhi")
    var replyMessageHeaderId: String?,
    @SerializedName("midh")
    var messageHeaderIdHash: String?,
    @SerializedName("date")
    var date: Long?
)
