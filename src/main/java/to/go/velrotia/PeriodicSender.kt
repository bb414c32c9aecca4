/*
 * Runs a send callback on a fixed timer only while BackgroundMonitor reports the foreground. On
 * each move to the foreground, after the monitor's delay, it starts an Rx interval that calls
 * sendEvents. On each move to the background it disposes that subscription. Instances come from
 * the assisted Factory, which supplies timing and callback.
 */
package to.go.velrotia

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import to.go.talrolor.utils.bg.BackgroundMonitor

class PeriodicSender @AssistedInject constructor(
    @Assisted("initialDelay") private val initialDelay: Long,
    @Assisted("period") private val period: Long,
    @Assisted private val unit: TimeUnit,
    @Assisted private val sendEvents: () -> Unit,
    backgroundMonitor: BackgroundMonitor
) {

    private var disposable: Disposable? = null

    init {
        backgroundMonitor.onMoveToForegroundWithDelay {
            disposable = startPeriodicSend()
        }
        backgroundMonitor.onMoveToBackground {
            disposable?.dispose()
        }
    }

    /**
     * Observable.interval emits on RxJava's computation scheduler by default, so sendEvents runs
     * off the thread that moved to the foreground.
     */
    private fun startPeriodicSend(): Disposable =
        Observable.interval(initialDelay, period, unit)
            .subscribe { sendEvents() }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("initialDelay") initialDelay: Long,
            @Assisted("period") period: Long,
            unit: TimeUnit,
            sendEvents: () -> Unit
        ): PeriodicSender
    }

}
