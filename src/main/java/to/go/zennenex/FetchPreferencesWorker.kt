package to.go.zennenex

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import unnamed.*

class FetchPreferencesWorker(
    private val accountPreferencesService: AccountPreferencesService,
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {
    // Fetch errors are turned into a Result, so the returned Single never fails.
    override fun createWork(): Single<Result> =
        accountPreferencesService.fetchPreferences()
            .toSingleDefault(Result.c())
            .onErrorReturn(WorkResults::fromError)

    companion object
}
