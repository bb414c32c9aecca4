/*
 * Retrofit endpoint that POSTs the request as the body to neo/redirectionURL and emits one parsed
 * response.
 */
package to.go.pelmevan

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IPygmyAPI {
  @POST("neo/redirectionURL")
  fun getShortenedUrl(@Body shortenedUrlRequest: ShortenedUrlRequest):
      Single<ShortenedUrlResponse>
}
