/*
 * Runs a preferences fetch as WorkManager background work.
 */
package to.go.zennenex

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import to.go.valtelor.service.toResult

class FetchPreferencesWorker(
    private val accountPreferencesService: AccountPreferencesService,
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {
    /**
     * A completed fetch gives Result.success(); any error is mapped through toResult instead of
     * failing the Single.
     */
    override fun createWork(): Single<Result> =
        accountPreferencesService.fetchPreferences()
            .toSingleDefault(Result.success())
            .onErrorReturn(Throwable::toResult)

    companion object
}
