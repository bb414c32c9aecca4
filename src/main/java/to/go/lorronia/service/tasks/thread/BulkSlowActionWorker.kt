/*
 * Runs a bulk thread action remotely by mapping each kind of action to a BulkService call; doLocal
 * does nothing.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import to.go.obvotia.Archive
import to.go.obvotia.BulkService
import to.go.obvotia.Delete
import to.go.obvotia.Move
import to.go.obvotia.PermanentDelete
import to.go.obvotia.ThreadStateUpdate
import to.go.dordetro.FolderService
import to.go.torvonex.task.CancellableTaskWorker
import to.go.torvonex.task.Result

class BulkSlowActionWorker @Inject constructor(
    private val folderService: FolderService,
    private val bulkService: BulkService
) : CancellableTaskWorker<BulkSlowActionTask> {
  override fun doLocal(task: BulkSlowActionTask): Completable {
    return Completable.complete()
  }

  /**
   * Archive and Delete first resolve the archive or trash folder from FolderService and then move
   * the threads there, as Move does with its own target; any error fails the Single instead of
   * giving Success.
   */
  override fun doRemote(task: BulkSlowActionTask): Single<Result> {
    val action = task.action
    val commonAttributes = task.commonAttributes
    return when (action) {
      is Move -> bulkService.moveBulkThreads(action.targetFolder, commonAttributes)
      is Archive -> folderService.archiveFolder.flatMapCompletable { bulkService.moveBulkThreads(it, commonAttributes)}
      is Delete -> folderService.trashFolder.flatMapCompletable { bulkService.moveBulkThreads(it, commonAttributes)}
      // PermanentDelete is matched by equality with that value, not by a type check.
      PermanentDelete -> bulkService.permanentlyDeleteThreads(commonAttributes)
      is ThreadStateUpdate -> bulkService.threadStateBulkUpdate(action.threadState, commonAttributes)
    }.toSingleDefault(Result.Success)
  }
}
