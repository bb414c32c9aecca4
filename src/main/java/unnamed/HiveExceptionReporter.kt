package unnamed

import javax.inject.Provider
import to.go.velrelia.RemoteConfigManager

/**
 * Enables crash reporting for certain errors in Hive accounts.
 *
 * @see isHiveProvider to check if given account is a Hive account.
 * @see isLimitReached
 */
class HiveExceptionReporter(
    private val remoteConfigManager: RemoteConfigManager,
    private val isHiveProvider: Provider<Boolean>,
    private val accountId: Long
) {
    /**
     * Counts reports from this instance only and is never reset, so the limit covers this object's
     * whole lifetime.
     */
    private var reportCount = 0
    private var isHiveCached = false

    /**
     * Checks if [TimeSource] object is partially missing its identifiers
     * and then reports error if limit not reached.
     */
    fun submitMissingIdentifiers(message: TimeSource, flow: MessageFlow) {
        // Checks and reporting are queued on the shared companion executor rather than run in the
        // caller.
        executor.submit {
            if (isHiveAccount() && message.requiresIdentifiers()) {
                val error: String =
                    if (message.umid == null && message.mpi == null) {
                        "umid and mpi are null"
                    } else if (message.umid == null) {
                        "umid is null"
                    } else if (message.mpi == null) {
                        "mpi is null"
                    } else {
                        // Both identifiers are present, so there is nothing to report.
                        return@submit
                    }
                reportException(error, message.threadId, message.mid, flow)
            }
        }
    }

    /**
     * Checks if stream is missing its umid and then reports error if limit not reached.
     */
    fun submitMissingUmid(threadId: Long, mid: String, umid: Long?, flow: MessageFlow) {
        executor.submit {
            if (isHiveAccount() && umid == null) {
                reportException("umid is null", threadId, mid, flow)
            }
        }
    }

    /**
     * @return true if the report count is still below the limit.
     */
    fun isLimitReached(): Boolean {
        // The limit is read from remote config on every call, so a changed limit applies to the
        // next report.
        return (reportCount < ContactsConfigReader.getHiveExceptionReportLimit(remoteConfigManager))
    }

    /**
     * @return true if account is Hive account.
     */
    fun isHiveAccount(): Boolean {
        // Only a true result sticks. After a false answer the flag stays false, so the provider is
        // asked again on the next call.
        if (!isHiveCached) {
            val isTna = isHiveProvider.get()
            isHiveCached = isTna
        }
        return isHiveCached
    }

    /**
     * Report [HiveException] to crash reporters if count is still within
     * [ContactsConfigReader.getHiveExceptionReportLimit].
     */
    fun reportException(message: String, threadId: Long, mid: String, flow: MessageFlow) {
        // [isLimitReached] is true while under the limit. For example, a limit of 3 allows reports
        // at counts 0, 1 and 2.
        if (!isLimitReached()) {
            logger.info("Skipped reporting HiveException in account: $accountId for threadId: $threadId, mid: $mid, flow: $flow, errorMsg: $message")
            return
        }
        reportCount++
        val exception = HiveException(accountId, threadId, mid, message, flow)
        logger.error(exception)
        xp3.b().e(exception)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(
            HiveException::class.java,
            "hive-exception-reporter"
        )
        private val executor = ExecutorFactory.create("hive-exception-reporter")
    }
}
