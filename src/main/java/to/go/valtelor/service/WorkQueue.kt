/*
 * Schedules WorkManager jobs for one mailbox. Every request is tagged with the mail id, carries it
 * under MAIL_ID in its input data, and requires a connected network. Retry behaviour comes from
 * the caller's Data: SHOULD_USE_EXPONENTIAL_BACKOFF picks the policy and BACKOFF_DELAY_MS sets the
 * delay. Periodic work is registered under its NAME plus the mail id, which is the same name
 * cancelWorkByName builds, so each mailbox has its own unique periodic job.
 */
package to.go.valtelor.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@SessionScope
class WorkQueue @Inject constructor(@ApplicationContext private val context: Context, @MailIdNumber private val mailId: Long)  {

    /**
     * Looked up on each access rather than stored.
     */
    private val workManager get() = WorkManager.getInstance(context)

    fun <T : ListenableWorker> enqueue(data: Data, workerClass: KClass<T>) {
        val inputData = createInputData(data)
        val constraints = getDefaultConstraints()
        val policy = getBackOffPolicy(data)
        // A missing delay and a zero delay both end up as 10000 ms.
        val backOffDelay = getBackOffDelay(data).takeIf { it != 0L }
            ?: 10000L

        val oneTimeRequest = OneTimeWorkRequest.Builder(workerClass.java)
                .addTag(mailId.toString())
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(policy, backOffDelay, TimeUnit.MILLISECONDS)
                .build()

        workManager.enqueue(oneTimeRequest)
    }

    inline fun <reified T: ListenableWorker> enqueue(data: Data) = enqueue(data, T::class)

    /**
     * Frequency defaults to three hours. Unlike enqueue, a stored zero backoff delay is passed
     * through unchanged.
     */
    fun <T : ListenableWorker> enqueuePeriodic(data: Data, workerClass: KClass<T>) {
        val inputData = createInputData(data)
        val constraints = getDefaultConstraints()
        val frequency = data.getLong(FREQUENCY_IN_MS, DEFAULT_FREQUENCY)
        val workerName = data.getString(NAME) ?: DEFAULT_NAME
        val backOffDelay = getBackOffDelay(data)

        val periodicRequest =
            PeriodicWorkRequest.Builder(workerClass.java, frequency, TimeUnit.MILLISECONDS)
                .addTag(mailId.toString())
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(getBackOffPolicy(data), backOffDelay, TimeUnit.MILLISECONDS)
                .build()

        // KEEP leaves an already scheduled job with this name in place and drops the new request.
        workManager.enqueueUniquePeriodicWork(generateUniqueWorkName(workerName), ExistingPeriodicWorkPolicy.KEEP, periodicRequest)
    }

    inline fun <reified T: ListenableWorker> enqueuePeriodic(data: Data) = enqueuePeriodic(data, T::class)

    fun cancelWorkByName(name: String) { workManager.cancelUniqueWork(generateUniqueWorkName(name)) }
    /**
     * Requests are tagged with mailId.toString(), so passing that tag cancels all of this
     * mailbox's work.
     */
    fun cancelWorkByTag(tag: String) { workManager.cancelAllWorkByTag(tag) }

    /**
     * MAIL_ID is put after the caller's entries, so it overrides any value they passed under that
     * key.
     */
    private fun createInputData(data: Data) =
        Data.Builder()
            .putAll(data)
            .putLong(MAIL_ID, mailId)
            .build()

    private fun getDefaultConstraints(): Constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    /**
     * For example, name "sync" with mail id 42 gives "sync42".
     */
    private fun generateUniqueWorkName(name: String) = name + mailId.toString()

    private fun getBackOffPolicy(data: Data): BackoffPolicy =
        if(data.getBoolean(SHOULD_USE_EXPONENTIAL_BACKOFF, false)) BackoffPolicy.EXPONENTIAL
        else BackoffPolicy.LINEAR

    private fun getBackOffDelay(data: Data) = data.getLong(BACKOFF_DELAY_MS, 10000L)

    companion object {
        const val SHOULD_USE_EXPONENTIAL_BACKOFF = "use_exponential_backoff"
        const val BACKOFF_DELAY_MS = "backoff_delay"
        const val DEFAULT_NAME = ""
        const val NAME = "name"
        const val FREQUENCY_IN_MS = "frequency_in_ms"
        private val DEFAULT_FREQUENCY = TimeUnit.HOURS.toMillis(3)
    }

}
