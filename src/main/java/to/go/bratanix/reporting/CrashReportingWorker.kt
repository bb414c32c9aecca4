/*
 * Runs as a WorkManager job that asks BugReporter to send logs, then records a RuntimeException in
 * Firebase Crashlytics whose message lists the returned entries. Dagger assisted injection
 * supplies the reporter from the graph, while the context and worker parameters come from whoever
 * calls the Factory. An error anywhere in the chain is mapped to a worker Result by toResult
 * instead of failing the Single.
 */
package to.go.bratanix.reporting

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import to.go.valtelor.service.IWorkerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import to.go.galriren.BugReporter
import to.go.valtelor.service.toResult
import to.talk.logging.LoggerFactory

class CrashReportingWorker @AssistedInject constructor(
    private val bugReporter: BugReporter,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    /**
     * Crashlytics is reached only after sendLogs succeeds, so a failed upload records nothing, and
     * an exception thrown inside doOnSuccess also ends up in onErrorReturn.
     */
    override fun createWork(): Single<ListenableWorker.Result> =
        bugReporter.sendLogs("")
            .doOnSuccess { list ->
                val logListReport = list.joinToString(prefix = "[", postfix = "]")

                logger.info("Logging exception with log files: $logListReport")

                // For two entries a and b the message is "[a, b]", so the report carries the log
                // references instead of a real cause.
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(logListReport))
            }
            .map { ListenableWorker.Result.success() }
            .onErrorReturn(Throwable::toResult)

    companion object {
        private val logger = LoggerFactory.getLogger(CrashReportingWorker::class.java, "crash-reporting-worker")
    }

    @AssistedFactory
    interface Factory : IWorkerFactory<CrashReportingWorker>
}
