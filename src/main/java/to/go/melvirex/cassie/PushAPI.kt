/*
 * Session-scoped wrapper around IPushAPI; each method sends its payload to the matching endpoint
 * and passes the Completable through toHot.
 */
package to.go.melvirex.cassie

import io.reactivex.Completable

import javax.inject.Inject

import retrofit2.http.Body

import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class PushAPI @Inject constructor(private val api: IPushAPI) {
    fun registerAccount(@Body pushRequestPayload: PushRequestPayload): Completable = api.registerAccount(pushRequestPayload).toHot()

    /**
     * Calls the clearNotifications endpoint through IPushAPI.clear.
     */
    fun clearNotifications(@Body pushRequestPayload: PushRequestPayload): Completable = api.clear(pushRequestPayload).toHot()
}
