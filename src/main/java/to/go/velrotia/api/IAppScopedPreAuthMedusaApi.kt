/*
 * Retrofit endpoint that POSTs a PreAuthEvent body to addPreAuthEvent and returns a Completable.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.velrotia.PreAuthEvent

interface IAppScopedPreAuthMedusaApi {
    @POST("addPreAuthEvent")
    fun addPreAuthEvent(@Body preAuthEvent: PreAuthEvent): Completable
}
