/*
 * Creates a draft in two phases. doLocal records the draft in the local thread and message stores.
 * doRemote upserts the draft on the server, then rewrites the local draft, thread and message with
 * the ids the server returns. doRemote finds the stored message by the draft's internal id, so it
 * depends on doLocal having inserted that message.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import to.go.synetra.annotations.Email
import to.go.lorronia.service.toMessage
import to.go.alvalix.DraftService
import to.go.ixvatra.MessageService
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadParticipant
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import javax.inject.Inject

internal class CreateDraftWorker @Inject constructor(
        private val draftService: DraftService,
        private val messageService: MessageService,
        private val threadService: ThreadService,
        @Email private val email: String) : TaskWorker<CreateDraftTask> {

    /**
     * A random flow id is assigned only when none is set, so an existing one is kept.
     */
    override fun doLocal(task: CreateDraftTask): Completable {
        val draft = task.draft
        if (draft.flowId == null) {
            draft.flowId = getRandomReqId()
        }
        logger.debug("Creating local draft with id: ${draft.internalId}")

        // If the draft has a server thread, that thread's draft count is updated first and its
        // folder mapping second. Otherwise the draft gets a new thread of its own.
        val threadUpdateCompletable = when {
            draft.isServerThreadIdPresent() -> threadService
                    .updateDraftCount(draft.getThreadId(), draft.folderId)
                    .andThen(Completable.fromAction { threadService.updateFolderThreadMapping(draft.getThreadId(), draft.folderId) })
            else -> {
                logger.debug("Creating a new thread with id - ${draft.threadId}")
                // The new thread's participant list holds only the account email, labelled "me",
                // and its folder list holds only the draft's folder.
                threadService.insertThread(Thread(
                        draft.getThreadId(), 0, 0, 1, 0, 1,
                        draft.subject.orEmpty(),
                        draft.snippet.orEmpty(),
                        listOf(draft.folderId),
                        lastMessageDraftTimestamp = draft.date,
                        threadParticipant = ThreadParticipant(mutableListOf(Participant(email, "me")), emptyList(), emptyList())
                )).ignoreElements()
            }
        }

        val message = draft.toMessage()
        // The message is inserted only after the thread work completes, so its thread already
        // exists.
        return threadUpdateCompletable.andThen(messageService.insertMessage(message))
                .ignoreElements()
    }

    override fun doRemote(task: CreateDraftTask): Single<Result> {
        val draft = task.draft
        val transactionId = task.transactionId
        val requestId = task.getRequestId()
        // If no message has this internal id, nothing is upserted and the fallback below still
        // leads to Success.
        return messageService.getMessageWithCid(draft.internalId)
                .flatMap {
                    // The stored message's flow id replaces the draft's own flow id before the
                    // upsert.
                    draft.flowId = it.flowId
                    draftService.upsertDraft(draft, requestId, transactionId)
                }
                .flatMap { draftResponse ->
                    logger.debug("Created remote draft with id: ${draft.internalId}, response: $draftResponse")
                    // This is read before updateDraft overwrites draft.threadId with the server
                    // value.
                    val threadId = draft.getThreadId()
                    updateDraft(draft, draftResponse)
                    // A local (negative) thread id is replaced by the one assigned by the server
                    if (threadId < 0) {
                        // The `!!` requires the response to carry a thread id. If it is null, an
                        // exception is thrown inside flatMap and the stream errors.
                        threadService.updateThreadId(oldThreadId = threadId, newThreadId = draftResponse.threadId!!)
                    }
                    // This links the local message, found by cid, to the server's message id,
                    // thread id and message header id.
                    messageService.updateIds(
                            cid = draft.internalId,
                            id = draftResponse.id!!,
                            threadId = draftResponse.threadId!!,
                            messageHeaderId = draftResponse.messageHeaderId!!)
                    Observable.just(Unit)
                }
                .doOnError { logger.debug("Failed to create draft: $draft", it) }
                .doOnSubscribe { logger.debug("Creating remote draft with id: ${draft.internalId}") }
                .switchIfEmpty(Observable.fromCallable { logger.debug("Skipping create. No messages present with id: ${draft.internalId}") })
                .firstOrError()
                .map { Result.Success }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(CreateDraftWorker::class.java, "task")
    }
}
