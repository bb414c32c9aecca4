/*
 * Runs an update-draft task in two phases. doLocal writes the draft into local message storage
 * and, for a thread holding only this draft, refreshes the thread row. doRemote reads the stored
 * message, copies its server-side ids and files onto the draft, upserts it remotely and writes the
 * returned ids back. The remote phase reports success even when no local message is found.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import to.go.lorronia.service.toMessage
import to.go.alvalix.DraftService
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.ThreadService
import to.talk.logging.LoggerFactory

class UpdateDraftWorker @Inject constructor(
    private val draftService: DraftService,
    private val messageService: MessageService,
    private val threadService: ThreadService
) : TaskWorker<UpdateDraftTask> {

    override fun doLocal(task: UpdateDraftTask): Completable {
        val (draft) = task
        logger.debug("Updating local draft with id: ${draft.messageId}")
        // A missing flowId gets a random request id before conversion, so the stored message
        // carries it.
        if (draft.flowId == null) {
            draft.flowId = getRandomReqId()
        }
        val message = draft.toMessage()
        return Completable.fromAction {
            messageService.updateDraft(message)
        }
            .andThen(updateThread(message))
    }

    private fun updateThread(message: Message): Completable {
        // cid must be set; a null cid throws here while doLocal builds its chain, before any
        // Single is subscribed.
        val messageFilesSingle = messageService.getFilesForMessageSingle(message.cid!!)
        val threadSingle = threadService.getThreadForIdSingle(message.threadId)
        return Single.zip(messageFilesSingle, threadSingle) { messageFiles, thread ->
            Pair(
                messageFiles,
                thread
            )
        }
        .flatMapCompletable { (messageFiles,thread) ->
            if (thread.uniqueMessageCount==1 && thread.draftCount==1) {
                val subject = message.subject
                val snippet = message.snippet
                // The thread summary is rewritten only when its counts show one unique message and
                // one draft; for example, 2 files on the message plus 1 stored file give an
                // attachmentCount of 3.
                val threadToBeInserted = thread.copy(
                    attachmentCount = message.files.size + messageFiles.size,
                    subject = subject,
                    snippet = snippet)
                threadService.insertThread(threadToBeInserted).ignoreElements()
            } else{
                Completable.complete()
            }
        }
    }

    override fun doRemote(task: UpdateDraftTask): Single<Result> {
        val (draft, transactionId) = task
        val requestId = task.getRequestId()
        logger.debug("Updating remote draft with id: ${draft.messageId}")
        // Looks up the local message by internalId; its ids, headers, flowId and file ids
        // overwrite the draft's before upserting.
        return messageService.getMessageWithCid(draft.internalId)
            .flatMap { message ->
                draft.id = message.id
                draft.threadId = message.threadId
                draft.messageHeaderId = message.headers.messageID
                draft.flowId = message.flowId
                draft.files = message.files.map { it.id }.toMutableList()
                return@flatMap draftService
                    .upsertDraft(draft, requestId, transactionId)
                    .flatMap { draftResponse ->
                        logger.debug("Updated remote draft with id: ${draft.messageId}, response: $draftResponse")
                        handleUpdateResponse(draft, draftResponse)
                        Observable.just(Unit)
                    }
            }
            .switchIfEmpty(Observable.fromCallable {
                logger.debug("Skipping update. No messages present with id: ${draft.internalId}")
            })
            .firstOrError()
            .map { Result.Success }
    }

    private fun handleUpdateResponse(draft: Draft, draftResponse: DraftResponse) {
        updateDraft(draft, draftResponse)
        // All three response ids must be non-null; a null throws inside flatMap and turns the task
        // into an error.
        messageService.updateIds(
            draft.internalId, draftResponse.id!!, draftResponse.threadId!!, draftResponse.messageHeaderId!!
        )
    }

    companion object {
        private val logger = LoggerFactory.getLogger(UpdateDraftWorker::class.java, "task")
    }
}
