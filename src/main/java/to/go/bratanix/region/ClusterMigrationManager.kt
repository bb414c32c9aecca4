/*
 * Fills in a session's missing API and BLL base URLs once, when the session-scoped manager is
 * created. If the stored API base URL is empty, it asks the region manager for the region
 * component of the session email. It then writes that cluster config's two URLs into the session
 * store, and failures are retried through the fixed-delay retrial factory.
 */
package to.go.bratanix.region

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import to.go.bratanix.session.SessionStore
import to.go.synetra.scope.SessionScope
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.talk.logging.LoggerFactory
import javax.inject.Inject

/**
 * If the API BASE URL is empty, will sync this with the server.
 */
@SessionScope
class ClusterMigrationManager @Inject constructor(private val sessionStore: SessionStore,
                                                  regionManager: RegionManager,
                                                  fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory) {

    init {
        val email = sessionStore.email

        // Only an empty API URL starts the sync. A stored API URL is kept even if the BLL URL is
        // empty.
        if (sessionStore.apiBaseUrl.isEmpty()) {
            regionManager.getRegionComponent(email)
                    .doOnSuccess { regionComponent ->
                        val clusterConfig = regionComponent.clusterConfig
                        // Both URLs are written in doOnSuccess, so the store is updated before the
                        // subscriber logs completion.
                        sessionStore.apiBaseUrl = clusterConfig.apiBaseUrl
                        sessionStore.bllBaseUrl = clusterConfig.bllBaseUrl
                    }
                    .toObservable()
                    .retryWhen(fixedTimeDelayedRetrialFactory.create(5, 3) as Function<in Observable<Throwable>, out ObservableSource<*>>)
                    .subscribe({ _ ->
                        logger.debug("new base url sync complete")
                    }, { e -> logger.debug("new base url sync failed", e) })
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ClusterMigrationManager::class.java, "cluster")
    }
}
