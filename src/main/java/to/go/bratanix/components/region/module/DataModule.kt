/*
 * Supplies the ClusterConfigResponse passed in at construction as the region-scoped config that
 * every other region binding reads.
 */
package to.go.bratanix.components.region.module

import dagger.Module
import dagger.Provides
import to.go.brimeza.ClusterConfigResponse
import to.go.synetra.scope.RegionScope

@Suppress("unused")
@Module
class DataModule(private val clusterConfig: ClusterConfigResponse) {

    @Provides
    @RegionScope
    fun provideClusterConfig(): ClusterConfigResponse = clusterConfig

}
