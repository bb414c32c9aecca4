/*
 * Reports a stuck task queue when a task's execution count is exactly five, the network is not
 * restricted and the last error counts as blocking. It then queries the status API and sends logs
 * for the session. Only after both succeed does it record a queue-blocked event naming the task
 * class and request id.
 */
package to.go.torvonex.scheduler

import javax.inject.Inject

import retrofit2.HttpException

import to.go.talrolor.utils.network.NetworkConnectionMonitor
import to.go.synetra.annotations.SessionId
import to.go.synetra.scope.SessionScope
import to.go.velrotia.MedusaEventManager
import to.go.galriren.BugReporter
import to.go.torvonex.IStatusApi
import to.go.torvonex.task.Task
import to.talk.logging.LoggerFactory

@SessionScope
class ErrorReporter @Inject constructor(@SessionId private val sessionId: String,
                                        private val iStatusApi: IStatusApi,
                                        private val medusaEventManager: MedusaEventManager,
                                        private val bugReporter: BugReporter,
                                        private val networkConnectionMonitor: NetworkConnectionMonitor){
     fun <T : Task> sendEventOnStatusSuccess(executionCount: ExecutionCount, task: T) {
         // Equality rather than a lower bound means only count 5 triggers a report, so counts 4
         // and 6 do nothing.
         if (executionCount.count == 5 && networkConnectionMonitor.isNetworkNotRestricted() && isQueueBlockedEvent(executionCount
                         .throwable)) {
             iStatusApi
                     .status()
                     .andThen(bugReporter.sendLogs(sessionId))
                     .subscribe({ medusaEventManager.queueBlocked(task::class.java.simpleName, task.getRequestId(), it) }, { logger.debug("Failed to query queue status") })
         }
     }

    // Every error except a bad gateway response counts as a blocked queue
    private fun isQueueBlockedEvent(error: Throwable): Boolean {
        // For example, an HttpException with code 503 or any non-HTTP error returns true, while
        // code 502 returns false.
        return error !is HttpException || error.code() != SERVER_ERROR_BAD_GATEWAY
    }

    companion object {
        private const val SERVER_ERROR_BAD_GATEWAY = 502
        private val logger = LoggerFactory.getLogger(ErrorReporter::class.java,"reporter")
    }
}
