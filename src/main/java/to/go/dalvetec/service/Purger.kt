/*
 * Clears client data held by the folder, thread, message and search services, then asks the server
 * to reset the session, then fetches folders and inbox threads again. A purge starts from a direct
 * purge() call or when the network error listener reports code 409. An AtomicBoolean lets only one
 * purge run at a time. It is cleared when the zip fails or when the reset call succeeds or fails.
 * The refetch after a successful reset therefore runs outside the guard.
 */
package to.go.dalvetec.service

import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.ixvatra.MessageService
import to.go.obtelix.ThreadService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class Purger @Inject constructor(
    private val folderService: FolderService,
    private val threadService: ThreadService,
    private val messageService: MessageService,
    private val searchService: SearchService,
    private val resetAPI: ResetAPI,
    networkErrorInterceptor: NetworkErrorInterceptor
) {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(Purger::class.java, "purger")
    }

    /**
     * Stays true from the moment a purge is accepted until one of the clearing points in purge or
     * resetClientState. getAndSet tests and sets in one atomic step, so two concurrent callers
     * cannot both start a purge.
     */
    private val isCurrentPurgeInProgress = AtomicBoolean(false)

    init {
        // A 409 from the server means the client state is stale and must be purged
        networkErrorInterceptor.addErrorListener { errorCode, _ ->
            if (errorCode == 409) {
                purge()
            }
        }
    }

    fun purge() {
        if (!isCurrentPurgeInProgress.getAndSet(true)) {
            // zip waits for one item from each of the four purgeData streams and discards their
            // values. resetClientState runs for each zipped item, and an error from any stream
            // goes to the error handler.
            Observable.zip(
                folderService.purgeData(),
                threadService.purgeData(),
                messageService.purgeData(),
                searchService.purgeData(),
                Function4<Int, Boolean, Int, Int, Unit> { _, _, _, _ -> })
                .subscribe({ resetClientState() }, {
                    isCurrentPurgeInProgress.set(false)
                    logger.error("purging client data failed", it)
                })
        } else {
            logger.debug("purge already in progress. Ignoring current request")
        }
    }

    private fun resetClientState() {
        resetAPI.resetSession()
            .subscribe({
                logger.debug("reset successful, fetching new data")
                // The flag is cleared before the refetch starts, so a 409 during the refetch can
                // begin a new purge.
                isCurrentPurgeInProgress.set(false)
                fetchAndUpdateNewData()
            }, {
                isCurrentPurgeInProgress.set(false)
                logger.debug("error resetting client state", it)
            })
    }

    private fun fetchAndUpdateNewData() {
        // subscribeOn runs the synchronous folder update on the io scheduler. Inbox threads are
        // fetched only after that update succeeds.
        folderService.fetchFoldersAndUpdateStoreSynchronously()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { fetchThreadsForInbox() },
                { logger.warn("Folder fetch and update failed", it) }
            )
    }

    private fun fetchThreadsForInbox() {
        folderService.inboxFolder
            .subscribe({
                threadService.fetchNewThreads(it)
                    .subscribe({}, { e -> logger.debug("fetching new inbox threads failed", e) })
            },
                { logger.debug("not fetching new threads, as failed to get Inbox folder", it) })
    }

}
