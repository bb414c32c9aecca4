/*
 * Retrofit endpoint asking for queue status, completing without a body on success.
 */
package to.go.torvonex

import io.reactivex.Completable
import retrofit2.http.GET

interface IStatusApi {

    @GET("queue/status")
    fun status(): Completable

}
