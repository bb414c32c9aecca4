/*
 * Applies an UpdateThreadPriorityTask by setting the thread's priority through
 * ThreadLocalStateHelper. The remote step does nothing and reports success, so all the work
 * happens in doLocal.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.LoggerFactory

class UpdateThreadPriorityWorker @Inject constructor(
        private val threadLocalStateHelper: ThreadLocalStateHelper
) : TaskWorker<UpdateThreadPriorityTask> {
    companion object {
        private val logger = LoggerFactory.getLogger(UpdateThreadPriorityTask::class.java, "task")
    }

    override fun doLocal(task: UpdateThreadPriorityTask): Completable {
        // Positional destructuring takes threadInfo and priority, and the underscore skips
        // contactEmails; moveExisting is not read.
        val (threadInfo: ThreadInfo, priority: Boolean, _) = task
        val threadId = threadInfo.threadId

        // The debug log runs on subscription, so just building this Completable neither logs nor
        // updates anything.
        return threadLocalStateHelper.updateThreadPriority(threadId, priority)
                .doOnSubscribe { logger.debug("Updating thread priority, threadId: $threadId, priority: $priority") }
    }

    /**
     * Reports success at once without any remote call.
     */
    override fun doRemote(task: UpdateThreadPriorityTask): Single<Result> = Single.just(Result.Success)
}
