/*
 * Caches one region component per email for the app's lifetime. Each component is built from the
 * cluster config fetched through the pre-authentication API.
 */
package to.go.bratanix.region

import io.reactivex.Single
import to.go.brimeza.ClusterConfigResponse
import to.go.brimeza.PreAuthBllApi
import to.go.bratanix.components.region.RegionComponent
import to.go.bratanix.components.region.module.DataModule
import to.go.synetra.scope.AppScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@AppScope
class RegionManager @Inject constructor(private val bllApi: PreAuthBllApi,
                                        private val regionComponentBuilder: RegionComponent.Builder) {
    private val map = ConcurrentHashMap<String, RegionComponent>()

    /**
     * The cache is checked when this method is called, not on subscription. On a miss it takes the
     * first cluster config, builds a component, and caches it only if the build succeeds.
     */
    fun getRegionComponent(email: String): Single<RegionComponent> {
        val regionComponent = map[email]

        return if (regionComponent == null)
            bllApi.getClusterConfig(email)
                    .firstOrError()
                    .map { createRegionComponent(it) }
                    .doOnSuccess { regionComponent -> map[email] = regionComponent }
        else
            Single.just(regionComponent)
    }

    /**
     * Each call builds a new component around a DataModule that holds the given config.
     */
    private fun createRegionComponent(clusterConfig: ClusterConfigResponse) = regionComponentBuilder.dataModule(
            DataModule(clusterConfig)).build()
}
