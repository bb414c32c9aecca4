package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

/**
 * The serialized names such as umc, ldts, fst, tp and utxnid are the JSON keys. Properties can be
 * renamed freely, but changing these strings changes the wire format.
 */
data class Thread(
        @SerializedName("id") var id: Long,
        @SerializedName("unread_count") var unreadCount: Int,
        @SerializedName("star_count") var starCount: Int,
        @SerializedName("umc") var uniqueMessageCount: Int,
        @SerializedName("attachment_count") var attachmentCount: Int,
        @SerializedName("draft_count") var draftCount: Int,
        @SerializedName("subject") var subject: String,
        @SerializedName("snippet") var snippet: String,
        @SerializedName("folder_ids") var folderIds: List<Int>,
        @SerializedName("last_message_received_timestamp") var lastMessageReceivedTimestamp: Long? = null,
        @SerializedName("last_message_sent_timestamp") var lastMessageSentTimestamp: Long? = null,
        @SerializedName("ldts") var lastMessageDraftTimestamp: Long? = null,
        @SerializedName("fst") var firstScheduledTimestamp: Long? = null,
        @SerializedName("v") var v: Long? = null,
        @SerializedName("state") var state: Int = 0,
        @SerializedName("tp") var threadParticipant: ThreadParticipant,
        @SerializedName("utxnid") val transactionId: Long = 0
) {
    /**
     * Any positive count counts as unread or starred, not only the 1 that update writes.
     */
    val isUnread get() = unreadCount > 0
    val isStarred get() = starCount > 0
    /**
     * Subject and snippet are replaced by a fixed marker so their text never appears in this
     * string.
     */
    override fun toString() = "Thread(id=$id, uniqueMessageCount=$uniqueMessageCount, unreadCount=$unreadCount, starCount=$starCount, attachmentCount=$attachmentCount, draftCount=$draftCount, subject=~~hidden~~, snippet=~~hidden~~, folderIds=$folderIds, lastMessageReceivedTimestamp=$lastMessageReceivedTimestamp, lastMessageSentTimestamp=$lastMessageSentTimestamp, state=$state, v=$v, threadParticipant=$threadParticipant, transactionId=$transactionId)"
}
