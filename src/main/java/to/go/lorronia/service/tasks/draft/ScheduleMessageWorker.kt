/*
 * Runs a ScheduleMessageTask in two phases. doLocal records the draft locally through SendHelper
 * with the scheduled time. doRemote looks up the stored message by the draft's internal id,
 * updates the draft from it, builds the schedule data, calls the draft service and applies the
 * response through SendHelper. When no stored message exists, scheduling is skipped but the result
 * is still Success.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import to.go.alvalix.DraftService
import to.go.alvalix.poko.ScheduleMessageData
import to.go.ixvatra.MessageService
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.talk.logging.LoggerFactory
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class ScheduleMessageWorker @Inject constructor(
    private val messageService: MessageService,
    private val draftService: DraftService,
    private val sendHelper: SendHelper
) : TaskWorker<ScheduleMessageTask> {

    override fun doLocal(task: ScheduleMessageTask): Completable {
        return Completable.fromAction {
            val draft = task.draft
            logger.debug("Schedule message local: ${draft.messageId}")
            sendHelper.localSend(draft, task.time)
        }
    }

    override fun doRemote(task: ScheduleMessageTask): Single<Result> {
        //Required Data
        val draft = task.draft
        val transactionId = task.transactionId
        val time = task.time
        val requestId = task.getRequestId()

        logger.debug("Scheduling message with id: ${draft.messageId}")
        // Tracking is applied before the draft is merged with the stored message and sent.
        TrackingDataHelper.addTrackingIfRequired(draft = task.draft)
        return messageService.getMessageWithCid(draft.internalId)
            .flatMap {
                sendHelper.updateDraftFromMessage(draft, it)

                val scheduleMessageData = ScheduleMessageData(time, task.selectedOption, task.cancelOnReply)

                if (task.timezone != null) {
                    scheduleMessageData.timeZone = task.timezone
                } else {
                    val timeZone: TimeZone = Calendar.getInstance().timeZone
                    scheduleMessageData.timeZone = timeZone.id
                }
                val obs = draftService.scheduleMessage(
                    draft,
                    requestId,
                    transactionId, scheduleMessageData
                )
                // Failures from the service call or from applying the response go to handleError
                // and still propagate, so the task fails.
                return@flatMap obs.flatMap { draftResponse ->
                    logger.debug("Message scheduled $draft. Received response as $draftResponse")
                    sendHelper.updateMessageRemote(draft, draftResponse, time)
                }.doOnError { sendHelper.handleError(it, draft, time) }
            }
            .switchIfEmpty(Observable.fromCallable {
                logger.debug("Skipping schedule. No messages present with id: ${draft.internalId}")
                false
            })
            .firstOrError()
            .map { Result.Success }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ScheduleMessageTask::class.java, "task")
    }
}
