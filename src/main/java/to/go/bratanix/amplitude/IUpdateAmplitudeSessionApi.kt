/*
 * Retrofit endpoint that posts the session-id request as a JSON body; the Completable carries only
 * success or failure.
 */
package to.go.bratanix.amplitude

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface IUpdateAmplitudeSessionApi {
    @POST("neo/updSession")
    fun updateSession(
        @Body updateAmplitudeSessionIdRequest: UpdateAmplitudeSessionRequest
    ): Completable
}
