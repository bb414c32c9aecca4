/*
 * Retrofit definitions of the bulk update, move and delete endpoints. Each one POSTs a request
 * body and sends the caller's request id in the X-Client-Req-ID header.
 */
package to.go.obvotia

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IBulkApi {

    /**
     * The Completable reports only success or failure, and any response body is ignored.
     */
    @POST("bulk/update/threads/v2")
    fun updateThreads(@Body bulkUpdateRequest: BulkUpdateRequest, @Header("X-Client-Req-ID") requestId: String): Completable

    @POST("bulk/move/threads/v2")
    fun moveThreads(@Body bulkMoveRequest: BulkMoveRequest, @Header("X-Client-Req-ID") requestId: String): Completable

    @POST("bulk/delete/threads/v2")
    fun deleteThreads(@Body bulkPermanentDeleteRequest: BulkPermanentDeleteRequest,
                      @Header("X-Client-Req-ID") requestId: String): Completable
}
