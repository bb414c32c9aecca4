/*
 * Builds a ContactApi per cluster by appending a fixed path segment to the cluster's public or
 * private base URL through ApiFactory.
 */
package unnamed

class ClusterEndpoints {
    fun faEndpoint(clusterConfig: ClusterConfig): ContactApi {
        return ApiFactory.create("${clusterConfig.publicUrl()}/fa/")
    }

    /**
     * Panel and internal clients use privateUrl; fa and mobile clients use publicUrl.
     */
    fun panelEndpoint(clusterConfig: ClusterConfig): ContactApi {
        return ApiFactory.create("${clusterConfig.privateUrl()}/panel/")
    }

    fun mobileEndpoint(clusterConfig: ClusterConfig): ContactApi {
        return ApiFactory.create("${clusterConfig.publicUrl()}/m/")
    }

    fun internalEndpoint(clusterConfig: ClusterConfig): ContactApi {
        return ApiFactory.create("${clusterConfig.privateUrl()}/internal/")
    }
}
