/*
 * Applies an UpdateThreadReadStateTask by passing its thread ids and unread flag to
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

class UpdateThreadReadStateWorker @Inject constructor(
        private val threadLocalStateHelper: ThreadLocalStateHelper
) : TaskWorker<UpdateThreadReadStateTask> {
    companion object {
        private val logger = LoggerFactory.getLogger(UpdateThreadReadStateWorker::class.java, "task")
    }

    override fun doLocal(task: UpdateThreadReadStateTask): Completable {
        // Destructuring follows the constructor order, so this binds threadInfoList then
        // unreadState.
        val (threadInfoList: List<ThreadInfo>, unreadState: Boolean) = task
        // Only the ids are passed to the helper; any other ThreadInfo data is dropped here.
        val threadIds = threadInfoList.map { it.threadId }

        // The log runs on subscription, and the update happens only when the caller subscribes.
        return threadLocalStateHelper.updateThreadReadState(threadIds, unreadState)
                .doOnSubscribe { logger.debug("Updating threads read state locally, threadIds: $threadIds, unreadState:$unreadState") }
    }

    /**
     * Reports success at once without any remote call.
     */
    override fun doRemote(task: UpdateThreadReadStateTask): Single<Result> = Single.just(Result.Success)
}
