/*
 * Fills in the DeltaProcessor steps for Thread using Long ids that pass through unchanged. Reads
 * and writes go to ThreadService. Every write or delete also updates the search index, and an
 * insert also notifies ThreadNotificationService.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.bratanix.search.SearchService
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadPatch
import to.go.obtelix.poko.patch
import to.go.synetra.scope.SessionScope
import to.go.teltavo.ThreadNotificationService

/**
 * The thread half of a thread delta: keeps the Thread row, its folder mapping and its search entry.
 * ThreadDetailDeltaProcessor drives it and handles the messages.
 */
@SessionScope
class ThreadDeltaProcessor @Inject constructor(
        private val threadService: ThreadService,
        private val searchService: SearchService,
        private val threadNotificationService: ThreadNotificationService
) : DeltaProcessor<Long, Thread>({ objectId -> objectId }, Thread::class) {

    // Every delta passes; filtering happens in ThreadDetailDeltaProcessor.
    override fun preProcess(delta: Delta): Boolean = true

    override fun create(objectId: Long, data: String): Thread = init(data)

    override fun get(objectId: Long): Thread? = threadService.getThreadForIdSync(objectId)

    /**
     * Fields the delta carries replace the stored ones; the others are kept.
     */
    override fun Thread.modify(type: DeltaTransactionType, data: String?): Thread =
            data?.let { patch(gson.fromJson(it, ThreadPatch::class.java)) } ?: this

    // Removes the thread and its search entry only; ThreadDetailDeltaProcessor.delete removes the
    // thread's messages afterwards.
    override fun delete(objectId: Long, details: String?) {
        threadService.deleteThreads(listOf(objectId))
        searchService.deleteThreadSync(objectId)
    }

    /**
     * Stored only when newer than the stored transaction (ThreadService.insertThreadSync).
     */
    override fun insert(data: Thread) {
        // The thread is stored first, then indexed, then announced, so the notification service
        // runs after the store call.
        threadService.insertThreadSync(data)
        searchService.storeThreadSync(data)
        threadNotificationService.onThreadUpdated(data)
    }
}
