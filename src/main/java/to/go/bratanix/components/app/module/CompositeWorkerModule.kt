/*
 * Gathers every worker factory contributed to the multibound map, keyed by worker class, and wraps
 * them in one CompositeWorkerFactory under the qualifier that AppComponent exposes.
 */
package to.go.bratanix.components.app.module

import androidx.work.ListenableWorker
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import to.go.valtelor.service.CompositeWorkerFactory
import to.go.valtelor.service.IWorkerFactory
import to.go.synetra.annotations.AppCompositeWorkerFactory
import to.go.synetra.scope.AppScope

@Module
object CompositeWorkerModule {

    @Provides
    @JvmStatic
    @AppScope
    @AppCompositeWorkerFactory
    fun provideCompositeWorkerFactory(factories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory<out ListenableWorker>>>): CompositeWorkerFactory = CompositeWorkerFactory(factories)
}
