/*
 * Runs as a WorkManager job that reads an exception message from its input data, asks BugReporter
 * to send logs, then records a RuntimeException in Firebase Crashlytics that combines the message
 * with the returned log list. Callers build the input with buildInputData, so the key it writes
 * matches the one createWork reads. Errors in the chain map to a worker Result through toResult.
 */
package to.go.bratanix.reporting

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import to.go.galriren.BugReporter
import to.go.valtelor.service.toResult
import to.talk.logging.LoggerFactory

/**
 * Carries no injection annotations, so whatever creates this worker must pass the BugReporter
 * itself.
 */
class ExceptionReportingWorker(
    private val bugReporter: BugReporter,
    appContext: Context,
    workerParameters: WorkerParameters
) : RxWorker(appContext, workerParameters) {

    override fun createWork(): Single<ListenableWorker.Result> {
        // Null when the work was enqueued without this key; the string template below then prints
        // the word null.
        val exceptionMessage = inputData.getString("exception-msg")

        return bugReporter.sendLogs("")
            .doOnSuccess { list ->
                val logListReport = "$exceptionMessage log files $list"

                logger.info("Logging exception: $logListReport")

                // For message Timeout and entries a and b this gives "Timeout log files [a, b]",
                // with the brackets coming from the List's toString.
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(logListReport))
            }
            .map { ListenableWorker.Result.success() }
            .onErrorReturn(Throwable::toResult)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ExceptionReportingWorker::class.java, "exception-reporting-worker")

        /**
         * The key written here must stay identical to the one createWork reads, or the message
         * arrives as null.
         */
        fun buildInputData(exceptionMessage: String): Data = Data.Builder()
            .putString("exception-msg", exceptionMessage)
            .build()
    }
}
