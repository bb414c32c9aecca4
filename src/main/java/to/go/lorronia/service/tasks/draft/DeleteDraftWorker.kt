/*
 * Deletes a draft both locally and on the server. doLocal first removes the draft's attachment
 * files from app storage along with their records. Then, inside one database transaction, it
 * deletes the draft message and removes it from its thread in the drafts folder. doRemote calls
 * the server delete only when the draft has a server id, and it reports Success in either case.
 */
package to.go.lorronia.service.tasks.draft

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.toMessage
import to.go.db.MailDatabase
import to.go.alvalix.DraftService
import to.go.alvalix.poko.Draft
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.LocalFile
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.obtelix.ThreadService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import javax.inject.Inject

internal class DeleteDraftWorker @Inject constructor(
        @ApplicationContext private val context: Context,
        private val messageService: MessageService,
        private val threadService: ThreadService,
        private val draftService: DraftService,
        private val folderService: FolderService,
        private val mailDatabase: MailDatabase) : TaskWorker<DeleteDraftTask> {

    override fun doLocal(task: DeleteDraftTask): Completable {
        val draft = task.draft
        // The files and their records are removed before the message row is deleted.
        return deleteLocalFiles(draft)
                .andThen(Completable.fromAction {
                    // The message delete and the thread update commit or roll back together.
                    mailDatabase.runInTransaction {
                        messageService.deleteDraftSync(draft.toMessage())
                        // If there is no drafts folder, the block returns early. The message is
                        // still deleted, but the thread is left unchanged.
                        val drafts = folderService.getFolderSync(FolderType.DRAFTS) ?: return@runInTransaction
                        threadService.removeDraftFromThread(draft.getThreadId(), drafts.id)
                    }
                })
                .doOnSubscribe { logger.debug("Deleting local draft with id: ${draft.messageId}") }
    }

    override fun doRemote(task: DeleteDraftTask): Single<Result> {
        val draft = task.draft
        val requestId = task.getRequestId()
        logger.debug("Deleting remote draft with id: ${draft.messageId}")
        // A draft without a server id has nothing to delete remotely.
        return draft.id?.let {
            draftService.deleteDraft(
                    id = it,
                    mhi = draft.messageHeaderId.orEmpty(),
                    requestId = requestId
            )
                    .andThen(Single.just(Result.Success).cast(Result::class.java))
        } ?: run {
            logger.debug("No need to delete remote draft as id is null")
            Single.just<Result>(Result.Success)
        }
    }

    private fun deleteLocalFiles(draft: Draft): Completable {
        val observable = messageService.getFilesForMessage(draft.internalId)
                .doOnSubscribe { logger.debug("Deleting local files for draft with id: ${draft.messageId}") }
                .doOnNext {
                    // Each file is deleted from app-private storage by the last path segment of
                    // its uri.
                    it.forEach { localFile: LocalFile ->
                        logger.debug("Deleting local file with name: ${localFile.uri}")
                        context.deleteFile(localFile.uri.lastPathSegment)
                    }
                }
                .first(emptyList())
                .toObservable()
                .flatMap { messageService.deleteFilesForDraft(draft.internalId) }
        // Completes when the deletion of the draft's file records completes.
        return Completable.fromObservable(observable)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(DeleteDraftWorker::class.java, "task")
    }
}
