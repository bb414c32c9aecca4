/*
 * Retrofit declaration of the forgot-password POST; ForgotPasswordApi wraps it to run on the IO
 * scheduler.
 */
package to.go.brimeza

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IForgotPasswordApi {

    @POST("email/forgot-password")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Single<ForgotPasswordResponse>
}
