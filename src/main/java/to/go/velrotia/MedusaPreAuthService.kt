/*
 * Queues pre-auth events in MedusaPreAuthStore and uploads them one by one through
 * PreAuthMedusaApi. Construction registers a PeriodicSender that calls sendEvents after 5 seconds
 * and then every 60 seconds. sendEvent only writes to the store on an io thread.
 */
package to.go.velrotia

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.synetra.scope.RegionScope
import to.go.velrotia.api.PreAuthMedusaApi

@RegionScope
public class MedusaPreAuthService @Inject constructor(
    private val api: PreAuthMedusaApi,
    private val medusaStore: MedusaPreAuthStore,
    periodicSenderFactory: PeriodicSender.Factory
) {

    init {
        periodicSenderFactory.create(5L, 60L, TimeUnit.SECONDS) { sendEvents() }
    }

    public fun sendEvent(preAuthEvent: PreAuthEvent) {
        Completable
            .fromAction { medusaStore.addEvent(preAuthEvent) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun sendEvents() {
        val events = medusaStore.getQueuedEvents()
        // Each queued event goes out in its own request, and a success removes just that event
        // from the store.
        events.forEach { evt ->
            api.addPreAuthEvent(evt)
                .subscribe({
                    medusaStore.removeEvent(evt)
                }, {
                    // The event stays queued and is sent again on the next flush.
                })
        }
    }

}
