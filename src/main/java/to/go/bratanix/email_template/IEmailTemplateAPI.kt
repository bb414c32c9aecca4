/*
 * Retrofit endpoint that takes the client's cached version and a locale tag as query parameters.
 */
package to.go.bratanix.email_template

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface IEmailTemplateAPI {

    @GET("templates")
    fun getTemplates(
            @Query("v") version: Long,
            @Query("locale") locale: String
    ): Single<GetTemplateResponse>
}
