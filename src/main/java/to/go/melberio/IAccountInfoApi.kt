/*
 * Retrofit endpoints for account info: one GET keyed by the email query parameter and two POSTs
 * whose request objects travel as the body.
 */
package to.go.melberio

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAccountInfoApi {
    @GET("email/get")
    fun getAccountInfo(@Query("email") email: String): Single<AccountInfo>

    @POST("email/set-alternate-email")
    fun setAlternateEmail(@Body alternateEmailRequest: AlternateEmailRequest): Completable

    /**
     * The body names the flags to remove from the account.
     */
    @POST("email/update-flags")
    fun updateFlags(@Body updateFlagsRequest: UpdateFlagsRequest): Completable
}
