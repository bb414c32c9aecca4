/*
 * Application-scoped service that wraps the email in a request and returns the API's single
 * response.
 */
package to.go.bratanix.login

import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.AppScope

@AppScope
class SendAutoLoginLinkService @Inject constructor(private val api: ISendAutoLoginLinkAPI) {
    fun sendAutoLoginLink(email: String): Single<SendAutoLoginLinkResponse> {
        return api.sendAutoLoginLinkAPI(SendAutoLoginLinkRequest(email))
    }
}
