/*
 * Gson-mapped folder record. Every field has a default, so a key missing from the JSON leaves 0,
 * an empty name, UNKNOWN or NONE.
 */
package to.go.dordetro.poko

import com.google.gson.annotations.SerializedName

data class Folder(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("type")
    var type: FolderType = FolderType.UNKNOWN,

    @SerializedName("sync_state")
    var syncState: SyncState = SyncState.NONE,

    @SerializedName("unread_count")
    var unreadCount: Int = 0,

    @SerializedName("parent_folder_id")
    var parentFolderId: Int = 0,

    @SerializedName("tc")
    var threadCount: Int = 0,

    @SerializedName("star_count")
    var starCount: Int = 0
) {
    /**
     * Any type other than INBOX, including UNKNOWN, gives false.
     */
    fun isInbox() = type == FolderType.INBOX
}
