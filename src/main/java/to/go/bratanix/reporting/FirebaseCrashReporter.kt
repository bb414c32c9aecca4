/*
 * When this app-scoped object is built, it checks whether Crashlytics recorded a crash on the
 * previous run. If so, it enqueues a one-time CrashReportingWorker job that waits for a network
 * connection.
 */
package to.go.bratanix.reporting

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope

@AppScope
class FirebaseCrashReporter @Inject constructor(@ApplicationContext context: Context) {
    init {
        FirebaseCrashlytics.getInstance().run {
            //Schedule crash reporting work if there was a crash in previous execution
            if(didCrashOnPreviousExecution()) {
                // The worker runs only while the device is connected. On a retry, WorkManager
                // first waits 10 s and then doubles the wait each time (10 s, 20 s, 40 s and so
                // on).
                val workRequest = OneTimeWorkRequest.Builder(CrashReportingWorker::class.java)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                        .build()

                WorkManager.getInstance(context).enqueue(workRequest)
            }
        }
    }
}
