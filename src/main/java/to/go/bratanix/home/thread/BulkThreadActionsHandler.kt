/*
 * Resolves how many threads a bulk action covers, picks a fast or slow path by comparing that
 * count with a threshold, and hands the action to the data service. The count either comes from
 * the caller or is fetched for the sieve. In the same callback it is passed to both
 * processBulkAction and sendBulkActionEvent, which reports the action through medusaEventManager.
 * Each outcome (FastMove, SlowMove or Error) is posted on bulkActionCompleteEvent, so observers
 * learn whether the data service received the action.
 */
package to.go.bratanix.home.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import to.go.obvotia.Archive
import to.go.obvotia.BulkAction
import to.go.obvotia.Delete
import to.go.obvotia.Move
import to.go.obvotia.PermanentDelete
import to.go.obvotia.ThreadStateUpdate
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.getThreadStateAction
import to.go.obtelix.ThreadSieve
import to.go.obtelix.medusaSource
import to.go.obtelix.poko.toThreadInfo
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

/**
 * Handles mapping the different types of operations bulk thread can take
 * (ie, marking all threads as read, deleting selected, etc.) to what is done at the client.
 */
class BulkThreadActionsHandler @Inject constructor(
  private val dataService: DataService,
  private val medusaEventManager: MedusaEventManager) {

  /**
   * Typed as read-only LiveData for observers, but created mutable so postActionComplete can cast
   * it back and post results.
   */
  val bulkActionCompleteEvent: LiveData<Event<BulkActionComplete>> = MutableLiveData()

  fun performBulkAction(
    bulkAction: BulkAction, excludedThreads: Set<Long>, threadSieve: ThreadSieve, threadCount: Int?, selectedCount: Int?
  ) {
    // A caller-supplied count is used as is and skips the data service query for the sieve's
    // thread count.
    val threadCountSingle =
      threadCount?.let { Single.just(it) } ?: dataService.getThreadsCount(threadSieve)
    threadCountSingle
      .subscribe({ count ->
        val sameFolderSelectedThreadCount = selectedCount ?: (count - excludedThreads.size)
        processBulkAction(bulkAction, excludedThreads, threadSieve, count, sameFolderSelectedThreadCount)
        // The final flag is true only when the caller supplied threadCount.
        sendBulkActionEvent(bulkAction, threadSieve, count, sameFolderSelectedThreadCount, threadCount != null)
      }) { throwable ->
        logger.debug("Failed to perform bulk action", throwable)
        // A failed count lookup lands here, and then no bulk action runs.
        postActionComplete(Error)
      }
  }

  private fun processBulkAction(action: BulkAction, excludedThreads: Set<Long>,
    threadSieve: ThreadSieve, threadCount: Int, selectedCount: Int) {
    when {
      // The branch uses the total count, not the selected count: 600 threads with 550 excluded
      // still take the slow path, and exactly 500 takes the fast one.
      threadCount > FAST_BULK_ACTION_THRESHOLD -> processBulkSlowAction(action, excludedThreads, threadSieve, selectedCount)
      else -> processBulkFastAction(action, excludedThreads, threadSieve, selectedCount)
    }
  }

  private fun processBulkSlowAction(action: BulkAction, excludedThreads: Set<Long>,
    threadSieve: ThreadSieve, selectedCount: Int) {
    // At most LOCAL_TTXN_LIMIT sorted threads are read locally. A read error becomes an empty
    // list, so the slow action is still handed over, and its start is posted as SlowMove.
    dataService
      .getSortedThreadsWithLimit(threadSieve, LOCAL_TTXN_LIMIT)
      .onErrorReturn { listOf() }
      .subscribe { threads ->
        val threadsInfo = threads.map { it.toThreadInfo() }
        // Excluded IDs go to the data service here instead of being filtered locally, since the
        // local list holds at most LOCAL_TTXN_LIMIT threads.
        dataService.bulkSlowAction(action, threadSieve, excludedThreads, threadsInfo, selectedCount)
        postActionComplete(SlowMove(action, selectedCount))
      }
  }

  private fun processBulkFastAction(action: BulkAction, excludedThreads: Set<Long>,
    threadSieve: ThreadSieve, selectedCount: Int) {
    // All threads for the sieve are fetched before they are read back, so the local list is
    // complete before excluded IDs are removed. A failure in either step posts Error.
    dataService.fetchAllThreads(threadSieve)
      .andThen(dataService.getThreads(threadSieve))
      .subscribe({ threads ->
        val threadsInfo = threads.filterNot { excludedThreads.contains(it.id) }.map { it.toThreadInfo() }.toTypedArray()
        dataService.bulkFastAction(action, threadSieve, *threadsInfo)
        postActionComplete(FastMove(action, selectedCount))
      }) { throwable ->
        logger.debug("Failed to perform fast bulk action", throwable)
        postActionComplete(Error)
      }
  }

  private fun postActionComplete(bulkActionComplete: BulkActionComplete) =
    (bulkActionCompleteEvent as MutableLiveData).postEvent(bulkActionComplete)

  private fun sendBulkActionEvent(bulkAction: BulkAction, threadSieve: ThreadSieve,
    threadCount: Int, selectedCount: Int, isShowCountClicked: Boolean) {
    val bulkActionType = when (bulkAction) {
      Archive -> "archived"
      // A permanent delete returns here, so no thread action event is sent for it.
      PermanentDelete -> return
      Delete -> "deleted"
      is Move -> "move_folders"
      is ThreadStateUpdate -> getThreadStateAction(bulkAction.threadState)
    }
    sendBulkThreadActionEvent(bulkActionType, threadSieve, threadCount, selectedCount, isShowCountClicked)
  }

  private fun sendBulkThreadActionEvent(action: String, sieve: ThreadSieve, threadCount: Int,
    selectedCount: Int?, isShowCountClicked: Boolean) {
    // The view and layout labels are fixed for every bulk action; only the action, counts, filter
    // and source vary.
    medusaEventManager.threadAction(action, "subject_view",
      "one_column", threadCount, "bulk", sieve.threadFilter,
      sieve.medusaSource(), isShowCountClicked, selectedCount)
  }

  companion object {
    // Above this many threads the slow bulk action is used
    private const val FAST_BULK_ACTION_THRESHOLD = 500

    // Maximum number of threads fetched locally for a slow bulk action
    private const val LOCAL_TTXN_LIMIT = 1000

    private val logger = LoggerFactory.getLogger(BulkThreadActionsHandler::class.java, "bulk-thread-action-handler")
  }
}
