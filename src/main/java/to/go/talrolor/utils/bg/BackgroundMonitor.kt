/*
 * Mirrors the process foreground/background state from ProcessLifecycleOwner into a
 * BehaviorSubject that starts as BACKGROUND. currentStateObservable derives a deduplicated, hot,
 * replay-one stream from that subject, and the background and foreground filters build on it, so
 * their listeners see only real transitions plus the latest state when subscribing. onStateChanged
 * and onStateChangedSwitchMap read the raw subject instead, so they also see repeated states.
 */
package to.go.talrolor.utils.bg

import androidx.lifecycle.ProcessLifecycleOwner

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import to.talk.logging.LoggerFactory

class BackgroundMonitor {
    private val appStateChangedObservable = BehaviorSubject.createDefault(AppState.BACKGROUND)
    val currentStateObservable: Observable<AppState>
    private val appMovedToBackgroundObservable: Observable<AppState>
    private val appMovedToForegroundObservable: Observable<AppState>

    init {
        currentStateObservable = appStateChangedObservable
                .distinctUntilChanged { prevState, newState ->
                    if (prevState != newState) {
                        logger.debug("App state changed from $prevState to $newState")
                    }
                    prevState == newState
                }
                .replay(1)
                .autoConnect(0)
        appMovedToBackgroundObservable = currentStateObservable.filter { it == AppState.BACKGROUND }
        appMovedToForegroundObservable = currentStateObservable.filter { it == AppState.FOREGROUND }
        ProcessLifecycleOwner.get().lifecycle.addObserver((FlockLifeCycleListener(
                { movedToForeground() },
                { movedToBackground() })))
    }

    fun isAppInForeground() = (currentAppState() == AppState.FOREGROUND)

    fun isAppInBackground() = (currentAppState() == AppState.BACKGROUND)

    fun onStateChanged(action: (AppState) -> Unit) {
        appStateChangedObservable.subscribe { action(it) }
    }

    fun <T> onStateChangedSwitchMap(action: (AppState) -> Observable<T>): Observable<T> {
        // Each new state disposes the observable returned for the previous one.
        return appStateChangedObservable.switchMap { action(it) }
    }

    fun onMoveToBackground(action: () -> Unit) {
        appMovedToBackgroundObservable.subscribe { action() }
    }

    fun onMoveToForeground(action: () -> Unit) {
        appMovedToForegroundObservable.subscribe { action() }
    }

    fun onMoveToForegroundWithDelay(delay: Long = DEFAULT_DELAY, action: () -> Unit) {
        // The delay applies to each emission and is not cancelled if the app returns to background
        // within it.
        appMovedToForegroundObservable.delay(delay, TimeUnit.SECONDS).subscribe { action() }
    }

    /**
     * This is non-null because the subject is created with a default value.
     */
    private fun currentAppState() = appStateChangedObservable.value!!

    private fun movedToBackground() {
        logger.debug("app moved to background")
        appStateChangedObservable.onNext(AppState.BACKGROUND)
    }

    private fun movedToForeground() {
        logger.debug("app moved to foreground")
        appStateChangedObservable.onNext(AppState.FOREGROUND)
    }

    enum class AppState {
        BACKGROUND,
        FOREGROUND
    }

    companion object {
        private const val DEFAULT_DELAY = 2L
        private val logger = LoggerFactory.getLogger(BackgroundMonitor::class.java, "bg")
    }
}
