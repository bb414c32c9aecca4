/*
 * Stores FolderType and SyncState as their enum names. A null folder type is written as OTHER and
 * reads back as OTHER, not null, while a null sync state stays null. A name that matches no
 * constant makes valueOf throw IllegalArgumentException.
 */
package to.go.db.converters

import androidx.room.TypeConverter

import to.go.dordetro.poko.FolderType
import to.go.dordetro.poko.SyncState

object FolderConverters {
    @TypeConverter
    @JvmStatic
    fun folderTypeToString(folderType: FolderType?): String {
        return folderType?.name ?: FolderType.OTHER.name
    }

    @TypeConverter
    @JvmStatic
    fun stringToFolderType(type: String?): FolderType? {
        return type?.let { FolderType.valueOf(type) }
    }

    @TypeConverter
    @JvmStatic
    fun syncStateToString(syncState: SyncState?): String? {
        return syncState?.let { syncState.name }
    }

    @TypeConverter
    @JvmStatic
    fun stringToSyncState(type: String?): SyncState? {
        return type?.let { SyncState.valueOf(type) }
    }
}
