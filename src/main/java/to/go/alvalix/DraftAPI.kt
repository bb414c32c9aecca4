/*
 * Session-scoped wrapper over IDraftAPI for draft and scheduled-message calls: each method builds
 * a request body from a Draft or request object and forwards it with a request id. Upsert, send
 * and schedule results pass through toHot and come back as ConnectableObservables. Send requests
 * also carry a delay taken from remote config.
 */
package to.go.alvalix

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.ScheduleMessageData
import to.go.alvalix.poko.UndoSendResponse
import to.go.velrelia.RemoteConfigManager
import to.go.torvonex.utils.getRandomReqId
import to.talk.commons.retrofit.toHot

@SessionScope
class DraftAPI @Inject constructor(
        private val api: IDraftAPI,
        private val remoteConfigManager: RemoteConfigManager
) {
    /**
     * Re-read on every access, so a remote-config change applies to the next send; if
     * constantsConfig or its sendDelayInSeconds is null, 10 is used.
     */
    private val sendDraftDelay: Long
        get() = remoteConfigManager.constantsConfig?.sendDelayInSeconds
                ?: DEFAULT_SEND_DELAY

    fun deleteDraft(id: String, mhi: String, requestId: String): Completable =
            api.deleteDraft(id, DeleteDraftRequest(mhi), requestId)

    fun upsertDraft(draft: Draft, requestId: String, transactionId: Long): ConnectableObservable<DraftResponse> =
            api.upsertDraft(draft.toUpsertRequest(requestId, transactionId), requestId).toHot()

    /**
     * Only sending puts the delay into the request body; upsert and schedule do not.
     */
    fun sendMessage(draft: Draft, requestId: String, transactionId: Long): ConnectableObservable<DraftResponse> =
            api.sendMessage(draft.toSendRequest(requestId, transactionId, sendDraftDelay), requestId).toHot()

    /**
     * Throws NullPointerException if messageHeaderId is null, and makes its own request id instead
     * of taking one from the caller.
     */
    fun undoSend(draft: Draft): Single<UndoSendResponse> =
            api.undoSend(UndoSendRequest(draft.messageHeaderId!!, draft.messageId, getRandomReqId()))

    fun scheduleMessage(draft: Draft, requestId: String, transactionId: Long, scheduleMessageData: ScheduleMessageData): ConnectableObservable<DraftResponse> =
            api.scheduleMessage(draft.toScheduleRequest(requestId, transactionId, scheduleMessageData), requestId).toHot()

    /**
     * Request objects pass through unchanged; cancel returns data, while delete only signals
     * completion.
     */
    fun cancelScheduledMessage(cancelScheduledMessageRequest: CancelScheduledMessageRequest, requestId: String): Single<CancelScheduledMessageResponse> =
            api.cancelScheduledMessage(cancelScheduledMessageRequest, requestId)

    fun deleteScheduledMessage(deleteScheduledMessageRequest: DeleteScheduledMessageRequest, requestId: String): Completable =
            api.deleteScheduledMessage(deleteScheduledMessageRequest, requestId)

    companion object {
        private const val DEFAULT_SEND_DELAY = 10L
    }
}
