/*
 * Applies an UpdateThreadStarStateTask by passing its thread ids and star flag to
 * ThreadLocalStateHelper in one call. The remote step does nothing and always succeeds.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.LoggerFactory

class UpdateThreadStarStateWorker @Inject constructor(
        private val threadLocalStateHelper: ThreadLocalStateHelper
) : TaskWorker<UpdateThreadStarStateTask> {
    companion object {
        private val logger = LoggerFactory.getLogger(UpdateThreadStarStateWorker::class.java, "task")
    }

    override fun doLocal(task: UpdateThreadStarStateTask): Completable {
        // Destructuring follows the constructor order, so this binds threadInfoList then
        // starState.
        val (threadInfoList: List<ThreadInfo>, starState: Boolean) = task
        // Only the ids reach the helper; any other ThreadInfo data is dropped here.
        val threadIds = threadInfoList.map { it.threadId }

        // The log runs on subscription, and the update happens only when the caller subscribes.
        return threadLocalStateHelper.updateThreadStarState(threadIds, starState)
                .doOnSubscribe { logger.debug("Updating thread star state locally, threadId: $threadIds, starState:$starState") }
    }

    /**
     * Reports success at once without any remote call.
     */
    override fun doRemote(task: UpdateThreadStarStateTask): Single<Result> = Single.just(Result.Success)
}
