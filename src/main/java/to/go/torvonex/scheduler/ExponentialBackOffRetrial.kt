package to.go.torvonex.scheduler

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import to.go.talrolor.utils.network.isNotPermanentError

/**
 * Retries errors that are not permanent, doubling the delay on every try.
 *
 * @param retryDelaySeconds the initial value (in seconds) of the retry delay
 * @param maxRetries (non-inclusive) limit of retries, default value is infinite (-1) as if
 * maxRetries is not specified
 * @param maxDelay threshold (default value: 30 seconds) on the inter try delay when doubled on
 * every try
 * @param scheduler Scheduler where the next try is scheduled, default scheduler is io
 * @param predicate to add additional predicate (default value true)
 */
class ExponentialBackOffRetrial(private var retryDelaySeconds: Long,
                                private val maxRetries: Int = INFINITE,
                                private val maxDelay: Long = MAX_DELAY,
                                private val scheduler: Scheduler = Schedulers.io(),
                                private val predicate: (Throwable) -> Boolean = { true })
    : Function<Observable<Throwable>, ObservableSource<*>> {

    // This count and retryDelaySeconds change as errors arrive and are never reset, so a reused
    // instance continues from its last delay and count.
    private var retryCount = 0

    override fun apply(flowable: Observable<Throwable>): ObservableSource<*> {
        return flowable
                .flatMap {
                    when (it is Throwable && predicate(it)) {
                        // errors rejected by the predicate are passed on unchanged
                        false -> Observable.error(it)
                        true ->
                            when (it.isNotPermanentError() &&
                                    (maxRetries == INFINITE || ++retryCount < maxRetries)) {
                                true -> {
                                    // The delay doubles before the first wait. Starting from 2 the
                                    // waits are 4, 8, 16, 30, 30…, capped at maxDelay.
                                    retryDelaySeconds = (retryDelaySeconds * 2).coerceAtMost(maxDelay)
                                    Observable.timer(retryDelaySeconds, TimeUnit.SECONDS)
                                            .observeOn(scheduler)
                                }
                                // The original error is replaced here, so subscribers see only the
                                // generic message.
                                false ->
                                    Observable.error(Throwable("Retry limit exhausted"))
                            }
                    }
                }
    }

    companion object {
        private const val INFINITE = -1
        private const val MAX_DELAY: Long = 30 // in seconds, for exponential backoff
    }
}
