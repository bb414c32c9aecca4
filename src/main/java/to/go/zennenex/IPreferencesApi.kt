package to.go.zennenex

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IPreferencesApi {
    /**
     * The relative path is resolved against the Retrofit base URL; it emits one
     * AccountPreferences.
     */
    @GET("preferences")
    fun getPreferences(): Single<AccountPreferences>

    /**
     * Changes the preferences the request sets and answers with their new values.
     */
    @POST("preferences")
    fun update(@Body request: UpdateRequest): Single<PreferencesUpdate>
}
