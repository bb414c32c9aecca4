/*
 * Passes feedback requests to one of two Retrofit APIs. sendFeedback sends the session-based
 * request and sendPreAuthFeedback sends the signature-based one. Both return the API's Completable
 * without subscribing to it.
 */
package to.go.bratanix.feedback

import io.reactivex.Completable

import javax.inject.Inject

import to.go.synetra.scope.AppScope

@AppScope
class FeedbackService @Inject constructor(
    private val feedbackApi: IFeedbackApi,
    private val preAuthFeedbackApi: PreAuthFeedbackApi,
) {

    fun sendFeedback(feedbackRequest: FeedbackRequest): Completable =
        feedbackApi.sendFeedback(feedbackRequest)

    fun sendPreAuthFeedback(preAuthFeedbackRequest: PreAuthFeedbackRequest): Completable =
        preAuthFeedbackApi.sendPreAuthFeedback(preAuthFeedbackRequest)
}
