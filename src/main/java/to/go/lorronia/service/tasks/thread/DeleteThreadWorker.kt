/*
 * Moves the threads of a delete task into the trash folder locally, rather than erasing them, so
 * the step can be reversed. doLocal looks up the trash folder, moves the threads there and stores
 * the returned map of each thread's previous folders on the task. undo later hands that map back
 * to the thread state helper. The remote step reports success without any further work.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import to.go.dordetro.FolderService
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.Result
import to.go.torvonex.task.UndoableTaskWorker
import to.go.obtelix.poko.ThreadInfo
import to.talk.logging.LoggerFactory

class DeleteThreadWorker @Inject constructor(
  private val threadLocalStateHelper: ThreadLocalStateHelper,
  private val folderService: FolderService,
  private val performanceTracker: PerformanceTracker
) : UndoableTaskWorker<DeleteThreadTask> {

  companion object {
    private val logger = LoggerFactory.getLogger(DeleteThreadWorker::class.java, "task")
  }

  /**
   * If doLocal never succeeded, the map is still null and undo only logs, leaving the threads
   * where they are.
   */
  override fun undo(task: DeleteThreadTask) {
    task.threadIdFolderIdsMap?.let {
      threadLocalStateHelper.undoMoveThreads(it)
    } ?: run {
      logger.debug("Unable to perform undo, no initial state found for task: $task")
    }
  }

  override fun doLocal(task: DeleteThreadTask): Completable {
    return folderService.trashFolder
      .doOnSuccess { trashFolder ->
        logger.debug("Found trash folder: $trashFolder")
      }
      .flatMapCompletable { trashFolder ->
        val threadIds = task.threadInfoList.map(ThreadInfo::threadId)
        logger.debug("Moving threads with id: $threadIds")
        threadLocalStateHelper.moveThreads(threadIds, trashFolder.id)
          .doOnSuccess { threadIdOldFolderIdsMap ->
            logger.debug("Save old threads: ${threadIdOldFolderIdsMap.keys}, and trash folder: $trashFolder")
            // This is saved only after the move succeeds, and undo depends on it.
            task.threadIdFolderIdsMap = threadIdOldFolderIdsMap
          }
          .ignoreElement()
      }
      .doOnComplete {
        // This runs only when the whole chain completes, so a failed lookup or move never stops
        // the timer.
        performanceTracker.stopAction("move_to_folder", emptyMap())
      }
  }

  override fun doRemote(task: DeleteThreadTask): Single<Result> {
    return Single.just(Result.Success)
  }
}
