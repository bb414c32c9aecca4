/*
 * Retrofit GET of getPartnerInfo that sends the email as a query parameter and returns an Rx
 * Single.
 */
package to.go.galmevex

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IPartnerInfoApi {
    @GET("getPartnerInfo")
    fun getPartnerInfo(@Query("email") email: String): Single<UserPartnerDetails>
}
