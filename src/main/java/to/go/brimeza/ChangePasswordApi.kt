/*
 * Retrofit endpoint that posts a password change; its Completable reports only success or error.
 */
package to.go.brimeza

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordApi {

    @POST("email/change-password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Completable
}
