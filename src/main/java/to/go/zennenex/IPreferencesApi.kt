package to.go.zennenex

import io.reactivex.Single

import retrofit2.http.GET

interface IPreferencesApi {
    /**
     * The relative path is resolved against the Retrofit base URL; it emits one
     * AccountPreferences.
     */
    @GET("preferences")
    fun getPreferences(): Single<AccountPreferences>
}
