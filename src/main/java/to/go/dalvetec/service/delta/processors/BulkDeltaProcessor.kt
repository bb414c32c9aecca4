/*
 * Turns server-reported bulk thread operations into thread-sync control for the affected folders,
 * and flags thread deltas tied to a bulk destination. Actions are dispatched by their first op
 * type and their flow. Source handling stops sync at the action's state on Start and resumes it on
 * End. Target handling records or clears the destination folder in the shared DeltaStore and
 * resets that folder's sync from state 0. isBulkThreadUpdateDelta reads that stored destination.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import to.go.talrolor.utils.network.gson
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.dalvetec.service.delta.Action
import to.go.dalvetec.service.delta.BulkAction
import to.go.dalvetec.service.delta.BulkAction.Flow
import to.go.dalvetec.service.delta.BulkAction.OpType
import to.go.dalvetec.service.delta.BulkTaskResponse
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaObjectType
import to.go.dalvetec.service.delta.DeltaStore
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dalvetec.service.delta.ThreadDetails
import to.go.dalvetec.service.delta.toBulkAction
import to.go.obtelix.ThreadService
import to.go.obtelix.ThreadSieve
import to.talk.logging.LoggerFactory

@SessionScope
class BulkDeltaProcessor @Inject constructor(

        private val folderService: FolderService,
        private val threadService: ThreadService,
        private val store: DeltaStore) {

    companion object {

        private val logger = LoggerFactory.getLogger(BulkDeltaProcessor::class.java, "bulk-delta-processor")

        /**
         * Sentinel stored as the bulk destination once a target action ends.
         */
        const val INVALID_FOLDER_ID = -1

        /**
         * Substring test on the raw details text without parsing; null gives false, and a match
         * anywhere in the string counts.
         */
        fun isBulkActionDelta(details: String?): Boolean {
            return details != null && (details.contains("BULK_OP_SRC") || details.contains("BULK_OP_TARGET"))
        }
    }

    fun processOngoingBulkAction(response: BulkTaskResponse) {
        // Absent tasks are ignored; beyond here the source action and source folder id must be
        // non-null, or !! throws.
        if (!response.present) {
            return
        }

        val bulkSourceAction = response.toBulkAction(Flow.BulkSource)!!
        val sourceFolderId = response.sourceFolderId!!
        processBulkAction(bulkSourceAction, sourceFolderId)

        // Only a move gets a separate target pass here; the check looks at the first op type, just
        // as processBulkAction dispatches.
        if (response.opTypes?.firstOrNull() != OpType.MoveThread) {
            return
        }

        val bulkTargetAction = response.toBulkAction(Flow.BulkTarget)!!
        val targetFolderId = response.targetFolderId!!
        processBulkAction(bulkTargetAction, targetFolderId)
    }

    fun processBulkAction(bulkAction: BulkAction, folderId: Int) {
        // Dispatch uses only the first op type; an empty list makes first() throw.
        when (bulkAction.opTypes.first()) {
            OpType.MoveThread -> {
                when (bulkAction.flow) {
                    Flow.BulkSource -> processBulkSourceAction(bulkAction, folderId)
                    Flow.BulkTarget -> processBulkTargetAction(bulkAction, folderId)
                }
            }

            OpType.UpdateThread -> {
                // Only the source flow acts; the same folderId then gets source handling followed
                // by target handling.
                if (bulkAction.flow != Flow.BulkSource) {
                    return
                }

                processBulkSourceAction(bulkAction, folderId)
                processBulkTargetAction(bulkAction, folderId)
            }

            OpType.TrashThread -> {
                if (bulkAction.flow != Flow.BulkSource) {
                    return
                }

                processBulkSourceAction(bulkAction, folderId)
                // Target handling runs only when the trash folder emits, possibly after this
                // method returns; on error only a debug log is written and nothing is recorded.
                folderService.trashFolder.subscribe({ trashFolder ->
                    processBulkTargetAction(bulkAction, trashFolder.id)
                }, {
                    logger.debug("Error getting trash folder")
                })
            }

            OpType.SpamThread -> {
                if (bulkAction.flow != Flow.BulkSource) {
                    return
                }
                processBulkSourceAction(bulkAction, folderId)
                // Same pattern, targeting the spam folder.
                folderService.spamFolder.subscribe({ spamFolder ->
                    processBulkTargetAction(bulkAction, spamFolder.id)
                }, {
                    logger.debug("Error getting spam folder")
                })
            }

            // Only source handling runs; deletes record no destination.
            OpType.DeleteThread -> {
                if (bulkAction.flow != Flow.BulkSource) {
                    return
                }
                processBulkSourceAction(bulkAction, folderId)
            }

            else -> {
            }
        }
    }

    private fun processBulkSourceAction(bulkAction: BulkAction, folderId: Int) {

        // Start halts thread fetching at the reported state; End resumes fetching from that state.
        when (bulkAction.action) {

            Action.Start -> stopSync(folderId, bulkAction.state)

            Action.End -> resetSync(folderId, bulkAction.state)
        }
    }

    private fun processBulkTargetAction(bulkAction: BulkAction, folderId: Int) {

        // Start records this folder as the destination that isBulkThreadUpdateDelta compares
        // against; End replaces it with INVALID_FOLDER_ID. Either way the folder's sync restarts
        // at state 0.
        val destinationFolderId = when (bulkAction.action) {

            Action.Start -> folderId
            Action.End -> INVALID_FOLDER_ID
        }

        store.bulkDestinationFolderId = destinationFolderId
        resetSync(folderId, 0)
    }

    /**
     * this method stops the bulk thread fetch for a given folderId
     * @param folderId the folderId for which thread fetch needs to be stopped
     * @param state the state till which the threads need to be synced and inserted into db
     */
    private fun stopSync(folderId: Int, state: Int) {

        // An unknown folder id still gets a bare Folder(folderId), so the call is never skipped.
        val folder = folderService.getFolderSync(folderId) ?: Folder(folderId)
        threadService.threadSyncCompleted(ThreadSieve(folder, state))
        logger.debug("Stopped fetching new threads for folder: $folderId")
    }

    /**
     * this method restarts the bulk thread fetch for a given folderId
     * @param folderId the folderId for which thread fetch needs to be resumed
     * @param state the state from which the threads need to be synced and inserted into db
     * default value is 0
     */
    private fun resetSync(folderId: Int, state: Int = 0) {

        val folder = folderService.getFolderSync(folderId) ?: Folder(folderId)
        threadService.resetThreadSync(ThreadSieve(folder, state))
        logger.debug("Resumed fetching new threads for folder: $folderId")
    }

    fun isBulkThreadUpdateDelta(delta: Delta): Boolean {

        // Only thread MODIFY deltas are considered; others return false before any parsing.
        if (delta.obj != DeltaObjectType.THREAD) {
            return false
        }
        if (delta.type != DeltaTransactionType.MODIFY) {
            return false
        }

        val destinationFolderId = store.bulkDestinationFolderId
        val details = delta.details?.let {
            gson.fromJson<ThreadDetails>(it, object : TypeToken<ThreadDetails>() {}.type)
        }

        val props = delta.props?.let {
            gson.fromJson<ThreadDetails>(it, object : TypeToken<ThreadDetails>() {}.type)
        }

        // Folder ids from details win over props. Exactly one id, equal to the stored destination,
        // is required: [7] with destination 7 passes, while [7, 9] or no list fails.
        val folderIds = details?.folderIds ?: props?.folderIds
        if (folderIds == null || folderIds.size != 1) {
            return false
        }
        val threadFolderId = folderIds.first()
        if (threadFolderId != destinationFolderId) {
            return false
        }

        // The cursor is the props timestamp matching the folder type: sent, drafts and scheduled
        // have their own fields, and all others use the received timestamp. An unknown folder or a
        // missing timestamp gives false.
        val threadCursor = when (folderService.getFolderSync(destinationFolderId)?.type ?: return false) {
            FolderType.SENT -> props?.lastMessageSentTimestamp
            FolderType.DRAFTS -> props?.lastDraftTimestamp
            FolderType.SCHEDULED -> props?.firstScheduledTimestamp
            else -> props?.lastMessageReceivedTimestamp
        } ?: return false

        // No stored minimum cursor becomes Long.MAX_VALUE, so the greater-than check below passes
        // for nearly any thread cursor.
        var destinationFolderCursor = threadService.getMinCursor(destinationFolderId) ?: Long.MAX_VALUE
        logger.debug("Received destination delta, destinationFolderCursor: $destinationFolderCursor, threadCursor: $threadCursor destinationFolderId: ${destinationFolderId}, delta: $delta")

        // True when the minimum cursor is 0 or above the thread's: min 500 with thread 300 gives
        // true, with thread 700 false.
        if (destinationFolderCursor == 0L || destinationFolderCursor > threadCursor) {
            return true
        }

        return false
    }
}
