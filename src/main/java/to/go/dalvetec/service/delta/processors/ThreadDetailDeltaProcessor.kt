/*
 * Combines the thread half and the message half of each thread delta into one ThreadDetail, so
 * successive deltas on the same thread can be merged before anything is written. Deltas that a
 * running bulk action covers are dropped. SYNC deltas, and changes to a thread not kept locally,
 * become a SyncThreadWorker queued as post-process work. insert and delete always handle the
 * thread first, then its messages.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dalvetec.service.workers.SyncThreadWorker
import to.go.ixvatra.MessageService
import to.go.synetra.scope.SessionScope
import to.go.valtelor.service.WorkQueue

/**
 * Thread deltas: a thread together with the messages added (ma), updated (mu) and deleted (md)
 * with it. The thread goes through ThreadDeltaProcessor, the messages through
 * MessageDetailsProcessor.
 */
@SessionScope
class ThreadDetailDeltaProcessor @Inject constructor(
        private val workQueue: WorkQueue,
        private val threadDeltaProcessor: ThreadDeltaProcessor,
        private val messageDetailsProcessor: MessageDetailsProcessor,
        private val messageService: MessageService,
        private val bulkDeltaProcessor: BulkDeltaProcessor
) : DeltaProcessor<Long, ThreadDetail>({ objectId -> objectId }, ThreadDetail::class) {

    /**
     * Thread updates that a running bulk action refetches are dropped. A SYNC delta asks for the
     * thread to be fetched again.
     */
    override fun preProcess(delta: Delta): Boolean {
        // Checked before SYNC, so a delta that matches both is dropped without queuing a sync.
        if (bulkDeltaProcessor.isBulkThreadUpdateDelta(delta)) {
            return false
        }
        if (delta.type == DeltaTransactionType.SYNC) {
            syncThread(delta.objectId)
            return false
        }
        return true
    }

    override fun create(objectId: Long, data: String): ThreadDetail = init(data)

    /**
     * A thread modified on the server but not kept here is fetched whole once the batch is applied.
     */
    override fun get(objectId: Long): ThreadDetail? {
        // The stored thread is returned with empty message maps; any message changes come only
        // from the deltas being merged.
        val thread = threadDeltaProcessor.get(objectId)
        if (thread == null) {
            syncThread(objectId)
            return null
        }
        return thread.toThreadDetail(MessageDetails(null, null, null))
    }

    /**
     * The thread fields are patched; the message maps of successive deltas are merged, later
     * entries winning.
     */
    override fun ThreadDetail.modify(type: DeltaTransactionType, data: String?): ThreadDetail {
        if (data == null) {
            return this
        }
        // modify is an extension declared inside ThreadDeltaProcessor, so it can only be called
        // with that processor in scope.
        val thread = with(threadDeltaProcessor) { toThread().modify(type, data) }
        val current = toMessageDetails()
        // The same data JSON is read twice: once as a ThreadPatch above and once here for the ma,
        // mu and md maps.
        val update = gson.fromJson(data, MessageDetails::class.java)
        // Map plus keeps the right-hand entry on a key clash; for example, updated {7: p1}
        // followed by {7: p2} gives {7: p2}. An id added in one delta and deleted in a later one
        // stays in both maps and ends up deleted by MessageDetailsProcessor.
        return thread.toThreadDetail(
                current.added + update.added,
                current.updated + update.updated,
                current.deleted + update.deleted)
    }

    override fun delete(objectId: Long, details: String?) {
        threadDeltaProcessor.delete(objectId, details)
        messageService.deleteMessagesInThread(objectId)
    }

    // The thread is written before its messages.
    override fun insert(data: ThreadDetail) {
        threadDeltaProcessor.insert(data.toThread())
        messageDetailsProcessor.process(data.toMessageDetails())
    }

    private fun syncThread(threadId: Long) {
        // The work is registered under a per-thread key, such as sync-thread-42, rather than
        // queued at once; it is a SyncThreadWorker built for that id.
        addPostProcess("sync-thread-$threadId") {
            workQueue.enqueue<SyncThreadWorker>(SyncThreadWorker.create(threadId))
        }
    }
}
