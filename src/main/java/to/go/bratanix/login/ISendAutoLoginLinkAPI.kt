/*
 * Retrofit interface that POSTs a send-login-link request as the body and emits one response.
 */
package to.go.bratanix.login

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ISendAutoLoginLinkAPI {
	@POST("email/send-login-link")
	fun sendAutoLoginLinkAPI(
		@Body sendAutoLoginLinkRequest: SendAutoLoginLinkRequest
	): Single<SendAutoLoginLinkResponse>
}
