/*
 * Reads and writes the Folder table and its per-folder counters. Each counter update moves a count
 * by one, up or down, and never below zero. Folders are written with REPLACE inserts, and
 * updateTrashOrSpamSync swaps the trash or spam folder in one transaction. The Async helpers wrap
 * the plain calls with asyncReader for reads or AsyncDb.writeCallable for writes.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader

@Dao
abstract class FolderDao {
    @Query("SELECT * FROM Folder")
    abstract fun getFolders(): Flowable<List<Folder>>

    @Query("SELECT * FROM Folder where id = :id")
    abstract fun getFolder(id: Int): Single<Folder>

    @Query("SELECT * FROM Folder where folderType = :folderType")
    abstract fun getFolder(folderType: FolderType): Single<Folder?>

    @Query("SELECT * FROM Folder where id = :id")
    abstract fun getFolderSync(id: Int): Folder?

    @Query("SELECT * FROM Folder where id IN (:ids)")
    abstract fun getFoldersForIds(ids: List<Int>): Single<List<Folder>>

    @Query("SELECT * FROM Folder where folderType = :type")
    abstract fun getFolderSync(type: FolderType?): Folder?

    @Query("DELETE FROM Folder where folderType = 'TRASH'")
    abstract fun deleteTrashSync(): Int

    @Query("DELETE FROM Folder where folderType = 'SPAM'")
    abstract fun deleteSpamSync(): Int

    @Query("DELETE FROM Folder")
    abstract fun deleteAllFolders(): Int

    @Query("DELETE FROM Folder where id = :id")
    abstract fun deleteFolder(id: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFolder(folder: Folder?): Long

    /**
     * When unreadFlag is true, unreadCount rises by one. When it is false, the WHERE clause skips
     * folders already at zero, so the count drops by one but never below zero. Example: 3 with
     * false gives 2; 0 with false stays 0.
     */
    @Query("UPDATE Folder set unreadCount = CASE WHEN :unreadFlag then unreadCount + 1 else (case when unreadCount > 0 then unreadCount -1 else 0 end) end WHERE id = :folderId AND (CASE :unreadFlag WHEN TRUE THEN 1 ELSE unreadCount > 0  END)")
    abstract fun updateFolderUnreadCount(folderId: Int, count: Int, unreadFlag: Boolean)

    /**
     * Same one-step rule as the unread counter, applied to starCount.
     */
    @Query("UPDATE Folder set starCount = CASE WHEN :increment then starCount + 1 else (case when starCount > 0 then starCount -1 else 0 end) end WHERE id = :folderId AND (CASE :increment WHEN TRUE THEN 1 ELSE starCount > 0  END)")
    abstract fun updateFolderStarCount(folderId: Int, count: Int, increment: Boolean)

    /**
     * Same one-step rule, applied to threadCount.
     */
    @Query("UPDATE Folder set threadCount = CASE WHEN :increment then threadCount + 1 else (case when threadCount > 0 then threadCount -1 else 0 end) end WHERE id = :folderId AND (CASE :increment WHEN TRUE THEN 1 ELSE threadCount > 0  END)")
    abstract fun updateFolderThreadCount(folderId: Int, count: Int, increment: Boolean)

    /**
     * Changes the folder's id only while threadCount is 0; a folder that still counts threads
     * keeps its old id.
     */
    @Query("UPDATE Folder SET id =:newFolderId WHERE id = :oldFolderId AND threadCount = 0")
    abstract fun resetFolderOnEmpty(oldFolderId: Int, newFolderId: Int)

    @Query("select count(*) from folder where id IN (select distinct(labelsId) from message where threadId = :folderId)")
    abstract fun getSubFolderCount(folderId: Int): Flowable<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllFolders(folders: List<Folder>): List<Long>

    @Transaction
    open fun updateTrashOrSpamSync(newFolder: Folder) {
        // Deleting every TRASH or SPAM row first leaves only newFolder of that type, even if it
        // has a new id. Folders of any other type are inserted without any deletion.
        if (newFolder.type == FolderType.TRASH)
            deleteTrashSync()
        else if (newFolder.type == FolderType.SPAM)
            deleteSpamSync()
        insertFolder(newFolder)
    }

    @Transaction
    open fun purge(): Int {
        return deleteAllFolders()
    }


    /**
     * Counts threads in the folder that have unseen messages. filterType 'stars' keeps only
     * starred threads, 'attachments' keeps only threads with attachments, and any other value
     * keeps all of them. GROUP BY counts each thread once even if it is joined more than once.
     */
    @Query("select count(*) from threadSeenStatus where unSeenCount > 0 and thread_Id in " +
            "(select thread_Id from folder_threads JOIN Thread on folder_threads.thread_Id = Thread.id" +
            " where folder_Id = :folderId AND" +
            " (CASE :filterType WHEN 'stars' THEN starred ELSE 1 END) AND" +
            " (CASE :filterType WHEN 'attachments' THEN hasAttachments ELSE 1 End)  group by thread_Id)")
    abstract fun getThreadCountWithSieve(folderId: Int, filterType: String): Flowable<Int>


    fun getFolderAsync(id: Int): Observable<Folder> = getFolder(id).asyncReader()

    fun getFolderForIdsAsync(ids: List<Int>): Observable<List<Folder>> = getFoldersForIds(ids).asyncReader()

    fun deleteFolderAsync(id: Int): Observable<Int> = AsyncDb.writeCallable { deleteFolder(id) }

    fun insertFolderAsync(folder: Folder): Observable<Long> = AsyncDb.writeCallable { insertFolder(folder) }

    fun insertAllFoldersAsync(folders: List<Folder>): Observable<List<Long>> =
            AsyncDb.writeCallable { insertAllFolders(folders) }

    fun purgeAsync(): Observable<Int> = AsyncDb.writeCallable { purge() }
}
