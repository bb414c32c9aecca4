/*
 * Links folders to threads in a many-to-many join table. Each row pairs one folder id with one
 * thread id, and that pair is the primary key, so a thread is linked to a given folder at most
 * once.
 */
package to.go.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import to.go.dordetro.poko.Folder

/**
 * Deleting a Folder or Thread row removes its links through CASCADE. The two indices let lookups
 * and cascades by either side avoid a full table scan.
 */
@Entity(tableName = "folder_threads", foreignKeys = [
    ForeignKey(
            entity = Folder::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("folder_Id"),
            onDelete = ForeignKey.CASCADE)
    ,
    ForeignKey(
            entity = Thread::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("thread_Id"),
            onDelete = ForeignKey.CASCADE
    )
],
        primaryKeys = arrayOf("folder_Id", "thread_Id"),
        indices = arrayOf(
                Index("folder_Id", name = "folder_index"),
                Index("thread_Id", name = "thread_index")))
data class FolderThreads (
        @ColumnInfo(name = "thread_Id") var threadId: Long,
        @ColumnInfo(name = "folder_Id") var folderId: Int
)
