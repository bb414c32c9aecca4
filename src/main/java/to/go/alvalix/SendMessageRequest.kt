/*
 * Holds the data for a send-message request as JSON. Gson writes each property under the key in
 * its SerializedName annotation, so wire keys can differ from the Kotlin names: pmid is written as
 * pmhid, scheduledTime as st, followupRequestData as rt and medusaParams as rp.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Address
import to.go.quamerel.poko.FollowupRequestData

/**
 * The scheduledTime, cancelOnReply and followupRequestData properties default to null, so callers
 * may leave them out. With Gson's default settings null values are not written, so those keys are
 * absent from the JSON.
 */
data class SendMessageRequest(
    @SerializedName("crid") val crid: String,
    @SerializedName("rmhid") val rmhid: String?,
    @SerializedName("pmhid") val pmid: String?,
    @SerializedName("draftMid") val draftMid: String?,
    @SerializedName("thread_id") val thread_id: Long?,
    @SerializedName("refs") val refs: List<String>,
    @SerializedName("subject") val subject: String?,
    @SerializedName("to") val to: List<Address>,
    @SerializedName("cc") val cc: List<Address>,
    @SerializedName("bcc") val bcc: List<Address>,
    @SerializedName("body") val body: String?,
    @SerializedName("files") val files: List<String>,
    @SerializedName("tracked") val tracked: Boolean,
    @SerializedName("source_hook") val sourceHook: String?,
    @SerializedName("ctid") val ctid: Long,
    @SerializedName("flowId") val flowId: String,
    @SerializedName("st") val scheduledTime: ScheduledTime? = null,
    @SerializedName("cancelOnRes") val cancelOnReply: Boolean? = null,
    @SerializedName("rt") val followupRequestData: FollowupRequestData? = null,
    @SerializedName("rp") val medusaParams: Map<String, Any>,
    @SerializedName("sender") val sender: Address?,
    @SerializedName("delayInSecs") val delay: Long?
)
