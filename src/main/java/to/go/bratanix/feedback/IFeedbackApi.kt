/*
 * Retrofit endpoint that POSTs a FeedbackRequest as the body to ".", the base URL itself.
 */
package to.go.bratanix.feedback

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface IFeedbackApi {

    @POST(".")
    fun sendFeedback(@Body feedbackRequest: FeedbackRequest): Completable
}
