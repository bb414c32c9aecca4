/*
 * Defines a mail-thread store whose subclasses supply the queries and writes, while this class
 * combines them into multi-step updates of threads, messages, drafts, folder mappings and label
 * mappings. saveThread goes through updateThreads, which deletes each thread's messages and label
 * mappings and then reinserts folder and label mappings. addDraft, removeDraft and
 * removeScheduledMessage change a thread object from findThread in place and end in saveThread or
 * deleteThread. Bulk id work is split by chunkSize through mapChunks and forEachChunk. The Async
 * variants, setReadState and setStarred wrap the same synchronous calls in
 * SingleSyncHelper.singleFromSync.
 */
package unnamed

import java.util.Calendar
import java.util.stream.Collectors
import kotlin.math.max

abstract class ThreadRepository {

    // ids are processed in chunks of this size
    private val chunkSize = 900

    private val dbLogger: Logger2 = Loggers.getLogger(ThreadRepository::class.java, "db")

    abstract fun findThreadIdByCid(cid: Long): Long?

    abstract fun getThreadObservable(id: Long): Single<MailThread>

    abstract fun observeThread(id: Long): hw3<MailThread>

    abstract fun isThreadPinned(threadId: Long): hw3<Boolean>

    fun getThreadSingle(id: Long): ra7<MailThread> {
        return RxConverters.fromSingle(getThreadObservable(id))
    }

    abstract fun findThread(id: Long): MailThread?

    fun getThreadTransactionsFor(threadIds: List<Long>): ra7<List<ThreadTransaction>> {
        return mapChunks<Long, ThreadTransaction>(threadIds, this.chunkSize, this::getThreadTransactions)
    }

    fun getThreadsForIdsChunked(ids: List<Long>): ra7<List<MailThread>> {
        return mapChunks<Long, MailThread>(ids, this.chunkSize, this::getThreadsForIds)
    }

    /**
     * Runs updateThreads, so besides returning ids it deletes and rewrites each thread's messages
     * and label mappings and inserts its folder mappings.
     */
    fun getThreadIdsOf(threads: List<MailThread>): ra7<List<Long>> {
        return SingleSyncHelper.instance.singleFromSync { this.updateThreads(threads) }
    }

    abstract fun getThreadTransactions(
        threadIds: List<Long>
    ): Single<List<ThreadTransaction>>

    abstract fun getThreadsForIds(
        threadIds: List<Long>
    ): Single<List<MailThread>>

    abstract fun observeThreadsByIds(
        threadIds: List<Long>
    ): hw3<List<MailThread>>

    abstract fun getThreadsByIds(threadIds: List<Long>): List<MailThread>

    abstract fun getThreadIds(threads: List<MailThread>): List<Long>

    abstract fun getThreadTransaction(threadId: Long): ThreadTransaction?

    fun saveThreadAsync(thread: MailThread): ra7<Unit> {
        return SingleSyncHelper.instance.singleFromSync { this.saveThread(thread) }
    }

    /**
     * Wraps the thread in a one-element list for updateThreads and drops the returned ids.
     */
    fun saveThread(thread: MailThread) {
        updateThreads(listOf(thread))
    }

    /**
     * The three count results are ignored, so this base version returns true whenever none of the
     * calls throws.
     */
    open fun syncAll(): Boolean {
        countThreads()
        countUnread()
        countStarred()
        return true
    }

    fun syncAllAsync(): ra7<Boolean> {
        return SingleSyncHelper.instance.singleFromSync { this.syncAll() }
    }

    abstract fun insertThread(thread: MailThread): Long

    abstract fun countThreads(): Int

    abstract fun countUnread(): Int

    abstract fun countStarred(): Int

    abstract fun insertFolderMappings(mapping: List<FolderThread>): List<Long>

    abstract fun insertLabelThreads(mapping: List<LabelThread>): List<Long>

    abstract suspend fun hasNextPage(
        folderId: Int,
        filterType: kotlin.String?,
        category: kotlin.String?,
        sortBy: kotlin.String?,
        cursor: Long
    ): Boolean

    /**
     * Deletion runs for every thread before any insert. A thread with null folderIds throws
     * NullPointerException at the !! after those deletions have already run. Folder mappings are
     * only inserted here, not deleted first.
     */
    open fun updateThreads(threads: List<MailThread>): List<Long> {
        dbLogger.debug("performing update for threads: " + threads)
        for (thread in threads) {
            deleteMessagesForThread(thread.id)
            deleteLabelMappings(thread.id)
        }

        val mapping: MutableList<FolderThread> = ArrayList<FolderThread>()
        for (thread in threads) {
            mapping.addAll(thread.folderIds!!.map { t -> FolderThread(thread.id, t) })
        }
        insertFolderMappings(mapping)

        val labelThreads: MutableList<LabelThread> = ArrayList<LabelThread>()
        for (thread in threads) {
            labelThreads.addAll(LabelThreadMapper.toLabelThreads(thread))
        }

        insertLabelThreads(labelThreads)

        return getThreadIds(threads)
    }

    abstract fun updateThreadLabels(threadId: Long, labelIds: List<Int>)

    fun updateThreadsAsync(threads: List<MailThread>): ra7<List<Long>> {
        return SingleSyncHelper.instance.singleFromSync { this.updateThreads(threads) }
    }

    /**
     * Ids with no stored thread are skipped. Removal runs before addition, so a label present in
     * both sets ends up kept. For example, labels {1,2} with removed {2,3} and added {3} become
     * {1,3}. The old mappings are then deleted, the label list is written, and one LabelThread per
     * remaining label is inserted.
     */
    open fun updateLabels(threadIds: List<Long>, labelsAdded: Set<Int>, labelsRemoved: Set<Int>) {
        val threads = ArrayList<MailThread>()
        for (threadId in threadIds) {
            val thread = findThread(threadId)
            if (thread != null) {
                threads.add(thread)
            }
        }
        for (thread in threads) {
            val labels: MutableSet<Int> = thread.labelIds.toMutableSet()
            labels.removeAll(labelsRemoved)
            labels.addAll(labelsAdded)
            deleteLabelMappings(thread.id)
            updateThreadLabels(thread.id, labels.toList())

            val labelThreads: MutableList<LabelThread> = ArrayList<LabelThread>(labels.size)
            for (labelId in labels) {
                labelThreads.add(LabelThread(thread.id, labelId))
            }
            this.insertLabelThreads(labelThreads)
        }
    }

    /**
     * Logging and the chunked setUnreadForThreads calls all run inside the deferred work, not at
     * the time this method is called.
     */
    fun setReadState(
        threadIds: List<Long>,
        unread: Boolean
    ): ra7<Unit> {
        return SingleSyncHelper.instance
            .singleFromSync {
                dbLogger.debug("Updating read state for threads : " + threadIds + ". Setting state unread as " + unread)
                forEachChunk<Long>(threadIds, this.chunkSize) { it -> setUnreadForThreads(it, unread) }
            }
    }

    fun setStarred(threadIds: List<Long>, starred: Boolean): ra7<Unit> {
        return SingleSyncHelper.instance
            .singleFromSync {
                dbLogger.debug("Updating star state for threads : " + threadIds + ". Setting starred flag as " + starred)
                forEachChunk<Long>(threadIds, this.chunkSize) { it -> setStarredForThreads(it, starred) }
            }
    }

    abstract fun setUnreadForThreads(
        ids: List<Long>,
        unread: Boolean
    )

    abstract fun setStarredForThreads(
        ids: List<Long>,
        starred: Boolean
    )

    /**
     * Does nothing when the thread is missing or has no drafts. Both counts are clamped at zero.
     * folderId is dropped only once the last draft is gone. For example, messageCount 1 and
     * draftCount 1 become 0 and 0, the folder is removed, and the thread is deleted rather than
     * saved.
     */
    open fun removeDraft(threadId: Long, folderId: Int) {
            dbLogger.debug("Removing draft from thread with id - " + threadId)
            val thread = findThread(threadId) ?: return

            if (thread.draftCount == 0) {
                return
            }
            thread.messageCount = max(thread.messageCount - 1, 0)
            thread.draftCount = max(thread.draftCount - 1, 0)
            if (thread.draftCount == 0 && thread.folderIds!!.contains(folderId)) {
                val folderIds: MutableList<Int> = thread.folderIds!!.toMutableList()
                folderIds.remove(folderId)
                thread.folderIds = folderIds
            }
            if (thread.messageCount == 0) {
                deleteThread(threadId)
                dbLogger.debug("Deleted thread with id  - " + threadId)
            } else {
                dbLogger.debug("Inserting thread - " + thread)
                saveThread(thread)
            }
    }

    /**
     * Uses the caller's scheduledCount instead of a stored value, and it has no early return for
     * zero. A scheduledCount of 1 or 0 both give 0 through max, which removes folderId.
     * messageCount still drops by one, clamped at zero.
     */
    open fun removeScheduledMessage(threadId: Long, folderId: Int, scheduledCount: Long) {
            dbLogger.debug("Removing scheduled msg from thread with id - " + threadId)
            val thread = findThread(threadId) ?: return

            thread.messageCount = max(thread.messageCount - 1, 0)
            val newScheduledCount = max(scheduledCount - 1L, 0L)
            if (newScheduledCount == 0L && thread.folderIds!!.contains(folderId)) {
                val folderIds: MutableList<Int> = thread.folderIds!!.toMutableList()
                folderIds.remove(folderId)
                thread.folderIds = folderIds
            }
            if (thread.messageCount == 0) {
                deleteThread(threadId)
                dbLogger.debug("Deleted thread with id  - " + threadId)
            } else {
                dbLogger.debug("Inserting thread - " + thread)
                saveThread(thread)
            }
    }

    /**
     * The delete runs first, so the old row and its label mappings are gone before the new
     * thread's mappings are written.
     */
    open fun replaceThread(olderThreadId: Long, newThread: MailThread) {
        dbLogger.debug("replacing olderThread: " + olderThreadId + " with " + newThread)
        deleteThread(olderThreadId)
        saveThread(newThread)
    }

    /**
     * Throws NullPointerException through !! when the thread does not exist. The timestamp becomes
     * the current time in milliseconds. folderId is appended only if it is absent, so repeated
     * calls do not duplicate it.
     */
    open fun addDraft(threadId: Long, folderId: Int) {
            val thread = findThread(threadId)!!

            thread.messageCount = thread.messageCount + 1
            thread.draftCount = thread.draftCount + 1
            thread.timestamp = Calendar.getInstance().getTimeInMillis()

            if (!thread.folderIds!!.contains(folderId)) {
                val folderIds: MutableList<Int> = thread.folderIds!!.toMutableList()
                folderIds.add(folderId)
                thread.folderIds = folderIds
            }
            saveThread(thread)
    }

    /**
     * The old thread must exist (!!) and is deleted before the new id is checked. If newThreadId
     * already has a thread, the old one is simply dropped and its messages and drafts are not
     * repointed. Otherwise the thread is reinserted under the new id and messages and drafts
     * follow it.
     */
    open fun updateThreadId(oldThreadId: Long, newThreadId: Long) {
        dbLogger.debug("Updating oldThreadId - " + oldThreadId + " to newThreadId - " + newThreadId)
        val thread = findThread(oldThreadId)!!
        deleteThread(oldThreadId)

        val newThreadIdPresent = findThread(newThreadId) != null
        if (!newThreadIdPresent) {
            thread.id = newThreadId
            this.insertThread(thread)
            updateMessagesThreadId(oldThreadId, newThreadId)
            updateDraftsThreadId(oldThreadId, newThreadId)
        }
    }

    abstract fun updateMessagesThreadId(oldThreadId: Long, newThreadId: Long)

    abstract fun updateDraftsThreadId(oldThreadId: Long, newThreadId: Long)

    abstract fun updateFlags(threadId: Long, flags: Int)

    abstract fun updateFlag(threadId: Long, flag: Int): af1

    abstract fun changeFlag(threadId: Long, flag: Int): af1

    abstract fun removeLabel(ids: List<Long>, labelId: Int)

    abstract fun deleteMessages(threadIds: List<Long>)

    abstract fun deleteDraftsForThreads(ids: List<Long>): Int

    abstract fun deleteMessagesForThreads(ids: List<Long>): Int

    abstract fun deleteMessagesForThread(threadId: Long): Int

    abstract fun deleteLabelMappings(threadId: Long): Int

    abstract fun deleteThreadById(id: Long): Int

    /**
     * Removes only the thread row and its label mappings; messages and drafts are left to
     * deleteThreads.
     */
    open fun deleteThread(threadId: Long) {
        deleteThreadById(threadId)
        deleteLabelMappings(threadId)
    }

    /**
     * Each chunk removes message and draft data for its ids; thread rows are not deleted by this
     * method.
     */
    open fun deleteThreads(ids: List<Long>) {
        forEachChunk<Long>(ids, this.chunkSize) { ids -> deleteMessagesForThreads(ids) ; deleteMessages(ids); deleteDraftsForThreads(ids)}
    }

    abstract fun getThreadIdsInFolder(folderId: Int): List<Long>

    abstract fun getFolderMappings(threadId: Long): List<FolderThread>

    abstract fun getThreadsPagedInFolder(
        folderId: Int,
        filterType: kotlin.String?,
        category: kotlin.String?,
        sortBy: kotlin.String?
    ): xe2.b<Int, MailThread>

    abstract fun getThreadsPagedByLabel(
        labelId: Int,
        exFolderIds: List<Int>
    ): xe2.b<Int, MailThread>

    abstract fun getThreadsByLabel(
        labelId: Int,
        exFolderIds: List<Int>,
        limit: Int
    ): Single<List<MailThread>>

    abstract fun getThreadsInFolder(
        folderId: Int,
        filterType: kotlin.String?,
        category: kotlin.String?,
        sortBy: kotlin.String?,
        limit: Int
    ): Single<List<MailThread>>

    /**
     * Splits threadIds into those found in the folder's id list and the rest. Messages are deleted
     * for the found ones.
     */
    open fun removeLabelFromThreads(threadIds: List<Long>, folderId: Int) {
        val multiFolderThreads = getThreadIdsInFolder(folderId)
            .stream()
            .filter { o: Long -> threadIds.contains(o) }
            .collect(Collectors.toList<Long>())
        forEachChunk<Long>(multiFolderThreads, this.chunkSize) { ids ->
                deleteMessagesForThreads(ids)
                deleteMessages(ids)
        }

        // For ids not in the folder, copies are built without folderId and passed to getThreadIds,
        // whose result is discarded; the copies are not saved here.
        val unFolderThreads = threadIds.stream()
            .filter { id: Long -> !multiFolderThreads.contains(id) }
            .collect(Collectors.toList<Long>())
        forEachChunk<Long>(unFolderThreads, this.chunkSize) { ids ->
            val threadList = getThreadsByIds(ids).stream()
                .map<MailThread> { t: MailThread ->
                    t.copy(
                        folderIds = t.folderIds!!.stream()
                            .filter { id: Int -> id != folderId }
                            .collect(Collectors.toList<Int>()))
                }
                .collect(Collectors.toList<MailThread>())

            getThreadIds(threadList)
        }
        // Runs last, for every id in threadIds, whichever group it fell in.
        forEachChunk<Long>(threadIds, this.chunkSize) { ids -> removeLabel(ids, folderId) }
    }
}
