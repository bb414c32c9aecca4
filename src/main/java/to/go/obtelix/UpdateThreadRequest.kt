package to.go.obtelix

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional. With Gson's default settings null fields are left out of the JSON, so
 * only the changes that are set get sent.
 */
data class UpdateThreadRequest (
    /*
     * If [true], marks all the undeleted messages in the thread as unread.
     * If [false], marks all the undeleted messages in the thread as read.
     */
    @SerializedName("unread") var unread: Boolean? = null,
    /*
     * If [true], marks all the undeleted messages in the thread as starred.
     * If [false], marks all the undeleted messages in the thread as unstarred.
     */
    @SerializedName("starred") var starred: Boolean? = null,
    /*
     * The folder id to which all the messages of this thread need to be moved
     */
    @SerializedName("folder_id_to_move") var folderIdToMove: Int? = null,

    @SerializedName("message_ids") var messageIds: List<String>? = null,
)
