/*
 * Moves a draft through the local database states of sending. localSend marks it as a queued
 * message in the Sent or Scheduled folder and updates its thread in one transaction.
 * updateDraftFromMessage and updateMessageRemote merge the stored message and the server reply
 * into the draft and replace the local message. handleError, undoSend and undoSendRemote revert it
 * to a draft and restore the thread's draft count, folder ids and timestamps. Threads are read,
 * changed and re-inserted, and the scheduled-folder count changes only when a thread gains its
 * first scheduled message or loses its last.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import to.go.talrolor.utils.network.isPermanentError
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.createThreadFromSentState
import to.go.lorronia.service.toMessage
import to.go.db.MailDatabase
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.UndoSendResponse
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.setScheduled
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.clearScheduled
import to.go.obtelix.poko.setScheduled as setThreadScheduled
import to.talk.commons.extensions.nullableReduce
import to.talk.logging.LoggerFactory
import kotlin.math.max
import kotlin.math.min

@SessionScope
class SendHelper @Inject
constructor(private val mailDatabase: MailDatabase,
            private val folderService: FolderService,
            private val messageService: MessageService,
            private val threadService: ThreadService) {


    // A positive scheduledTimestamp means a scheduled send; the default 0, or any negative value,
    // means an immediate send into the Sent folder.
    fun localSend(draft: Draft, scheduledTimestamp: Long = 0L) {
        val isScheduled = scheduledTimestamp > 0
        // An existing flowId is kept; only a missing one gets a random request id, and this
        // happens before the draft is converted to a message.
        if (draft.flowId == null) {
            draft.flowId = getRandomReqId()
        }

        val message = draft.toMessage()
        mailDatabase.runInTransaction {
            val threadId = message.threadId
            val sourceFolderId = draft.folderId
            val destinationFolderType = if (isScheduled) FolderType.SCHEDULED else FolderType.SENT
            // The `!!` throws inside the transaction if no folder of that type exists.
            val destinationFolderId = folderService.getFolderSync(destinationFolderType)!!.id

            // updateFolder must run before updateMessage marks this message as scheduled;
            // otherwise isAnyMessageScheduled would already see it and the count would never be
            // raised.
            if(isScheduled)
                updateFolder(threadId, destinationFolderId)

            updateMessage(message, destinationFolderId, isScheduled, scheduledTimestamp)
            // The draft's own folder is passed as the folder to drop from the thread once its
            // draft count reaches zero.
            updateThread(threadId, message, sourceFolderId, destinationFolderId, isScheduled, scheduledTimestamp)
        }
    }

    // Copies the server id, thread id, header message id, flowId and files of the stored message
    // into the draft, so the send request and the later replacement use them.
    fun updateDraftFromMessage(draft: Draft, message: Message) {
        draft.apply {
            id = message.id
            threadId = message.threadId
            messageHeaderId = message.headers.messageID
            flowId = message.flowId

            addFiles(message.files)
        }
    }

    fun updateMessageRemote(draft: Draft,
                            draftResponse: DraftResponse,
                            scheduledTimestamp: Long = 0L): Observable<Boolean> {
        // The draft must already have an id, and it is read before updateDraft runs, so
        // replaceMessage receives the id the draft had beforehand.
        val remoteId = draft.id!!
        updateDraft(draft, draftResponse)
        val isScheduled = scheduledTimestamp > 0
        // The replacement message is no longer a draft or queued; for a scheduled send its date
        // becomes the scheduled time.
        return draft.toMessage().apply {
            isDraft = false
            queued = false
            if (isScheduled) {
                headers.date = scheduledTimestamp
                setScheduled()
            }
        }
                .let {
                    messageService.replaceMessage(draft.internalId, remoteId, it)
                }
    }

    fun handleError(throwable: Throwable, draft: Draft, scheduledTimestamp: Long = 0L) {
        // Only errors that isPermanentError accepts revert the send; any other error leaves the
        // message queued.
        if (throwable.isPermanentError()) {
            revertSend(draft, scheduledTimestamp > 0)
        }
    }

    fun undoSend(draft: Draft) {
        // Undo always takes the non-scheduled revert path, whatever the draft's folder.
        revertSend(draft, false)
    }

    fun undoSendRemote(draft: Draft, response: UndoSendResponse): Completable {
        // revertSend runs once for each draft emitted after the remote replacement; ignoreElements
        // then keeps only completion or error.
        return modifyOnRemoteUndo(draft, response).map { revertSend(it, false) }.ignoreElements()
    }


    //region Private methods

    private fun modifyOnRemoteUndo(draft: Draft, response: UndoSendResponse): Observable<Draft> {
        // Both ids must be non-null and are captured before updateDraft applies the undo response.
        val remoteId = draft.id!!
        val threadId = draft.threadId!!
        updateDraft(draft, response)
        return draft.toMessage()
                .apply { body = body?.let { TrackingDataHelper.removeTrackingData(it) } }
                .let { message ->
                    replaceThreadIfRequired(threadId, response.threadId, draft)
                    messageService.replaceMessage(draft.internalId, remoteId, message)
                }
                .map{draft}
    }

    private fun replaceThreadIfRequired(oldThreadId: Long, newThreadId: Long?, draft: Draft) {
        // The thread is rebuilt when the server returns no thread id or a different one, e.g. old
        // 10 and new 12 replaces it, while new 10 leaves it alone.
        if (newThreadId == null || newThreadId != oldThreadId) {
            threadService.replaceThread(oldThreadId, draft.createThreadFromSentState())
        }
    }

    private fun revertSend(draft: Draft, isScheduled: Boolean) {
        mailDatabase.runInTransaction {
            val message = draft.toMessage()
            val threadId = message.threadId
            val draftsFolderId = folderService.getFolderSync(FolderType.DRAFTS)!!.id
            val sentFolderId = folderService.getFolderSync(FolderType.SENT)!!.id

            // A scheduled message uses its own revert call, while an immediate one is moved by
            // cid, which must be non-null, into the drafts folder.
            if (isScheduled)
                messageService.revertScheduledMessageToDraft(message)
            else
                messageService.revertMessageToDraft(message.cid!!, draftsFolderId)

            logger.debug("reverted draft: $draft")
            // These timestamps are read after the revert, so they reflect the thread without the
            // reverted message.
            val lastDraftMessageTimestamp = messageService.getLastMessageDateInThreadByFolder(threadId, draftsFolderId)
            val lastSentMessageTimestamp = messageService.getLastMessageDateInThreadByFolder(threadId, sentFolderId)
            // The scheduled folder and the first scheduled time are looked up only for a scheduled
            // revert; otherwise both stay null.
            val scheduledFolderId = when(isScheduled) {
                true -> folderService.getFolderSync(FolderType.SCHEDULED)!!.id
                else -> null
            }
            val firstScheduledMessageTimestamp = if (scheduledFolderId != null)
                messageService.getFirstMessageDateInThreadByFolder(threadId, scheduledFolderId)
            else
                null

            threadService.getThreadForIdSync(threadId)?.let {
                it.draftCount++
                it.folderIds = computeNewFolderIds(it, draftsFolderId, isScheduled, firstScheduledMessageTimestamp, scheduledFolderId, lastSentMessageTimestamp, sentFolderId)
                it.lastMessageDraftTimestamp = lastDraftMessageTimestamp
                if(isScheduled) {
                    // The thread keeps its scheduled mark only while another scheduled message
                    // remains in it.
                    if(firstScheduledMessageTimestamp == null)
                        it.clearScheduled()
                    else
                        it.setThreadScheduled()
                    it.firstScheduledTimestamp = firstScheduledMessageTimestamp
                }
                else {
                    it.lastMessageSentTimestamp = lastSentMessageTimestamp
                }
                logger.debug("thread reverted to : $it")
                threadService.insertThread(it)
            }
            // Checked after the revert: once no message in the thread is scheduled,
            // updateScheduledCount is called with false, the counterpart of the true passed in
            // updateFolder.
            if(!messageService.isAnyMessageScheduled(threadId) && isScheduled)
                folderService.updateScheduledCount(scheduledFolderId!!, 1, false)
        }
    }

    // The drafts folder is always added. A scheduled revert with no scheduled message left drops
    // the scheduled folder; in every other case the sent folder is dropped when no sent message
    // remains. E.g. folders {1, 5}, drafts 3, sent 5, non-scheduled, none sent gives {1, 3}. Going
    // through a set removes duplicates.
    private fun computeNewFolderIds(thread: Thread, draftFolderId: Int, isScheduled: Boolean,
                                    firstScheduledTimestamp:Long?, scheduledFolderId: Int?,
                                    lastSentMsgTimestamp:Long?, sentFolderId: Int): List<Int> =
            thread.folderIds.toMutableSet().apply {
                add(draftFolderId)
                if(isScheduled && firstScheduledTimestamp == null)
                    remove(scheduledFolderId)
                else if (lastSentMsgTimestamp == null)
                    remove(sentFolderId)
            }.toList()

    private fun updateFolder(threadId: Long, destinationFolderId: Int) {
        // The count is raised only for a thread's first scheduled message, matching the single
        // decrement in revertSend.
        if(!messageService.isAnyMessageScheduled(threadId))
            folderService.updateScheduledCount(destinationFolderId, 1, true)
    }

    private fun updateMessage(message: Message, destinationFolderId: Int,
                              isScheduled: Boolean, scheduledTimestamp: Long) {
        message.apply {
            isDraft = false
            // Queued stays true until updateMessageRemote replaces the message; an immediate send
            // is dated now.
            queued = true
            folderId = destinationFolderId
            if (isScheduled) {
                setScheduled()
                headers.date = scheduledTimestamp
            }
            else
                headers.date = Date().time
        }
        messageService.updateDraft(message)
    }

    private fun updateThread(threadId: Long, message: Message, draftFolderId: Int,
                             destinationFolderId: Int, isScheduled: Boolean,
                             scheduledTimestamp: Long) {
        threadService.getThreadForIdSync(threadId)?.let {
            it.apply {
                // The count never drops below 0, and the draft's folder leaves the thread only
                // when it reaches 0, e.g. 1 becomes 0 and the folder is removed, while 2 becomes 1
                // and it stays.
                draftCount = max(draftCount - 1, 0)
                snippet = message.snippet
                folderIds = folderIds.toMutableSet().apply {
                    if (draftCount == 0) {
                        remove(draftFolderId)
                    }
                    add(destinationFolderId)
                }.toList()

                // Subject and participants are taken from this message only when the thread holds
                // a single unique message.
                if (uniqueMessageCount == 1) {
                    subject = message.subject
                    threadParticipant = message.createThreadParticipants()
                }
                // Keeps the earliest scheduled time, ignoring a missing one
                if(isScheduled)
                    firstScheduledTimestamp = nullableReduce(::min, firstScheduledTimestamp, scheduledTimestamp)
                else
                    lastMessageSentTimestamp = message.headers.date
            }
            threadService.insertThread(it)
        }
    }
    //endregion

    companion object {
        private val logger = LoggerFactory.getLogger(SendHelper::class.java, "send-helper")
    }
}
