/*
 * WorkManager worker that refreshes the email templates through the service's remote fetch. The
 * companion object builds the input Data used when the periodic work is queued. The assisted
 * factory lets the service be injected while WorkManager supplies the context and parameters.
 */
package to.go.bratanix.email_template

import android.content.Context

import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

class EmailTemplateWorker @AssistedInject constructor(val emailTemplateService: EmailTemplateService, @Assisted context: Context, @Assisted workerParams: WorkerParameters)
    : RxWorker(context, workerParams) {

    companion object : IWorker<Unit> {
        private const val EMAIL_TEMPLATE = "email_template"

        override fun create(data: Unit): Data {
            // The frequency is one day, which is 86,400,000 milliseconds.
            val workData = Data.Builder()
                    .putLong("frequency_in_ms", TimeUnit.DAYS.toMillis(1))
                    .putString("name", EMAIL_TEMPLATE)
                    .build()
            return workData
        }
    }

    /**
     * Any successful response counts as success, whether or not it changed the cache. Errors are
     * converted by toResult instead of failing the Single.
     */
    override fun createWork(): Single<Result> {
        return emailTemplateService.getEmailTemplatesFromRemote()
                .map { Result.success() }
                .onErrorReturn(Throwable::toResult)
    }

    @AssistedFactory
    interface Factory : IWorkerFactory<EmailTemplateWorker>
}
