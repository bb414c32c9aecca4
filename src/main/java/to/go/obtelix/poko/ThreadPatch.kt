/*
 * Holds a thread's fields as Gson reads them from JSON. Each property is bound to its wire key by
 * SerializedName, so short keys such as umc, ldts, fst, tp and utxnid fill the longer-named
 * properties.
 */
package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. Any key that is missing from the payload, or sent as JSON null, leaves its property
 * null.
 */
data class ThreadPatch(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("unread_count")
        val unreadCount: Int? = null,
        @SerializedName("star_count")
        val starCount: Int? = null,
        @SerializedName("umc")
        val uniqueMessageCount: Int? = null,
        @SerializedName("attachment_count")
        val attachmentCount: Int? = null,
        @SerializedName("draft_count")
        val draftCount: Int? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("snippet")
        val snippet: String? = null,
        @SerializedName("folder_ids")
        val folderIds: List<Int>? = null,
        @SerializedName("last_message_received_timestamp")
        val lastMessageReceivedTimestamp: Long? = null,
        @SerializedName("last_message_sent_timestamp")
        val lastMessageSentTimestamp: Long? = null,
        @SerializedName("ldts")
        val lastMessageDraftTimestamp: Long? = null,
        @SerializedName("fst")
        val firstScheduledTimestamp: Long? = null,
        @SerializedName("v")
        val v: Long? = null,
        @SerializedName("state")
        val state: Int? = null,
        @SerializedName("tp")
        val threadParticipant: ThreadParticipant? = null,
        @SerializedName("utxnid")
        val transactionId: Long? = null
)
