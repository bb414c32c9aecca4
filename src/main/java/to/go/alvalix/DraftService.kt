/*
 * Session-scoped facade that forwards draft operations to DraftAPI. Sending is the only path that
 * reads DraftSourceStore: it copies the hook stored under the draft's internalId onto the draft
 * first, so the hook must be stored before the send. Cancelling and deleting a scheduled message
 * each create a random client id that goes into both the request body and the call.
 */
package to.go.alvalix

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.ScheduleMessageData
import to.go.alvalix.poko.UndoSendResponse
import to.go.torvonex.utils.getRandomReqId

@SessionScope
class DraftService @Inject constructor(private val api: DraftAPI,
                                       private val draftSourceStore: DraftSourceStore) {

    fun sendMessage(draft: Draft, requestId: String, transactionId: Long): Observable<DraftResponse> {
        // Assigns unconditionally, so a hook already on the draft is replaced with null when
        // nothing is stored for this id.
        draft.sourceHook = draftSourceStore.get(draft.internalId)
        return api.sendMessage(draft, requestId, transactionId)
    }

    fun undoSend(draft: Draft): Single<UndoSendResponse> {
        return api.undoSend(draft)
    }

    fun deleteDraft(id: String, mhi: String, requestId: String): Completable {
        return api.deleteDraft(id, mhi, requestId)
    }

    /**
     * A ConnectableObservable emits nothing until the caller calls connect.
     */
    fun upsertDraft(draft: Draft, requestId: String, transactionId: Long): ConnectableObservable<DraftResponse> {
        return api.upsertDraft(draft, requestId, transactionId)
    }

    fun scheduleMessage(draft: Draft,
                        requestId: String,
                        transactionId: Long,
                        scheduleMessageData: ScheduleMessageData): Observable<DraftResponse> {
        return api.scheduleMessage(draft, requestId, transactionId, scheduleMessageData)
    }

    fun cancelScheduledMessage(messageHeaderId: String): Single<CancelScheduledMessageResponse> {
        val clientId = getRandomReqId()
        // The same clientId is passed in the body and as the request id.
        val request = CancelScheduledMessageRequest(messageHeaderId, clientId)
        return api.cancelScheduledMessage(request, clientId)
    }

    fun deleteScheduledMessage(messageHeaderId: String,
                               messageId: String,
                               threadId: String,
                               flowId: String?): Completable {
        val clientId = getRandomReqId()
        val request = DeleteScheduledMessageRequest(
                flowId ?: clientId,
                messageHeaderId,
                messageId,
                threadId
        )
        return api.deleteScheduledMessage(request, clientId)
    }
}
