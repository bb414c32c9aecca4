/*
 * Defines an abstract message store: subclasses supply the queries on messages, their files, label
 * mappings, attachments and bodies, and the concrete methods here combine those queries into
 * larger operations. Async variants either run a synchronous body through
 * SingleSyncHelper.singleFromSync or convert an existing Rx stream through ObservableConverter.
 * Many write paths delete a message's row and then write it again, so upsertMessage, updateToDraft
 * and insertMessagesAsync read the stored copy first and carry its values onto the incoming
 * message. Every delete helper resolves ids and then goes through deleteMessages, which removes
 * files before rows.
 */
package unnamed

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

abstract class MessageRepository {

    abstract fun observeAttachment(id: String): Maybe<FileEntity>

    abstract fun findMessageById(id: String): Message?

    abstract fun fetchMessage(id: String): Single<Message>

    abstract fun observeIsStarred(messageId: String): Flowable<Boolean>

    abstract fun observeIsRead(id: String): Flowable<Boolean>

    abstract fun observeIsThreadRead(threadId: Long): Flowable<Boolean>

    abstract fun hasBody(id: String): Single<Boolean>

    /**
     * Converts the Single from hasBody to an Observable and takes its first item with
     * firstOrError, so an empty stream becomes an error instead of a default value.
     */
    fun hasBodyAsync(id: String): Single<Boolean> {
        return ObservableConverter.fromSingle(hasBody(id)).firstOrError()
    }

    /** Sync. Do not call this on main thread. */
    abstract fun getMessageById(id: Long): Message?

    abstract fun observeMessagesByThread(threadId: Long): Flowable<List<Message>>

    /**
     * Exposes the Flowable from observeMessagesByThread as an Observable through
     * ObservableConverter.
     */
    fun observeMessagesByThreadSingle(threadId: Long): Observable<List<Message>> {
        return ObservableConverter.fromFlowable(observeMessagesByThread(threadId))
    }

    abstract fun observeFiles(cid: Long): Single<List<FileEntity>>

    abstract fun observeFilesForCid(cid: Long): Flowable<List<FileEntity>>

    fun observeFilesByCid(cid: Long): Flowable<List<MessageFile>> {
        // distinctUntilChanged compares each file list with the previous one by equality, so a
        // bundle change that leaves the files equal emits nothing.
        return observeMessageFiles(cid).map(FileBundle::files).distinctUntilChanged()
    }

    abstract fun observeMessageFiles(cid: Long): Flowable<FileBundle>

    /** Sync. Do not call this on main thread. */
    abstract fun hasFile(id: String, flowId: String): Boolean

    /** Sync. Do not call this on main thread. */
    open fun updateMessageId(
        cid: Long,
        newId: String,
        newUmid: Long?,
        newThreadId: Long,
        messageHeaderId: String
    ) {
        // Only a row stored under the id "-1" with this cid is rewritten; if none exists the
        // method just logs and returns.
        val message = findMessageByIdAndCid("-1", cid)
        if (message != null) {
            log.info("Updating message with cid: $cid to newId: $newId, newThreadId: $newThreadId")
            val existing = findMessageByIdAndCid(newId, -1L)
            // The stored row's header date wins over the placeholder's: if the existing row has
            // date 500 and the placeholder has 300, 500 is written; with no existing row, 300 is
            // kept.
            val date = existing?.header?.date ?: message.header.date
            // A different row already holds the new id, so it is dropped before the update
            if (existing != null && existing.cid != message.cid) {
                deleteMessageById(newId)
                log.info("Deleting message with id: $newId")
            }
            // Message ids are updated before the file rows that share the same cid are pointed at
            // newId.
            updateMessageIds(cid, newId, newUmid, newThreadId, messageHeaderId, date)
            updateFileMessageIds(cid, newId)
        }
        // Logged whether or not a placeholder row was found.
        log.info("Updated message with cid: $cid to newId: $newId, newUmid: $newUmid, newThreadId: $newThreadId")
    }

    open fun updateLabels(messageIds: List<String>, labelsAdded: Set<Int>, labelsRemoved: Set<Int>) {
        // Ids that findMessage cannot resolve are dropped by mapNotNull and left untouched.
        messageIds.mapNotNull(this::findMessage)
            .forEach { message ->
                val labels = message.labels.toMutableSet()
                // Removal runs before addition, so a label in both sets ends up present: labels
                // {1,2}, removed {2,3}, added {3} gives {1,3}.
                labels.removeAll(labelsRemoved)
                labels.addAll(labelsAdded)

                // The row is cleared first, then the merged label list and one LabelMapping per
                // label are written for the same message id.
                deleteMessageRow(message.messageId)
                setLabels(message.messageId, labels.toList())
                updateLabelMappings(labels.map { LabelMapping(message.messageId, it) })
            }
    }

    fun saveMessageAsync(message: Message): Observable<Unit> {
        // The stored message is only emitted as Unit; callers get no row id back.
        return SingleSyncHelper.run { singleFromSync { upsertMessage(message) } }
    }

    /** Sync. Do not call this on main thread. */
    open fun upsertMessage(message: Message) {
        // The row is read before the header-id delete, because after deleteMessageByHeaderId the
        // lookup would no longer find it.
        val rowContent = getMessageByHeaderId(message.header.messageHeaderId)
        deleteMessageByHeaderId(message.header.messageHeaderId)
        if (rowContent != null) {
            message.cid = rowContent.cid
            // A stored subject is copied only when the incoming message has none; a non-null
            // incoming subject always wins.
            if (rowContent.subject != null && message.subject == null) {
                message.subject = rowContent.subject!!
            }
        }
        insertMessages(listOf(message))
    }

    /** Sync. Do not call this on main thread. */
    open fun updateOrInsertMessage(message: Message) {
        // Nothing was updated, so the message is not stored yet
        if (updateMessage(message.toMessageUpdate()) == 0) {
            insertMessages(listOf(message))
        } else {
            // When at least one row was updated, the message's row is cleared and its label
            // mappings are written again from the message.
            deleteMessageRow(message.messageId)
            updateLabelMappings(message.toLabelMappings())
        }
    }

    abstract fun updateMessage(message: MessageUpdate): Int

    /** Sync. Do not call this on main thread. */
    abstract fun insertFile(file: FileEntity): Long

    abstract fun getFileList(cid: Long): CachedMessage?

    /** Sync. Do not call this on main thread. */
    open fun deleteMessages(ids: List<String>) {
        // Files go first, keyed by the same message ids as the rows.
        deleteFiles(ids)
        deleteMessageRows(ids)
    }

    fun deleteMessagesAsync(ids: List<String>, folderId: Int): Observable<Unit> {
        return SingleSyncHelper.run {
            // Deletes the ids only within folderId, then removes their files; the emitted value is
            // Unit.
            singleFromSync {
                deleteMessagesInFolder(ids, folderId)
                deleteFiles(ids)
            }
        }
    }

    fun insertMessagesAsync(messages: List<Message>): Observable<List<Long>> {
        return SingleSyncHelper.run {
            singleFromSync {
                // For each message that already exists, fields left null on the incoming copy are
                // filled from the stored one before the batch insert.
                messages.forEach { message ->
                    findMessageById(message.messageId)?.let { existing ->
                        if (message.subject == null) {
                            message.subject = existing.subject
                        }
                        if (message.cid == null) {
                            message.cid = existing.cid
                        }
                        // Drafts always take the stored remoteId and timeSent, even when the
                        // incoming draft has its own.
                        if (message.isDraft) {
                            message.remoteId = existing.remoteId
                            message.timeSent = existing.timeSent
                        }
                    }
                    log.info("insertMessage through topThreads: $message")
                }
                // The row id list returned by insertMessages is what the Observable emits.
                insertMessages(messages)
            }
        }
    }

    fun getMessagesByIdAsync(id: String): Observable<List<Message>> {
        return ObservableConverter.fromFlowable(observeMessagesById(id))
    }

    abstract fun observeMessagesById(id: String): Flowable<List<Message>>

    fun observeMessageSingle(id: String): Observable<Message> {
        return ObservableConverter.fromSingle(fetchMessage(id))
    }

    abstract fun observeMessageById(id: String): Flowable<Message>

    abstract fun findMessageByIdAndCid(id: String, cid: Long): Message?

    /** Sync. Do not call this on main thread. */
    open fun updateToDraft(draft: Message) {
        log.info("Updating to draft:$draft")
        // draft.cid must be non-null here, since !! throws otherwise; the lookup has to run before
        // removeMessagesForThread deletes the row.
        val localDbMessage = findMessageByIdAndCid(draft.messageId, draft.cid!!)
        log.info("LocalMessage - $localDbMessage")

        removeMessagesForThread(draft.messageId, draft.cid!!)
        // If a stored copy was found, the draft takes its messageId, threadId and folderId so the
        // reinserted row keeps the old identity and location.
        localDbMessage?.apply {
            draft.messageId = messageId
            draft.threadId = threadId
            draft.folderId = folderId
        }
        val id = insertMessages(listOf(draft))
        log.info("Updated message id cid: ${draft.cid} id: ${draft.messageId}, new rowId:$id")
    }

    /** Sync. Do not call this on main thread. */
    open fun replaceMessage(cid: Long, prevId: String, newMessage: Message): List<Long> {
        // Both the message row and the record removed by deleteById are cleared for prevId; only
        // the deleteById count is logged.
        deleteMessageRow(prevId)
        val result = deleteById(prevId)
        log.info("deleted message with id: $prevId : result: $result")

        val id = insertMessages(listOf(newMessage))
        log.info("Replaced: $prevId::$result with $newMessage::$id")
        // References keyed by prevId are moved to the new messageId after the new message has been
        // inserted.
        updateMessageHeaderId(prevId, newMessage.messageId)

        return id
    }

    abstract fun updateMessageHeaderId(prevId: String, newId: String)

    abstract fun setMessageFlag(messageId: String, flag: Int, status: Int)

    abstract fun setFileState(cid: Long, status: Int)

    abstract fun setMessagesFlag(messageIds: List<String>, flag: Int): Completable

    abstract fun updateMessagesFlag(messageIds: List<String>, flag: Int): Completable

    abstract fun updateMessageFileInfo(
        messageId: String,
        fileId: String,
        cid: String,
        messageHeaderId: Long
    )

    abstract fun updateMessageFileId(messageId: String, messageFileId: String)

    abstract fun getMessageIdsForThreads(threadIds: List<Long>, folderId: Int): List<String>

    abstract fun getThreadMessageIds(threadId: Long): List<String>

    abstract fun getMessagesPaged(
        folderId: Int,
        filterType: String,
        category: String,
        sortBy: String
    ): DataSource.Factory<Int, Message>

    abstract fun getLabelMessages(
        labelId: Int,
        exFolderIds: List<Int>
    ): DataSource.Factory<Int, Message>

    abstract fun getMessagesList(
        folderId: Int,
        filterType: String,
        category: String,
        sortBy: String,
        limit: Int
    ): Single<List<Message>>

    abstract fun getLabelMessagesList(labelId: Int, exFolderIds: List<Int>, limit: Int): Single<List<Message>>

    abstract fun setLabels(messageId: String, labels: List<Int>)

    abstract fun updateLabelMappings(mapping: List<LabelMapping>): List<Long>

    abstract fun getMessageByHeaderId(messageHeaderId: String): Message?

    abstract fun getMessageForIds(messageIds: List<String>): Single<List<Message>>

    fun getMessagesForIdsAsync(ids: List<String>): Observable<List<Message>> {
        // Passes a chunk size of 900 to mapChunks with getMessageForIds as the query run for each
        // chunk.
        return ids.mapChunks(900, this::getMessageForIds)
    }

    abstract fun observeMessagesForIds(messageIds: List<String>): Flowable<List<Message>>

    abstract fun getAttachments(timestamp: Long): Single<List<Attachment>>

    abstract fun getAttachment(mid: String, fileId: String): Maybe<Attachment>

    abstract fun insertAttachment(attachment: Attachment)

    abstract fun updateMessageDetails(
        previousMessageId: String,
        messageHeaderId: String,
        messageNumer: Int,
        timeSent: Long,
        subject: String,
        folderId: Int,
        senders: String,
        threadId: Long,
        fip: String
    )

    abstract fun setFolderId(messageId: String, folderId: Int)

    /** Sync. Do not call this on main thread. */
    open fun insertMessages(messages: List<Message>): List<Long> {
        // Each message's existing row is cleared before any label mappings are written.
        messages.forEach { message ->
            deleteMessageRow(message.messageId)
        }
        val mappings = ArrayList<LabelMapping>()
        messages.forEach { message ->
            mappings.addAll(message.toLabelMappings())
        }
        // All mappings from the whole batch are written in one updateLabelMappings call.
        updateLabelMappings(mappings)
        // The returned ids come from getNewRowIds, in whatever order it returns them.
        return getNewRowIds(messages)
    }

    abstract fun getThreadLabelId(threadId: Long, folderId: Int): Long?

    abstract fun getThreadFolderId(threadId: Long, folderId: Int): Long?

    abstract fun getMessageIdByCid(cid: Long): String?

    abstract fun getSubject(threadId: Long): String?

    abstract fun observeMessageCid(cid: Long): Maybe<Message>

    fun observeMessageByCid(cid: Long): Observable<Message> {
        return ObservableConverter.fromMaybe(observeMessageCid(cid))
    }

    fun markUnreadAsync(messageIds: List<String>, unreadState: Boolean): Observable<Unit> {
        return SingleSyncHelper.run {
            singleFromSync {
                log.info("Updating read state for messages : $messageIds. Setting state unread as $unreadState")
                // Ids are handed to setReadState in chunks of 900, so 2,000 ids make three calls
                // of 900, 900 and 200.
                messageIds.forEachChunk(900) { setReadState(it, unreadState) }
            }
        }
    }

    abstract fun observeMessageCidDb(cid: Long): Maybe<Message>

    fun observeMessageRowByCid(cid: Long): Observable<Message> {
        return ObservableConverter.fromMaybe(observeMessageCidDb(cid))
    }

    fun markStarredAsync(messageIds: List<String>, starredState: Boolean): Observable<Unit> {
        return SingleSyncHelper.run {
            singleFromSync {
                log.info("Updating star state for messages : $messageIds. Setting starred flag as $starredState")
                // Same chunking as markUnreadAsync: at most 900 ids per setStarredState call.
                messageIds.forEachChunk(900) { setStarredState(it, starredState) }
            }
        }
    }

    abstract fun getFileIds(id: String, cid: Long): List<String>

    abstract fun setReadState(messageIds: List<String>, value: Boolean)

    abstract fun setStarredState(messageIds: List<String>, value: Boolean)

    abstract fun deleteMessagesInFolder(ids: List<String>, folderId: Int): Int

    /** Sync. Do not call this on main thread. */
    fun removeMessagesForThread(id: String, cid: Long) {
        // The ids returned by getFileIds for this id and cid are passed straight to deleteMessages
        // as message ids, removing both their files and rows.
        deleteMessages(getFileIds(id, cid))
    }

    /** Sync. Do not call this on main thread. */
    open fun removeFileFromDraft(cid: Long, fileId: String) {
        // A missing cached entry is logged and the method returns without writing anything.
        getFileList(cid).let { cached ->
            if (cached == null) {
                log.info("Message not present in db, cid: $cid")
                return
            }
            // Every entry with a matching fileId is removed: cached files a, b, c with fileId b
            // leave a and c, in their original order.
            updateFiles(cid, cached.files.filter { it.fileId != fileId })
            log.info("updating draft with cid: $cid removing file id: $fileId")
        }
    }

    /** Sync. Do not call this on main thread. */
    open fun addFileToDraft(
        cid: Long,
        fileId: String,
        fileName: String,
        disposition: FileDisposition,
        contentType: String,
        size: Long,
        encoding: String
    ) {
        val cached = getFileList(cid)
        if (cached == null) {
            log.info("Message not present in db, cid: $cid")
            return
        }
        val files = cached.files.toMutableList()
        // The current list size is passed as the second argument, so with two cached files the new
        // entry gets 2.
        val file = MessageFile(fileId, files.size, fileName, disposition, contentType, size, encoding)
        // If an equal entry is already in the list, nothing is written.
        if (files.contains(file)) {
            return
        }
        files.add(file)
        log.info("Update message files in draft id: $cid files: ${files.map { it.fileId }}")
        updateFiles(cid, files)
    }

    abstract fun updateFiles(cid: Long, messageFiles: List<MessageFile>)

    abstract fun deleteMessageById(messageId: String)

    abstract fun deleteFiles(messageIds: List<String>)

    abstract fun deleteMessageRows(ids: List<String>): Int

    fun removeMessageAsync(id: String): Observable<Int> {
        return SingleSyncHelper.run {
            singleFromSync {
                // The emitted Int is the count from deleteMessageRow; the deleteById count is
                // discarded.
                deleteById(id)
                deleteMessageRow(id)
            }
        }
    }

    abstract fun deleteMessageRow(messageId: String): Int

    fun deleteMessageByHeaderId(messageHeaderId: String) {
        // Does nothing when no message has this header id.
        getMessageByHeaderId(messageHeaderId)?.let {
            deleteMessages(listOf(it.messageId))
        }
    }

    fun deleteThread(threadId: Long) {
        // Every message id in the thread goes through deleteMessages, so files are removed along
        // with rows.
        deleteMessages(getThreadMessageIds(threadId))
    }

    abstract fun deleteById(id: String): Int

    fun deleteMessageOfCid(cid: Long) {
        // Does nothing when no message id is stored for this cid.
        getMessageIdByCid(cid)?.let {
            deleteMessages(listOf(it))
        }
    }

    fun deleteThreads(threadIds: List<Long>, folderId: Int) {
        // Only messages of these threads that getMessageIdsForThreads returns for folderId are
        // deleted.
        deleteMessages(getMessageIdsForThreads(threadIds, folderId))
    }

    fun deleteFolder(folderId: Int) {
        deleteMessages(getFolderMessageIds(folderId))
    }

    abstract fun getFolderMessageIds(folderId: Int): List<String>

    /**
     * The default lastReadTime is evaluated on each call that omits it, and overriding
     * implementations receive that default.
     */
    abstract fun updateLastReadTime(
        mid: String,
        fileId: String,
        lastReadTime: Long = System.currentTimeMillis()
    ): Completable

    abstract fun updateMessageIds(
        cid: Long,
        newId: String,
        newUmid: Long?,
        newThreadId: Long,
        messageHeaderId: String,
        date: Long?
    )

    abstract fun updateFileMessageIds(cid: Long, newId: String)

    abstract fun setValueForCid(cid: Long, value: String)

    abstract fun getIdsForMessages(messageIds: Set<String>): Single<List<String>>

    fun getBodyForId(id: String, longBodyLimit: Long): Single<String> {
        // The body Single is converted to an Observable and its first item taken, failing if
        // nothing is emitted.
        return ObservableConverter.fromSingle(fetchBody(id, longBodyLimit)).firstOrError()
    }

    fun getBodiesForIds(ids: List<String>, longBodyLimit: Long): Single<List<MessageBody>> {
        return ObservableConverter.fromSingle(fetchBodies(ids, longBodyLimit)).firstOrError()
    }

    abstract fun fetchBodies(ids: List<String>, longBodyLimit: Long): Single<List<MessageBody>>

    abstract fun fetchBody(id: String, longBodyLimit: Long): Single<String>

    /** Sync: Do not call from main thread */
    abstract fun updateBody(id: String, body: String): Int

    fun getCountsAsync(): Observable<Int> {
        return SingleSyncHelper.run {
            singleFromSync {
                // getUnreadCount runs but its result is not kept; the emitted Int is the value of
                // getCount, the lambda's last expression.
                getUnreadCount()
                getCount()
            }
        }
    }

    /** Sync. Do not call this on main thread. */
    abstract fun getNewRowIds(messages: List<Message>): List<Long>

    abstract fun getUnreadCount(): Int

    abstract fun getCount(): Int

    abstract fun hasScheduledMessages(threadId: Long, scheduled: Int): Boolean

    abstract fun getThreadTimestamp(threadId: Long): Long

    abstract fun getThreadLastUpdate(threadId: Long, scheduled: Int): Long

    abstract fun getLabelIds(threadId: Long): List<Int>

    abstract fun findMessage(id: String): Message?

    abstract fun deleteMessage(id: String): Completable

    abstract fun deleteMessagesBefore(timestamp: Long): Completable

    abstract fun deleteMessageByCid(cid: Long): Completable

    companion object {
        /**
         * One shared logger under the "message" name serves every instance and all log lines in
         * this class.
         */
        private val log = LoggerProvider.getLogger(MessageRepository::class.java, "message")
    }
}
