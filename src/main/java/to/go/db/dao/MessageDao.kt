/*
 * Room data access for the message table and its joined otherFloat rows, the files table of draft
 * attachments, and a few thread and folder lookups. The abstract @Query, @Insert and @Update
 * methods hold the SQL. The concrete methods either wrap one query for async use (reads through
 * asyncReader, writes through AsyncDb.writeCallable) or combine several queries in one
 * @Transaction. Drafts are tracked by cid: the draft methods find the row by cid, then rewrite its
 * file list in both the files table and the message row, or delete and reinsert it. Copies of one
 * message are matched by messageHeaderId, which the insert and dedupe paths use to drop
 * duplicates.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import to.go.ixvatra.poko.CidAndFiles
import to.go.ixvatra.poko.DeltaMessage
import to.go.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.Files
import to.go.ixvatra.poko.IdBody
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.UploadStatus
import to.go.ixvatra.poko.toDeltaMessage
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader
import to.talk.logging.LoggerFactory

@Dao
abstract class MessageDao {

    fun getDeDupedMessagesForThreadAsync(threadId: Long): Observable<List<Message>> {
        return getDeDupedMessagesForThread(threadId).asyncReader()
    }

    /**
     * Removes only the draft's rows in the files table; the message row and the file list stored
     * on it stay. Emits the deleted row count.
     */
    fun deleteFilesForDraft(cid: Long): Observable<Int> {
        return AsyncDb.writeCallable {
            deleteFilesByCid(cid)
        }
    }

    /**
     * Goes through insertMessageDeletingDuplicates, so stored rows that share this message's
     * header id are replaced by it.
     */
    fun insertMessageAsync(message: Message): Observable<Unit> {
        return AsyncDb.writeCallable {
            insertMessageDeletingDuplicates(message)
        }
    }

    /**
     * Merges each incoming message with its stored row, matched by id, before one REPLACE insert
     * of the whole list, so a sync that lacks local-only data does not wipe it. The Message
     * objects passed in are changed in place. Example: a stored draft with cid 7 and two uploaded
     * files is received again as a draft with no body, cid or files; it is written back with the
     * stored body, cid 7 and both files.
     */
    fun insertAllMessagesAsync(messages: List<Message>): Observable<List<Long>> {
        return AsyncDb.writeCallable {
            messages.forEach {
                // The lookup joins otherFloat, so a stored row without an otherFloat row is not
                // found and nothing is merged.
                val messageIfPresent = getMessageIfPresent(it.id)
                if (messageIfPresent != null) {
                    // copy over messageBody and cid if not available
                    if (it.body == null) {
                        it.body = messageIfPresent.body
                    }
                    if (it.cid == null) {
                        it.cid = messageIfPresent.cid
                    }
                    // keep the locally known draft info
                    if (it.isDraft) {
                        it.additionalInfo = messageIfPresent.additionalInfo
                        it.flowId = messageIfPresent.flowId
                        // a draft written on this device (its row holds a cid) keeps its uploaded files
                        if (messageIfPresent.cid != null) it.files = messageIfPresent.files
                    }
                }
                logger.debug("insertMessage through topThreads: $it")
            }
            // With REPLACE, a clashing stored row is overwritten instead of the batch failing; the
            // result holds one row id per message.
            insertAllMessages(messages)
        }
    }

    fun getMessageAsync(id: String): Observable<Message> {
        return getMessage(id).asyncReader()
    }

    fun getServerFilesForMessage(cid: Long): Flowable<List<FileInfo>> {
        // The uploaded files are kept on the draft's row, which outlives its local file rows;
        // each change to the files table reads them again. distinctUntilChanged drops
        // re-emissions where this cid's file list is equal to the previous one.
        return getFilesForMessage(cid)
                .map { getMessageWithCid(cid).blockingGet()?.files.orEmpty() }
                .distinctUntilChanged()
    }

    fun getMessageWithCidAsync(cid: Long): Observable<Message> {
        return getMessageWithCid(cid).asyncReader()
    }

    fun getMessageWithBodyWithCidAsync(cid: Long): Observable<Message> {
        return getMessageWithBodyWithCid(cid).asyncReader()
    }

    fun deleteMessageAsync(id: String): Observable<Int> {
        return AsyncDb.writeCallable {
            deleteMessage(id)
        }
    }

    /**
     * firstOrError keeps only the first emission, so the Single reflects the table at subscription
     * and does not follow later changes.
     */
    fun getMessageIdsInThreadAsync(threadId: Long): Single<List<String>> {
        return getMessageIdsInThread(threadId).asyncReader().firstOrError()
    }

    /**
     * Yields false both when the body is present and when no row has this id.
     */
    fun isBodyAbsentAsync(id: String): Single<Boolean> {
        return isBodyAbsent(id).asyncReader().firstOrError()
    }

    fun getBodyAsync(ids: List<String>): Single<List<IdBody>> {
        return getBody(ids).asyncReader().firstOrError()
    }

    fun getBodyForMessageAsync(id: String): Single<String> {
        return getBodyForMessage(id).asyncReader().firstOrError()
    }

    fun purgeAsync(): Observable<Int> {
        return AsyncDb.writeCallable { purge() }
    }

    /**
     * Updates the message if it is present, otherwise inserts it
     */
    @Transaction
    open fun insertMessageSync(message: Message) {
        // A draft written here (its stored row holds a cid) keeps the files uploaded to it: the
        // server's copy lists them only once the draft is saved or sent.
        getMessageIfPresent(message.id)?.takeIf { message.isDraft && it.cid != null }?.let { message.files = it.files }
        // updateMessage matches on the entity's primary key and returns how many rows it changed;
        // 0 means there is no stored row, so the full message is inserted instead.
        if (updateMessage(message.toDeltaMessage()) == 0) {
            insertMessage(message)
        }
    }

    /**
     * Replaces every stored row that shares the message's header id with this one. One stored row
     * (LIMIT 1) is read before the delete removes it. Its cid always replaces the incoming cid,
     * even when the stored cid is null, and its body fills in only a missing body.
     */
    @Transaction
    open fun insertMessageDeletingDuplicates(message: Message) {
        // fetch local message info and delete the old records using message header id.
        // Replace the new record with old local info.
        val messageByHeaderIdSync = getMessageByHeaderIdSync(message.headers.messageID)
        deleteMessageByHeaderId(message.headers.messageID)
        if (messageByHeaderIdSync != null) {
            message.cid = messageByHeaderIdSync.cid
            if (messageByHeaderIdSync.body != null && message.body == null) {
                message.body = checkNotNull(messageByHeaderIdSync.body)
            }
        }
        insertMessage(message)
    }

    /**
     * Moves a locally created message, found by cid, onto the ids the server assigned. Nothing is
     * written when no joined row has this cid.
     */
    @Transaction
    open fun updateIdsForMessage(cid: Long, newId: String, newThreadId: Long, messageHeaderId: String) {
        // Update id of message with matching cid and verify if there is any duplicate
        val cachedMessage = getMessageWithCid(cid).blockingGet()
        if (cachedMessage != null) {
            logger.debug("Updating message with cid: $cid to newId: $newId, newThreadId: $newThreadId")
            // The server's copy under newId, when a sync stored it first (it carries no cid).
            val messageWithCanonicalId = getMessageSync(newId)

            // The server copy's date wins when that copy exists and has a date; otherwise the
            // local date is kept. Example: server date 500 and local date 400 give 500; no server
            // copy gives 400.
            val date: Long? = messageWithCanonicalId?.headers?.date ?: cachedMessage.headers.date

            // Rows stored under newId are dropped before the cid's row takes that id. When that
            // copy already has the same cid, it is the row being updated and is kept.
            if (messageWithCanonicalId != null && messageWithCanonicalId.cid != cachedMessage.cid) {
                deleteDuplicateMessage(newId)
                logger.debug("Deleting message with id: $newId")
            }
            // Also replaces messageHeaderId and clears flowId on the cid's row.
            updateIdsAndDateForMessageWithCid(cid, newId, newThreadId, messageHeaderId, date)
        }
        logger.debug("Updated message with cid: $cid to newId: $newId, newThreadId: $newThreadId")
    }

    /**
     * Swaps a message's row for a new one. The cid's file rows and the row under prevId are
     * deleted first, then newMessage is inserted with FAIL and its row id is returned.
     * deleteMessage spares a row whose header id equals prevId.
     */
    @Transaction
    open fun replaceMessage(cid: Long, prevId: String, newMessage: Message): Long {
        deleteFilesByCid(cid)
        val deleted = deleteMessage(prevId)
        logger.debug("deleted message with id: $prevId : result: $deleted")
        val insert = insertMessage(newMessage)
        logger.debug("Replaced: $prevId::$deleted with $newMessage::$insert")
        return insert
    }

    /**
     * Drops one file from a draft's file list in both places the list is kept, the files table and
     * the message row. Example: files a, b, c with fileId b leave a, c. An id that is not listed
     * still rewrites both with the unchanged list.
     */
    @Transaction
    open fun removeFileFromDraft(cid: Long, fileId: String) {
        // Fetch draft, remove fileId from draft.
        val draft = getMessageWithCid(cid).blockingGet() ?: run {
            logger.debug("Message not present in db, cid: $cid")
            return
        }
        val resultFiles = draft.files.filterNot {
            it.id == fileId
        }
        updateFilesForCid(cid, resultFiles)
        updateMessage(draft.apply { files = resultFiles.toMutableList() }.toDeltaMessage())
        logger.debug("updating draft with cid: ${cid} removing file id: $fileId")
    }

    /* Insert messageId message as a draft and delete existing old message. */
    @Transaction
    open fun updateDraft(draft: Message) {
        logger.debug("Updating to draft:" + draft)
        // checkNotNull throws IllegalStateException when the draft has no cid. This is checked
        // before anything is deleted.
        // The local row is found by cid alone: its id may already differ from the draft's, when
        // the draft task has taken the server's id in memory but not yet in the database.
        val localMessage = getMessageWithCid(checkNotNull(draft.cid)).blockingGet()
        logger.debug("LocalMessage - $localMessage")
        // Every row with this cid is deleted before the insert. The draft then takes the stored
        // row's id, thread and file list in place of its own.
        deleteMessageWithCid(checkNotNull(draft.cid))
        if (localMessage != null) {
            draft.id = localMessage.id
            draft.threadId = localMessage.threadId
            draft.files = localMessage.files
        }
        val rowId = insertMessage(draft)
        logger.debug("Updated message id cid: ${draft.cid} id: ${draft.id}, new rowId:$rowId")
    }

    /**
     * Appends a newly uploaded file to a draft's file list in the files table and on the message
     * row. The new FileInfo takes the current list size, e.g. 2 when two files are already listed.
     * Nothing is written when the draft row is missing.
     */
    @Transaction
    open fun updateMessageFilesInDraft(
        cid: Long,
        fileId: String,
        fileName: String,
        disposition: Disposition,
        contentType: String,
        size: Long,
        encoding: String
    ) {
        // The draft's own row keeps its files: the files table's copy goes with its last local
        // file once that is uploaded.
        val draft = getMessageWithCid(cid).blockingGet() ?: run {
            logger.debug("Message not present in db, cid: $cid")
            return
        }
        val updatedFiles = draft.files.toMutableList()
        val newFileInfo = FileInfo(fileId, updatedFiles.size, fileName, disposition, contentType, size, encoding)
        // If a FileInfo with the same id is already listed, the call returns and nothing is written.
        if (updatedFiles.any { it.id == fileId }) {
            return
        }
        updatedFiles += newFileInfo
        logger.debug("Update message files in draft id: $cid files: ${updatedFiles.map { it.id }}")
        updateFilesForCid(cid, updatedFiles)
        updateMessage(draft.apply { files = updatedFiles }.toDeltaMessage())
    }

    /**
     * Deletes all duplicate messages (entries with same message-header-id) with header Id == messageHeaderId
     */
    @Query("""DELETE
        FROM
            message
        WHERE
            messageHeaderId = :messageHeaderId""")
    /**
     * Returns the number of rows deleted. A null header id matches no row, since a comparison with
     * NULL is never true in SQL.
     */
    abstract fun deleteMessageByHeaderId(messageHeaderId: String?): Int

    /**
     * Deletes message with given ID
     */
    @Transaction
    @Query(
        """DELETE FROM
        message
    WHERE
        id = :id
    AND
        messageHeaderId <> :id"""
    )
    /**
     * Rows whose messageHeaderId equals their own id are kept; the other rows with this id are
     * deleted and counted.
     */
    abstract fun deleteMessage(id: String): Int

    /**
     * Retrieves files associated with [cid].
     */
    @Transaction
    @Query(
        """SELECT
        files.cid, message.threadId, files.files
    FROM
        files
    INNER JOIN
        message
    ON
        files.cid = message.cid
    WHERE
        files.cid = :cid
    ORDER BY
        files.cid ASC
    """
    )
    /**
     * Because of the inner join, a files row whose cid has no message row gives null, as does an
     * unknown cid.
     */
    abstract fun getFilesForCid(cid: Long): Files?

    /*
    * Updates [files] for [cid], caller has to ensure the correct order in files.
    * */
    @Query("""
        UPDATE
            files
        SET
            files = :files
        WHERE
            cid = :cid
    """)
    /**
     * Writes nothing when the cid has no files row.
     */
    abstract fun updateFilesForCid(cid: Long, files: List<FileInfo>)

    @Transaction
    @Query(
        """SELECT
        COUNT(*)
    FROM
        message
    WHERE
        threadId=:threadId"""
    )
    abstract fun getMessagesCount(threadId: Long): Long

    @Transaction
    @Query(
        """SELECT
        COUNT(*)
    FROM
        message
    WHERE
        threadId=:threadId
    AND
        scheduledState = :scheduled"""
    )
    abstract fun getScheduledMessageCount(threadId: Long, scheduled: Int): Long

    @Transaction
    @Query(
        """SELECT
        EXISTS(
        SELECT
            *
        FROM
            message
        WHERE
            threadId = :threadId
        AND
            scheduledState = :scheduled
        )"""
    )
    abstract fun isAnyMessageScheduled(threadId: Long, scheduled: Int): Boolean

    @Transaction
    @Query(
        """SELECT
        cid,
        files
    FROM
        files
    WHERE
        cid = :cid"""
    )
    /**
     * Like every Room Flowable query, this emits again whenever the files table changes.
     */
    abstract fun getMessageFilesFlowable(cid: Long): Flowable<CidAndFiles>

    @Query(
        """SELECT
        id
    FROM
        message
    WHERE
        threadId = :threadId"""
    )
    abstract fun getMessageIdsInThread(threadId: Long): Single<List<String>>

    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        message.id=:id
    AND
        message.messageHeaderId <> message.id"""
    )
    /**
     * Skips rows whose header id equals their id and rows without an otherFloat row; when nothing
     * matches, the Single ends in an error.
     */
    abstract fun getMessage(id: String): Single<Message>

    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        message.cid = :cid"""
    )
    /**
     * The Maybe completes empty when no joined row has this cid. Callers here use blockingGet and
     * treat the resulting null as an absent draft.
     */
    abstract fun getMessageWithCid(cid: Long): Maybe<Message>

    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        message.cid = :cid"""
    )
    abstract fun getMessageWithBodyWithCid(cid: Long): Maybe<Message>

    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        id=:id"""
    )
    /**
     * Unlike getMessageSync, this also returns rows whose header id equals their id. Returns null
     * when there is no match.
     */
    abstract fun getMessageIfPresent(id: String): Message?

    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        message.id = :id
    AND
        message.cid = :cid
    AND
        message.messageHeaderId <> :id"""
    )
    abstract fun getMessageSync(id: String, cid: Long): Message?

    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        message.id = :id
    AND
        message.messageHeaderId <> :id"""
    )
    /**
     * Used by updateIdsForMessage to find a copy that is already stored under the server id.
     */
    abstract fun getMessageSync(id: String): Message?


    @Transaction
    @Query(
        """SELECT
        *
    FROM
        message
    INNER JOIN otherFloat
    ON
        message.id = otherFloat.messageId
    WHERE
        message.messageHeaderId=:messageHeaderId
    LIMIT 1"""
    )
    /**
     * LIMIT 1 returns a single row even when several rows share the header id.
     */
    abstract fun getMessageByHeaderIdSync(messageHeaderId: String?): Message?

    @Query(
        """DELETE
    FROM
        files
    WHERE
        cid = :cid"""
    )
    abstract fun deleteFilesByCid(cid: Long): Int

    @Query(
        """UPDATE
        message
    SET
        body = :body
    WHERE
        id = :id"""
    )
    /**
     * Returns the number of rows changed, 0 when no message has this id, so a caller can tell
     * whether the message was present.
     */
    abstract fun updateBodyIfMessageIsPresent(id: String, body: String): Int

    @Query(
        """SELECT
        EXISTS(
        SELECT
            *
        FROM
            message
        WHERE
            id = :id
        AND
            body IS NULL
        )"""
    )
    abstract fun isBodyAbsent(id: String): Single<Boolean>

    @Query(
        """SELECT
        id,
        body
    FROM
        message
    WHERE
        (
            1 IN (
            SELECT
                current
            FROM
                folder
            WHERE
                folder.fid = message.sourceFolderId)
        )
    AND
        (
            id IN (:ids)
        AND
            body IS NOT NULL)"""
    )
    /**
     * Returns only ids that have a body and whose source folder row has current = 1. The result
     * can therefore be shorter than ids.
     */
    abstract fun getBody(ids: List<String>): Single<List<IdBody>>

    @Query(
        """SELECT
        body
    FROM
        message
    WHERE
        id = :id"""
    )
    abstract fun getBodyForMessage(id: String): Single<String>

    @Query(
        """UPDATE
        message
    SET
        id = :newId,
        threadId = :newThreadId,
        flowId = '',
        messageHeaderId = :messageHeaderId,
        date = :date
    WHERE
        cid = :cid"""
    )
    abstract fun updateIdsAndDateForMessageWithCid(
        cid: Long,
        newId: String,
        newThreadId: Long,
        messageHeaderId: String,
        date: Long?
    )

    @Query(
        """DELETE
    FROM
        message
    WHERE
        id = :id"""
    )
    /**
     * Unlike deleteMessage(id), this also removes rows whose header id equals id.
     */
    abstract fun deleteDuplicateMessage(id: String)

    @Query(
        """UPDATE
        message
    SET
        scheduledState = :state
    WHERE
        id = :id"""
    )
    abstract fun updateMessageState(id: String, state: Int)

    @Query(
        """UPDATE
        message
    SET
        cid = :cid
    WHERE
        id = :id"""
    )
    abstract fun updateMessageCid(cid: Long, id: String)


    /* Revert back a scheduled message that has been canceled to a unscheduled draft */
    @Query(
        """UPDATE
        message
    SET
        scheduledState = :state,
        sourceFolderId = :folderId,
        isDraft = 1
    WHERE
        id = :id"""
    )
    abstract fun revertScheduledMessageToDraft(id: String, state: Int, folderId: Int)

    /* Update a scheduled message to a local message and reverting it back to a unscheduled draft */
    @Query(
        """UPDATE
        message
    SET
        id = :newId,
        sourceFolderId = :folderId,
        threadId = :threadId,
        messageHeaderId = :messageHeaderId,
        state = :state,
        flowId = :flowId,
        cid = :cid,
        body = :body
    WHERE
        id = :oldId"""
    )
    /**
     * Matches on oldId and rewrites id along with the other columns, so later lookups must use
     * newId.
     */
    abstract fun updateCancelledScheduleMessage(
        newId: String,
        oldId: String,
        folderId: Int,
        threadId: Long,
        messageHeaderId: String?,
        state: Int,
        flowId: String,
        cid: Long,
        body: String?
    )

    /* Revert back a draft that was sent as a scheduled message to unscheduled */
    @Query(
        """UPDATE
        message
    SET
        sourceFolderId = :folderId,
        isDraft = 1
    WHERE
        cid = :cid"""
    )
    abstract fun revertMessageToDraft(cid: Long, folderId: Int)

    /**
     * REPLACE makes the insert replace the stored row on a constraint clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllMessages(messages: List<Message>): List<Long>

    /**
     * With FAIL, a constraint clash throws instead of overwriting. The returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    abstract fun insertMessage(message: Message): Long

    /**
     * Takes a DeltaMessage but writes to the message table, matching on Message's primary key.
     * Returns the number of rows updated.
     */
    @Update(entity = Message::class)
    abstract fun updateMessage(message: DeltaMessage): Int

    @Query("DELETE FROM message WHERE id = :id AND cid = :cid")
    abstract fun deleteMessage(id: String, cid: Long): Int

    @Query("DELETE FROM message WHERE cid = :cid")
    abstract fun deleteMessageWithCid(cid: Long): Int

    @Query(
        """DELETE FROM
        message
    WHERE
        threadId IN (:threadIds) AND
        sourceFolderId = :folderId
    """
    )
    /**
     * Deletes only rows that are both in a listed thread and in the given folder; an empty list
     * matches nothing.
     */
    abstract fun deleteMessagesByThreadIdAndFolderId(threadIds: List<Long>, folderId: Int)

    @Query(
        """DELETE FROM
        message
    WHERE
        sourceFolderId = :folderId"""
    )
    abstract fun deleteMessagesInFolder(folderId: Int): Int

    @Transaction
    @Query("DELETE FROM message WHERE threadId = :threadId")
    abstract fun deleteMessageByThreadId(threadId: Long)

    @Transaction
    @Query(
        """SELECT 
    * 
    FROM 
    message 
    INNER JOIN 
    otherFloat ON (message.id = otherFloat.messageId) 
    WHERE 
    (message.id in(
        SELECT 
        MAX(message.id) 
        FROM 
        message
        INNER JOIN 
        otherFloat ON (message.id = otherFloat.messageId) 
        WHERE 
        message.threadId = :threadId 
        AND 
            (message.messageType_USER IN ('NONE','active','INVISIBLE')) 
        AND 
            (otherFloat.isActive = 1) 
        GROUP BY 
        message.messageHeaderId)
      ) OR 
        (
        message.isDraft = 1 
        AND 
            (message.state IN('1','2','3','6')) 
        AND 
            message.threadId = :threadId AND 
            otherFloat.isActive = 1)  
    ORDER BY 
        message.sortID DESC,
        message.date DESC """
    )
    /**
     * For each messageHeaderId, keeps the active row of the listed user types with the highest id.
     * Active drafts in the listed states are added, ordered newest sortID first, with date
     * breaking ties. Example: three active copies with ids m1, m2, m3 that share a header id show
     * only m3.
     */
    abstract fun getDeDupedMessagesForThread(threadId: Long): Flowable<List<Message>>

    @Query("DELETE FROM files where localUri = :id")
    abstract fun deleteFile(id: String)

    @Insert(onConflict = OnConflictStrategy.FAIL)
    abstract fun insertFile(file: LocalFile): Long

    @Query("SELECT * FROM files WHERE cid = :cid")
    abstract fun getFilesForMessage(cid: Long): Flowable<List<LocalFile>>

    @Query("SELECT * FROM files WHERE cid = :cid")
    abstract fun getFilesForMessageSingle(cid: Long): Single<List<LocalFile>>

    @Query("SELECT * FROM files WHERE cid = :cid AND uploadStatus = :status")
    abstract fun getFilesForMessageWithStatus(cid: Long, status: UploadStatus): Flowable<List<LocalFile>>

    @Query("SELECT * FROM files WHERE localUri = :id limit 1")
    abstract fun getFileById(id: String): Maybe<LocalFile>

    @Query(
        "SELECT min(date) FROM message WHERE threadId = :threadId " +
                "AND sourceFolderId = :folderId"
    )
    /**
     * min over no rows is NULL, so null means this thread has no message in the folder.
     */
    abstract fun getFirstMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long?

    @Query(
        "SELECT max(date) FROM message WHERE threadId = :threadId " +
                "AND sourceFolderId = :folderId"
    )
    abstract fun getLastMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long?

    @Query("""SELECT EXISTS(SELECT * FROM message WHERE id = :id and flowId = :flowId)""")
    abstract fun isFlowIdSame(id: String, flowId: String): Boolean

    @Query(
        """UPDATE files
        SET fileId = :fileId, url = :url,
        fileName = :fileName, contentType = :contentType,
        size = :fileSize WHERE localUri = :id"""
    )
    /**
     * The id parameter is matched against localUri; rows with another localUri are untouched.
     */
    abstract fun updateFileMetadata(
        id: String, fileId: String, url: String, fileName: String,
        contentType: String, fileSize: Long
    )

    /**
     * Clears fileId and url and leaves the row and its other columns.
     */
    @Query("""UPDATE files SET fileId = NULL, url = NULL WHERE localUri = :id""")
    abstract fun removeFileMetadata(id: String)

    @Query(
        """SELECT
        EXISTS(
        SELECT
            *
        FROM
            thread
        WHERE
            id = :threadId
        AND
            is_queued = 1
        )"""
    )
    /**
     * Reads the thread table, not message, and emits again when that table changes.
     */
    abstract fun isThreadQueued(threadId: Long): Flowable<Boolean>

    /**
     * Removes every message row whose sourceFolderId is -1 and returns the count.
     */
    @Transaction
    @Query("""DELETE FROM message WHERE sourceFolderId = -1;""")
    abstract fun purge(): Int

    companion object {
        private val logger = LoggerFactory.getLogger(MessageDao::class.java, "message")
    }
}
