/*
 * Fetches the top threads of the current folder, or of the inbox when there is no current folder,
 * whenever a request is signalled or the app comes to the foreground. Requests go through
 * requestSubject, and switchMap makes a new request drop any fetch still running. Each fetch
 * publishes IN_PROGRESS, then COMPLETED or FAILED, to a shared state subject. That subject starts
 * and stops a performance action and feeds the completion observable.
 */
package to.go.lorronia.service

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.go.obtelix.ThreadService
import to.talk.logging.LoggerFactory

@SessionScope
class TopThreadSyncService @Inject constructor(private val threadService: ThreadService,
                                               bgMonitor: BackgroundMonitor,
                                               private val performanceTracker: PerformanceTracker,
                                               private val folderService: FolderService,
                                               private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory) {

    /**
     * A BehaviorSubject replays its latest state, so a new subscriber to the completion observable
     * at once gets the last COMPLETED or FAILED, if one was sent.
     */
    private val topThreadSyncState = BehaviorSubject.create<TopThreadApiState>()
    private val requestSubject = PublishSubject.create<Unit>()

    enum class TopThreadApiState {
        IN_PROGRESS,
        COMPLETED,
        FAILED
    }

    init {
        topThreadSyncState.subscribe(this::trackTopThreadPerformance)
        // Errors are turned into Unit further down, so this chain stays subscribed. Its error
        // handler only logs.
        requestSubject
                .switchMap { getTopThreadsObservable() }
                .subscribe({}, { _ -> logger.debug("Failed to fetch top threads") })

        bgMonitor.onMoveToForeground {
            // Fetch the top threads of the current folder whenever the app moves to the foreground
            getTopThreadsForCurrentFolder()
        }
    }

    private fun getTopThreadsObservable(): Observable<Unit> {
        logger.debug("top thread observable changed to in progress")
        topThreadSyncState.onNext(TopThreadApiState.IN_PROGRESS)
        logger.debug("Making call to fetch top thread")

        // A null current folder falls back to the inbox Single. If that Single fails, FAILED is
        // published and the stream ends normally.
        val folderToBeSynced = (folderService.getCurrentFolder()?.let { Single.just(it) }
                ?: folderService.inboxFolder)
        return folderToBeSynced
                .doOnError{ topThreadSyncState.onNext(TopThreadApiState.FAILED) }
                .flatMapObservable(this::fetchTopThreads)
                .onErrorReturnItem(Unit)
    }

    /**
     * Every failed attempt publishes FAILED before the retrial made with DELAY_SECONDS (2) decides
     * whether to retry. A retry does not publish IN_PROGRESS again, so the performance action is
     * started only once per request.
     */
    private fun fetchTopThreads(folderToBeSynced: Folder): Observable<Unit> {
        // Deferred so that every retry subscribes to a fresh fetch
        return Completable.defer {
            threadService.fetchTopThreads(folderToBeSynced)
                    .doOnComplete {
                        logger.debug("top thread observable changed to completed")
                        topThreadSyncState.onNext(TopThreadApiState.COMPLETED)
                    }
                    .doOnError {
                        logger.debug("top thread observable changed to failed")
                        topThreadSyncState.onNext(TopThreadApiState.FAILED)
                    }
        }.toObservable<Unit>()
                .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS))
    }

    private fun trackTopThreadPerformance(apiState: TopThreadApiState) {
        when (apiState) {
            TopThreadApiState.IN_PROGRESS -> {
                // Start and stop use the same action key, so IN_PROGRESS starts the action and the
                // next COMPLETED or FAILED ends it.
                performanceTracker.startAction("fetch_top_threads", emptyMap(), "fetch_top_threads")
            }
            TopThreadApiState.COMPLETED, TopThreadApiState.FAILED -> {
                performanceTracker.stopAction("fetch_top_threads", emptyMap())
            }
        }
    }

    fun getTopThreadCompletionObservable(): Observable<TopThreadApiState> {
        return topThreadSyncState.filter { it == TopThreadApiState.COMPLETED || it == TopThreadApiState.FAILED }
    }

    /**
     * Each call starts a new fetch and cancels any fetch already running.
     */
    fun getTopThreadsForCurrentFolder() {
        requestSubject.onNext(Unit)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(TopThreadSyncService::class.java, "top-thread-sync-service")
        private const val DELAY_SECONDS = 2L
    }

}
