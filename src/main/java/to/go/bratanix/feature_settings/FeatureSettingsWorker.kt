/*
 * Runs the feature-settings fetch as a background RxWorker job. The companion, acting as the
 * IWorker, builds the input Data that names the job "feature_settings". When the job runs,
 * createWork subscribes to featureSettingsService.fetch and maps the outcome to a WorkManager
 * Result. The assisted Factory supplies the Context and WorkerParameters, and Dagger injects the
 * service.
 */
package to.go.bratanix.feature_settings

import android.content.Context

import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single

import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

class FeatureSettingsWorker @AssistedInject constructor(val featureSettingsService: FeatureSettingsService, @Assisted context: Context, @Assisted workerParams: WorkerParameters)
    : RxWorker(context, workerParams) {

    companion object : IWorker<Unit> {
        private const val FEATURE_SETTINGS = "feature_settings"

        /**
         * No frequency is given, so the work queue's default period applies.
         */
        override fun create(data: Unit): Data {
            val workData = Data.Builder()
                    .putString("name", FEATURE_SETTINGS)
                    .build()
            return workData
        }
    }

    /**
     * A fetch stores the settings and publishes them; errors are mapped by toResult.
     */
    override fun createWork(): Single<Result> {
        // Any emitted value counts as success and its content is dropped. An error is turned into
        // a Result by toResult instead of failing the Single.
        return featureSettingsService.fetch()
                .map { Result.success() }
                .onErrorReturn(Throwable::toResult)
    }

    @AssistedFactory
    interface Factory : IWorkerFactory<FeatureSettingsWorker>
}
