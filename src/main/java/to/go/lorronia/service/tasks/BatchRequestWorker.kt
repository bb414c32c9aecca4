/*
 * Sends a BatchRequestTask to the server as one queued call and does nothing locally. doRemote
 * passes each wrapped task through the first createRequest, which picks a payload per task kind.
 * The second createRequest then serialises that payload with Gson and tags it with a payload type
 * and an optional transaction id. The batch's own request id is used both as the queue key and
 * inside the body.
 */
package to.go.lorronia.service.tasks

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.lorronia.service.IQueueApi
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.dordetro.poko.FolderType
import to.go.torvonex.task.Result
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskWorker

class BatchRequestWorker @Inject constructor(
    private val iQueueApi: IQueueApi
) : TaskWorker<BatchRequestTask> {
    /**
     * A single Gson instance, reused for every payload in the batch.
     */
    val gson = Gson()

    /**
     * Returns an already-completed Completable, so the local step has no effect.
     */
    override fun doLocal(task: BatchRequestTask) = Completable.complete()

    /**
     * Completion of the queue call maps to Result.Success, and an error from it surfaces as a
     * failed Single. An unsupported wrapped task throws while the body is built, before the call
     * is made.
     */
    override fun doRemote(task: BatchRequestTask): Single<Result> = iQueueApi.queue(
        task.getRequestId(),
        BatchRequest(
            task.getRequestId(),
            requests = task.tasks.map { createRequest(it) }
        )
    ).toSingle { Result.Success }

    private fun createRequest(task: Task): Request {
        val payload: Request.Payload
        val transactionId: Long?

        when (task) {
            is DeleteThreadTask -> {
                // Threads whose id is not positive are dropped; for example, ids 0 and 42 leave
                // only 42.
                payload = Request.Payload.TrashThread(
                    task.threadInfoList.filter { it.threadId > 0L }
                )
                transactionId = null
            }
            is MoveThreadTask -> {
                val threads = task.threadInfoList.filter { it.threadId > 0L }

                // Trash and spam destinations get their own payloads, and any other folder becomes
                // a move that carries the folder id.
                payload = when (task.destinationFolder.type) {
                    FolderType.TRASH -> Request.Payload.TrashThread(threads)
                    FolderType.SPAM -> Request.Payload.SpamThread(threads)
                    else -> Request.Payload.MoveThread(threads, task.destinationFolder.id)
                }
                transactionId = null
            }
            is UpdateThreadReadStateTask -> {
                payload = Request.Payload.UpdateThread.UnreadThread(
                    task.threadInfoList.filter { it.threadId > 0L },
                    task.unreadState
                )
                transactionId = null
            }
            is UpdateThreadStarStateTask -> {
                payload = Request.Payload.UpdateThread.StarThread(
                    task.threadInfoList,
                    task.starState
                )
                transactionId = null
            }
            is DeleteDraftTask -> {
                // A draft delete carries the draft's thread, message and header ids, and it is the
                // only kind that sends a transaction id.
                payload = Request.Payload.DeleteDraft(
                    task.draft.getThreadId(),
                    task.draft.messageId,
                    task.draft.messageHeaderID
                )
                transactionId = task.transactionId
            }
            is PermanentDeleteThreadTask -> {
                payload = Request.Payload.DeleteThread(task.folderType, task.threadInfoList)
                transactionId = null
            }
            is UpdateThreadPriorityTask -> {
                transactionId = null
                // A priority of true marks the thread and false removes the mark; both carry the
                // thread's transaction id, the contact emails and moveExisting.
                payload = task.run {
                    if (priority)
                        Request.Payload.UpdateThreadPriority.MarkThreadPriority(threadInfo.threadId, threadInfo.transactionId, contactEmails, moveExisting)
                    else
                        Request.Payload.UpdateThreadPriority.RemoveThreadPriority(threadInfo.threadId, threadInfo.transactionId, contactEmails, moveExisting)
                }
            }
            else -> throw IllegalArgumentException("Unknown Task Type: $task")
        }

        // Each sub-request keeps its own task's request id, which is separate from the batch's id.
        return createRequest(
            gson,
            task.getRequestId(),
            payload,
            transactionId
        )
    }

    /**
     * The payload is stored as a JSON string, alongside a PayloadType derived from the payload
     * object.
     */
    private fun createRequest(gson: Gson, requestId: String, payload: Request.Payload, transactionId: Long? = null) = Request(
        requestId,
        gson.toJson(payload),
        Request.PayloadType.create(payload),
        transactionId
    )
}
