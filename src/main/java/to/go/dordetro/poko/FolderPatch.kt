/*
 * Gson-mapped partial folder update with the same JSON keys as Folder. Every field defaults to
 * null, and null means the field is left unchanged when merged by patch or plus.
 */
package to.go.dordetro.poko

import com.google.gson.annotations.SerializedName

data class FolderPatch(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: FolderType? = null,

    @SerializedName("sync_state")
    val syncState: SyncState? = null,

    @SerializedName("unread_count")
    val unreadCount: Int? = null,

    @SerializedName("parent_folder_id")
    val parentFolderId: Int? = null,

    @SerializedName("tc")
    val threadCount: Int? = null,

    @SerializedName("star_count")
    val starCount: Int? = null
)
