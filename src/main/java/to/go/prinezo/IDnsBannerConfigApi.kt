/*
 * Retrofit endpoint that fetches the DNS banner configuration for one domain as a Single.
 */
package to.go.prinezo

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IDnsBannerConfigApi {
    @GET("domain/dns-banner-config")
    fun getDnsBannerConfig(
            @Query("domainName") domainName: String): Single<DnsBannerConfigResponse>
}
