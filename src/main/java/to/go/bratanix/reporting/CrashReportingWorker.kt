package to.go.bratanix.reporting

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import to.go.valtelor.service.IWorkerFactory
import unnamed.BugReporter
import unnamed.LoggerFactory
import unnamed.WorkResults
import unnamed.xo9
import unnamed.xp3

class CrashReportingWorker @AssistedInject constructor(
    private val bugReporter: BugReporter,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    override fun createWork(): xo9<ListenableWorker.Result> =
        bugReporter.getLogFiles()
            .o { list ->
                val logListReport = list.joinToString(prefix = "[", postfix = "]")

                logger.log("Logging exception with log files: $logListReport")

                // The exception only carries the file list as its message and is never thrown
                // here.
                xp3.b().e(RuntimeException(logListReport))
            }
            .z { ListenableWorker.Result.c() }
            .D(WorkResults::fromError)

    companion object {
        private val logger = LoggerFactory.getTrimmer(CrashReportingWorker::class.java, "crash-reporting-worker")
    }

    @AssistedFactory
    interface Factory : IWorkerFactory<CrashReportingWorker>
}
