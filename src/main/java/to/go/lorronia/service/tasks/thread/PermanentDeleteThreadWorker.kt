/*
 * Deletes the task's threads for good from the folder matching the task's folder type, by handing
 * their ids to the thread state helper. It implements TaskWorker rather than UndoableTaskWorker,
 * so there is no undo step. Its remote step reports success at once.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.LoggerFactory

class PermanentDeleteThreadWorker @Inject constructor(
  private val threadLocalStateHelper: ThreadLocalStateHelper
): TaskWorker<PermanentDeleteThreadTask> {

  companion object {
    private val logger = LoggerFactory.getLogger(PermanentDeleteThreadWorker::class.java, "task")
  }

  override fun doLocal(task: PermanentDeleteThreadTask): Completable {
    val threadIds = task.threadInfoList.map(ThreadInfo::threadId)
    logger.debug("Threads to be deleted permanently = $threadIds")
    return threadLocalStateHelper.deleteThreadsFromSpecificFolder(threadIds, task.folderType)
  }

  override fun doRemote(task: PermanentDeleteThreadTask): Single<Result> {
    return Single.just(Result.Success)
  }
}
