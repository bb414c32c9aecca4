/*
 * Declares two Retrofit GET calls to the same getPartnerInfo endpoint, one keyed by an email query
 * parameter and one by a domain.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import to.go.galmevex.UserPartnerDetails

interface PartnerInfoApi {
    @GET("getPartnerInfo")
    fun getPartnerInfoByEmail(@Query("email") email: String): Call<UserPartnerDetails>

    @GET("getPartnerInfo")
    fun getPartnerInfoByDomain(@Query("domain") domain: String): Call<UserPartnerDetails>
}
