/*
 * Describes a partial header update in which every field defaults to null, meaning "leave
 * unchanged" when applied with patch or merged with plus.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

data class HeadersPatch(
    @SerializedName("message_id")
    val messageID: String? = null,
    @SerializedName("rmhi")
    val replyMessageHeaderId: String? = null,
    @SerializedName("midh")
    val messageHeaderIdHash: String? = null,
    @SerializedName("date")
    val date: Long? = null
)
