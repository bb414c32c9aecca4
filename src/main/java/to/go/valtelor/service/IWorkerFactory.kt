/*
 * Builds one worker type; CompositeWorkerFactory looks these up by worker class.
 */
package to.go.valtelor.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface IWorkerFactory<T : ListenableWorker> {
    fun createWorker(appContext: Context, workerParameters: WorkerParameters) : T
}
