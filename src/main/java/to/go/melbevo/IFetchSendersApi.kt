/*
 * Retrofit endpoint that issues a GET to email/fetch-senders and emits one parsed response.
 */
package to.go.melbevo

import io.reactivex.Single

import retrofit2.http.GET

interface IFetchSendersApi {
    @GET("email/fetch-senders")
    fun fetchSenders(): Single<FetchSendersResponse>
}
