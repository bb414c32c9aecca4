/*
 * Retrofit interface for three account endpoints: fetch feature settings, ask an admin for a
 * product, and start a product trial. Paths are relative to the base URL of the Retrofit instance,
 * and results arrive as RxJava Single or Completable.
 */
package to.go.bratanix.feature_settings

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Stops Kotlin emitting wildcard generic types in the signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface IFeatureSettingsAPI {
    @GET("account/get-feature-settings")
    fun getFeatureSettings(): Single<FeatureSettingsInfo>


    @POST("account/request-product")
    fun requestAdminForFeature(
        @Body request: RequestAdminForFeatureRequest,
    ): Completable

    @POST("account/start-feature-trial")
    fun startFeatureTrial(
        @Body request: StartFeatureTrialRequest,
    ): Single<StartFeatureTrialResponse>


}
