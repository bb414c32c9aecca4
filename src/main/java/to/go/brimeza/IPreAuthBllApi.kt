/*
 * GET cluster-config with the email as a query parameter, returning region-specific base URLs.
 */
package to.go.brimeza

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IPreAuthBllApi {

    @GET("cluster-config")
    fun getClusterConfig(@Query("email") email: String): Single<ClusterConfigResponse>
}
