/*
 * Runs a background job that fetches partner info and turns the outcome into a WorkManager result.
 */
package to.go.galmevex

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import unnamed.PartnerInfo
import unnamed.PartnerInfoManager
import unnamed.handleAndReturnRxJavaError

class PartnerInfoWorker(private val partnerInfoService: PartnerInfoManager,
                        context: Context,
                        workerParams: WorkerParameters) : RxWorker(context, workerParams) {
    /**
     * A fetched value is mapped by PartnerInfoWorkerErrorResult whatever its content, and any
     * error goes to handleAndReturnRxJavaError, whose return value becomes the result.
     */
    override fun createWork(): Single<ListenableWorker.Result> =
            partnerInfoService.fetchPartnerInfo()
                    .map(PartnerInfoWorkerErrorResult)
                    .onErrorReturn(::handleAndReturnRxJavaError)

    private object PartnerInfoWorkerErrorResult : (PartnerInfo) -> ListenableWorker.Result {
        override fun invoke(it: PartnerInfo): ListenableWorker.Result {
            return ListenableWorker.Result.c()
        }
    }
}
