/*
 * Clears folder contents locally and asks the server to empty trash or spam. A successful empty
 * request returns an old and a new folder id. The old folder's local threads and messages are
 * deleted in one database transaction, the folder record is reset to the new id, and the reloaded
 * folder may become the current one. A separate lazy Completable removes chosen threads from one
 * folder type and queues them for permanent deletion.
 */
package to.go.bratanix.folderdelete

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.db.MailDatabase
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.obtelix.ThreadService

@SessionScope
class DeleteFolderService @Inject constructor(
  private val emptyFolderApi: EmptyFolderApi,
  val mailDatabase: MailDatabase,
  val folderService: FolderService,
  val threadService: ThreadService,
  val messageService: MessageService) {

  fun deleteThreadsAndMessagesInFolder(threadIds: List<Long>, folderType: FolderType): Completable {
    return Completable
        .fromAction {
          val folder = folderService.getFolderSync(folderType)
          folder?.let {
            threadService.deleteThreadsFromSpecificFolder(threadIds, it.id)
            messageService.deleteMessagesByThreadIdAndFolderId(threadIds, it.id)
            threadService.addThreadIdsToPermanentDeleteList(threadIds)
          }
    }
  }

  fun deleteFolderItems(folderId: Int){
    // Thread and message deletions commit together or not at all.
    mailDatabase.runInTransaction {
      val trashThreads = threadService.fetchNonMixedThreadsInFolder(folderId)
      threadService.deleteThreads(trashThreads)
      messageService.deleteMessagesInFolder(folderId)
    }
  }

  fun emptyFolder(oldFolderId: Int, newFolderId: Int): Folder? {
    deleteFolderItems(oldFolderId)
    folderService.resetFolderOnEmpty(oldFolderId, newFolderId)
    return folderService.getFolderSync(newFolderId)
  }

  fun requestEmptyTrash(requestId: String): Single<EmptyFolderResponse> {
    return emptyFolderApi.requestEmptyTrash(requestId)
        .subscribeOn(Schedulers.io())
        .doOnSuccess(this::handleEmptyFolderSuccess)
  }

  fun requestEmptySpam(requestId: String): Single<EmptyFolderResponse> {
    return emptyFolderApi.requestEmptySpam(requestId)
        .subscribeOn(Schedulers.io())
        .doOnSuccess(this::handleEmptyFolderSuccess)
  }

  private fun handleEmptyFolderSuccess(response: EmptyFolderResponse) {
    emptyFolder(response.oldFolderId, response.newFolderId)?.let {
      folderService.updateCurrentFolderIfTrashOrSpam(it)
    }
  }
}
