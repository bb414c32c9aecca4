/*
 * Routes mail operations on folders, threads, messages and drafts to their services, and turns
 * user actions into tasks queued on the task manager. Most draft and thread tasks carry a
 * transaction id taken from the delta store's last cursor at the moment they are queued. Thread
 * infos that have no positive id get that cursor filled in first. Move, archive and trash deletes
 * report a move_to_folder action to the performance tracker before the task is queued. Reads go
 * straight to the thread, message and folder services, and getThread can fall back from the
 * database to the API and store what it fetched. Cancelling a scheduled message rewrites the
 * message and its thread to the new ids returned by the server inside one database transaction.
 */
package to.go.lorronia.service

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.melbevo.AliasService
import to.go.obvotia.Archive
import to.go.obvotia.BulkAction
import to.go.obvotia.CommonBulkAttributes
import to.go.obvotia.Delete
import to.go.obvotia.Move
import to.go.obvotia.PermanentDelete
import to.go.obvotia.ThreadStateUpdate
import to.go.bratanix.folderdelete.DeleteFolderService
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.draft.CreateDraftTask
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.draft.SendHelper
import to.go.lorronia.service.tasks.draft.TrackingDataHelper
import to.go.lorronia.service.tasks.draft.UpdateDraftTask
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask
import to.go.lorronia.service.tasks.thread.BulkSlowActionTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.db.MailDatabase
import to.go.alvalix.CancelScheduledMessageResponse
import to.go.alvalix.DraftService
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.clearFollowupReminder
import to.go.ixvatra.poko.clearScheduleCancellable
import to.go.ixvatra.poko.clearScheduled
import to.go.ixvatra.poko.isFollowupMessage
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.utils.getRandomReqId
import to.go.dalvetec.service.delta.DeltaStore
import to.go.obtelix.ThreadService
import to.go.obtelix.ThreadSieve
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadInfo
import to.go.obtelix.poko.ThreadLabel
import to.go.obtelix.poko.ThreadState
import to.go.obtelix.poko.clearScheduled
import to.go.obtelix.poko.setScheduled
import to.talk.logging.LoggerFactory
import to.go.torvonex.task.TaskManager

/**
 * One instance per session scope. Constructing it has side effects: it registers a listener for
 * newly fetched threads and starts a folder load.
 */
@SessionScope
class DataService @Inject constructor(
    private val folderService: FolderService,
    private val threadService: ThreadService,
    private val messageService: MessageService,
    private val searchService: SearchService,
    private val deleteFolderService: DeleteFolderService,
    private val deltaStore: DeltaStore,
    private val taskManager: TaskManager,
    private val mailDatabase: MailDatabase,
    private val performanceTracker: PerformanceTracker,
    private val draftService: DraftService,
    private val sendHelper: SendHelper,
    private val aliasService: AliasService
) {

    companion object {
        private val logger = LoggerFactory.getLogger(DataService::class.java, "data-service")
    }

    init {
        // For each batch of newly fetched threads, resolves the inbox folder and prefetches
        // messages only for threads whose folderIds include the inbox id. Results and errors of
        // those per-thread fetches are ignored. A failure to read the inbox folder is only logged.
        threadService.onNewThreadFetched { threads ->
            folderService.inboxFolder.subscribe({ folder ->
                Observable.fromIterable(threads)
                    .filter { thread -> thread.folderIds.contains(folder.id) }
                    .flatMap { thread -> messageService.fetchMessagesForThread(thread.id) }
                    .subscribe({}, {})
            }, { error ->
                logger.debug("Error getting inbox folder from db", error)
            })
        }
        // Starts one folder load when the service is created. Success or failure is only logged,
        // on the main thread, and nothing else waits on it.
        getFoldersSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug("Folders fetched successfully")
            }, {
                logger.debug("Folders failed to fetch successfully")
            })
    }

    /**
     * Plain delegations to the thread and message services, with nothing cached or changed here.
     */
    fun getSortedThreads(threadSieve: ThreadSieve) = threadService.getSortedThreads(threadSieve)
    fun getSortedThreadsWithLimit(threadSieve: ThreadSieve, limit: Int) =
        threadService.getSortedThreadsLimit(threadSieve, limit)
    fun getThreads(threadSieve: ThreadSieve) = threadService.getThreads(threadSieve)
    fun isThreadQueued(threadId: Long) = messageService.isThreadQueued(threadId)

    fun getDeDupedMessagesForThread(threadId: Long): Observable<List<Message>> {
        return messageService.getDeDupedMessagesForThread(threadId)
    }

    fun getOrFetchMessagesForThread(threadId: Long): Observable<List<Message>> {
        return messageService.getOrFetchMessagesForThread(threadId)
    }

    fun getFolders() = folderService.folders
    fun getFoldersSingle() = folderService.foldersSingle

    fun getObservableThreadForId(id: Long) = threadService.getObservableThreadForId(id)

    fun updateCurrentFolder(folder: Folder) {
        folderService.updateCurrentFolder(folder)
    }

    fun updateCurrentFolderAsInbox() {
        folderService.updateCurrentFolderAsInbox()
    }

    /**
     * Registers a callback that the folder service invokes on folder updates.
     */
    fun setFolderChangedObserver(action: (Folder) -> Unit) = folderService.onFolderUpdate(action)

    /**
     * The four read and star wrappers pass a fixed flag to the two private helpers. For example,
     * markThreadAsRead sends unread = false.
     */
    fun markThreadAsRead(vararg threadInfo: ThreadInfo) =
        setThreadUnreadState(threadInfo, false)

    fun markThreadAsUnread(vararg threadInfo: ThreadInfo) =
        setThreadUnreadState(threadInfo, true)

    fun markThreadAsStarred(vararg threadInfo: ThreadInfo) =
        setThreadStarredState(threadInfo, true)

    fun markThreadAsUnStarred(vararg threadInfo: ThreadInfo) =
        setThreadStarredState(threadInfo, false)

    /**
     * The tracker gets the folder's name as its destination, while the task gets the whole Folder.
     * Transaction ids are amended before queuing.
     */
    fun moveThreadToFolder(threadInfo: Array<out ThreadInfo>, destinationFolder: Folder) {

        val destinationFolderId = destinationFolder.name
        val threadIds = threadInfo.map { it.threadId }

        moveToFolderStartAction(destinationFolderId, threadIds)

        val moveThreadTask = MoveThreadTask(amendTransactionId(threadInfo), destinationFolder)

        taskManager.addTask(moveThreadTask)
    }

    /**
     * Which queued task is undone is decided by the task manager.
     */
    fun undo() = taskManager.undo()

    /**
     * Triggers the undo send API call and hands its response to [SendHelper] to update the local data.
     */
    fun undoSendRemote(task: SendDraftTask): Completable {
        // If the undo call has not answered within 10 seconds, the Completable fails with a
        // timeout and sendHelper is never invoked, so local data is left as it was.
        val draft = task.draft
        return draftService.undoSend(draft)
            .timeout(10, TimeUnit.SECONDS)
            .flatMapCompletable { undoSendResponse ->
                logger.debug("modifying thread on undo-response: $undoSendResponse draft: $draft")
                sendHelper.undoSendRemote(draft, undoSendResponse)
            }
    }

    /**
     * Each draft task below captures deltaStore.lastCursor at queue time as its transaction id. A
     * later cursor change does not affect tasks already queued.
     */
    fun deleteDraft(draft: Draft) {
        taskManager.addTask(DeleteDraftTask(draft, deltaStore.lastCursor))
    }

    fun createDraft(draft: Draft) = taskManager.addTask(CreateDraftTask(draft, deltaStore.lastCursor))

    fun updateDraft(draft: Draft) {
        taskManager.addTask(UpdateDraftTask(draft, deltaStore.lastCursor))
    }

    fun scheduleDraft(draft: Draft, scheduleMessageData: ScheduleMessageData) {
        // Copies the schedule time, time zone, chosen option and cancel-on-reply flag one to one
        // into the task.
        taskManager.addTask(ScheduleMessageTask(
            draft = draft,
            transactionId = deltaStore.lastCursor,
            time = scheduleMessageData.timeInMillis,
            timezone = scheduleMessageData.timeZone,
            selectedOption = scheduleMessageData.selectedOption,
            cancelOnReply = scheduleMessageData.cancelOnReply)
        )
    }

    fun sendDraft(draft: Draft, sendEventTrackingId: String, isOnline: Boolean, hasAttachments: Boolean) {
        taskManager.addTask(SendDraftTask(draft, deltaStore.lastCursor, sendEventTrackingId, isOnline, hasAttachments))
    }

    /**
     * Dispatches on the concrete action type. threadSieve is only read for PermanentDelete, where
     * it supplies the current folder's type.
     */
    fun bulkFastAction(action: BulkAction, threadSieve: ThreadSieve, vararg threadInfoList: ThreadInfo) {
        when (action) {
            is Archive -> archive(*threadInfoList)
            is Delete -> delete(*threadInfoList)
            is Move -> moveThreadToFolder(threadInfoList, action.targetFolder)
            is PermanentDelete -> deletePermanent(threadSieve.folder.type, *threadInfoList)
            is ThreadStateUpdate -> {
                // Thread states other than the four listed fall to the else branch and queue
                // nothing.
                when (action.threadState) {
                    ThreadState.READ -> markThreadAsRead(*threadInfoList)
                    ThreadState.UNREAD -> markThreadAsUnread(*threadInfoList)
                    ThreadState.STARRED -> markThreadAsStarred(*threadInfoList)
                    ThreadState.UNSTARRED -> markThreadAsUnStarred(*threadInfoList)
                    else -> {}
                }
            }
        }
    }

    /**
     * Packs the sieve, current cursor, excluded ids and explicit thread list into one task.
     * threadCount is passed through unchanged, and no tracker action is started.
     */
    fun bulkSlowAction(
        action: BulkAction,
        threadSieve: ThreadSieve,
        excludedIds: Set<Long>,
        threadInfoList: List<ThreadInfo>,
        threadCount: Int) {
        val commonBulkAttributes = CommonBulkAttributes(threadSieve, deltaStore.lastCursor, excludedIds, threadInfoList)
        taskManager.addTask(BulkSlowActionTask(action, commonBulkAttributes, threadCount))
    }

    /**
     * The tracker receives the literal "Archive" right away. The archive folder is then resolved
     * asynchronously, and moveThreadToFolder reports its own move_to_folder action with the
     * folder's name. If the folder lookup fails, no task is queued and only a debug log is
     * written.
     */
    fun archive(vararg threadInfo: ThreadInfo) {
        val archive = "Archive"
        val threadIds = threadInfo.map { it.threadId }

        moveToFolderStartAction(archive, threadIds)

        folderService.archiveFolder.subscribe({ archiveFolder ->
            threadInfo.let { threadInfo ->
                moveThreadToFolder(threadInfo, archiveFolder)
            }
        }, { throwable ->
            logger.debug("Failed to add archive task for threads: $threadInfo", throwable)
        })
    }

    fun uploadAttachment(draft: Draft, localFileId: String) {
        taskManager.addTask(UploadAttachmentTask(draft, localFileId))
    }

    /**
     * Each request gets a fresh random request id from getRandomReqId.
     */
    fun emptyTrash() = deleteFolderService.requestEmptyTrash(requestId = getRandomReqId())
    fun emptySpam() = deleteFolderService.requestEmptySpam(requestId = getRandomReqId())

    fun dismissUndo() = taskManager.dismissUndo()

    /**
     * With the default false, the call returns the thread service's observable. With true, it goes
     * through fetchThread, which emits a single thread.
     */
    fun getThread(threadId: Long, fetchFromRemote: Boolean = false): Observable<Thread> {
        return if (fetchFromRemote) {
            fetchThread(threadId).toObservable()
        } else {
            threadService.getThreadForId(threadId)
        }
    }

    // Gets thread from DB. If thread is not found, fetches it remotely and stores it in the db
    private fun fetchThread(threadId: Long): Single<Thread> {
        // Any error from the database Single, whatever its cause, switches to the API path.
        return threadService.getThreadForIdSingle(threadId)
            .onErrorResumeNext { threadAndMessagesFromServer(threadId) }
    }

    /**
     * Each API stream contributes only its first emission. If either one errors or completes
     * empty, firstOrError makes the zipped Single fail and nothing is stored.
     */
    private fun threadAndMessagesFromServer(threadId: Long): Single<Thread> {
        return Single.zip(
            threadService.getThreadFromApi(threadId).firstOrError(),
            messageService.getMessagesForThreadFromApi(threadId).map { it.messages }.firstOrError(),
            BiFunction { thread: Thread, messages: List<Message> ->
                thread to messages
            })
            .flatMap { (thread, messages) ->
                threadService.insertThread(thread)
                // The thread and messages are written to the database and then to the search
                // index. The thread returned is the one received from the API.
                messageService.insertAllMessages(messages)
                searchService.storeThreads(listOf(thread))
                searchService.storeMessages(messages)
                Single.just(thread)
            }
    }

    /**
     * Unlike archive, the tracker destination is the literal "Trash" and no folder lookup happens
     * before the task is queued.
     */
    fun delete(vararg threadInfo: ThreadInfo) {
        val trashFolderName = "Trash"
        moveToFolderStartAction(trashFolderName, threadInfo.map { it.threadId })

        taskManager.addTask(DeleteThreadTask(amendTransactionId(threadInfo)))
    }

    /**
     * Permanent delete threads based on threadInfo
     */
    fun deletePermanent(folderType: FolderType, vararg threadInfo: ThreadInfo) {
        // No tracker action is started here. The folder type is passed so the task knows which
        // folder the threads come from.
        taskManager.addTask(PermanentDeleteThreadTask(folderType, amendTransactionId(threadInfo)))
    }

    private fun setThreadUnreadState(threadInfo: Array<out ThreadInfo>, unread: Boolean) {
        taskManager.addTask(UpdateThreadReadStateTask(amendTransactionId(threadInfo), unread))
    }

    private fun setThreadStarredState(threadInfo: Array<out ThreadInfo>, starred: Boolean) {
        taskManager.addTask(UpdateThreadStarStateTask(amendTransactionId(threadInfo), starred))
    }

    fun getCurrentFolder() = folderService.getCurrentFolder()

    fun getThreadsCountFromDB(threadSieve: ThreadSieve) =
        folderService.getThreadCountWithSieve(threadSieve.folder.id, threadSieve.threadFilter.name)

    /**
     * Replaces only ids that are zero or negative, and returns a List rather than an array. For
     * example, with lastCursor 42, ThreadInfo(5, 0) becomes ThreadInfo(5, 42), while ThreadInfo(6,
     * 17) is kept.
     */
    private fun amendTransactionId(threadInfo: Array<out ThreadInfo>) = threadInfo.map {
        if (it.transactionId <= 0) it.copy(transactionId = deltaStore.lastCursor) else it
    }

    fun getSpamFolder(): Single<Folder> {
        return folderService.spamFolder
    }

    fun getInboxFolder(): Single<Folder> {
        return folderService.inboxFolder
    }

    /**
     * The destination string and thread ids are sent as properties under the action name
     * move_to_folder.
     */
    fun moveToFolderStartAction(destinationFolder: String, threadIds: List<Long>) {
        val properties = mapOf(
            "destination_folder" to destinationFolder,
            "thread_ids" to threadIds
        )
        performanceTracker.startAction("move_to_folder", properties, "move_to_folder")
    }

    fun cancelScheduledMessage(
        message: Message,
        cancelMessageResponse: CancelScheduledMessageResponse,
        shouldCreateDraft: Boolean
    ) {

        // The passed message is changed in place before the transaction opens. The old id is kept
        // so the stored row can still be located.
        val oldMessageId = message.id
        message.id = cancelMessageResponse.messageId
        message.headers.messageID = cancelMessageResponse.messageHeaderId
        message.flowId = cancelMessageResponse.flowId

        message.clearScheduled()
        message.clearScheduleCancellable()
        message.clearFollowupReminder()

        mailDatabase.runInTransaction {
            val scheduledFolder = folderService.getFolderSync(FolderType.SCHEDULED)
            val draftFolder = folderService.getFolderSync(FolderType.DRAFTS)!!

            // If the thread row is missing, the block returns early. The database is left
            // untouched, although the passed message has already been changed.
            val thread = threadService.getThreadForIdSync(message.threadId) ?: return@runInTransaction

            // The count is read before the message row is updated. A value of 1 or less clears the
            // thread's scheduled state below and lowers the scheduled folder count by one.
            val messageCount = messageService.getScheduledMessageCount(thread.id)

            // A null body is treated as empty. The stripped body is both stored on the message row
            // and used for the draft.
            message.body = TrackingDataHelper.removeTrackingData(message.body ?: "")
            val draft = message.toDraft()

            updateCancelledMessageAndThread(cancelMessageResponse, message, thread, oldMessageId, draftFolder.id, scheduledFolder?.id, messageCount, draft.internalId)

            if (messageCount <= 1 && scheduledFolder != null) {
                folderService.updateScheduledCount(scheduledFolder.id, count = 1, increment = false)
            }
            // createDraft only queues a task here. The draft is created later by the task manager,
            // using the cursor current at that moment.
            if (shouldCreateDraft) {
                createDraft(draft)
            }
        }
    }

    /**
     * Passes the thread's current scheduled message count so the thread service can decide what to
     * clear.
     */
    fun removeScheduledMsgFromThread(threadId: Long, scheduledFolderId: Int) {
        val messageCount = messageService.getScheduledMessageCount(threadId)
        threadService.removeScheduledMsgFromThread(threadId, scheduledFolderId, messageCount)
    }

    fun deleteScheduledMessage(message: Message) {
        messageService.deleteMessage(message.id)
    }

    /**
     * Example: folderIds [inbox, scheduled] with a count of 1 become [inbox, drafts], and the
     * thread is no longer marked scheduled. With a count of 3, the thread keeps scheduled and
     * stays in that folder while drafts is added. Because a set is used, drafts is never listed
     * twice. uniqueMessageCount drops by one, and the thread id becomes the server's id.
     */
    private fun updateCancelledMessageAndThread(
        cancelMessageResponse: CancelScheduledMessageResponse,
        message: Message,
        thread: Thread,
        oldMessageId: String,
        draftFolderId: Int,
        scheduledFolderId: Int?,
        scheduledMessageCount: Long,
        cid: Long
    ) {
        messageService.updateCancelledScheduleMessage(cancelMessageResponse.messageId, oldMessageId, draftFolderId,
            cancelMessageResponse.threadId, cancelMessageResponse.messageHeaderId, message.state, cancelMessageResponse.flowId,
            cid, message.body
        )

        val oldThreadId = thread.id
        val threadFolders = thread.folderIds.toMutableSet()
        if (scheduledMessageCount <= 1) {
            thread.clearScheduled()
            threadFolders.remove(scheduledFolderId)
        } else {
            thread.setScheduled()
        }
        threadFolders.add(draftFolderId)
        thread.folderIds = threadFolders.toList()
        thread.uniqueMessageCount = thread.uniqueMessageCount - 1
        thread.id = cancelMessageResponse.threadId

        // The old id is passed so the service can find the stored row whose id has just been
        // replaced.
        threadService.updateThreadForCancelledMessage(oldThreadId, thread)
    }

    /**
     * This overload marks the thread and the message as cancelled by their ids alone, without
     * server response data.
     */
    fun cancelScheduledMessage(threadId: Long, messageId: String) {
        threadService.cancelScheduledThread(threadId)
        messageService.cancelScheduledMessage(messageId)
    }

    fun getSubFolderCount(folderId: Int): Flowable<Int> {
        return folderService.getSubFolderCount(folderId)
    }

    fun cancelTask(taskId: String) = taskManager.cancel(taskId)

    /**
     * Builds a ThreadInfo with the current cursor, since the caller only provides a thread id.
     */
    fun updateThreadPriority(threadId: Long, priority: Boolean, contactEmails: List<String>, moveExisting: Boolean) {
        val threadInfo = ThreadInfo(threadId, deltaStore.lastCursor)
        taskManager.addTask(UpdateThreadPriorityTask(threadInfo, priority, contactEmails, moveExisting))
    }

    /**
     * With no label, the count comes from the database query's first emission. With any other
     * label, the thread service supplies the count.
     */
    fun getThreadsCount(threadSieve: ThreadSieve): Single<Int> {
        return when (threadSieve.threadLabel) {
            ThreadLabel.NONE -> getThreadsCountFromDB(threadSieve).firstOrError()
            else -> threadService.getThreadsCount(threadSieve)
        }
    }

    fun fetchAllThreads(threadSieve: ThreadSieve): Completable = threadService.fetchAllThreads(threadSieve)

    /**
     * Uses only the first message list emitted, whether it came from the database or was fetched.
     */
    fun getValidLastSender(threadId: Long): Single<String> =
        getOrFetchMessagesForThread(threadId).firstOrError().flatMap(this::getValidLastSender)

    /**
     * Waits for the trash folder, the spam folder and all alias emails. If any of them fails, the
     * result fails.
     */
    fun getValidLastSender(messages: List<Message>): Single<String> =
        Single.zip(
            folderService.trashFolder,
            folderService.spamFolder,
            aliasService.getAllAliases().map { aliases -> aliases.map { alias -> alias.email } },
            { trash, spam, aliasEmails ->
                val excludedIds = listOf(trash, spam).map { it.id }
                getLastValidSender(messages, excludedIds, aliasEmails.toSet())
            })

    /**
     * Walks the list from its end. It skips followup messages, messages in trash or spam, and
     * sender addresses that are the user's own aliases. It returns the first remaining
     * from-address, or an empty string if none is left. Example: if the last message is from an
     * alias and the one before is from x, the result is x.
     */
    private fun getLastValidSender(messages: List<Message>, excludedFolderIds: List<Int>, aliases: Set<String>) =
        messages
            .asReversed()
            .asSequence()
            .filterNot(Message::isFollowupMessage)
            .filterNot { it.folderId in excludedFolderIds }
            .flatMap { it.from.asSequence() }
            .map { it.email }
            .filterNot(aliases::contains)
            .firstOrNull().orEmpty()
}
