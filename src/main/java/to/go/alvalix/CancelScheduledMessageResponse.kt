/*
 * Gson-mapped reply to a cancel call, echoing header and flow ids and adding message id and
 * numeric thread id.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class CancelScheduledMessageResponse(
    @SerializedName("mhid")
    val messageHeaderId: String,
    @SerializedName("flowId")
    val flowId: String,
    @SerializedName("mid")
    val messageId: String,
    @SerializedName("thread_id")
    val threadId: Long
)
