/*
 * Contributes CrashReportingWorker's factory to the worker factory map, keyed by the worker class,
 * which CompositeWorkerModule collects. Each new worker needs one more binding like this one.
 */
package to.go.bratanix.components.app.module

import androidx.work.ListenableWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.WorkerKey
import to.go.bratanix.reporting.CrashReportingWorker
import to.go.synetra.scope.AppScope

@Module
abstract class WorkerModule {
    @Binds
    @IntoMap
    @AppScope
    @WorkerKey(CrashReportingWorker::class)
    abstract fun bindCrashReportingWorkerFactory(factory: CrashReportingWorker.Factory): IWorkerFactory<out ListenableWorker>
}
