/*
 * Maps a worker's throwable to failure when isPermanentError reports it as permanent, and to retry
 * otherwise.
 */
package to.go.valtelor.service

import androidx.work.ListenableWorker
import to.go.talrolor.utils.network.isPermanentError

fun Throwable.toResult(): ListenableWorker.Result = if (isPermanentError()) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
