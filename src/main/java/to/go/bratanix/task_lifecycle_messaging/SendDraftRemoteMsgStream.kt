/*
 * Turns lifecycle statuses of send-draft tasks into snackbar items and runs the undo and
 * view-message actions those items offer. The publisher's undo observable is filtered to
 * SendDraftTask statuses at four stages. Statuses whose task cannot be undone remotely are
 * dropped, and so are EXECUTING statuses without attachments. Each remaining status becomes a
 * TaskMessageItem whose text depends on stage and attachments, and keepLast is then applied to the
 * stream. Both actions run on the io scheduler.
 */
package to.go.bratanix.task_lifecycle_messaging

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.bratanix.R
import to.go.bratanix.util.Filter
import to.go.bratanix.util.MessageUtils
import to.go.bratanix.util.TaskEventsPublisher
import to.go.bratanix.util.TaskEventsPublisher.Companion.keepLast
import to.go.bratanix.util.UnhandledStatusException
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.queue.ExecutionStage.EXECUTING
import to.go.torvonex.queue.ExecutionStage.FAILED
import to.go.torvonex.queue.ExecutionStage.PRE_LOCAL
import to.go.torvonex.queue.ExecutionStage.REMOTELY_EXECUTED
import to.go.torvonex.queue.TaskStatus
import to.go.torvonex.task.Task
import to.go.obtelix.poko.Thread
import to.talk.commons.Event

@SessionScope
internal class SendDraftRemoteMsgStream @Inject constructor(private val eventsPublisher: TaskEventsPublisher,
                                                            private val dataService: DataService,
                                                            @ApplicationContext
                                                            private val context: Context) {

    var lastUpgradeToUndoRedirectID: String = ""

    /**
     * Both actions cast the task to SendDraftTask, so any other task type fails with a
     * ClassCastException.
     */
    fun onUndoClick(task: Task): Completable {
        return dataService.undoSendRemote(task as SendDraftTask).subscribeOn(Schedulers.io())
    }

    fun onViewMessageClick(task: Task): Single<Thread> {
        // Throws if the draft has no threadId, and firstOrError gives an error if the thread
        // source completes without emitting.
        return dataService.getThread((task as SendDraftTask).draft.threadId!!).subscribeOn(Schedulers.io()).firstOrError()
    }

    /**
     * The stream is built once, when the instance is created, so every caller gets this same
     * Observable instance.
     */
    val stream: Observable<Event<TaskMessageItem>> = getSnackbarItemStream()

    private fun getSnackbarItemStream(): Observable<Event<TaskMessageItem>> {
        // Only REMOTELY_EXECUTED items get showUndoAndViewMessage set to true, and the status
        // request id becomes the item id.
        return getTaskEventStream(eventsPublisher)
                .filter { !it.shouldIgnore() }
                .map { Event(TaskMessageItem(it.getRequestId(), it.getMessage(context), it.task, it.stage == ExecutionStage.REMOTELY_EXECUTED)) }
                .keepLast()

    }

    /**
     * Dropping EXECUTING statuses without attachments here keeps getMessage out of its throwing
     * branch. For example, EXECUTING with hasAttachments null counts as having no attachments and
     * is ignored.
     */
    private fun TaskStatus.shouldIgnore() = undoLocally() || (stage == EXECUTING && !hasAttachments())

    private fun getTaskEventStream(eventsPublisher: TaskEventsPublisher) = eventsPublisher.getUndoObservable(sendDraftLifecycleFilter())

    companion object {
        private fun sendDraftLifecycleFilter() = Filter(SendDraftTask::class.java, setOf(PRE_LOCAL, EXECUTING, FAILED, REMOTELY_EXECUTED))
    }

    /**
     * True when the send task can't be undone remotely.
     */
    private fun TaskStatus.undoLocally(): Boolean {
        val task = task as SendDraftTask
        return !task.undoRemotely
    }

    /**
     * PRE_LOCAL shows the uploading text when there are attachments and the sending text
     * otherwise. EXECUTING shows the sending text. A stage not listed here throws
     * UnhandledStatusException.
     */
    private fun TaskStatus.getMessage(context: Context): String {
        shouldIgnore()
        return when (stage) {
            PRE_LOCAL -> {
                if (hasAttachments()) {
                    context.getString(R.string.uploading_attachments)
                } else {
                    MessageUtils.getSendingMessageString(context, true)
                }
            }
            EXECUTING -> {
                if (hasAttachments()) {
                    MessageUtils.getSendingMessageString(context, true)
                } else {
                    throw UnhandledStatusException(this)
                }
            }
            REMOTELY_EXECUTED -> MessageUtils.getMessageSentString(context)
            FAILED -> MessageUtils.getMessageSendingFailedString(context)
            else -> throw UnhandledStatusException(this)
        }
    }

    /**
     * A null hasAttachments is read as false.
     */
    private fun TaskStatus.hasAttachments() = (task as SendDraftTask).hasAttachments ?: false

}
