/*
 * WorkManager factory that picks a worker factory by matching the requested class name against the
 * map's class keys, scanning the entries on each call. The provider's factory is cast unchecked to
 * IWorkerFactory<ListenableWorker>. Returning null when nothing matches lets WorkManager fall back
 * to its default worker instantiation.
 */
package to.go.valtelor.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider
import to.talk.logging.LoggerFactory

class CompositeWorkerFactory(private val factories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory<*>>>) : WorkerFactory() {
    companion object {
        private val logger = LoggerFactory.getLogger(CompositeWorkerFactory::class.java, "worker-factory")
    }

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val provider = factories.entries
            .firstOrNull { it.key.name == workerClassName }?.value
        if (provider == null) {
            logger.debug("No factory provided for worker with name: $workerClassName")
            return null
        }
        return (provider.get() as IWorkerFactory<ListenableWorker>).createWorker(appContext, workerParameters)
    }
}
