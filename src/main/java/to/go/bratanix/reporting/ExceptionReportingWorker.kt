package to.go.bratanix.reporting

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import unnamed.BugReporter
import unnamed.LoggerFactory
import unnamed.WorkResults
import unnamed.xo9
import unnamed.xp3

class ExceptionReportingWorker(
    private val bugReporter: BugReporter,
    appContext: Context,
    workerParameters: WorkerParameters
) : RxWorker(appContext, workerParameters) {

    override fun createWork(): xo9<ListenableWorker.Result> {
        // This is null when the key is absent, and the message then starts with "null log files".
        val exceptionMessage = inputData.getString("exception-msg")

        return bugReporter.getLogFiles()
            .o { list ->
                val logListReport = "$exceptionMessage log files $list"

                logger.log("Logging exception: $logListReport")

                xp3.b().e(RuntimeException(logListReport))
            }
            .z { ListenableWorker.Result.c() }
            .D(WorkResults::fromError)
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(ExceptionReportingWorker::class.java, "exception-reporting-worker")

        /**
         * The key must stay equal to the one createWork reads, or the worker gets a null message.
         */
        fun buildInputData(exceptionMessage: String): Data = Data.Builder()
            .putString("exception-msg", exceptionMessage)
            .build()
    }
}
