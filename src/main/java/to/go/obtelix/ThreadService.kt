/*
 * Keeps a local copy of threads in sync with the server. Reads go to ThreadDao, filtered by a
 * ThreadSieve (folder, read or starred filter, and label). Sync progress for each sieve is kept in
 * ThreadSyncStore as a cursor and a sync state, where state 1 means the sync is complete.
 * fetchNewThreads reads the cursor and requests a page from ThreadAPI. handleThreadResponse then
 * moves the cursor to the last thread of that page and calls updateDB, which writes only threads
 * whose transactionId is newer than the stored one. An in-memory set of permanently deleted ids,
 * used by both insertThread and updateDB, keeps those threads from being written again.
 */
package to.go.obtelix

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.max
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.db.FolderThreads
import to.go.db.dao.ThreadDao
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.setScheduleCancellable
import to.go.obtelix.poko.setScheduleCancelled
import to.talk.logging.LoggerFactory

/*
Reads threads from the DB, fetches them from the API and stores them locally.
*/
@SessionScope
class ThreadService @Inject constructor(
    private val threadAPI: ThreadAPI,
    private val threadDao: ThreadDao,
    private val store: ThreadSyncStore,
    private val searchService: SearchService
) {

    /**
     * Emits each list that updateDB is about to write during a non-bulk update. Because it is a
     * PublishSubject, a listener added through onNewThreadFetched only receives batches emitted
     * after it subscribed.
     */
    private val newThreadsFetchedObservable: PublishSubject<List<Thread>> =
        PublishSubject.create()

    /**
     * Held only in memory. Additions and removals lock on this service instance.
     */
    private val permanentlyDeletedThreadIds = mutableSetOf<Long>()

    /** Get threads from DB for a given filter
     * @param threadSieve folder, read/starred filter and label of the threads to be fetched
     */
    fun getSortedThreads(threadSieve: ThreadSieve): DataSource.Factory<Int, Thread> {
        val folder = threadSieve.folder
        val queryFilter = threadSieve.threadFilter
        val labelFilter = threadSieve.threadLabel
        // The sort type is derived from the folder type. Filter, label and sort reach the DAO as
        // enum names.
        val sortBy = getThreadSortType(folder.type)
        logger.debug("getThreads for folderId=${folder.id}, sortBy=$sortBy, filter=$queryFilter, label=$labelFilter")
        return threadDao.getSortedThreads(folder.id, queryFilter.name, labelFilter.name, sortBy.name)
    }

    /**
     * Runs the same query as getSortedThreads, but returns at most limit rows at once as a Single
     * instead of a paged DataSource.
     */
    fun getSortedThreadsLimit(threadSieve: ThreadSieve, limit: Int): Single<List<Thread>> {
        val folder = threadSieve.folder
        val queryFilter = threadSieve.threadFilter
        val labelFilter = threadSieve.threadLabel
        val sortBy = getThreadSortType(folder.type)
        return threadDao.getSortedThreadsWithLimit(
            folder.id,
            queryFilter.name,
            labelFilter.name,
            sortBy.name,
            limit
        )
    }

    fun getThreads(threadSieve: ThreadSieve): Single<List<Thread>> {
        val folderId = threadSieve.folderId
        val queryFilter = threadSieve.threadFilter
        val labelFilter = threadSieve.threadLabel
        // Unlike the sorted variants, this query is given no sort type.
        return threadDao.getThreads(folderId, queryFilter.name, labelFilter.name)
    }

    /*
    Checks if any dirty threads, until last fetched thread since top of the folder
     */
    private fun anyDirtyThreadsPresent(threadSieve: ThreadSieve): Boolean {
        val folderId = threadSieve.folderId
        val queryFilter = threadSieve.threadFilter
        val labelFilter = threadSieve.threadLabel
        val sortBy = getThreadSortType(threadSieve.folder.type)
        // The cursor is null when no page has been fetched for this sieve yet.
        val cursor = store.getCursor(threadSieve)

        // A null cursor becomes Long.MAX_VALUE, so the bound passed to the DAO is never below any
        // stored timestamp.
        return threadDao.anyDirtyThreadsPresent(
            folderId,
            queryFilter.name,
            labelFilter.name,
            sortBy.name,
            cursor ?: Long.MAX_VALUE
        )
    }

    fun onNewThreadFetched(action: (List<Thread>) -> Unit) {
        // The returned Disposable is dropped, so each call adds a listener that stays subscribed
        // as long as the subject exists.
        newThreadsFetchedObservable.subscribe { action(it) }
    }

    fun getLastMessageTimestampForAThread(threadId: Long): Long {
        var lastMessageTimestamp: Long = 0

        val thread = threadDao.getThreadForIdSync(threadId)
        if (thread != null) {
            // Takes the newest of the received, sent and draft timestamps, counting null as 0. For
            // example, received 500, sent null and draft 700 give 700. A missing thread gives 0.
            lastMessageTimestamp = max(thread.lastMessageReceivedTimestamp ?: 0L, thread.lastMessageSentTimestamp ?: 0L)
            lastMessageTimestamp = max(lastMessageTimestamp, thread.lastMessageDraftTimestamp ?: 0L)
        }

        return lastMessageTimestamp
    }

    fun removeDraftFromThread(threadId: Long, draftFolderId: Int) {
        threadDao.removeDraftFromThread(threadId, draftFolderId)
    }

    fun removeScheduledMsgFromThread(threadId: Long, scheduledFolderId: Int, scheduledMessageCount: Long) {
        threadDao.removeScheduledMsgFromThread(threadId, scheduledFolderId, scheduledMessageCount)
    }

    fun getThreadForId(id: Long): Observable<Thread> {
        return threadDao.getThreadForIdAsync(id)
    }

    fun getThreadsForIds(ids: List<Long>): Observable<List<Thread>> {
        return threadDao.getThreadsForIdsAsync(ids)
    }

    fun fetchNonMixedThreadsInFolder(folderId: Int): List<Long> {
        return threadDao.fetchNonMixedThreadsInFolder(folderId)
    }

    fun getObservableThreadForId(id: Long): Observable<Thread> {
        return threadDao.getObservableThreadForIdAsync(id)
    }

    fun insertThread(thread: Thread): Observable<Unit> {
        return when {
            // A permanently deleted thread is not inserted. One Unit is still emitted, so the
            // caller's chain goes on as if the insert had happened.
            permanentlyDeletedThreadIds.contains(thread.id) -> Observable.just(Unit)
            else -> (threadDao.insertThreadAsync(thread))
        }
    }

    fun insertThreads(threads: List<Thread>): Observable<List<Long>> {
        return threadDao.insertAllThreadsAsync(threads)
    }

    fun updateThreadReadStateLocal(threadIds: List<Long>, unreadState: Boolean): Observable<Unit> {
        return threadDao.updateThreadsReadState(threadIds, unreadState)
    }

    fun updateThreadStarStateLocal(threadIds: List<Long>, starredState: Boolean): Observable<Unit> {
        return threadDao.updateThreadStarState(threadIds, starredState)
    }

    fun insertThreadSync(thread: Thread) {
        val threadTransaction = threadDao.getThreadTransaction(thread.id)

        // Writes when no transaction is stored, or when the incoming transactionId is strictly
        // greater. With 7 stored, an incoming 7 is skipped and an incoming 8 is written.
        when {
            threadTransaction == null -> threadDao.updateThread(thread)
            else -> if (thread.transactionId > threadTransaction.transactionId) {
                threadDao.updateThread(thread)
            }
        }
    }

    fun deleteThreadSync(id: Long): Int {
        return threadDao.deleteThread(id)
    }

    fun deleteThreads(ids: List<Long>) {
        threadDao.deleteThreads(ids)
    }

    fun fetchTopThreads(folder: Folder): Completable {
        val sieve = ThreadSieve(folder)
        // The first page is requested with no cursor. An empty page completes without touching the
        // store or the DB. If the last thread has no timestamp for the folder type, the !! throws,
        // and the error is logged and passed on.
        return threadAPI.getThreads(sieve)
            .filter { it.threads.isNotEmpty() }
            .flatMapCompletable {
                val cursor = it.threads.last().getCursor(folder)!!
                updateSyncStore(sieve, cursor)
                updateDB(it.threads)
            }
            .doOnError {
                logger.debug("failed to fetch top threads for folder ${folder.id}", it)
            }
    }

    fun fetchNewThreads(folder: Folder): Observable<GetThreadsResponse> {
        val sieve = ThreadSieve(folder)
        return fetchNewThreads(sieve)
    }

    fun fetchNewThreads(threadSieve: ThreadSieve, isBulkFetch: Boolean = false): Observable<GetThreadsResponse> {
        val syncState = store.getSyncState(threadSieve)

        // 1 marks a completed sync, nothing more is fetched then
        if (syncState != 1) {
            // Null on the first fetch for a sieve, so the API starts from the top of the folder.
            val cursor = store.getCursor(threadSieve)

            // bulk fetches and dirty threads are fetched in pages of BULK_THREAD_FETCH_LIMIT
            var isOnlyDirtyThreadsFetched: Boolean = if (isBulkFetch) {
                true
            } else {
                anyDirtyThreadsPresent(threadSieve)
            }
            // With no dirty threads and no bulk fetch, the limit is null and the API chooses the
            // page size.
            val limit = if (isOnlyDirtyThreadsFetched) BULK_THREAD_FETCH_LIMIT else null

            return handleThreadResponse(
                threadAPI.getThreads(threadSieve, cursor, limit),
                threadSieve,
                isOnlyDirtyThreadsFetched
            )
        }
        // A completed sieve makes no network call and returns an empty response.
        return Observable.just(GetThreadsResponse(listOf()))
    }

    fun fetchAllThreads(threadSieve: ThreadSieve): Completable {
        val stopFetch = AtomicBoolean()
        // Deferring makes each repeat call fetchNewThreads again, so it reads the cursor that the
        // previous page stored.
        return Observable.defer {
            fetchNewThreads(threadSieve, true)
        }
            .doOnNext {
                // Fetching stops on the first page shorter than 200. Pages of 200, 200 and 57 make
                // three requests. A completed sieve returns an empty list, which stops after one
                // round.
                val hasNoThreads = (it.threads.size < BULK_THREAD_FETCH_LIMIT)
                stopFetch.set(hasNoThreads)
            }
            .repeatUntil {
                stopFetch.get()
            }
            .ignoreElements()
    }

    private fun handleThreadResponse(
        response: Observable<GetThreadsResponse>,
        threadSieve: ThreadSieve,
        isBulkFetch: Boolean = false
    ): Observable<GetThreadsResponse> {

        // Moves the cursor and DB work onto the io scheduler.
        return response.observeOn(Schedulers.io())
            .flatMap { threadResponse ->
                logger.debug("thread sync result is: $threadResponse")
                val action = if (threadResponse.threads.isNotEmpty()) {
                    val folder = threadSieve.folder

                    // If this timestamp is null, the !! fails the stream before the store or DB is
                    // changed. The cursor is stored before updateDB runs.
                    val cursor = threadResponse.threads.last().getCursor(folder)!!
                    updateSyncStore(threadSieve, cursor)
                    // Receives isOnlyDirtyThreadsFetched, so bulk and dirty-thread pages are
                    // written without emitting on newThreadsFetchedObservable.
                    updateDB(threadResponse.threads, isBulkFetch)

                } else {
                    Completable.fromAction { logger.debug("thread list is empty for folderId: ${threadSieve.folderId}") }
                }
                // After the action completes, the full response is emitted again, including
                // threads that updateDB skipped as stale.
                action.toSingleDefault(threadResponse).toObservable()
            }
    }

    // timestamp used as sync cursor for the folder's type
    private fun Thread.getCursor(folder: Folder): Long? {
        return when (folder.type) {
            FolderType.SENT -> lastMessageSentTimestamp
            FolderType.DRAFTS -> lastMessageDraftTimestamp
            FolderType.SCHEDULED -> firstScheduledTimestamp
            else -> lastMessageReceivedTimestamp
        }
    }

    private fun updateSyncStore(threadSieve: ThreadSieve, cursor: Long) {
        store.updateCursor(threadSieve, cursor)
    }

    fun purgeData(): Observable<Boolean> {
        // The store is cleared here. The DB purge is left to the returned observable.
        store.clearStore()
        return threadDao.purgeAsync()
    }

    fun threadSyncCompleted(threadSieve: ThreadSieve) {
        // State 1 makes fetchNewThreads return empty responses until resetThreadSync sets the
        // state back to 0.
        store.updateSyncState(threadSieve, 1)
    }

    fun updateDB(threads: List<Thread>, isBulkUpdate: Boolean = false): Completable {
        val nonDeletedThreads = threads.filter { !permanentlyDeletedThreadIds.contains(it.id) }

        // Search receives every non-deleted thread before the transaction check, so it can store
        // threads that the DB write later skips.
        searchService.storeThreads(nonDeletedThreads)
        return threadDao.getThreadTransactionsAsync(nonDeletedThreads.map { it.id })
            .map { threadTransactionList ->
                // keep only threads newer than the stored transaction
                val threadTxnMap =
                    threadTransactionList.map { it.id to it.transactionId }.toMap().withDefault { Long.MIN_VALUE }
                nonDeletedThreads.filter { (it.transactionId > threadTxnMap.getValue(it.id)) }
            }
            .doOnNext { threads ->
                if (!isBulkUpdate) newThreadsFetchedObservable.onNext(threads)
            }
            .flatMap { threads ->
                threadDao.updateThreadsAsync(threads)
            }
            .ignoreElements()
    }

    fun updateDraftCount(threadId: Long, draftFolderId: Int): Completable {
        // fromAction runs addDraftToThread only when the Completable is subscribed.
        return Completable.fromAction { threadDao.addDraftToThread(threadId, draftFolderId) }
    }

    fun updateFolderThreadMapping(threadId: Long, draftFolderId: Int) {

        val folderThreadMapping = threadDao.getFolderThreadMapping(threadId)
        val folderIds = folderThreadMapping.map { it.folderId }.toMutableList()
        // The draft folder is added at most once. The whole mapping list, including existing
        // entries, is then written back.
        if (!folderIds.contains(draftFolderId)) {
            folderIds.add(draftFolderId)
        }

        val updatedFolderThreadMapping = folderIds.map { FolderThreads(threadId, it) }
        threadDao.addFolderThreadMapping(updatedFolderThreadMapping)
    }

    fun updateThreadId(oldThreadId: Long, newThreadId: Long) {
        threadDao.updateThreadId(oldThreadId, newThreadId)
    }

    fun replaceThread(oldThreadId: Long, newThread: Thread) {
        threadDao.replaceThread(oldThreadId, newThread)
    }

    fun getThreadForIdSingle(threadId: Long): Single<Thread> {
        return threadDao.getThreadForId(threadId)
    }

    fun getThreadForIdSync(threadId: Long): Thread? {
        return threadDao.getThreadForIdSync(threadId)
    }

    fun getThreadFromApi(threadId: Long): Observable<Thread> {
        return threadAPI.getThread(threadId)
    }

    fun updateThreadForCancelledMessage(oldThreadId: Long, thread: Thread) {
        // The old row is deleted before the new thread is written.
        threadDao.deleteThread(oldThreadId)
        threadDao.updateThread(thread)
    }

    fun deleteThreadsFromSpecificFolder(threadIds: List<Long>, folderId: Int) {
        threadDao.deleteThreadsFromSpecificFolder(threadIds, folderId)
    }

    fun addThreadIdsToPermanentDeleteList(threadIds: List<Long>) {
        // Both mutations of the deleted-id set lock on this instance.
        synchronized(this) {
            permanentlyDeletedThreadIds.addAll(threadIds)
        }
    }

    fun removeThreadIdFromPermanentDeleteList(threadId: Long) {
        synchronized(this) {
            permanentlyDeletedThreadIds.remove(threadId)
        }
    }

    fun cancelScheduledThread(threadId: Long) {
        // Subscribes at once and does not return the result. The loaded thread's state is changed
        // in memory by the two setters in this order, and only its state is written back. Failures
        // are only logged.
        threadDao.getThreadForId(threadId).doOnSuccess { thread ->
            thread.setScheduleCancellable()
            thread.setScheduleCancelled()
            threadDao.updateThreadState(threadId, thread.state)
        }.subscribe({}, { logger.debug("failed to mark thread $threadId as schedule cancelled", it) })
    }

    fun updateThreadPriority(threadId: Long, priority: Boolean): Completable {
        // 4096 is the priority flag bit
        return if (priority) {
            threadDao.setThreadFlag(threadId, 4096)
        } else {
            threadDao.clearThreadFlag(threadId, 4096)
        }
    }

    fun getThreadsCount(threadSieve: ThreadSieve): Single<Int> {
        // Only the first count emitted is used. A stream that completes without a value becomes an
        // error.
        return threadAPI.getThreadsCount(threadSieve).map { it.count }.firstOrError()
    }

    fun resetThreadSync(threadSieve: ThreadSieve) {
        // Resetting to 0 allows fetchNewThreads to run again. The page request is subscribed here,
        // and its errors are only logged.
        store.updateSyncState(threadSieve, 0)
        fetchNewThreads(threadSieve, false)
            .subscribe({}, { logger.debug("failed to fetch threads after reset for folder ${threadSieve.folderId}", it) })
    }

    fun getMinCursor(folderId: Int): Long? = store.getMinCursor(folderId)

    companion object {
        // page size of bulk thread fetches
        private const val BULK_THREAD_FETCH_LIMIT = 200
        private val logger = LoggerFactory.getLogger(ThreadService::class.java, "thread-sync")
    }
}
