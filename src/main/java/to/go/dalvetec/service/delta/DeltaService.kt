/*
 * Pulls change records (deltas) from the server, starting at a cursor kept in DeltaStore, and
 * hands them to DeltaHandler. It then saves the new cursor and, while the app is in the
 * foreground, schedules the next pull. Each round requests pages until one comes back short, and
 * merges the pages into one list before handling it. syncStatus is guarded by lock and runs IDLE,
 * then SYNCING, then IDLE, then SYNC_SCHEDULED, then SYNCING again. A move to the foreground
 * starts a tracked round, and stop() ends polling permanently.
 */
package to.go.dalvetec.service.delta

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.synetra.scope.SessionScope
import to.go.solnenor.PerformanceTracker
import to.go.dalvetec.service.Purger
import to.go.dalvetec.service.delta.processors.BulkDeltaProcessor
import to.talk.logging.LoggerFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

@SessionScope
class DeltaService @Inject constructor(
    private val store: DeltaStore,
    private val deltaAPI: DeltaAPI,
    private val deltaHandler: DeltaHandler,
    private val purger: Purger,
    private val bgMonitor: BackgroundMonitor,
    private val performanceTracker: PerformanceTracker,
    private val bulkDeltaProcessor: BulkDeltaProcessor
) {

    companion object {
        /**
         * Seconds between the end of one round and the timer-started next round.
         */
        private const val DELTA_SYNC_DELAY = 4L
        /**
         * A page with exactly this many deltas counts as full, so another page is requested; any
         * smaller page ends the round's requests.
         */
        private const val DELTA_MAX_SIZE = 200
        private val logger = LoggerFactory.getLogger(DeltaService::class.java, "delta")
    }

    enum class SyncStatus {
        SYNCING,
        SYNC_SCHEDULED,
        IDLE
    }

    /**
     * Every call to sync overwrites this, even a call that is ignored, and deltaSyncCompleted
     * reads it when the round ends.
     */
    private var shouldTrackEvent = false
    private val lock = Any()
    private var syncStatus: SyncStatus = SyncStatus.IDLE
    /**
     * This is the timer from scheduleNextSync, disposed when a round starts early or on stop.
     */
    private var scheduledSyncDisposable: Disposable? = null
    private var isStopped = false

    init {
        bgMonitor.onMoveToForegroundWithDelay {
            logger.debug("App move to foreground. starting sync again")
            sync(true)
        }
    }

    fun setInitialDeltaCursor(cursor: Long) {
        store.lastCursor = cursor
    }

    /**
     * shouldTrackEvent is true only from the foreground callback, which starts a "full_sync"
     * performance action.
     */
    fun sync(shouldTrackEvent: Boolean = false) {
        synchronized(lock) {
            this.shouldTrackEvent = shouldTrackEvent
            if (isStopped) {
                logger.debug("delta sync stopped, ignoring sync request")
            } else if (syncStatus != SyncStatus.SYNCING) {
                logger.debug("Current syncState is $syncStatus, starting new sync")
                if (shouldTrackEvent) {
                    performanceTracker.startAction("full_sync", emptyMap(), "full_sync")
                }
                // Cancels a pending timer so it cannot start a second round after this one ends.
                scheduledSyncDisposable?.dispose()
                syncStatus = SyncStatus.SYNCING
                // These values are shared across repeated subscriptions; defer makes each
                // repetition read the cursor afresh.
                val cursor = AtomicLong(store.lastCursor)
                val shouldRetry = AtomicBoolean()
                Observable.defer {
                    deltaAPI.getDelta(cursor.get()).doOnNext {
                        // Example: from cursor 100, a full page whose last transactionId is 350
                        // makes the next request use cursor 350.
                        if (it.deltas.size == DELTA_MAX_SIZE) {
                            cursor.set(it.deltas.last().transactionId)
                            shouldRetry.set(true)
                        }
                    }
                }
                    .repeatUntil { !shouldRetry.getAndSet(false) }
                    .compose(getCombineUntilError())
                    .subscribe(
                        {
                            performanceTracker.addLap("full_sync", "network_time_ms", emptyMap())
                            handleResponse(it.deltas)
                        },
                        {
                            logger.debug("Error in getting delta:", it)
                            handleDeltaException(it)
                        }
                    )
            } else {
                logger.debug("current syncState is $syncStatus, sync already in progress, ignoring sync request")
            }
        }
    }

    /**
     * A failed round skips the performance stop but still returns to IDLE. The next round is
     * scheduled only in the foreground; in the background, polling waits for the foreground
     * callback.
     */
    private fun deltaSyncCompleted(isCompleted: Boolean, deltaSize: Int = 0) {
        if (shouldTrackEvent && isCompleted) {
            val appState =
                if (bgMonitor.isAppInBackground()) "background" else "foreground"
            performanceTracker.stopAction(
                "full_sync",
                mapOf(
                    "delta_size" to deltaSize,
                    "app_state" to appState
                )
            )
        }
        // The status goes back to IDLE before scheduling, because scheduleNextSync acts only on
        // IDLE.
        synchronized(lock) {
            syncStatus = SyncStatus.IDLE
        }
        if (bgMonitor.isAppInForeground()) {
            logger.debug("App in foreground, scheduling delta sync")
            scheduleNextSync()
        } else {
            logger.debug("App in background, not scheduling delta sync")
        }
    }

    //called from foreground only, so no need to worry about app going into background
    private fun scheduleNextSync() {
        synchronized(lock) {
            if (syncStatus == SyncStatus.IDLE && !isStopped) {
                logger.debug("Current syncState is $syncStatus, Scheduling delta sync after $DELTA_SYNC_DELAY seconds")
                // The timer callback calls sync() without tracking, and it waits on the same lock
                // if it fires early.
                scheduledSyncDisposable = Single.timer(DELTA_SYNC_DELAY, TimeUnit.SECONDS)
                    .subscribe {
                        sync()
                    }
                syncStatus = SyncStatus.SYNC_SCHEDULED
            } else {
                logger.debug("Current syncState is $syncStatus, not scheduling delta sync")
            }
        }
    }

    private fun handleResponse(deltas: List<Delta>) {
        logger.debug("found delta response as $deltas")
        // An empty response leaves the stored cursor unchanged.
        if (deltas.isNotEmpty()) {
            processDelta(deltas)
        } else {
            deltaSyncCompleted(true)
        }
    }

    private fun processDelta(deltas: List<Delta>) {
        // handleDeltas emits the cursor to store after the batch is applied.
        deltaHandler.handleDeltas(deltas).subscribe({ cursor ->
            logger.debug("Updating delta cursor from ${store.lastCursor} to $cursor")
            store.lastCursor = cursor
            deltaSyncCompleted(true, deltas.size)
        }, { t ->
            logger.debug("error in handling deltas. Purging data", t)
            // On a handler failure, local data is purged. The cursor then moves one past the
            // batch's last transactionId, for example 350 becomes 351, so this batch is not
            // requested again.
            purger.purge()
            val lastTransactionId = deltas.last().transactionId + 1
            logger.debug("Delta handling failed. Setting cursor from ${store.lastCursor} to cursor as $lastTransactionId")
            store.lastCursor = lastTransactionId
            deltaSyncCompleted(false, deltas.size)
        })
    }

    /**
     * Errors other than HTTP errors just end the round, and the cursor is kept.
     */
    private fun handleDeltaException(throwable: Throwable) {
        if (throwable is HttpException) {
            handleErrorCode(throwable.response().code())
        }
        deltaSyncCompleted(false)
    }

    private fun handleErrorCode(code: Int) {
        when (code) {
            // On a 409, the cursor becomes the current time in epoch milliseconds, so the next
            // request starts from now.
            409 -> {
                val currentTime = Date().time
                logger.debug("received 409. Setting cursor from ${store.lastCursor} to current time: $currentTime")
                store.lastCursor = currentTime
            }
        }
    }

    /**
     * Ends polling for good, on logout: a pending timer is cancelled and no later sync starts.
     */
    fun stop() {
        // A round that is already SYNCING still finishes, but scheduleNextSync then sees isStopped
        // and schedules nothing.
        synchronized(lock) {
            isStopped = true
            scheduledSyncDisposable?.dispose()
        }
    }

    /**
     * This runs apart from the sync state and the lock, and a failure is only logged.
     */
    fun handleBulkTaskIfRunning() {
        deltaAPI.getOngoingBulkAction().subscribe(
            {
                bulkDeltaProcessor.processOngoingBulkAction(it)
            },
            {
                logger.debug("Failed to fetch ongoing bulk action")
            }
        )
    }

    /**
     * Wrapping errors as items lets toList collect the pages that arrived before a failure.
     */
    private sealed class Result() {
        data class Success(val data: DeltaResponse) : Result()
        data class Failure(val e: Throwable) : Result()
    }

    // We want to handle response only when we have received responses for all the requests.
    // An error ends the requests without calling onError right away. It is emitted only
    // when it came on the only request; otherwise the deltas received so far are sent together.
    private fun getCombineUntilError(): ObservableTransformer<DeltaResponse, DeltaResponse> {
        return ObservableTransformer {
            it.map { response ->
                Result.Success(response) as Result
            }
                .cast(Result::class.java)
                .onErrorReturn { t -> Result.Failure(t) }
                .toList() //this will wait until all items have been emitted or onError is called
                .flatMapObservable { list ->
                    if (list.size == 1) { //for whenever there is only one request/response
                        val singleResult = list.first()
                        when (singleResult) {
                            is Result.Success -> Observable.just(singleResult.data)
                            is Result.Failure -> Observable.error(singleResult.e)
                        }
                    } else {
                        //send all the deltas together if there were multiple requests
                        val combinedDeltas = list
                            .filterIsInstance<Result.Success>()
                            .map {
                                it.data.deltas
                            }
                            .fold(
                                mutableListOf<Delta>(),
                                { acc, deltas ->
                                    acc.apply { acc += deltas }
                                }
                            )
                        Observable.just(DeltaResponse(combinedDeltas))
                    }
                }
        }
    }
}
