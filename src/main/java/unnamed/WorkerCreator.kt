/*
 * A single-method interface that builds a T from an application context and WorkerParameters.
 */
package unnamed

import android.content.Context
import androidx.work.WorkerParameters

internal fun interface WorkerCreator<T : androidx.work.c> {
    fun create(
        appContext: Context,
        workerParameters: WorkerParameters,
    ): T
}
