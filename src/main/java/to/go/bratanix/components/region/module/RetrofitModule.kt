/*
 * Builds four region-scoped Retrofit clients from the cluster config, told apart by qualifier
 * annotations. Three sit under apiBaseUrl with different path prefixes, and one sits under
 * bllBaseUrl. ApiModule picks a client by qualifier to create each API interface.
 */
package to.go.bratanix.components.region.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import to.go.brimeza.ClusterConfigResponse
import to.go.bratanix.http.getRetrofitInstance
import to.go.synetra.annotations.AppRetrofitInstance
import to.go.synetra.annotations.AuthRetrofitInstance
import to.go.synetra.annotations.PreAuthMedusaRetrofitInstance
import to.go.synetra.annotations.RegionBll
import to.go.synetra.scope.RegionScope

@Suppress("unused")
@Module
class RetrofitModule {

    @Provides
    @RegionScope
    @AppRetrofitInstance
    fun provideRegistryRetrofit(clusterConfig: ClusterConfigResponse): Retrofit {
        // The trailing slash keeps relative endpoint paths under /r/ when Retrofit resolves them
        // against this base. Without it, the last path segment would be replaced.
        return getRetrofitInstance(clusterConfig.apiBaseUrl + "/r/")
    }

    @Provides
    @RegionScope
    @PreAuthMedusaRetrofitInstance
    fun providePreAuthMedusaRetrofitInstance(clusterConfig: ClusterConfigResponse): Retrofit {
        return getRetrofitInstance(clusterConfig.apiBaseUrl + "/m/")
    }

    @Provides
    @RegionScope
    @RegionBll
    fun provideRegionBllRetrofit(clusterConfig: ClusterConfigResponse): Retrofit {
        // The only client built from bllBaseUrl; its prefix is /internal/.
        return getRetrofitInstance(clusterConfig.bllBaseUrl + "/internal/")
    }

    @Provides
    @RegionScope
    @AuthRetrofitInstance
    fun provideAuthRetrofit(clusterConfig: ClusterConfigResponse): Retrofit {
        return getRetrofitInstance(clusterConfig.apiBaseUrl + "/fa/")
    }

}
