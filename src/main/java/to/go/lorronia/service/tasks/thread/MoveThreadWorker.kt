/*
 * Moves a task's threads into its destination folder locally and keeps enough state to move them
 * back. doLocal passes the thread ids and the folder id to the thread state helper. On success it
 * stops the move timer and stores the returned previous-folder map on the task, which undo later
 * feeds back to the helper. The remote step reports success without doing anything.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.Result
import to.go.torvonex.task.UndoableTaskWorker
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.LoggerFactory

class MoveThreadWorker @Inject constructor(
  private val threadLocalStateHelper: ThreadLocalStateHelper,
  private val performanceTracker: PerformanceTracker
): UndoableTaskWorker<MoveThreadTask> {

  companion object {
    private val logger = LoggerFactory.getLogger(MoveThreadWorker::class.java, "task")
  }

  /**
   * A null map means doLocal has not succeeded for this task, so nothing is reverted.
   */
  override fun undo(task: MoveThreadTask) {
    task.threadIdFolderIdsMap?.let {
      threadLocalStateHelper.undoMoveThreads(it)
    } ?: run {
      logger.debug("Unable to perform undo, no initial state found for task: $task")
    }
  }

  override fun doLocal(task: MoveThreadTask): Completable {
    val threadInfoList = task.threadInfoList
    val destinationFolder = task.destinationFolder
    val threadIds = threadInfoList.map(ThreadInfo::threadId)

    // The log runs on subscribe, and nothing moves until the caller subscribes.
    return threadLocalStateHelper
      .moveThreads(threadIds, destinationFolder.id)
      .doOnSubscribe { logger.debug("Moving threads locally to ${destinationFolder.name}. Threads : $threadIds") }
      .doOnSuccess {
        performanceTracker.stopAction("move_to_folder", emptyMap())
        task.threadIdFolderIdsMap = it
      }
      .ignoreElement()
  }

  override fun doRemote(task: MoveThreadTask): Single<Result> {
    return Single.just(Result.Success)
  }
}
