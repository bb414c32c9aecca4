package to.go.db.dao

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import kotlin.math.max
import to.go.db.FolderThreads
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadTransaction
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader
import to.talk.commons.extensions.splitAndProcessList
import to.talk.commons.extensions.splitAndProcessObservableList
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

abstract class ThreadDao {

    companion object {
        // Maximum number of ids bound in a single query
        private val QUERY_LIMIT = 900
    }

    private val logger: Logger = LoggerFactory.getLogger(ThreadDao::class.java, "db")

    /* Write operations */

    open fun updateThreads(threads: List<Thread>): List<Long> {
        // Old mapping rows are deleted before the new ones are added, so folders dropped from
        // folderIds leave no rows behind. A thread with empty folderIds ends with no mapping at
        // all.
        logger.debug("performing update for threads: $threads")

        // delete old folder mapping
        threads.forEach { deleteOldFolderMapping(it.id) }

        // insert updated folder mapping
        val folderThreadMappings = threads.flatMap { thread ->
            thread.folderIds.map { FolderThreads(threadId = thread.id, folderId = it) }
        }
        addFolderThreadMapping(folderThreadMappings)

        // insert the threads
        return insertAllThreads(threads)
    }

    open fun deleteThreads(ids: List<Long>) {
        // Ids are processed in chunks of QUERY_LIMIT, e.g. 2000 ids run as 900, 900 and 200. Each
        // chunk removes both thread and mapping rows.
        ids.splitAndProcessList(QUERY_LIMIT) { splittedIds ->
            deleteMultipleThreads(splittedIds)
            deleteMultipleFolderThreads(splittedIds)
        }
    }

    /**
     * Always returns true, so purgeAsync has a Boolean to emit.
     */
    open fun purge(): Boolean {
        deleteAllThreads()
        deleteAllFolderThreadMapping()
        return true
    }

    open fun removeDraftFromThread(id: Long, draftFolderId: Int) {
        logger.debug("Removing draft from thread with id - $id")
        val threaddata = getThreadForIdSync(id) ?: return

        // Threads without drafts are left untouched, so counts are never decremented for them.
        if (threaddata.draftCount == 0) return

        // Reduce unique count
        threaddata.uniqueMessageCount = max(threaddata.uniqueMessageCount - 1, 0)

        // Reduce draft count
        threaddata.draftCount = max(threaddata.draftCount - 1, 0)
        // The draft folder mapping goes only when the last draft is removed.
        if (threaddata.draftCount == 0) {
            // remove folder mapping too if present
            if (draftFolderId in threaddata.folderIds) {
                val folderIds = threaddata.folderIds.toMutableList()
                folderIds.remove(draftFolderId)
                threaddata.folderIds = folderIds
            }
        }

        // If the thread only had the draft, delete it
        if (threaddata.uniqueMessageCount == 0) {
            deleteThread(id)
            logger.debug("Deleted thread with id  - $id")
        } else {
            // Update the thread row
            logger.debug("Inserting thread - $threaddata")
            updateThread(threaddata)
        }
    }

    open fun removeScheduledMsgFromThread(id: Long, scheduledFolderId: Int, scheduledMessageCount: Long) {
        logger.debug("Removing scheduled msg from thread with id - $id")
        // Unlike removeDraftFromThread there is no count guard, so uniqueMessageCount is always
        // decremented, clamped at 0.
        val threaddata = getThreadForIdSync(id) ?: return

        // Reduce thread count
        threaddata.uniqueMessageCount = max(threaddata.uniqueMessageCount - 1, 0)

        // scheduledMessageCount is the count before this removal. The folder mapping is dropped
        // only when nothing scheduled is left: 1 gives 0 and drops it, 2 gives 1 and keeps it, and
        // 0 or less also drops it.
        if (max(scheduledMessageCount - 1, 0L) == 0L) {
            if (scheduledFolderId in threaddata.folderIds) {
                val folderIds = threaddata.folderIds.toMutableList()
                folderIds.remove(scheduledFolderId)
                threaddata.folderIds = folderIds
            }
        }

        // If the thread only had the scheduled message, delete it
        if (threaddata.uniqueMessageCount == 0) {
            deleteThread(id)
            logger.debug("Deleted thread with id  - $id")
        } else {
            // Update the thread row
            logger.debug("Inserting thread - $threaddata")
            updateThread(threaddata)
        }
    }

    open fun addDraftToThread(id: Long, draftFolderId: Int) {
        // The `!!` throws if no thread has this id, so the caller must make sure the thread
        // exists.
        val threadData = getThreadForIdSync(id)!!
        threadData.uniqueMessageCount += 1
        threadData.draftCount += 1
        // The draft timestamp is the current wall-clock time in milliseconds.
        threadData.lastMessageDraftTimestamp = Calendar.getInstance().timeInMillis

        // The check keeps folderIds free of duplicates, which would otherwise produce duplicate
        // mapping rows.
        if (draftFolderId !in threadData.folderIds) {
            val folderIds = threadData.folderIds.toMutableList()
            folderIds.add(draftFolderId)
            threadData.folderIds = folderIds
        }

        updateThread(threadData)
    }

    open fun updateThreadId(oldThreadId: Long, newThreadId: Long) {
        // When newThreadId already has a row, the old thread is only deleted; neither insertThread
        // nor updateFolderThreadMapping runs.
        logger.debug("Updating oldThreadId - $oldThreadId to newThreadId - $newThreadId")
        // get the old thread
        val oldThread = this.getThreadForIdSync(oldThreadId)!!

        // delete the old one
        deleteThread(oldThreadId)

        // insert the new one and update the folder mapping
        if (this.getThreadForIdSync(newThreadId) == null) {
            oldThread.id = newThreadId
            insertThread(oldThread)
            // insertThread writes only the thread row, so existing mapping rows are re-pointed
            // from the old id to the new one.
            updateFolderThreadMapping(oldThreadId, newThreadId)
        }
    }

    /**
     * This goes through updateThreads, so the folder mapping is rewritten from thread.folderIds as
     * well.
     */
    fun updateThread(thread: Thread) {
        updateThreads(listOf(thread))
    }

    /**
     * Replaces the thread with id [oldThreadId] by first deleting it and then
     * updating with the new thread signified by [newThread].
     */
    open fun replaceThread(oldThreadId: Long, newThread: Thread) {
        logger.debug("replacing olderThread: $oldThreadId with $newThread")
        // Deleting first means the old id does not linger when newThread.id differs from
        // oldThreadId.
        deleteThread(oldThreadId)
        updateThread(newThread)
    }

    /**
     * Inserts a thread into database and notifies by emitting results on the result [Observable].
     * If thread is already present, it will be replaced.
     *
     * NOTE: This method does not deal with calculation of flags at all. Make sure you calculate
     * flags before sending the thread for insertion.
     * */
    fun insertThreadAsync(thread: Thread) =
        AsyncDb.writeCallable {
            updateThread(thread) // Return type is known to be Unit
        }

    /**
     * Inserts a list of threads into database and notifies by emitting results on the result
     * [Observable]. If threads are already present, it will be replaced.
     *
     * NOTE: This method does not deal with calculation of flags at all. Make sure you calculate
     * flags before sending from this method.
     */
    fun insertAllThreadsAsync(threads: List<Thread>) =
        AsyncDb.writeCallable {
            updateThreads(threads)
        }

    /**
     * Update the previously set read count for threads
     */
    fun updateThreadsReadState(threadIds: List<Long>, unreadState: Boolean) =
        AsyncDb.writeCallable {
            logger.debug("Updating read state for threads : $threadIds. Setting state unread as $unreadState")
            // Chunked to QUERY_LIMIT ids per query, like the other id-list operations.
            threadIds.splitAndProcessList(QUERY_LIMIT) { splittedIds ->
                updateThreadsReadCount(splittedIds, unreadState)
            }
        }

    /**
     * Update the previously set star count for threads
     */
    fun updateThreadStarState(threadIds: List<Long>, starredState: Boolean) =
        AsyncDb.writeCallable {
            logger.debug("Updating star state for threads : $threadIds. Setting starred flag as $starredState")
            threadIds.splitAndProcessList(QUERY_LIMIT) { splittedIds ->
                updateThreadStarCount(splittedIds, starredState)
            }
        }

    fun updateThreadsAsync(threads: List<Thread>) =
        AsyncDb.writeCallable {
            updateThreads(threads)
        }

    /* Read operations */


    fun getThreadTransactionsAsync(threadIds: List<Long>): Observable<List<ThreadTransaction>> =
        threadIds.splitAndProcessObservableList(QUERY_LIMIT, ::getThreadTransactions)

    fun getThreadForIdAsync(id: Long) = getThreadForId(id).asyncReader()

    fun getThreadsForIdsAsync(ids: List<Long>) =
        ids.splitAndProcessObservableList(QUERY_LIMIT, ::getThreadsForIds)

    /**
     * Returns the [Thread] object for the given [id]
     */
    fun getObservableThreadForIdAsync(id: Long) =
        getObservableThreadForId(id).asyncReader()

    fun purgeAsync(): Observable<Boolean> =
        AsyncDb.writeCallable(::purge)

    /* Sub operations */


    abstract fun deleteThread(id: Long): Int

    abstract fun updateFolderThreadMapping(oldThreadId: Long, newThreadId: Long)

    abstract fun deleteOldFolderMapping(threadId: Long): Int

    abstract fun addFolderThreadMapping(mapping: List<FolderThreads>): List<Long>

    abstract fun getFolderThreadMapping(threadId: Long): List<FolderThreads>

    abstract fun insertAllThreads(threads: List<Thread>): List<Long>

    abstract fun deleteAllThreads(): Int

    abstract fun deleteAllFolderThreadMapping(): Int

    abstract fun insertThread(thread: Thread): Long

    abstract fun updateThreadsReadCount(threadIds: List<Long>, unreadState: Boolean)

    abstract fun updateThreadStarCount(threadIds: List<Long>, starredState: Boolean)

    abstract fun deleteMultipleThreads(ids: List<Long>): Int

    abstract fun deleteMultipleFolderThreads(ids: List<Long>): Int

    abstract fun getThreadTransactions(threadIds: List<Long>) : Single<List<ThreadTransaction>>

    abstract fun getThreadTransaction(threadId: Long) : ThreadTransaction

    abstract fun getSortedThreadsWithLimit(
        folderId: Int,
        filterType: String,
        label: String,
        sortBy: String,
        limit: Int
    ): Single<List<Thread>>

    abstract fun getThreadsForIds(threadIds: List<Long>): Single<List<Thread>>

    /**
     * Get threads in a blocking fashion.
     *
     * NOTE: Must not be used for main thread queries. Use the reactive api instead
     */
    abstract fun getThreadsForIdsSync(threadIds: List<Long>): List<Thread>

    abstract fun getObservableThreadForId(id: Long): Flowable<Thread>

    abstract fun getThreadForId(id: Long): Single<Thread>

    abstract fun getThreadForIdSync(id: Long): Thread?

    abstract fun getThreads(folderId: Int, filterType: String, label: String): Single<List<Thread>>

    abstract fun anyDirtyThreadsPresent(
        folderId: Int,
        filterType: String,
        label: String,
        sortBy: String,
        cursor: Long): Boolean

    abstract fun fetchNonMixedThreadsInFolder(folderId: Int): List<Long>

    abstract fun deleteFolderThreadMappings(threadIds: List<Long>, folderId: Int)

    abstract fun updateThreadState(threadId: Long, state: Int)

    abstract fun clearThreadFlag(threadId: Long, flag: Int): Completable

    abstract fun setThreadFlag(threadId: Long, flag: Int): Completable

    abstract fun getSortedThreads(
            folderId: Int,
            filterType: String,
            label: String,
            sortBy: String,
    ): DataSource.Factory<Int, Thread>

    /**
     * Threads returned by fetchNonMixedThreadsInFolder are deleted outright. The others only lose
     * folderId from their folderIds. Mapping rows for folderId are removed for every given id at
     * the end.
     */
    open fun deleteThreadsFromSpecificFolder(
        threadIds: List<Long>,
        folderId: Int
    ) {
        val threadIdsWhichBelongToFOlderWithFilter = fetchNonMixedThreadsInFolder(folderId).filter {
            threadIds.contains(it)
        }

        threadIdsWhichBelongToFOlderWithFilter.splitAndProcessList(QUERY_LIMIT) {
            // Only thread rows are removed here; this folder's mapping rows are cleared in the
            // last step.
            deleteMultipleThreads(it)
        }

        val threadIdsWhichDoNotBelongToTheFolderWithFilter = threadIds.filter {
            !threadIdsWhichBelongToFOlderWithFilter.contains(it)
        }

        threadIdsWhichDoNotBelongToTheFolderWithFilter.splitAndProcessList(QUERY_LIMIT) { splittedIds ->
            val threads = getThreadsForIdsSync(splittedIds)
            val updatedThreads = threads.map { thread ->
                val updatedFolderIds = thread.folderIds.filter {
                    it != folderId
                }
                // copy leaves the fetched thread unchanged; only the copy has the folder removed.
                thread.copy(folderIds = updatedFolderIds)
            }
            // insertAllThreads does not touch the mapping table, which is why the mapping is
            // cleared separately below.
            insertAllThreads(updatedThreads)
        }

        threadIds.splitAndProcessList(QUERY_LIMIT) {
            deleteFolderThreadMappings(it, folderId)
        }
    }
}
