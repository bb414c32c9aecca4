/*
 * Gson-mapped thread metadata that BulkDeltaProcessor parses from delta JSON.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent JSON keys stay null.
 */
data class ThreadDetails(
        @SerializedName("last_message_sent_timestamp") val lastMessageSentTimestamp: Long? = null,
        @SerializedName("last_message_received_timestamp") val lastMessageReceivedTimestamp: Long? = null,
        @SerializedName("ldts") val lastDraftTimestamp: Long? = null,
        @SerializedName("fst") val firstScheduledTimestamp: Long? = null,
        @SerializedName("folder_ids") val folderIds: List<Int>? = null)
