/*
 * Declares the same addPreAuthEvent POST, and this is the interface that PreAuthMedusaApi wraps.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.velrotia.PreAuthEvent

interface IPreAuthMedusaApi {

    @POST("addPreAuthEvent")
    fun addPreAuthEvent(@Body preAuthEvent: PreAuthEvent): Completable
}
