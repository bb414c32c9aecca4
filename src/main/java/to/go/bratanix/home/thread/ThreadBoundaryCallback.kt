/*
 * Acts as a paging boundary callback that asks SyncService to fetch the next batch of threads for
 * one ThreadSieve. It fetches when the paged list loads empty and again each time its last item is
 * loaded.
 */
package to.go.bratanix.home.thread

import androidx.paging.PagedList

import to.go.dalvetec.service.SyncService
import to.go.obtelix.ThreadSieve
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class ThreadBoundaryCallback(
    private val syncService: SyncService,
    private val threadSieve: ThreadSieve
) : PagedList.BoundaryCallback<UiThread>() {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(ThreadBoundaryCallback::class.java, "thread-boundary-callback")
    }

    override fun onZeroItemsLoaded() {
        logger.debug("Zero items found for folder: ${threadSieve.folder} and filter: ${threadSieve.threadFilter}")
        // An empty result triggers the same fetch as reaching the end, so the first page is filled
        // by sync.
        syncService.fetchNextThreads(threadSieve)
    }

    override fun onItemAtEndLoaded(itemAtEnd: UiThread) {
        logger.debug("Reached at end for folder: ${threadSieve.folder}. Starting new fetch for ${threadSieve.threadFilter}")
        syncService.fetchNextThreads(threadSieve)
    }
}
