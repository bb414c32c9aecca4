/*
 * Gson-serialized body naming a scheduled message by header id and flow id.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class CancelScheduledMessageRequest(
    @SerializedName("mhid")
    val messageHeaderId: String,
    @SerializedName("flowId")
    val flowId: String
)
