/*
 * Routes WorkManager worker creation to a composite worker factory, either the app's or that of
 * the session named by the work's mail_id input. createWorker resolves the factory through
 * getWorkerFactory and delegates to it. When no session matches, it cancels that session's tagged
 * work and this work item, and returns null instead of a worker.
 */
package to.go.bratanix.background

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject

import to.go.valtelor.service.CompositeWorkerFactory
import to.go.bratanix.injector
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AppScope
class AppWorkerFactory @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionsManager: SessionsManager
) : WorkerFactory() {
    /**
     * The appContext parameter shadows the injected field; only getWorkerFactory reads the field.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // A missing mail_id reads as 0, so that work is treated as app-wide.
        val mailId = workerParameters.inputData.getLong("mail_id", 0)
        val workerFactory = getWorkerFactory(mailId)
        if (workerFactory == null) {
            logger.debug("Unable to find sessionComponent for mailId: $mailId. Cancelling all work")
            // Cancels every work item tagged with the mailId text, and also this item by its id.
            WorkManager.getInstance(appContext).apply {
                cancelAllWorkByTag(mailId.toString())
                cancelWorkById(workerParameters.id)
            }
            return null
        }
        return workerFactory.createWorker(appContext, workerClassName, workerParameters)
    }

    // A mailId of 0 means the work is app-wide rather than tied to a session.
    private fun getWorkerFactory(mailId: Long): CompositeWorkerFactory? {
        return if (mailId == 0L) {
            appContext.injector.appComponent.compositeWorkerFactory
        } else {
            // Null when sessionsManager has no session for this mailId, which sends createWorker
            // down its cancel path.
            sessionsManager.findSession(mailId)?.compositeWorkerFactory
        }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(AppWorkerFactory::class.java, "app-worker-factory")
    }
}
