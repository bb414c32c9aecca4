/*
 * Queues session events in MedusaStore and uploads them in batches through MedusaApi. A
 * PeriodicSender set up at construction calls sendEvents after 5 seconds and then every 60, while
 * sendEvent only adds to the store on an io thread.
 */
package to.go.velrotia

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.velrotia.api.MedusaApi
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
public class MedusaService @Inject constructor(
    private val api: MedusaApi,
    private val medusaStore: MedusaStore,
    periodicSenderFactory: PeriodicSender.Factory
) {

    public companion object {
        private val logger: Logger = LoggerFactory.getLogger(MedusaService::class.java, "medusa")
    }

    init {
        periodicSenderFactory.create(5L, 60L, TimeUnit.SECONDS) { sendEvents() }
    }

    public fun sendEvent(event: Event) {
        Completable
            .fromAction { medusaStore.addEvent(event) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun sendEvents() {
        // Queued events are split into lists of at most 100; for example, 250 events give requests
        // of 100, 100 and 50. A batch is removed only after its addEvents call completes, so a
        // failed batch stays queued, and any failure ends the chain with the failure log.
        Observable.fromIterable(medusaStore.getQueuedEvents())
            .buffer(100)
            .flatMapCompletable { events ->
                api.addEvents(AddEventsRequest(Product.EMAIL, events, emptyMap()))
                    .andThen(Completable.fromAction { medusaStore.removeEvents(events) })
            }
            .subscribe(
                { logger.debug("Sent all medusa events") },
                { logger.debug("Failed to send all medusa events") }
            )
    }
}
