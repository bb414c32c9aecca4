/*
 * Keeps a local message store in step with a remote message API, and serves the reads that screens
 * make against that store. A folder or label sieve is fetched page by page. Each page has its sync
 * progress recorded, locally held fields merged in, and is then stored and indexed for search
 * before bodies for recent messages are prefetched in the background. Fire-and-forget work is
 * subscribed here and added to the shared CompositeDisposable, so disposing it cancels pending
 * work. Three concurrent maps stop a second fetch of the same thread, message or body while one is
 * running, and remembered draft ids stop deleted drafts from being stored again.
 */
package unnamed

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import to.go.dordetro.FolderSyncStore
import to.go.ixvatra.LocalFileCleaner
import to.go.ixvatra.MessageAPI
import to.go.ixvatra.poko.Message
import to.go.velrelia.RemoteConfigManager

class MessageSyncService(
    private val messageAPI: MessageAPI,
    private val messageDao: MessageRepository,
    private val searchService: SearchService,
    private val icsService: IcsService,
    private val readReceiptDao: ReadReceiptDao,
    private val remoteConfigManager: RemoteConfigManager,
    private val folderSyncStore: FolderSyncStore,
    private val folderService: FolderService,
    private val workQueue: WorkQueue,
    private val sessionFileUtils: SessionFileUtils,
    private val disposables: CompositeDisposable,
    private val labelService: LabelService,
    private val hiveExceptionReporter: HiveExceptionReporter,
    private val mailId: Long
) {
    // Header ids and cids of deleted drafts; messages carrying them are not stored again
    private val draftMessageIds: MutableSet<String> = LinkedHashSet()
    /**
     * Checked only by updateDraft; insertMessage and insertMessageDelta look at header ids alone.
     */
    private val draftCids: MutableSet<Long> = LinkedHashSet()
    /**
     * Read once at construction, so a later change in remote config is not seen by this instance;
     * filterRecentMessages subtracts it from the current time in milliseconds.
     */
    private val messageAgeLimit = remoteConfigManager.getPrefetchAgeLimit()

    init {
        // Kotlin runs initializers in declaration order, so this runs before the three in-progress
        // maps below exist; scheduleFileCleaner must keep to constructor parameters.
        scheduleFileCleaner()
    }

    /**
     * Each map is used as a concurrent set: putIfAbsent returns non-null when the key is already
     * held, which marks a fetch as running.
     */
    private val threadFetchesInProgress: ConcurrentHashMap<Long, Unit> = ConcurrentHashMap()
    private val bodyFetchesInProgress: ConcurrentHashMap<String, Unit> = ConcurrentHashMap()
    private val messageFetchesInProgress: ConcurrentHashMap<String, Unit> = ConcurrentHashMap()

    /**
     * Folder sieves store the timestamp against folder and state. Label sieves are marked
     * SYNC_COMPLETE when the page held at most one message, so a page of 1 ends later label
     * fetches, while a page of 50 only moves the timestamp.
     */
    private fun markSieveSynced(threadSieve: ThreadSieve, timestamp: Long, count: Int) {
        when (val threadSource = threadSieve.source) {
            is FolderSource -> folderSyncStore.setSyncTimestamp(
                threadSource.folder,
                threadSieve.state,
                timestamp
            )
            is LabelSource -> {
                if (count <= 1) {
                    labelService.updateSyncState(threadSource.label, timestamp, SyncState.SYNC_COMPLETE)
                }
                else {
                    labelService.updateSyncState(threadSource.label, timestamp)
                }
            }
        }
    }

    private fun fetchMessagesForThread(threadId: Long) {
        // putIfAbsent is atomic, so two callers racing on the same thread id cannot both start a
        // fetch.
        if (threadFetchesInProgress.putIfAbsent(threadId, Unit) != null) {
            log.info("Message fetch for threadId: $threadId in progress. Skipping")
            return
        }

        // The key is removed on completion and on error, so a later empty emission from
        // loadThreadMessages can try again.
        fetchThreadMessages(threadId)
            .subscribe(
                { threadFetchesInProgress.remove(threadId) },
                {
                    threadFetchesInProgress.remove(threadId)
                    log.error("Unable to fetch messages for thread: $threadId", it)
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * For each page, ICS extraction starts in the background, the messages are saved synchronously
     * inside flatMap, and only then is the page's list emitted, so subscribers see messages that
     * are already stored.
     */
    fun fetchThreadMessages(threadId: Long): Observable<List<Message>> {
        return observeMessagePage(threadId).flatMap { page ->
            insertIcsEvents(threadId, page)
            saveMessages(page.messages, Flow.FETCH_MESSAGE)
            Observable.just(page.messages)
        }
    }

    /**
     * Asks for the first page directly, without the sync token or status check that
     * getSieveMessages uses, but still goes through handleFetchedPage, so sync timestamps, storage
     * and indexing happen as usual.
     */
    fun fetchTopMessages(threadSieve: ThreadSieve): Completable {
        val response = when (val threadSource = threadSieve.source) {
            is FolderSource -> messageAPI.getFolderMessages(threadSource.folder, threadSieve.state)
            is LabelSource -> fetchLabelTopMessages(threadSource.label)
        }
        return handleFetchedPage(response, threadSieve)
            .ignoreElements()
            .doOnComplete { log.debug("received top messages for sieve {}", threadSieve) }
            .doOnError { log.error("failed to fetch top messages for sieve $threadSieve", it) }
    }

    /**
     * The excluded folder ids must resolve before the label request can be built, hence
     * flatMapObservable.
     */
    private fun fetchLabelTopMessages(label: Label): Observable<Page> {
        return folderService.getExcludedFolderIds().flatMapObservable { excludedFolderIds ->
            messageAPI.getLabelMessages(label.id, excludedFolderIds)
        }
    }

    fun observeThreadRead(threadID: Long) =
        messageDao.observeThreadRead(threadID)


    fun observeFileRecord(id: String): Maybe<FileRow> {
        return messageDao.getFile(id)
    }

    fun observeFiles(id: Long) =
        messageDao.observeFiles(id)

    fun getFiles(id: Long): Single<List<FileRow>> {
        return messageDao.getFiles(id)
    }

    /**
     * Files on disk are deleted first and the rows only afterwards; if a deletion throws,
     * fromAction errors and andThen never removes the rows.
     */
    fun deleteFilesReadBefore(timestamp: Long): Completable {
        return messageDao.getDownloadedFilesReadBefore(timestamp)
            .flatMapCompletable { files ->
                Completable.fromAction {
                    files.forEach { file ->
                        sessionFileUtils.deleteFile(file.localPath)
                    }
                }.andThen(messageDao.deleteDownloadedFilesReadBefore(timestamp))
            }
            .doOnComplete {
                log.info("Deleted local files last read before timestamp $timestamp")
            }
    }

    /**
     * Returns false without touching the store when the header id belongs to a remembered deleted
     * draft; otherwise every emission of the insert maps to true.
     */
    fun insertMessage(message: Message, flow: Flow): Observable<Boolean> {
        if (!draftMessageIds.contains(message.header.messageHeaderId)) {
            log.info("Inside insertMessage of message service. Inserting message $message")
            hiveExceptionReporter.recordMessage(message, flow)
            return messageDao.insertMessage(message).map { true }
        } else {
            return Observable.just(false)
        }
    }

    fun observeMessagePage(threadId: Long, view: String = "collapsed") =
        messageAPI.getThreadMessages(threadId, view)

    fun updateMessageHeaderId(cid: Long, id: String, umid: Long?, threadId: Long, messageHeaderId: String, flow: Flow) {
        hiveExceptionReporter.recordMessageIds(threadId, id, umid, flow)
        messageDao.updateMessageIds(cid, id, umid, threadId, messageHeaderId)
    }

    /**
     * Both removals subscribe on their own and are not ordered against each other.
     */
    private fun removeFileAndRecord(mid: String, id: String) {
        removeMessageFile(id)
        removeDownloadedFile(mid, id)
    }

    fun fetchBodyContent(messageId: String, messageHeaderId: String): Observable<String> {
        return messageAPI.getMessageBody(messageId, messageHeaderId).map { it.content }
    }

    /**
     * Runs on every emission from the store: an empty list starts a one-message fetch, guarded
     * against duplicates, and a non-empty list starts a body fetch for each message.
     */
    fun loadMessagesAfter(threadId: Long, messageId: String): Observable<List<Message>> {
        return messageDao.observeMessagesByMid(messageId).doOnNext { messageList ->
            if (messageList.isEmpty()) {
                log.info("Empty list returned, fetching messages for tid: $threadId and mid: $messageId")
                fetchMessageForId(threadId, messageId)
            } else {
                log.info("list for threadId: $threadId and messageId: $messageId returned with data as ${messageList.map { it.mid }}")
                messageList.forEach {
                    fetchMessageBody(it)
                }
            }
        }
    }

    /**
     * Deletes the files on disk in doOnSuccess before the rows are removed, so the rows are still
     * there if a disk deletion throws.
     */
    fun deleteDraftFiles(draftId: Long): Completable =
        messageDao.getFiles(draftId)
            .doOnSubscribe {
                log.info("Deleting local files for draft with id: $draftId")
            }
            .doOnSuccess { files ->
                files.forEach {
                    sessionFileUtils.deleteFile(it.localPath)
                }
            }
            .flatMapCompletable { messageDao.deleteFiles(draftId) }


    fun getThreadFolderTime(threadId: Long): Long {
        return messageDao.getThreadFolderTime(threadId)
    }

    fun deleteMessageRecord(id: String): Completable = messageDao.deleteLocalFile(id)

    fun observeMessagesByIds(ids: List<String>) =
        messageDao.observeMessagesByIds(ids)

    /**
     * Saving happens in doOnSuccess, so a subscriber only receives the list after it has been
     * stored and indexed.
     */
    fun fetchThreadInfos(threadInfos: List<ThreadInfo>): Single<List<Message>> {
        return messageAPI.fetchMessages(threadInfos)
            .doOnSuccess { messageList -> saveMessages(messageList, Flow.FETCH_MESSAGE) }

    }

    fun markUnread(messageIds: List<String>, unreadFlag: Boolean): Observable<Unit> =
        messageDao.setUnread(messageIds, unreadFlag)

    /**
     * The pending, failed and sending flags are cleared on the passed object itself, and the
     * resulting flags and status are then written.
     */
    fun updateMessageState(message: Message) {
        MessageFlags.clearPending(message)
        MessageFlags.clearFailed(message)
        MessageFlags.clearSending(message)
        messageDao.updateMessageState(message.mid, message.flags, message.status)
    }

    /**
     * An empty Maybe means no downloaded row exists; flatMapCompletable then completes without
     * deleting anything.
     */
    private fun removeDownloadedFile(mid: String, id: String) {
        messageDao.getDownloadedFile(mid, id)
            .doOnSuccess {
                sessionFileUtils.deleteFile(it.localPath)
            }
            .flatMapCompletable {
                Completable.fromAction { messageDao.deleteDownloadedFile(mid, id) }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { log.info("Downloaded file removed: $mid, $id") },
                { log.error("error in getting downloaded file", it) }
            )
            .also { disposables.add(it) }
    }

    fun insertDownloadedFile(mid: String, id: String, uri: Uri) {
        // The row is stored with the current time in milliseconds.
        messageDao.insertDownloadedFile(DownloadedFile(mid, id, uri, System.currentTimeMillis()))
    }

    fun touchDownloadedFile(mid: String, id: String): Completable =
        messageDao.touchDownloadedFile(mid, id)

    fun observeAttachments(id: Long) =
        messageDao.observeAttachments(id)

    fun observeDownloadedFile(mid: String, fileId: String): Maybe<DownloadedFile> {
        return messageDao.getDownloadedFile(mid, fileId)
    }

    fun updateDraftFiles(draftId: Long, fileId: String, fileName: String, disposition: Disposition, contentType: String, size: Long, encoding: String) {
        log.info("Updating message files in draft with id: $draftId and fileId: $fileId")
        messageDao.updateDraftFile(draftId, fileId, fileName, disposition, contentType, size, encoding)
    }

    private fun fetchMessageForId(threadId: Long, messageId: String) {
        // Keyed by message id, so only one request per message is in flight at a time.
        if (messageFetchesInProgress.putIfAbsent(messageId, Unit) != null) {
            log.info("Message fetch for messageId: $messageId in progress. Skipping")
            return
        }

        // Wraps the single id in a one-element ThreadInfo list to reuse the batch fetch, which
        // also saves the results.
        fetchThreadInfos(listOf(ThreadInfo(threadId, 0L, listOf(messageId))))
            .subscribeOn(Schedulers.io())
            .subscribe(
                { messageFetchesInProgress.remove(messageId) },
                {
                    log.error("Unable to fetch messages for tid: $threadId and mid: $messageId", it)
                    messageFetchesInProgress.remove(messageId)
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * Runs apart from fetchThreadMessages, so an ICS failure is only logged and never fails the
     * thread fetch; within flatMapSingle, one failing message stops the remaining ones.
     */
    private fun insertIcsEvents(threadId: Long, page: Page) {
        val messages = Observable.fromIterable(page.messages)

        messages.flatMapSingle(icsService::fetchIcsFromMessage)
            .subscribe(
                { log.info("icsEvents for tid: $threadId inserted in db ${it.take(2)}") },
                { log.warn("failed to get icsEvents for tid: $threadId", it) }
            )
            .also { disposables.add(it) }
    }

    fun getMessageById(messageId: String) =
        messageDao.getMessageById(messageId)

    /**
     * Skips drafts whose cid or header id was remembered by rememberDraft, so an update cannot
     * bring back a deleted draft.
     */
    fun updateDraft(draft: Message, flow: Flow) {

        if (draftCids.contains(draft.cid) || draftMessageIds.contains(draft.header.messageHeaderId))
            return
        log.info("Updating draft to new draft - $draft")
        messageDao.updateDraft(draft)
        hiveExceptionReporter.recordMessage(draft, flow)
    }

    fun getFileRowId(file: FileRow): Long {
        return messageDao.insertFile(file)
    }

    fun updateFileId(messageCid: Long, id: String) {
        messageDao.updateFileId(messageCid, id)
    }

    fun updateFileMetadata(id: String, fileName: String, contentType: String, size: Long) {
        messageDao.updateFile(id, fileName, contentType, size)
    }

    /**
     * Upserts rather than inserts, and only the header id is checked against deleted drafts.
     */
    fun insertMessageDelta(message: Message, flow: Flow) {
        if (!draftMessageIds.contains(message.header.messageHeaderId)) {
            log.info("insertMessage through delta $message")
            messageDao.upsertMessage(message)
            hiveExceptionReporter.recordMessage(message, flow)
        }
    }

    fun observeMessageLabelIds(messageId: String): Observable<List<Int>> {
        return messageDao.observeMessageUpdates(messageId).map(Message::labelIds).toObservable()
    }

    fun findMessageTimestamp(threadId: Long, folderId: Int): Long? {
        return messageDao.findMessageTimestamp(threadId, folderId)
    }

    fun findLastMessageTimestamp(threadId: Long, folderId: Int): Long? {
        return messageDao.findLastMessageTimestamp(threadId, folderId)
    }

    fun getLatestMessageId(threadId: Long) =
        messageDao.getLatestMessageId(threadId)

    fun getLatestMessage(threadId: Long) =
        messageDao.getLatestMessage(threadId)

    /**
     * The ids are added before the rows are deleted, so inserts that happen after this call see
     * them. cid must be non-null, or the !! throws before anything is deleted.
     */
    fun rememberDraft(draft: Message) {
        if (draft.header.messageHeaderId != null) {
            draftMessageIds.add(draft.header.messageHeaderId!!)
        }
        draftCids.add(draft.cid!!)
        messageDao.deleteByCid(draft.cid!!)
        messageDao.deleteByHeaderId(draft.header.messageHeaderId)
    }

    /**
     * The size cap comes from remote config on each call.
     */
    fun getMessageBodies(ids: List<String>) =
        messageDao.getBodies(ids, getMaxBodySize())

    fun getMessageBody(id: String): Single<String> =
        messageDao.getBody(id, getMaxBodySize())

    /**
     * Loads the stored message, changes its flags in memory and writes back only the flags.
     */
    fun markScheduleCancelled(messageId: String) {
        messageDao.loadMessage(messageId)
            .doOnSuccess { message ->
                MessageFlags.setScheduleCancelled(message)
                MessageFlags.clearSchedule(message)
                messageDao.updateFlags(messageId, message.flags)
            }
            .subscribe(
                {},
                { log.error("Failed to update message schedule cancelled state", it) }
            )
            .also { disposables.add(it) }
    }

    fun dismissWarning(messageId: String) {
        messageDao.loadMessage(messageId)
            .subscribe(
                { message ->
                    MessageFlags.dismissWarning(message)
                    messageDao.updateFlags(messageId, message.flags)
                },
                { log.error("Failed to update message warning state", it) }
            )
            .also { disposables.add(it) }
    }

    /**
     * Sets or clears the warning flag on the loaded copy and then writes back only the flags.
     */
    fun updateMessageWarning(messageId: String, showWarning: Boolean) {
        messageDao.loadMessage(messageId)
            .subscribe(
                { message ->
                    if (showWarning) MessageFlags.setWarning(message) else MessageFlags.clearWarning(message)
                    log.info("update message warning state $messageId, $showWarning")
                    messageDao.updateFlags(messageId, message.flags)
                },
                { log.error("Failed to update message warning state", it) }
            )
            .also { disposables.add(it) }
    }

    /**
     * The starred state is kept both as a label id and as a flag; the label change runs first, and
     * setStarred runs for each emission of it.
     */
    fun setStarred(messageIds: List<String>, starredFlag: Boolean): Observable<Unit> {
        var label = 8388607
        val labelUpdate = if (starredFlag) {
            updateLabels(messageIds, setOf(label), emptySet())
        } else {
            updateLabels(messageIds, emptySet(), setOf(label))
        }

        return labelUpdate.flatMap { messageDao.setStarred(messageIds, starredFlag) }
    }

    fun updateLabels(messageIds: List<String>, labelsAdded: Set<Int>, labelsRemoved: Set<Int>): Observable<Unit> =
        RxUtils.fromCallable { messageDao.updateLabels(messageIds, labelsAdded, labelsRemoved) }

    /**
     * Adds or removes the same flag bit on every listed message.
     */
    fun setMessagesPriority(messageIds: List<String>, priority: Boolean): Completable =
        if (priority) messageDao.addFlag(messageIds, 4096) else messageDao.removeFlag(messageIds, 4096)

    fun getThreadMessageIds(threadId: Long): List<Int> {
        return messageDao.getFolderIds(threadId)
    }

    /**
     * A bulk fetch asks for 200 per page; collectSieveMessages checks page size against the same
     * 200 to find the last page.
     */
    fun getSieveMessages(threadSieve: ThreadSieve, bulkSelect: Boolean = false): Observable<Page> {
        val fetchLimit = if (bulkSelect) 200 else null
        return when (val threadSource = threadSieve.source) {
            is FolderSource -> fetchFolderMessages(threadSource.folder, threadSieve.state, fetchLimit)
            is LabelSource -> fetchLabelMessages(threadSource.label, fetchLimit)
        }.let { handleFetchedPage(it, threadSieve) }
    }

    /**
     * Any stored status other than 1 fetches with the stored sync token; status 1 yields an empty
     * page, which handleFetchedPage treats as nothing to do.
     */
    private fun fetchFolderMessages(folder: Folder, state: Int, fetchLimit: Int?): Observable<Page> {
        val syncStatus: Int? = folderSyncStore.getSyncStatus(folder, state)
        return if (syncStatus != 1) {
            val syncToken = folderSyncStore.getSyncToken(folder, state)
            messageAPI.getFolderMessages(folder, state, syncToken, fetchLimit)
        } else {
            Observable.just(Page(emptyList()))
        }
    }

    /**
     * Label state and excluded folders are combined, so both must emit before the request is
     * built; a SYNC_COMPLETE label gives an empty page.
     */
    private fun fetchLabelMessages(label: Label, fetchLimit: Int?): Observable<Page> {
        val labelState = labelService.getSyncState(label.id).toObservable()
        val excludedFolderIds = folderService.getExcludedFolderIds().toObservable()
        return ObservablePairs.combine(labelState, excludedFolderIds)
            .flatMap { (syncState, folderIdsToFilter) ->
                if (syncState.status == SyncState.SYNC_COMPLETE) {
                    Observable.just(Page(emptyList()))
                } else {
                    messageAPI.getLabelMessages(label.id, folderIdsToFilter, syncState.syncToken, fetchLimit)
                }
            }
    }


    /**
     * Moves work to the IO scheduler so the blocking store below does not block the caller. For a
     * non-empty page, the sieve is marked synced with the last message's timestamp, the messages
     * are stored and the store is awaited, so downstream only sees stored data. The page is then
     * indexed and a body prefetch is started. A null timestamp on the last message throws, which
     * errors the stream.
     */
    private fun handleFetchedPage(response: Observable<Page>, threadSieve: ThreadSieve): Observable<Page> {
        return response
            .observeOn(Schedulers.io())
            .doOnNext { page ->
                val (messages) = page
                if (messages.isNotEmpty()) {
                    markSieveSynced(threadSieve, messages.last().header.timestamp!!, messages.size)
                    storeMessages(messages, Flow.FETCH_MESSAGE).ignoreElements().blockingAwait()
                    searchService.index(messages)
                    fetchMessageBodies(messages)
                        .subscribe(
                            {},
                            {}
                        )
                        .also { disposables.add(it) }
                    log.info("message list for sieve: $threadSieve count is ${messages.size}")
                } else {
                    log.info("message list is empty for sieve: $threadSieve")
                }
            }
    }

    /**
     * Reads from the local store only; label sieves first resolve excluded folder ids.
     */
    fun observeSieveMessages(threadSieve: ThreadSieve, limit: Int):
            Single<List<Message>> {
        return when(val threadSource = threadSieve.source) {
            is FolderSource -> {
                messageDao.getFolderMessages(threadSource.folderId, threadSieve.filter.name,
                    threadSieve.sortOrder.name, folderGroupOf(threadSource.folderType).name, limit
                )
            }
            is LabelSource -> {
                folderService.getExcludedFolderIds().flatMap { exFolderIds ->
                    messageDao.getLabelMessages(threadSource.labelId, exFolderIds, limit)
                }
            }
        }
    }

    /**
     * Unlike observeSieveMessages, the excluded folder ids are supplied by the caller here.
     */
    fun createMessagePagingSource(threadSieve: ThreadSieve, exFolderIds: List<Int>) =
        when(val threadSource = threadSieve.source) {
            is FolderSource -> {
                messageDao.messagesDataSource(
                    threadSource.folderId, threadSieve.filter.name,
                    threadSieve.sortOrder.name, folderGroupOf(threadSource.folder.type).name
                )
            }
            is LabelSource -> {
                messageDao.labelMessagesDataSource(threadSource.labelId, exFolderIds)
            }
        }

    private fun getMaxBodySize(): Long = remoteConfigManager.getMaxBodyDownloadSize()

    fun isBodyAbsent(id: String): Single<Boolean> = messageDao.isBodyAbsent(id)

    /**
     * The index is only updated when updateBody changed at least one row, so a message removed in
     * the meantime is not indexed.
     */
    private fun fetchBodyFromLink(link: String, message: Message): Completable {
        return messageAPI.downloadBody(link)
            .doOnSuccess { body ->
                val updatedMessage = message.copy(body = body)
                if (messageDao.updateBody(message.mid, body) > 0) {
                    searchService.index(listOf(updatedMessage))
                }
            }
            .ignoreElement()
            .doOnError { log.error("Failed to download body from s3 for message: $message, link: $link", it) }
    }

    /**
     * Bodies at or over the configured maximum are skipped, so with a maximum of 100000 a body of
     * exactly 100000 bytes is not downloaded. A null header id throws.
     */
    fun downloadMessageBody(message: Message): Completable {
        if (message.bodySize >= getMaxBodySize()) {
            log.info("Skipping long body download for message ${message.mid}, body length in bytes: ${message.bodySize}")
            return Completable.complete()
        }
        return messageAPI.getMessageBody(message.mid, message.header.messageHeaderId!!)
            .flatMapCompletable { response ->
                Completable.fromAction {
                    val updatedMessage = message.copy(body = response.content)
                    if (messageDao.updateBody(message.mid, response.content) > 0) {
                        searchService.index(listOf(updatedMessage))
                    }
                }
            }
            .doOnError { log.error("error in getting body for message: $message", it) }
    }

    fun getMessageHeaderId(messageCid: Long) = messageDao.getMessageHeaderId(messageCid)

    fun checkUnlinkedMessage(messageId: String) =
        messageDao.isUnlinked(messageId)

    fun observeMessageStatus(messageId: String) =
        messageDao.observeMessageStatus(messageId)

    fun isFolderSyncEnabled(folderId: Int): Boolean {
        return folderSyncStore.isSyncEnabled(folderId)
    }

    fun isMessageInFolderWindow(folderId: Int, messageTimeStamp: Long): Boolean {
        // Without a stored timestamp the message is outside the window. Scheduled folders count
        // messages at or before the stored timestamp, and all others count messages at or after
        // it. With a stored 1000 and a message at 1200, an ordinary folder gives true and a
        // scheduled one gives false. An unknown folder is treated as OTHER.
        val endState = folderSyncStore.getSyncTimestamp(folderId) ?: return false
        val folder = folderService.getFolder(folderId)
        val folderType = folder?.type ?: FolderType.OTHER
        return if (folderType == FolderType.SCHEDULED) messageTimeStamp <= endState else messageTimeStamp >= endState
    }

    fun clearFolderCache(folderId: Int) {
        messageDao.clearFolder(folderId)
    }

    fun clearThreadCache(threadId: Long) {
        messageDao.clearThread(threadId)
    }

    /**
     * Unlike storeMessages, this merges no local fields and writes synchronously with insertAll.
     */
    private fun saveMessages(messageList: List<Message>, flow: Flow) {
        messageList.forEach {
            hiveExceptionReporter.recordMessage(it, flow)
        }
        messageDao.insertAll(messageList)
        searchService.index(messageList)
    }

    /**
     * Changes the passed messages in place. When the server copy has no clientData, the stored
     * clientData is kept; drafts also keep the stored localVersion and cid. Messages not yet
     * stored are left as they came.
     */
    fun storeMessages(messages: List<Message>, flow: Flow): Observable<List<Long>> {

        // keep values held only locally from the stored copy of each message
        messages.forEach {
            val existingMessage = messageDao.findMessage(it.mid) ?: return@forEach
            if (it.clientData == null) {
                it.clientData = existingMessage.clientData
            }
            if (it.isDraft) {
                it.localVersion = existingMessage.localVersion
                it.cid = existingMessage.cid
            }
        }

        messages.forEach {
            hiveExceptionReporter.recordMessage(it, flow)
        }

        // Merging and recording happen when this method is called, but the insert only runs once
        // the result is subscribed.
        return RxUtils.fromCallable { messageDao.insertMessages(messages) }
    }

    fun isFlowPresent(id: String, flowId: String): Boolean {
        return messageDao.hasFlow(id, flowId)
    }

    fun countThreadFlags(threadId: Long): Long {
        return messageDao.countFlag(threadId, 32)
    }

    fun hasThreadFlag(threadId: Long): Boolean {
        return messageDao.hasFlag(threadId, 32)
    }

    fun getUnreadCount(id: String): Observable<Int> {
        return messageDao.getUnreadCount(id)
    }

    fun filterMissingMessageIds(messageIds: Set<String>): Single<Set<String>> {
        // A set difference: asking for {a, b, c} when only b is stored gives {a, c}.
        return messageDao.getPresentMids(messageIds).map { presentMids -> messageIds - presentMids.toSet() }
    }

    /**
     * Keeps messages recent enough, under the body size cap, not drafts and without a body. With
     * now at 10000 and a limit of 3000, timestamps of 7000 and above pass. A null timestamp
     * throws.
     */
    private fun filterRecentMessages(messageList: List<Message>): List<Message> {
        return messageList
            .filter { message -> message.header.timestamp!! >= (System.currentTimeMillis() - messageAgeLimit) }
            .filter { message -> message.bodySize < getMaxBodySize() }
            .filterNot { it.isDraft }
            .filterNot { it.isBodyAvailable }

    }

    fun updateFolderFlags(ids: List<String>, folderId: Int): Observable<Unit> {
        return messageDao.updateFolderFlags(ids, folderId)
    }

    fun findMessagesByIds(ids: List<String>): Observable<List<Message>> {
        return messageDao.findMessagesByIds(ids)
    }

    private fun getLinkMessageMap(midLinkMap: Map<String, String>, messages: List<Message>): List<Pair<String, Message>> {
        // Messages with no link in the map are dropped, so only messages the server gave a link
        // for are downloaded.
        return messages.mapNotNull { message -> midLinkMap[message.mid]?.let { it to message } }
    }

    /**
     * Asks for all links in one request; zip with a single-item Observable pairs only the first
     * link response with the filtered list. The second argument to flatMapCompletable delays
     * errors, so one failed download does not stop the others, and the error is reported once all
     * have finished.
     */
    fun fetchMessageBodies(messages: List<Message>): Completable {
        val filteredList = filterRecentMessages(messages)
        if (filteredList.isEmpty()) {
            return Completable.complete()
        } else {
            val requestList = filteredList.map { LinkRequest(it.mid, it.header.messageHeaderId!!) }
            return messageAPI.getBodyLinks(LinkRequestList(requestList))
                .zipWith(Observable.just(filteredList), BiFunction(this::getLinkMessageMap))
                .flatMap { Observable.fromIterable(it) }
                .flatMapCompletable({ (link, message) ->
                    fetchBodyFromLink(link, message)
                }, true)
                .doOnComplete { log.info("Prefetched body for messages: ${filteredList.map { it.mid }}") }
        }
    }

    private fun scheduleFileCleaner() {
        // Cancelling runs synchronously on the calling thread; enqueueing is moved to the IO
        // scheduler, with a repeat interval of one day in milliseconds.
        workQueue.cancelUniqueWork("local_file_cleaner$mailId")
        Completable.fromAction {
            val repeatInterval = TimeUnit.DAYS.toMillis(1L)
            workQueue.enqueuePeriodicWork(
                androidx.work.b.c_3,
                LocalFileCleaner::class,
                "local_file_cleaner",
                repeatInterval,
                10000L,
                true
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {}
            )
            .also { disposables.add(it) }
    }

    fun observeMessage(id: String): Observable<Message> {
        return messageDao.observeMessage(id)

    }

    /**
     * Checks the store for a missing body before downloading, and releases the key on success and
     * on error so a later emission can try again.
     */
    private fun fetchMessageBody(message: Message) {
        val messageId = message.mid
        if (bodyFetchesInProgress.putIfAbsent(messageId, Unit) != null) {
            log.info("Body fetch for messageId: ${message.mid} in progress. Skipping")
            return
        }

        isBodyAbsent(message.mid)
            .flatMapCompletable { absent -> if (absent) downloadMessageBody(message) else Completable.complete() }
            .subscribe(
                { bodyFetchesInProgress.remove(messageId) },
                { bodyFetchesInProgress.remove(messageId) }
            )
            .also { disposables.add(it) }
    }

    fun replaceMessage(
        cid: Long,
        prevId: String,
        newMsg: Message,
        flow: Flow
    ): Observable<Boolean> {
        // The value the replace returns is ignored; the Observable emits true once it completes on
        // the IO scheduler, and emits an error instead if recording or replacing throws.
        return Completable.fromCallable {
            hiveExceptionReporter.recordMessage(newMsg, flow)
            messageDao.replaceMessage(cid, prevId, newMsg)
        }
            .subscribeOn(Schedulers.io())
            .toSingleDefault(true)
            .toObservable()
    }

    fun updateDraftId(
        newId: String,
        oldId: String,
        cid: Int,
        version: Long,
        deleted: String?,
        dirty: Int,
        flowId: String,
        threadState: Long,
        blang: String?
    ) = messageDao.updateDraftId(
        newId,
        oldId,
        cid,
        version,
        deleted,
        dirty,
        flowId,
        threadState,
        blang
    )

    /**
     * Deletes the file on disk before its record; an empty Maybe deletes nothing but still reaches
     * the success log.
     */
    fun removeMessageFile(id: String) {
        messageDao.getFile(id)
            .doOnSuccess {
                sessionFileUtils.deleteFile(it.localPath)
            }
            .flatMapCompletable { deleteMessageRecord(id) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { log.info("Local file removed: $id") },
                { log.error("error in getting local file", it) }
            )
            .also { disposables.add(it) }
    }

    fun observeMessageCid(cid: Long): Observable<Message> {
        return messageDao.observeMessageCid(cid.toLong())
    }

    fun setThreadFolder(threadId: Long, folderId: Int) {
        messageDao.setThreadFolder(threadId, folderId)
    }

    fun observeMessageByCid(cid: Long): Observable<Message> {
        return messageDao.observeMessageByCid(cid.toLong())
    }

    /**
     * Same pattern as loadMessagesAfter, at thread level: an empty list triggers a guarded thread
     * fetch, and otherwise each message gets a guarded body fetch.
     */
    fun loadThreadMessages(threadId: Long): Observable<List<Message>> {
        return messageDao.observeThreadMessages(threadId).doOnNext { messageList ->
            if (messageList.isEmpty()) {
                log.info("Empty list returned, fetching messages for tid: $threadId")
                fetchMessagesForThread(threadId)
            } else {
                log.info("list for threadId: $threadId returned with data as ${messageList.map { it.mid }}")
                messageList.forEach {
                    fetchMessageBody(it)
                }
            }
        }
    }

    /**
     * The record for the cid is deleted synchronously, then the file by id and its downloaded copy
     * are removed in the background.
     */
    fun removeFileRecord(mid: String, cid: Long, fileId: String) {
        messageDao.deleteFileRecord(cid, fileId)
        removeFileAndRecord(mid, fileId)
    }

    /**
     * defer builds a fresh request on each repeat. Fetching stops after a page with fewer than 200
     * messages, which includes an empty page, or once the set holds at least limit messages. With
     * limit 500 and full pages, three pages give 600, so the result can exceed limit; pages of 200
     * and then 150 stop at 350. The LinkedHashSet drops messages that are equal to ones already
     * held.
     */
    fun collectSieveMessages(threadSieve: ThreadSieve, limit: Int): Single<Set<Message>> {
        val stopFetch = AtomicBoolean()
        val messages: MutableSet<Message> = LinkedHashSet()
        return Observable.defer { getSieveMessages(threadSieve, true) }
            .map(Page::messages)
            .doOnNext { list ->
                messages.addAll(list)
                stopFetch.set(list.size < 200 || messages.size >= limit)
            }
            .repeatUntil { stopFetch.get() }
            .ignoreElements()
            .toSingle { messages }
    }

    fun observeMessageMaybe(cid: Long): Maybe<Message> {
        return messageDao.getMessageByCid(cid)
    }

    fun updateThreadFolders(threadIds: List<Long>, labelImapUid1: Int) =


        messageDao.updateThreadFolders(threadIds, labelImapUid1)

    /**
     * Unlike loadThreadMessages, an empty store is answered with the fetched messages themselves,
     * and no in-progress guard is used.
     */
    fun loadThreadMessagesOrFetch(threadId: Long): Observable<List<Message>> {
        return messageDao.observeThreadMessages(threadId).flatMap { messages ->
            if (messages.isEmpty()) {
                log.info("No messages in db, fetching messages for tid: $threadId")
                fetchThreadMessages(threadId)
            } else Observable.just(messages)
        }
    }

    fun observeMessageCount(): Observable<Int> {
        return messageDao.observeMessageCount().doOnNext {
            // Once no message is stored, the stored folder and label sync states are cleared.
            if (it == 0) {
                folderSyncStore.clear()
                labelService.clearSyncStates()
            }
        }
    }

    companion object {
        private val log = Logger2.getLogger(MessageSyncService::class.java, "message-sync")
    }

}
