/*
 * Turns a move, a thread state change or a permanent delete into the matching request body and
 * sends it through BulkApi. Every call generates a fresh id with getRandomReqId, and IBulkApi puts
 * it in the X-Client-Req-ID header. All three methods return the Completable from BulkApi, so the
 * caller decides when to subscribe.
 */
package to.go.obvotia

import io.reactivex.Completable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.poko.ThreadState

@SessionScope
class BulkService @Inject constructor(private val bulkApi: BulkApi) {

    /**
     * For a SPAM target the body carries tFType "spam" and no tfid. Any other folder type,
     * including INBOX or a user folder, sends tfid set to targetFolder.id instead.
     */
    fun moveBulkThreads(targetFolder: Folder, commonBulkAttributes: CommonBulkAttributes): Completable =
            bulkApi.moveBulkThreads(
                    bulkMoveRequest = when (targetFolder.type) {
                        // trash and spam are targeted by folder type, other folders by id
                        FolderType.TRASH, FolderType.SPAM -> BulkMoveRequest.create(targetFolder.type, commonBulkAttributes)
                        else -> BulkMoveRequest.create(targetFolder.id, commonBulkAttributes)
                    },
                    requestId = getRandomReqId()
            )

    fun threadStateBulkUpdate(threadState: ThreadState, commonBulkAttributes: CommonBulkAttributes): Completable =
            bulkApi.updateBulkThreads(
                    bulkUpdateRequest = BulkUpdateRequest.createThreadStateUpdate(threadState, commonBulkAttributes),
                    requestId = getRandomReqId()
            )

    /**
     * No target is needed because the body holds only the source folder type; the return type is
     * inferred as Completable from BulkApi.
     */
    fun permanentlyDeleteThreads(commonBulkAttributes: CommonBulkAttributes) =
            bulkApi.permanentDeleteBulkThreads(
                    BulkPermanentDeleteRequest.create(commonBulkAttributes),
                    getRandomReqId()
            )
}
