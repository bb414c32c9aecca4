/*
 * Holds one thread's fields together with its added (ma), updated (mu) and deleted (md) messages
 * in one object. Gson maps it to and from JSON through the short keys in each SerializedName. The
 * Thread conversions in ThreadDetailKt fill it and split it apart again.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch
import to.go.obtelix.poko.ThreadParticipant

/**
 * Thread fields are vars, so they can be changed after construction, while transactionId and the
 * three message maps are vals. ma holds full Message values, and mu and md hold MessagePatch
 * values, each keyed by a String.
 */
data class ThreadDetail(
        // Thread fields
        @SerializedName("id") var id: Long,
        @SerializedName("umc") var uniqueMessageCount: Int,
        @SerializedName("unread_count") var unreadCount: Int,
        @SerializedName("star_count") var starCount: Int,
        @SerializedName("attachment_count") var attachmentCount: Int,
        @SerializedName("draft_count") var draftCount: Int,
        @SerializedName("subject") var subject: String,
        @SerializedName("snippet") var snippet: String,
        @SerializedName("folder_ids") var folderIds: List<Int>,
        @SerializedName("last_message_received_timestamp") var lastMessageReceivedTimestamp: Long? = null,
        @SerializedName("last_message_sent_timestamp") var lastMessageSentTimestamp: Long? = null,
        @SerializedName("ldts") var lastMessageDraftTimestamp: Long? = null,
        @SerializedName("fst") var firstScheduledTimestamp: Long? = null,
        @SerializedName("state") var state: Int = 0,
        @SerializedName("v") var v: Long? = null,
        @SerializedName("tp") var threadParticipant: ThreadParticipant,
        @SerializedName("utxnid") val transactionId: Long,
        // Message Details
        @SerializedName("ma") val ma: Map<String, Message>,
        @SerializedName("mu") val mu: Map<String, MessagePatch>,
        @SerializedName("md") val md: Map<String, MessagePatch>
)
