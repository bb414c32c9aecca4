/*
 * Drives thread syncing for folders. Each folder update reported by folderService starts a
 * top-thread polling loop in PeriodicThreadSyncer, and requestImmediateSync hands off to
 * DeltaService. fetchNextThreads loads the next page for a sieve. When that page is nearly empty,
 * it either starts new-thread polling or marks the sieve's sync as complete.
 */
package to.go.dalvetec.service

import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.SyncState
import to.go.dalvetec.service.delta.DeltaService
import to.go.obtelix.ThreadService
import to.go.obtelix.ThreadSieve
import to.go.obtelix.poko.Thread
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class SyncService @Inject constructor(
    folderService: FolderService,
    private val threadService: ThreadService,
    private val periodicThreadSyncer: PeriodicThreadSyncer,
    private val deltaService: DeltaService
) {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(SyncService::class.java, "sync")
    }

    init {
        folderService.onFolderUpdate {
            logger.debug("Starting top thread fetch for folder $it")
            periodicThreadSyncer.fetchTopThreadsTillUnSynced(it)
        }
    }

    fun requestImmediateSync() {
        deltaService.sync()
    }

    fun fetchNextThreads(threadSieve: ThreadSieve) {
        threadService.fetchNewThreads(threadSieve)
            .subscribe({
                checkSyncStateAndStartSyncing(threadSieve, it.threads)
            }, {
                logger.debug("Next threads fetch failed for sieve $threadSieve: $it")
            })
    }

    private fun checkSyncStateAndStartSyncing(threadSieve: ThreadSieve, threads: List<Thread>) {
        val syncState = threadSieve.folder.syncState
        // A page of zero or one thread counts as the end of the list, and larger pages trigger
        // nothing here. The sync state is taken from the sieve's folder object and is not read
        // again from the store. If that state is SYNCING, polling starts; otherwise the sieve is
        // marked complete.
        if (threads.size <= 1) {
            if (syncState == SyncState.SYNCING) {
                periodicThreadSyncer.startSyncing(threadSieve.folder)
            } else {
                threadService.threadSyncCompleted(threadSieve)
            }
        }
    }

}
