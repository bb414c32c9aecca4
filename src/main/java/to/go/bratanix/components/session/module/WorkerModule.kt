/*
 * Supplies a session-scoped Dagger map of WorkManager worker factories. Each method binds a worker
 * class's nested Factory as an IWorkerFactory<out ListenableWorker>, keyed by that worker class
 * via @WorkerKey, so code holding the map can pick a factory by worker class. As with any
 * multibound map, a repeated key fails at compile time, and each factory is shared within one
 * session component.
 */
package to.go.bratanix.components.session.module

import androidx.work.ListenableWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.WorkerKey
import to.go.bratanix.email_template.EmailTemplateWorker
import to.go.bratanix.feature_settings.FeatureSettingsWorker
import to.go.zentarel.LookupContactWorker
import to.go.zentarel.UploadContactWorker
import to.go.synetra.scope.SessionScope
import to.go.dalvetec.service.workers.SyncThreadWorker

@Module
abstract class WorkerModule {
    @Binds
    @IntoMap
    @WorkerKey(EmailTemplateWorker::class)
    @SessionScope
    abstract fun bindEmailTemplateWorkerFactory(factory: EmailTemplateWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(FeatureSettingsWorker::class)
    @SessionScope
    abstract fun bindFeatureSettingsWorkerFactory(factory: FeatureSettingsWorker.Factory): IWorkerFactory<out ListenableWorker>

    /**
     * The entry is keyed by SyncThreadWorker, and its factory is SyncThreadWorker.Factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(SyncThreadWorker::class)
    @SessionScope
    abstract fun bindFetchThreadWorkerFactory(factory: SyncThreadWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(LookupContactWorker::class)
    @SessionScope
    abstract fun bindLookupContactWorkerFactory(factory: LookupContactWorker.Factory): IWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(UploadContactWorker::class)
    @SessionScope
    abstract fun bindUploadContactWorkerFactory(factory: UploadContactWorker.Factory): IWorkerFactory<out ListenableWorker>
}
