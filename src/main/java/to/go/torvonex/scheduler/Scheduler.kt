/*
 * Runs a task's remote step on the io scheduler and resubscribes it on error through a fixed-time
 * delayed retrial. The retrial is built from a one-second constant, the task's maxRetries and the
 * caller's shouldRetry check. It also gets a callback that hands each retrial error to the error
 * reporter.
 */
package to.go.torvonex.scheduler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Result
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskWorker
import to.talk.logging.LoggerFactory

@SessionScope
class Scheduler @Inject constructor(private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory,
                                    private val errorReporter: ErrorReporter) : IScheduler {
    override fun <T : Task> submit(task: T, worker: TaskWorker<T>, shouldRetry: (T) -> Boolean): Observable<Result> {
        // The log sits inside fromAction, so every resubscription by retryWhen logs the attempt
        // again. shouldRetry goes in as a lambda, so it is evaluated whenever the retrial calls it
        // rather than once here.
        return Completable.fromAction { logger.debug("Executing remote task: $task") }
                .andThen(worker.doRemote(task)).toObservable()
                .retryWhen(fixedTimeDelayedRetrialFactory.create(
                        RETRY_TIMEOUT_SECONDS,
                        task.maxRetries,
                        true,
                        { shouldRetry(task) },
                        { errorReporter.sendEventOnStatusSuccess(it, task) }))
                .subscribeOn(Schedulers.io())
    }

    companion object {
        private const val RETRY_TIMEOUT_SECONDS = 1L
        private val logger = LoggerFactory.getLogger(Scheduler::class.java, "task")
    }
}
