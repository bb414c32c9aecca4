/*
 * Gson fills an undo-send reply by mapping the JSON keys mhid, flowId, mid and thread_id onto
 * these fields; @field puts each name on the backing field, and the thread id may be null.
 */
package to.go.alvalix.poko

import com.google.gson.annotations.SerializedName

data class UndoSendResponse(@field:SerializedName("mhid") val messageHeaderId: String,
                            @field:SerializedName("flowId") val flowId: String,
                            @field:SerializedName("mid") val messageId: String,
                            @field:SerializedName("thread_id") val threadId: Long?)
