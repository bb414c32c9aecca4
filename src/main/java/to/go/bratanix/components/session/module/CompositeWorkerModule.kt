/*
 * Exposes a session-scoped CompositeWorkerFactory under the @SessionCompositeWorkerFactory
 * qualifier, built from Dagger's map of worker class to factory provider.
 */
package to.go.bratanix.components.session.module

import androidx.work.ListenableWorker

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import to.go.valtelor.service.CompositeWorkerFactory
import to.go.valtelor.service.IWorkerFactory
import to.go.synetra.annotations.SessionCompositeWorkerFactory
import to.go.synetra.scope.SessionScope

@Module
object CompositeWorkerModule {
    @JvmStatic
    @SessionScope
    @Provides
    @SessionCompositeWorkerFactory
    fun provideCompositeWorkerFactory(factories: MutableMap<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory<out ListenableWorker>>>) =
        CompositeWorkerFactory(factories)
}
