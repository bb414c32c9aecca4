/*
 * A session-scoped pass-through that hands each bulk request body and request id unchanged to
 * IBulkApi and returns its Completable without subscribing.
 */
package to.go.obvotia

import io.reactivex.Completable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

@SessionScope
class BulkApi @Inject constructor(private val api: IBulkApi) {

    fun moveBulkThreads(bulkMoveRequest: BulkMoveRequest, requestId: String): Completable = api.moveThreads(bulkMoveRequest, requestId)

    fun updateBulkThreads(bulkUpdateRequest: BulkUpdateRequest, requestId: String): Completable = api.updateThreads(bulkUpdateRequest, requestId)

    /**
     * The return type is inferred from IBulkApi.deleteThreads and is also a Completable.
     */
    fun permanentDeleteBulkThreads(bulkPermanentDeleteRequest: BulkPermanentDeleteRequest, requestId: String) =
            api.deleteThreads(bulkPermanentDeleteRequest, requestId)
}
