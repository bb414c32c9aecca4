/*
 * Loads one thread by id from the server, writes it to the thread store and the search index, then
 * loads and indexes that thread's messages. The companion puts the id into the input Data under
 * the key createWork reads back. The steps run strictly one after another, so a failure at any
 * point skips the rest and becomes the job's Result.
 */
package to.go.dalvetec.service.workers

import android.content.Context

import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Single

import to.go.bratanix.search.SearchService
import to.go.dordetro.FolderService
import to.go.ixvatra.MessageService
import to.go.obtelix.ThreadService
import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

/**
 * Fetches one thread and its messages from the server and stores them, for a thread a delta named
 * but the app does not keep.
 */
class SyncThreadWorker @AssistedInject constructor(
        private val messageService: MessageService,
        private val searchService: SearchService,
        private val threadService: ThreadService,
        private val folderService: FolderService,
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters)
    : RxWorker(context, workerParams) {

    companion object : IWorker<Long> {
        private const val THREAD_ID = "thread_id"

        override fun create(data: Long): Data {
            return Data.Builder()
                    .putLong(THREAD_ID, data)
                    .build()
        }
    }

    /**
     * Folders the thread is in but the app does not know yet are fetched first, so the thread
     * shows up in them.
     */
    override fun createWork(): Single<Result> {
        // When the key is absent, getLong yields -1L, and that value is passed on as the thread id
        // unchanged.
        val threadId = inputData.getLong(THREAD_ID, -1L)
        return threadService.getThreadFromApi(threadId)
                .firstOrError()
                .flatMapCompletable { thread ->
                    val fetchFolders = if (thread.folderIds.any { folderService.getFolderSync(it) == null }) {
                        // One unknown folder id is enough to refetch the whole folder list. For
                        // folderIds [3, 7] with only 3 stored, the fetch runs; an empty list skips
                        // it.
                        folderService.fetchFoldersAndUpdateStoreSynchronously().ignoreElements()
                    } else {
                        Completable.complete()
                    }
                    // fromAction holds back both writes until fetchFolders completes, so the
                    // thread is stored only after its folders exist locally.
                    fetchFolders.andThen(Completable.fromAction {
                        threadService.insertThreadSync(thread)
                        searchService.storeThreadSync(thread)
                    })
                }
                .andThen(messageService.fetchMessagesForThread(threadId).firstOrError())
                .map { messages ->
                    searchService.storeMessages(messages)
                    // Reached only after the thread and its messages have both been stored.
                    Result.success()
                }
                .onErrorReturn(Throwable::toResult)
    }

    @AssistedFactory
    interface Factory : IWorkerFactory<SyncThreadWorker>
}
