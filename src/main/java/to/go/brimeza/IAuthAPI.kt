/*
 * Retrofit endpoints for mail login and 2FA validation; the validation call sends the session
 * token in the X-Session-Token header.
 */
package to.go.brimeza

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IAuthAPI {

    @POST("mail/login")
    fun login(@Body loginRequest: LoginRequest): Single<MailSessionInfoResponse>

    @POST("mail/2fa/validate")
    fun validate2FA(@Body validate2FARequest: Validate2FARequest,
                    @Header("X-Session-Token") token: String): Single<Validate2FAResponse>
}
