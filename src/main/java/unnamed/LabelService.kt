/*
 * Keeps the label list in a state flow and refreshes it from ILabelAPI after each write. Each
 * write runs its call on the IO scheduler and awaits it, then calls fetchLabels, which replaces
 * the whole list. A failing write throws before any fetch, while a failing fetch is only logged.
 * updateThreadLabels also reloads every touched thread through ThreadService, one at a time,
 * before the refresh.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import retrofit2.HttpException
import to.go.obtelix.ThreadService
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

/**
 * The account's labels, kept by the server. Every change made here fetches the list again, so the
 * label flow shows it at once.
 */
@SessionScope
class LabelService @Inject constructor(
    private val labelAPI: ILabelAPI,
    private val threadService: ThreadService
) {
    companion object {
        private val logger = LoggerFactory.getLogger(LabelService::class.java, "labels")
    }

    /**
     * Null until the first fetch has answered.
     */
    private val labels = MutableStateFlow<List<Label>?>(null)

    /**
     * The first collection fetches the labels. A failed fetch leaves the flow without a list
     * until a later change fetches again.
     */
    fun getLabelsFlow(): Flow<List<Label>> = labels
        .onStart { if (labels.value == null) fetchLabels() }
        .filterNotNull()

    /**
     * The new id is read from the create response before the refresh, so it is returned even when
     * the following fetch fails.
     */
    suspend fun createLabel(name: String, color: String): Int {
        val labelId = labelAPI.createLabel(LabelRequest(name, color)).subscribeOn(Schedulers.io()).await().id
        fetchLabels()
        return labelId
    }

    suspend fun updateLabel(labelId: Int, name: String, color: String) {
        labelAPI.updateLabel(labelId, LabelRequest(name, color)).subscribeOn(Schedulers.io()).await()
        fetchLabels()
    }

    suspend fun deleteLabel(labelId: Int) {
        labelAPI.deleteLabel(labelId).subscribeOn(Schedulers.io()).await()
        fetchLabels()
    }

    /**
     * Applies and removes labels on the threads, then stores each thread as the server now has
     * it, so its folder ids carry the new labels.
     */
    suspend fun updateThreadLabels(threadIds: List<Long>, added: List<Int>, removed: List<Int>) {
        labelAPI.updateThreadLabels(ThreadLabelsRequest(threadIds, added, removed)).subscribeOn(Schedulers.io()).await()
        // Threads are fetched and stored one after another. An error on any thread stops the loop
        // and skips the label refresh.
        for (threadId in threadIds) {
            val thread = threadService.getThreadFromApi(threadId).subscribeOn(Schedulers.io()).awaitFirst()
            threadService.insertThread(thread).awaitFirst()
        }
        fetchLabels()
    }

    /**
     * Only network and HTTP errors are caught, and any other exception reaches the caller. On
     * failure the previous list, or null, stays in place.
     */
    private suspend fun fetchLabels() {
        try {
            labels.value = labelAPI.getLabels().subscribeOn(Schedulers.io()).await().labels
                .map { Label(it.id, it.name, it.unreadCount, ColorValue(it.color)) }
        } catch (e: IOException) {
            logger.warn("error fetching labels: ", e)
        } catch (e: HttpException) {
            logger.warn("error fetching labels: ", e)
        }
    }
}
