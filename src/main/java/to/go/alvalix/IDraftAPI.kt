/*
 * Retrofit interface for the draft and scheduling endpoints. Each call returns a Single or
 * Completable. Every method except undoSend sends the X-Client-Req-ID header. Send and schedule
 * post the same SendMessageRequest type to different paths, and the server's answer is a
 * DraftResponse in both cases.
 */
package to.go.alvalix

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.UndoSendResponse

interface IDraftAPI {

    @POST("v2/send")
    fun sendMessage(@Body sendMessageRequest: SendMessageRequest,
                    @Header("X-Client-Req-ID") requestId: String): Single<DraftResponse>

    @POST("messages/schedule/send")
    fun scheduleMessage(@Body sendMessageRequest: SendMessageRequest,
                        @Header("X-Client-Req-ID") requestId: String): Single<DraftResponse>

    @POST("undo/send")
    fun undoSend(@Body undoSendRequest: UndoSendRequest): Single<UndoSendResponse>

    @HTTP(method = "DELETE", path = "drafts/{id}", hasBody = true)
    fun deleteDraft(@Path("id") id: String,
                    @Body deleteDraftRequest: DeleteDraftRequest,
                    @Header("X-Client-Req-ID") requestId: String): Completable

    @POST("drafts/upsert")
    fun upsertDraft(@Body upsertDraftRequest: UpsertDraftRequest,
                    @Header("X-Client-Req-ID") requestId: String): Single<DraftResponse>

    @POST("messages/schedule/cancel")
    fun cancelScheduledMessage(@Body cancelScheduledMessageRequest: CancelScheduledMessageRequest,
                               @Header("X-Client-Req-ID") requestId: String): Single<CancelScheduledMessageResponse>

    @POST("messages/schedule/delete")
    fun deleteScheduledMessage(@Body deleteScheduledMessageRequest: DeleteScheduledMessageRequest,
                               @Header("X-Client-Req-ID") requestId: String): Completable
}
