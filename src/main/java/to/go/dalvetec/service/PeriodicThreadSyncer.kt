/*
 * Polls the server for a folder's threads with waits that double each round. One loop fetches new
 * threads until a response contains any thread. The other fetches top threads for as long as the
 * stored folder's sync state stays SYNCING. Both public entry points start at delay 1, and each
 * round uses Single.timer to schedule the next one at twice the current delay, so the waits run 2,
 * 4, 8 seconds. Only the delay passes from round to round, and each entry-point call starts its
 * own independent loop.
 */
package to.go.dalvetec.service

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.SyncState
import to.go.obtelix.ThreadService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class PeriodicThreadSyncer @Inject constructor(
    private val threadService: ThreadService,
    private val folderService: FolderService
) {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(PeriodicThreadSyncer::class.java, "periodic-syncer")
    }

    fun startSyncing(folder: Folder) = getThreads(folder, 1)

    fun fetchTopThreadsTillUnSynced(folder: Folder) {
        fetchTopThreadsTillUnSynced(folder, 1)
    }

    /**
     * An empty thread list schedules another try, and any non-empty list ends the loop. A fetch
     * error also ends it, because the error handler schedules nothing. For example, delay 1 waits
     * 2 seconds and then calls getThreads with delay 2, which waits 4 seconds.
     */
    private fun getThreads(folder: Folder, delay: Int) {
        threadService.fetchNewThreads(folder).observeOn(Schedulers.computation())
            .subscribe({
                if (it.threads.isEmpty()) {
                    logger.debug("Response is empty. will try after ${delay * 2} seconds")
                    Single.timer((delay * 2).toLong(), TimeUnit.SECONDS)
                        .subscribe({ getThreads(folder, delay * 2) })
                } else {
                    logger.debug("Response found. Stopping sync for folderID: ${folder.id}")
                }
            }, { logger.debug("New threads fetch failed for folderID: ${folder.id}: ${it.message}") })
    }

    private fun fetchTopThreadsTillUnSynced(folder: Folder, delay: Int) {
        val folderId = folder.id
        // The folder is read again from folderService each round, so a change in sync state stops
        // the loop on the next round. A failed read ends the loop without scheduling another.
        folderService.getFolder(folderId).subscribe({
            if (it.syncState == SyncState.SYNCING) {
                logger.debug("Folder is not synced, fetching top threads for folderId: $folderId")
                threadService.fetchTopThreads(folder).subscribe({
                    // A successful fetch at delay 4 waits 8 seconds, then recurses with delay 8.
                    val nextDelay = delay * 2
                    logger.debug("Scheduling top threads fetch for folderId: $folderId after $nextDelay second")
                    Single.timer(nextDelay.toLong(), TimeUnit.SECONDS)
                        .subscribe { fetchTopThreadsTillUnSynced(folder, delay * 2) }
                }, {
                    // A failed fetch does not end the loop: the folder is read again after the wait.
                    logger.debug("Top threads fetch failed for folderId: $folderId: ${it.message}")
                    Single.timer((delay * 2).toLong(), TimeUnit.SECONDS)
                        .subscribe { fetchTopThreadsTillUnSynced(folder, delay * 2) }
                })
            } else {
                logger.debug("Folder $folderId is synced. Stopping top threads fetch")
            }
        }, { logger.debug("Folder read failed for folderId: $folderId: ${it.message}") })
    }
}
