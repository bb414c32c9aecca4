/*
 * Retrofit API that POSTs a BatchRequest to "queue" with a client request-id header and returns a
 * Completable.
 */
package to.go.lorronia.service

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import to.go.lorronia.service.tasks.BatchRequest

interface IQueueApi {

    @POST("queue")
    fun queue(@Header("X-Client-Req-ID") requestId: String, @Body batchRequest: BatchRequest): Completable

}
