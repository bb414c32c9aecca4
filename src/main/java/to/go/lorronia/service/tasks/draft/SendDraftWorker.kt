/*
 * Sends a draft as a task in two phases. doLocal has SendHelper turn the draft into a queued local
 * message. doRemote later finds that message by internal id, refreshes the draft from it, sends it
 * through DraftService and replaces the local copy with the server response. undo hands the draft
 * back to SendHelper to revert it. Errors in the remote send reach SendHelper.handleError before
 * they propagate, and performance laps are recorded only when the task carries an event id.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import to.go.talrolor.utils.network.DependencyFailedException
import to.go.alvalix.DraftService
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.ixvatra.MessageService
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.Result
import to.go.torvonex.task.UndoableTaskWorker
import to.talk.logging.LoggerFactory

class SendDraftWorker @Inject
constructor(private val messageService: MessageService,
            private val draftService: DraftService,
            private val sendHelper: SendHelper,
            private val performanceTracker: PerformanceTracker) : UndoableTaskWorker<SendDraftTask> {

    companion object {
        private val logger = LoggerFactory.getLogger(SendDraftTask::class.java, "task")
    }

    override fun undo(task: SendDraftTask) {
        sendHelper.undoSend(task.draft)
    }

    override fun doLocal(task: SendDraftTask): Completable = Completable.fromAction {
        // Only the first component of the task is destructured here; the other task fields are not
        // needed for the local step.
        val (draft) = task
        logger.debug("Creating a message that is queued for sending: ${draft.messageId}")
        sendHelper.localSend(draft)

        task.eventId?.apply {
            performanceTracker.addLap(this, "add_message_send_queue", mapOf())
        }
    }


    override fun doRemote(task: SendDraftTask): Single<Result> {
        task.eventId?.apply { performanceTracker.addLap(this, "send_message_queue_wait_end", mapOf()) }

        // Destructuring relies on SendDraftTask's component order: draft, then transaction id,
        // then performance event id.
        val (draft, transactionId, performanceEventId) = task
        val requestId = task.getRequestId()

        TrackingDataHelper.addTrackingIfRequired(draft)
        logger.debug("Sending draft with id: ${draft.messageId}")
        // If no stored message has the draft's internal id, the stream is empty and switchIfEmpty
        // emits false, so the task still ends as Success without sending.
        return messageService.getMessageWithCid(draft.internalId)
                .flatMap { message ->
                    sendHelper.updateDraftFromMessage(draft, message)
                    // When revertInRemote is set, no request is made and a
                    // DependencyFailedException flows into doOnError, which passes it to
                    // handleError like a real send failure.
                    getDraftResponseObservable(task.revertInRemote, draft, requestId, transactionId)
                            .flatMap { draftResponse ->
                                logger.debug("Sent message $draft. Received response as $draftResponse")
                                sendHelper.updateMessageRemote(draft, draftResponse)
                            }
                            .doOnError { sendHelper.handleError(it, draft) }
                }
                .switchIfEmpty(Observable.fromCallable {
                    logger.debug("Skipping send. No messages present with id: ${draft.internalId}")
                    false
                })
                .firstOrError().map<Result> {
                    if (performanceEventId != null) {
                        performanceTracker.stopAction(performanceEventId, mapOf("mhid" to draft.messageHeaderID))
                    }
                    Result.Success
                }
    }

    private fun getDraftResponseObservable(revertInRemote: Boolean,
                                           draft: Draft,
                                           requestId: String,
                                           transactionId: Long): Observable<DraftResponse> {
        return if (!revertInRemote) {
            draftService.sendMessage(draft, requestId, transactionId)
        } else {
            Observable.error(DependencyFailedException("revert in remote"))
        }
    }
}
