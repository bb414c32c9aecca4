/*
 * Declares a Retrofit POST to cannyToken that sends a CannyTokenRequest and emits one
 * CannyTokenResponse.
 */
package to.go.bratanix.canny

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ICannyTokenApi {
    /**
     * Fetches a Canny token
     */
    @POST("cannyToken")
    fun fetchCannyToken(@Body requestBody: CannyTokenRequest): Single<CannyTokenResponse>
}
