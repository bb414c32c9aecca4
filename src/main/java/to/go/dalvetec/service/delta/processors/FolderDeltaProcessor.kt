/*
 * Keeps the local folder store in step with the server's folder deltas by filling in the
 * DeltaProcessor steps. preProcess diverts bulk action markers to BulkDeltaProcessor. create and
 * modify turn the delta's JSON into a Folder, or into a FolderPatch applied to the stored folder.
 * insert and delete write through FolderService, and DeleteFolderService handles emptying Trash or
 * Spam. Folder ids are Int, so the delta's object id is converted with toInt.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.bratanix.folderdelete.DeleteFolderService
import to.go.dalvetec.service.delta.Action
import to.go.dalvetec.service.delta.BulkAction
import to.go.dalvetec.service.delta.DeleteDetails
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderPatch
import to.go.dordetro.poko.FolderType
import to.go.dordetro.poko.patch
import to.go.synetra.scope.SessionScope

/**
 * Folder deltas. Besides folder changes they carry the start and end of bulk actions, and the
 * end of emptying Trash or Spam (a delete whose details name the folder that replaces it).
 */
@SessionScope
class FolderDeltaProcessor @Inject constructor(
        private val folderService: FolderService,
        private val deleteFolderService: DeleteFolderService,
        private val bulkDeltaProcessor: BulkDeltaProcessor
) : DeltaProcessor<Int, Folder>({ objectId -> objectId.toInt() }, Folder::class) {

    /**
     * Bulk action markers steer the folder's thread sync and are not stored.
     */
    override fun preProcess(delta: Delta): Boolean {
        if (BulkDeltaProcessor.isBulkActionDelta(delta.details)) {
            // The details JSON is parsed as a BulkAction, and the delta's object id gives the
            // folder it applies to.
            val bulkAction = gson.fromJson(delta.details, BulkAction::class.java)
            bulkDeltaProcessor.processBulkAction(bulkAction, delta.objectId.toInt())
            // false reports that the delta was fully handled here.
            return false
        }
        return true
    }

    // init, inherited from DeltaProcessor, parses the delta's data into a Folder.
    override fun create(objectId: Int, data: String): Folder = init(data)

    override fun get(objectId: Int): Folder? = folderService.getFolderSync(objectId)

    // With no data the stored folder is returned unchanged; otherwise only the fields present in
    // the FolderPatch change.
    override fun Folder.modify(type: DeltaTransactionType, data: String?): Folder =
            data?.let { patch(gson.fromJson(it, FolderPatch::class.java)) } ?: this

    override fun delete(objectId: Int, details: String?) {
        // With no details, deleteDetails is null, the check below fails, and the folder row is
        // deleted.
        val deleteDetails = details?.let { gson.fromJson(it, DeleteDetails::class.java) }
        // Only the End of a FolderEmpty flow empties the folder; a FolderEmpty Start, or any other
        // flow, falls through to deleting the row.
        if (deleteDetails?.flow == DeleteDetails.Flow.FolderEmpty && deleteDetails.action == Action.End) {
            // When emptyFolder returns null, nothing further happens; a non-null folder is offered
            // to updateCurrentFolderIfTrashOrSpam.
            deleteFolderService.emptyFolder(objectId, deleteDetails.newFolderId)?.let {
                folderService.updateCurrentFolderIfTrashOrSpam(it)
            }
        } else {
            folderService.deleteFolderSync(objectId)
        }
    }

    /**
     * There is one Trash and one Spam folder: a new one replaces the stored one, and becomes the
     * current folder if the old one was.
     */
    override fun insert(data: Folder) {
        if (data.type == FolderType.TRASH || data.type == FolderType.SPAM) {
            // This must be checked before updateTrashOrSpamFolder, which stores the folder and
            // would make every id look already known.
            val isNewFolder = folderService.getFolderSync(data.id) == null
            folderService.updateTrashOrSpamFolder(data)
            if (isNewFolder) {
                folderService.updateCurrentFolderIfTrashOrSpam(data)
            }
        } else {
            // Every folder type other than Trash and Spam is inserted directly.
            folderService.insertFolderSync(data)
        }
    }
}
