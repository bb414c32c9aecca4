/*
 * Applies local thread changes (read, star, move, undo of a move, deletion from a folder,
 * priority) and keeps per-folder counters in step with them. Each operation first loads the
 * affected threads with getThreadsForIds to capture their prior state, then runs the local update,
 * and in a side effect adjusts folder counts from the old and new threads. Moves go through
 * replaceThreads, which inserts the changed copies and then subtracts counts for the old list and
 * adds counts for the new one. moveThreads returns a per-thread MoveThreadState that
 * undoMoveThreads takes later to restore the previous folders.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import to.go.bratanix.folderdelete.DeleteFolderService
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class ThreadLocalStateHelper
@Inject constructor(
        private val threadService: ThreadService,
        private val folderService: FolderService,
        private val deleteFolderService: DeleteFolderService
) {

    companion object {
        private val logger = LoggerFactory.getLogger(ThreadLocalStateHelper::class.java, "thread-helper")
    }

    // Only threads whose read state actually flips are counted. Marking unread counts the threads
    // that were read before, per folder, and raises each folder's unread count by that number;
    // marking read does the reverse. Example: two previously read threads in folder 5 marked
    // unread give {5: 2}, so folder 5's unread count rises by 2.
    fun updateThreadReadState(threadIds: List<Long>, unreadFlag: Boolean): Completable {
        return threadService.getThreadsForIds(threadIds)
                .flatMap { oldThreads ->
                    threadService.updateThreadReadStateLocal(threadIds, unreadFlag).doOnNext {
                        // Runs in doOnNext, so counts change only after the local update emits.
                        val oldFolderCount = getFolderCountOfReadStateChangedThreads(oldThreads, unreadFlag.not())
                        oldFolderCount.forEach { folderService.updateFolderUnreadCount(it.key, it.value, unreadFlag) }
                    }
                }
                .ignoreElements()
    }

    // Mirrors updateThreadReadState for stars: starring counts only threads that were not starred
    // before, and unstarring counts only those that were.
    fun updateThreadStarState(threadIds: List<Long>, starredFlag: Boolean): Completable {
        return threadService.getThreadsForIds(threadIds)
                .flatMap { oldThreads ->
                    threadService.updateThreadStarStateLocal(threadIds, starredFlag).doOnNext {
                        val oldFolderCount = getFolderCountOfStarStateChangedThreads(oldThreads, starredFlag.not())
                        oldFolderCount.forEach { folderService.updateFolderStarCount(it.key, it.value, starredFlag) }
                    }
                }
                .ignoreElements()
    }

    // Moves threads locally and returns their old and new folder ids by thread id
    fun moveThreads(threadIds: List<Long>, newFolderId: Int): Single<Map<Long, MoveThreadState>> {
        // firstOrError takes the first emission as the result and turns an empty stream into an
        // error.
        return threadService.getThreadsForIds(threadIds)
                .flatMap { oldThreads ->
                    getMovedThreadsState(oldThreads, newFolderId).let { moveThreadsState ->
                        val newThreads = moveThreadsState.map {
                            // The map key stays the old thread, and only its folder list is
                            // replaced, so the old and new lists line up for replaceThreads.
                            it.key.copy(folderIds = it.value.newFolderIds.toList())
                        }
                        logger.debug("moveThreads oldThreads: $oldThreads, newThreads: $newThreads")
                        replaceThreads(oldThreads, newThreads).map {
                            // Keying by thread id lets undoMoveThreads look up each thread's
                            // recorded folders later.
                            val threadIdFolderIdsMap = moveThreadsState.mapKeys {
                                it.key.id
                            }
                            return@map threadIdFolderIdsMap
                        }
                    }
                }.firstOrError()
    }

    // Each thread's new folder set is the target folder plus any drafts and scheduled folders it
    // was in, plus sent unless the target is trash. Example: a thread in {inbox, sent, drafts}
    // moved to trash ends in {trash, drafts}; moved to archive it ends in {archive, sent, drafts}.
    private fun getMovedThreadsState(
            oldThreads: List<Thread>,
            newFolderId: Int): MutableMap<Thread, MoveThreadState> {

        val sentFolderId = folderService.getFolderSync(FolderType.SENT)?.id
        val draftsFolderId = folderService.getFolderSync(FolderType.DRAFTS)?.id
        val trashFolderId = folderService.getFolderSync(FolderType.TRASH)?.id
        val scheduledFolderId = folderService.getFolderSync(FolderType.SCHEDULED)?.id

        // Entries are keyed by Thread, so equal thread objects collapse into a single entry.
        return oldThreads.associateTo(mutableMapOf()) { oldThread ->
            val newFolderIds = mutableSetOf(newFolderId)

            // Drafts and scheduled folders are kept, sent is kept unless moving to trash
            oldThread.folderIds.filterTo(newFolderIds) {
                // A special folder that getFolderSync did not find has a null id and never
                // matches, so a folder id is never kept because of it.
                when {
                    draftsFolderId != null && it == draftsFolderId -> true
                    scheduledFolderId != null && it == scheduledFolderId -> true
                    sentFolderId != null && it == sentFolderId -> !(trashFolderId != null && newFolderId == trashFolderId)
                    else -> false
                }
            }

            oldThread to MoveThreadState(oldThread.folderIds, newFolderIds)
        }
    }

    // Subscribes internally and returns nothing, so callers cannot wait on it, and failures are
    // only logged. It reverts only threads whose current folders still equal the recorded new
    // folders, so a thread moved again since is left alone.
    fun undoMoveThreads(threadIdFolderIdsMap: Map<Long, MoveThreadState>) {
        threadService.getThreadsForIds(threadIdFolderIdsMap.keys.toList()).flatMap { currentThreads ->
            val revertPairs = currentThreads.filter { currentThread ->
                currentThread.folderIds.toSet() == threadIdFolderIdsMap[currentThread.id]?.newFolderIds
            }.mapTo(mutableListOf()) { undoneThread ->
                undoneThread to undoneThread.copy(folderIds = threadIdFolderIdsMap[undoneThread.id]!!.oldFolderIds)
            }
            val currentThreads = revertPairs.map { it.first }
            val newThreads = revertPairs.map { it.second }
            // Folders are refetched only after the reverted threads are inserted and the counters
            // adjusted.
            replaceThreads(currentThreads, newThreads).flatMap {
                folderService.fetchFoldersAndUpdateStoreSynchronously()
            }
        }.subscribe({ }, { logger.debug("undoMoveThreads failed: $it") })
    }

    // Counter updates run only after insertThreads emits. Old threads are subtracted before new
    // ones are added, so a thread that stays in a folder nets to zero there.
    private fun replaceThreads(oldThreads: List<Thread>, newThreads: List<Thread>): Observable<List<Long>> {
        logger.debug("Insert new threads: $newThreads")

        return threadService.insertThreads(newThreads).doOnNext {
            logger.debug("Threads inserted")

            updateScheduledCount(oldThreads, newThreads)
            updateFolderUnreadCount(oldThreads, newThreads)
            updateFolderThreadCount(oldThreads, newThreads)
            updateFolderStarCount(oldThreads, newThreads)
        }
    }

    private fun updateFolderUnreadCount(oldThreads: List<Thread>, newThreads: List<Thread>) {
        changeFolderUnreadCount(oldThreads, false)
        changeFolderUnreadCount(newThreads, true)
    }

    // Example: three unread threads, two in folder 4 and one in folders 4 and 7, give {4: 3, 7:
    // 1}, each applied as one update.
    private fun changeFolderUnreadCount(threads: List<Thread>, increaseCount: Boolean) {
        val unreadThreads = threads.filter(Thread::isUnread)
        getFolderThreadCount(unreadThreads).forEach {
            folderService.updateFolderUnreadCount(it.key, it.value, increaseCount)
        }
    }

    // Only the net change is applied. Example: 3 old threads in scheduled and 1 new one gives a
    // decrease of 2. Equal counts still make a call with 0. Nothing happens if the scheduled
    // folder is not found.
    private fun updateScheduledCount(oldThreads: List<Thread>, newThreads: List<Thread>) {
        folderService.getFolderSync(FolderType.SCHEDULED)?.run {
            val oldCnt = oldThreads.count { it.folderIds.contains(id) }
            val newCnt = newThreads.count { it.folderIds.contains(id) }
            if (newCnt > oldCnt) folderService.updateScheduledCount(id, newCnt - oldCnt, true)
            else folderService.updateScheduledCount(id, oldCnt - newCnt, false)
        }
    }

    private fun updateFolderThreadCount(oldThreads: List<Thread>, newThreads: List<Thread>) {
        changeFolderThreadCount(oldThreads, false)
        changeFolderThreadCount(newThreads, true)
    }

    private fun changeFolderThreadCount(threads: List<Thread>, increaseCount: Boolean) {
        getFolderThreadCount(threads).forEach {
            folderService.updateFolderThreadCount(it.key, it.value, increaseCount)
        }
    }

    private fun updateFolderStarCount(oldThreads: List<Thread>, newThreads: List<Thread>) {
        changeFolderStarCount(oldThreads, false)
        changeFolderStarCount(newThreads, true)
    }

    private fun changeFolderStarCount(threads: List<Thread>, increaseCount: Boolean) {
        val starredThreads = threads.filter(Thread::isStarred)
        getFolderThreadCount(starredThreads).forEach {
            folderService.updateFolderStarCount(it.key, it.value, increaseCount)
        }
    }

    // A thread counts once for each folder id it lists, so a thread in two folders adds 1 to each.
    private fun getFolderThreadCount(threads: List<Thread>): Map<Int, Int> {
        return threads.flatMap(Thread::folderIds).groupingBy { it }.eachCount()
    }

    private fun getFolderCountOfReadStateChangedThreads(threads: List<Thread>, shouldFilterUnreadThread: Boolean): Map<Int, Int> {
        return getReadStateChangedThreads(threads, shouldFilterUnreadThread).let {
            getFolderThreadCount(it)
        }
    }

    private fun getReadStateChangedThreads(threads: List<Thread>, shouldFilterUnreadThread: Boolean): List<Thread> {
        return threads.filter {
            if (shouldFilterUnreadThread) it.isUnread
            else !it.isUnread
        }
    }

    private fun getFolderCountOfStarStateChangedThreads(threads: List<Thread>, shouldFilterStarThread: Boolean): Map<Int, Int> {
        return getStarStateChangedThreads(threads, shouldFilterStarThread).let {
            getFolderThreadCount(it)
        }
    }

    private fun getStarStateChangedThreads(threads: List<Thread>, shouldFilterStarThread: Boolean): List<Thread> {
        return threads.filter {
            if (shouldFilterStarThread) it.isStarred
            else !it.isStarred
        }
    }

    // Passing an empty new list removes the old threads' unread, thread and star contributions
    // from every folder they were in. This happens only after the deletion completes.
    fun deleteThreadsFromSpecificFolder(threadIds: List<Long>, folderType: FolderType): Completable {
        return threadService.getThreadsForIds(threadIds).flatMapCompletable { oldThreads ->
            deleteFolderService.deleteThreadsAndMessagesInFolder(threadIds, folderType).doOnComplete {
                updateFolderUnreadCount(oldThreads = oldThreads, newThreads = emptyList())
                updateFolderThreadCount(oldThreads = oldThreads, newThreads = emptyList())
                updateFolderStarCount(oldThreads = oldThreads, newThreads = emptyList())
            }
        }
    }

    // Passes the change straight to threadService and leaves folder counts untouched.
    fun updateThreadPriority(threadId: Long, priority: Boolean): Completable = threadService.updateThreadPriority(threadId, priority)
}
