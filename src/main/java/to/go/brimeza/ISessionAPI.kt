/*
 * Logout endpoint: a POST with no body whose Completable reports only completion or error.
 */
package to.go.brimeza

import io.reactivex.Completable
import retrofit2.http.POST

interface ISessionAPI {

    @POST("logout")
    fun logout(): Completable
}
