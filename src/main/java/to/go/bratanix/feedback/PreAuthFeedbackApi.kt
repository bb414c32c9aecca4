/*
 * Retrofit endpoint that POSTs a PreAuthFeedbackRequest body to ".", which resolves to the base
 * URL of the Retrofit instance that builds it.
 */
package to.go.bratanix.feedback

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface PreAuthFeedbackApi {

    @POST(".")
    fun sendPreAuthFeedback(@Body preAuthFeedbackRequest: PreAuthFeedbackRequest): Completable
}
