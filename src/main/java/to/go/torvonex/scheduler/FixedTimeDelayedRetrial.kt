/*
 * Turns a stream of upstream errors into a retry signal with a fixed delay. After
 * retryDelaySeconds each error emits a value that asks for another attempt, or it fails the stream
 * and stops retrying. Permanent errors, a false shouldRetry or passing maxRetries end retrying at
 * once. When the delay ends, the app must be in the foreground unless canRetryInBackground is set.
 * Counted attempts are reported through the executionCount callback.
 */
package to.go.torvonex.scheduler

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.talrolor.utils.network.NetworkConnectionMonitor
import to.go.talrolor.utils.network.isNotPermanentError
import to.talk.logging.LoggerFactory

class FixedTimeDelayedRetrial @AssistedInject constructor(
        private val networkConnectionMonitor: NetworkConnectionMonitor,
        private val backgroundMonitor: BackgroundMonitor,
        @Assisted private val retryDelaySeconds: Long,
        @Assisted private val maxRetries: Int = INFINITE,
        @Assisted private val canRetryInBackground: Boolean = false,
        @Assisted private val shouldRetry: () -> Boolean = { true },
        @Assisted private val executionCount: (ExecutionCount) -> Unit = {},
        @Assisted private val scheduler: Scheduler = Schedulers.io()
) : Function<Observable<Throwable>, ObservableSource<*>> {

    // Both counters last for the whole instance and are never reset, so attempts add up across
    // every error the instance sees.
    private var retryCount = 1
    private var executionRetryCount = 1

    override fun apply(observable: Observable<Throwable>): ObservableSource<*> {
        return observable
                .flatMap(this::delayIfRetryPossible)
                .map { if (backgroundMonitor.isAppInForeground() || canRetryInBackground) it else throw AppInBackgroundException() }
                .observeOn(scheduler)
    }

    /**
     * Every retry waits [retryDelaySeconds]; non-permanent errors are retried until [maxRetries]
     * is passed, unless [shouldRetry] says otherwise.
     */
    private fun delayIfRetryPossible(throwable: Throwable): Observable<Long> {

        return if (!throwable.isNotPermanentError() || !shouldRetry()) {
            logger.debug("Retry conditions not met. Failing...")
            Observable.error(throwable)
        } else {
            // retryCount starts at 1 and is compared with <=, so maxRetries = 3 allows retries at
            // counts 1, 2 and 3, and the fourth error fails.
            if (maxRetries == -1 || retryCount <= maxRetries) {
                logger.debug("Retrying after $retryDelaySeconds second(s), retryCount: $retryCount", throwable)
                retryCount++
                if (throwable !is SocketTimeoutException && throwable !is UnknownHostException && networkConnectionMonitor
                                .isConnected()) {
                    executionCount.invoke(ExecutionCount(executionRetryCount++, throwable))
                    logger.debug("Network connected, retryCount: $retryCount, executionRetryCount: $executionRetryCount")
                }
                Observable.timer(retryDelaySeconds, TimeUnit.SECONDS)
            } else {
                logger.debug("Retry conditions not met. Failing...")
                Observable.error(throwable)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies the retry settings, while the two monitors come from injection.
         */
        fun create(retryDelaySeconds: Long,
                   maxRetries: Int = INFINITE,
                   canRetryInBackground: Boolean = false,
                   shouldRetry: () -> Boolean = { true },
                   executionCount: (ExecutionCount) -> Unit = {},
                   scheduler: Scheduler = Schedulers.io()): FixedTimeDelayedRetrial
    }

    // Signals that a retry was due while the app was in the background and background retries were
    // not allowed.
    class AppInBackgroundException: Throwable()

    companion object {
        /**
         * Means no retry limit; the check before each retry compares with the literal -1, which
         * has the same value.
         */
        const val INFINITE = -1
        private val logger = LoggerFactory.getLogger(FixedTimeDelayedRetrial::class.java,"retrial")

    }
}
