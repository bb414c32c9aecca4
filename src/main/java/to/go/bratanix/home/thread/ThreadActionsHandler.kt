/*
 * Carries out thread actions (archive, delete, move, read and star state, priority, permanent
 * delete) through DataService and reports most of them as an event through MedusaEventManager.
 * Each single-thread method takes an optional ThreadSieve, and the list methods require one. A
 * null sieve marks the event as coming from "detailed_view" and any sieve as coming from
 * "subject_view". Archive, delete and state changes call the data service before sending the
 * event, while moves send the event first. Permanent deletes send no event, and priority changes
 * report only the source hook.
 */
package to.go.bratanix.home.thread

import javax.inject.Inject

import to.go.bratanix.label.ChangeLabel
import to.go.lorronia.service.DataService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.velrotia.Event
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.MoveToPriorityHook
import to.go.velrotia.getThreadStateAction
import to.go.obtelix.ThreadSieve
import to.go.obtelix.medusaSource
import to.go.obtelix.poko.ThreadInfo
import to.go.obtelix.poko.ThreadState

class ThreadActionsHandler @Inject constructor(
    private val dataService: DataService,
    private val medusaEventManager: MedusaEventManager
) {

    /**
     * The list is spread into the vararg archive call, and one "multi" event carries the list size
     * as its count; an empty list still sends an event with count 0.
     */
    fun archiveThreads(threadInfoList: List<ThreadInfo>, threadSieve: ThreadSieve) {
        dataService.archive(*threadInfoList.toTypedArray())
        sendMultiThreadActionEvent("archived", threadSieve, threadInfoList.size)
    }

    /**
     * With no sieve the event names "detailed_view" and carries a null filter and source.
     */
    fun archiveThread(threadInfo: ThreadInfo, threadSieve: ThreadSieve? = null) {
        dataService.archive(threadInfo)
        sendSingleThreadActionEvent("archived", threadSieve)
    }

    fun deleteThreads(threadInfoList: List<ThreadInfo>, threadSieve: ThreadSieve) {
        dataService.delete(*threadInfoList.toTypedArray())
        sendMultiThreadActionEvent("deleted", threadSieve, threadInfoList.size)
    }

    fun deleteThread(threadInfo: ThreadInfo, threadSieve: ThreadSieve? = null) {
        dataService.delete(threadInfo)
        sendSingleThreadActionEvent("deleted", threadSieve)
    }

    fun moveThreads(threadInfoList: List<ThreadInfo>, destinationFolder: Folder, threadSieve: ThreadSieve) {
        // Unlike archive and delete, the event goes out before the folder move is requested.
        sendMultiThreadActionEvent("move_folders", threadSieve, threadInfoList.size)
        moveThreadsToFolder(threadInfoList, destinationFolder)
    }

    fun moveThread(threadInfo: ThreadInfo, destinationFolder: Folder, threadSieve: ThreadSieve? = null) {
        sendSingleThreadActionEvent("move_folders", threadSieve)
        moveThreadsToFolder(listOf(threadInfo), destinationFolder)
    }

    fun updateThreadPriority(changeLabel: ChangeLabel, sourceHook: MoveToPriorityHook) {
        // An empty lastSender string becomes an empty list, not a list holding one empty string,
        // so only a non-empty sender is passed on.
        val lastSender = if (changeLabel.lastSender.isEmpty()) emptyList() else listOf(changeLabel.lastSender)
        dataService.updateThreadPriority(
            changeLabel.threadId,
            changeLabel.toPriority,
            lastSender,
            changeLabel.moveExistingMessages
        )
        // The source hook is reported only after the priority update call returns.
        medusaEventManager.moveToPriorityModalHook(sourceHook)
    }

    private fun moveThreadsToFolder(threadInfoList: List<ThreadInfo>, folder: Folder) {
        // The whole array goes in as a single argument together with the destination folder, for
        // both the single and the multi move.
        dataService.moveThreadToFolder(threadInfoList.toTypedArray(), folder)
    }

    /**
     * Any state other than the four listed falls into the empty else branch, so no data call is
     * made, yet the public overloads still send an event for it.
     */
    private fun updateThreadState(threadState: ThreadState, threadInfoList: List<ThreadInfo>) {
        when (threadState) {
            ThreadState.READ -> dataService.markThreadAsRead(*threadInfoList.toTypedArray())
            ThreadState.UNREAD -> dataService.markThreadAsUnread(*threadInfoList.toTypedArray())
            ThreadState.STARRED -> dataService.markThreadAsStarred(*threadInfoList.toTypedArray())
            ThreadState.UNSTARRED -> dataService.markThreadAsUnStarred(*threadInfoList.toTypedArray())
            else -> {
            }
        }
    }

    /**
     * For example, READ with no sieve marks one thread read and sends the action from
     * getThreadStateAction(READ) with the "detailed_view" target.
     */
    fun updateThreadState(threadState: ThreadState, threadInfo: ThreadInfo, threadSieve: ThreadSieve? = null) {
        updateThreadState(threadState, listOf(threadInfo))
        sendSingleThreadActionEvent(getThreadStateAction(threadState), threadSieve)
    }

    fun updateThreadState(threadState: ThreadState, threadInfoList: List<ThreadInfo>, threadSieve: ThreadSieve) {
        updateThreadState(threadState, threadInfoList)
        sendMultiThreadActionEvent(getThreadStateAction(threadState), threadSieve, threadInfoList.size)
    }

    fun deletePermanent(threadInfo: ThreadInfo, currentFolderType: FolderType) {
        // The current folder type is passed ahead of the threads, and no event is sent.
        dataService.deletePermanent(currentFolderType, threadInfo)
    }

    fun deletePermanent(threadInfoList: List<ThreadInfo>, currentFolderType: FolderType) {
        dataService.deletePermanent(currentFolderType, *threadInfoList.toTypedArray())
    }

    /**
     * Layout is fixed to "one_column" and count to 1; for example, a null sieve gives target
     * "detailed_view" with null filter and null source.
     */
    private fun sendSingleThreadActionEvent(action: String, threadSieve: ThreadSieve?) {
        val targetView = if (threadSieve == null) "detailed_view" else "subject_view"
        medusaEventManager.threadAction(
            action,
            targetView,
            "one_column",
            1,
            "single",
            threadSieve?.threadFilter,
            threadSieve?.medusaSource()
        )
    }

    /**
     * The target is always "subject_view" because bulk actions need a sieve; the returned Event is
     * not used by the callers here.
     */
    private fun sendMultiThreadActionEvent(action: String, threadSieve: ThreadSieve, threadCount: Int): Event = medusaEventManager.threadAction(
        action,
        "subject_view",
        "one_column",
        threadCount,
        "multi",
        threadSieve.threadFilter,
        threadSieve.medusaSource()
    )

}
