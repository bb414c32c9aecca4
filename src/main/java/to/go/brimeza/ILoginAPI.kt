/*
 * Retrofit endpoints that fetch or refetch mail session info. Each posts its own request type,
 * sends the session token in X-Session-Token and returns a MailSessionInfoResponse.
 */
package to.go.brimeza

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ILoginAPI {

    @POST("retrieveMailSessionInfo")
    fun retrieveMailSessionInfo(@Body request: RetrieveMailSessionInfoRequest,
                                @Header("X-Session-Token") token: String): Single<MailSessionInfoResponse>

    @POST("refetchMailSessionInfo")
    fun refetchMailSessionInfo(@Body request: RefetchMailSessionInfoRequest,
                               @Header("X-Session-Token") token: String): Single<MailSessionInfoResponse>
}
