/*
 * Retrofit endpoints that post a PushRequestPayload as the JSON body and return a Completable for
 * each call.
 */
package to.go.melvirex.cassie

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface IPushAPI {
    @POST("settings/add")
    fun registerAccount(@Body pushRequestPayload: PushRequestPayload): Completable

    @POST("clearNotifications")
    fun clear(@Body pushRequestPayload: PushRequestPayload): Completable
}
