/*
 * Retrofit interface for a POST to session/reset whose response carries no body.
 */
package to.go.dalvetec.service

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.POST

interface IResetAPI {
    @POST("session/reset")
    fun resetSession(): Observable<Response<Void>>
}
