/*
 * Wraps a Folder in one of two sealed variants, copying its type, name, unread count, id and inbox
 * flag once at construction. Two wrappers are equal only when they are the same variant with an
 * equal Folder, and for GmailFolder the same accessRevoked flag.
 */
package to.go.bratanix.home.thread

import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType

sealed class UiFolder(val folder: Folder) {

    val type: FolderType = folder.type
    val name = folder.name
    val unreadCount = folder.unreadCount
    val id = folder.id
    val isInbox = folder.isInbox()

    fun isInitialFolder(startFolderId: Int?): Boolean {
        // A non-null startFolderId picks the folder by id (7 matches only id 7); null falls back
        // to the inbox.
        return startFolderId?.let { it == id } ?: isInbox
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UiFolder) {
            return false
        }
        if (other.folder != folder) {
            return false
        }
        return when (other) {
            is TitanFolder -> this is TitanFolder
            is GmailFolder -> this is GmailFolder && accessRevoked == other.accessRevoked
        }
    }

    /**
     * Mixes a variant marker, plus accessRevoked for GmailFolder, with the Folder's hash, so it
     * stays consistent with equals.
     */
    override fun hashCode() = when (this) {
        is TitanFolder -> false.hashCode()
        is GmailFolder -> accessRevoked.hashCode() * 31 + true.hashCode()
    } * 31 + folder.hashCode()

    class TitanFolder(folder: Folder) : UiFolder(folder)

    class GmailFolder(folder: Folder, val accessRevoked: Boolean = false) : UiFolder(folder)
}
