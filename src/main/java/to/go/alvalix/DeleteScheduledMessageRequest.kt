/*
 * Gson body naming a scheduled message by flow, header, message and thread ids, all sent as
 * strings.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class DeleteScheduledMessageRequest(
    @SerializedName("flowId")
    val flowId: String,
    @SerializedName("mhid")
    val messageHeaderId: String,
    @SerializedName("mid")
    val messageId: String,
    @SerializedName("threadId")
    val threadId: String
)
