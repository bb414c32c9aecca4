/*
 * Keeps the session's folder list in step with the local FolderDao and the server. Reading folders
 * subscribes to a shared replay of the DAO stream, and each list it emits is checked: when it has
 * no inbox, or FolderStore asks for a fetch, a background fetch writes the server's folders to the
 * DAO. The fetch retries with doubling delays while the response still lacks an inbox. The typed
 * lookups read the first cached list and fall back to the DAO. Separately, a BehaviorSubject holds
 * the currently selected folder for observers.
 */
package to.go.dordetro

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.db.dao.FolderDao
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.talk.logging.LoggerFactory

@SessionScope
class FolderService
@Inject constructor(private val folderAPI: FolderAPI,
                    private val folderDao: FolderDao,
                    private val folderStore: FolderStore) {
    companion object {
        private val logger = LoggerFactory.getLogger(FolderService::class.java, "folder-sync")
    }

    // Keeps tryFetchingFolder to one fetch-and-retry chain at a time; it is set before the fetch
    // and cleared on error, on a reply that has an inbox, or just before each retry.
    private val folderSyncInProgress = AtomicBoolean(false)
    // Keeps the last selected folder so new subscribers and getCurrentFolder see it at once; it
    // starts empty, so getCurrentFolder returns null until updateCurrentFolder runs.
    private val currentFolderSubject = BehaviorSubject.create<Folder>()
    // Subscription made by the last read of folders; each read disposes it first, so only one
    // sync-trigger subscription is live.
    private var foldersDisposable: Disposable? = null
    // Emits only when the id differs from the previous folder, so sending the same folder again
    // with new counts is not a change here.
    val folderChangedObservable = currentFolderSubject.distinctUntilChanged { folder -> folder.id }
    private val foldersLiveStream: Flowable<List<Folder>> by lazy {
        // Connects to the DAO on the first subscriber and gives later ones the latest list;
        // autoConnect does not disconnect when subscribers leave.
        folderDao.getFolders().replay(1).autoConnect(1)
    }

    val folders: Flowable<List<Folder>>
        get() {
            foldersDisposable?.dispose()

            foldersLiveStream.let {
                foldersDisposable = it.subscribe({
                    // Runs for every list the DAO emits, including later database changes, so any
                    // of them can start a sync.
                    startFolderSyncIfRequired(it)
                }, {
                    logger.warn("error getting folder from db: ", it)
                })

                return it
            }
        }

    // Reads through folders, so it also renews the sync subscription; it yields an empty list if
    // the stream completes before emitting.
    val foldersSingle: Single<List<Folder>> get() = folders.first(emptyList())

    private fun getFolder(folderType: FolderType): Single<Folder> =
            foldersSingle
                    .map { folders -> folders.first { it.type == folderType } }
                    .doOnError { logger.warn("error getting $folderType folder from cache: ", it) }
                    .onErrorResumeNext(folderDao.getFolder(folderType))
                    .doOnError { logger.warn("error getting $folderType folder from db: ", it) }

    val trashFolder: Single<Folder> get() = getFolder(FolderType.TRASH)

    val spamFolder: Single<Folder> get() = getFolder(FolderType.SPAM)

    val sentFolder: Single<Folder> get() = getFolder(FolderType.SENT)

    val scheduledFolder: Single<Folder> get() = getFolder(FolderType.SCHEDULED)

    val draftsFolder: Single<Folder> get() = getFolder(FolderType.DRAFTS)

    val archiveFolder: Single<Folder> get() = getFolder(FolderType.ARCHIVE)

    val inboxFolder: Single<Folder> get() = getFolder(FolderType.INBOX)

    // Uncached DAO lookup by id, apart from the type-based getFolder.
    fun getFolder(id: Int): Observable<Folder> = folderDao.getFolderAsync(id)
    fun getFolderSync(id: Int): Folder? = folderDao.getFolderSync(id)

    fun getFolderSync(type: FolderType): Folder? = folderDao.getFolderSync(type)

    fun updateTrashOrSpamFolder(newFolder: Folder) = folderDao.updateTrashOrSpamSync(newFolder)

    fun resetFolderOnEmpty(oldFolderId: Int, newFolderId: Int) {
        folderDao.resetFolderOnEmpty(oldFolderId, newFolderId)
    }

    // Swaps the selection only when both are trash or both are spam; with the same id,
    // folderChangedObservable stays silent but onFolderUpdate observers still get the new object.
    fun updateCurrentFolderIfTrashOrSpam(newFolder: Folder) {
        val currentFolder = getCurrentFolder()?.type
        if ((currentFolder == FolderType.TRASH && newFolder.type == FolderType.TRASH) ||
                (currentFolder == FolderType.SPAM && newFolder.type == FolderType.SPAM)) {
            updateCurrentFolder(newFolder)
        }
    }

    fun insertFolderSync(folder: Folder) = folderDao.insertFolder(folder)

    fun deleteFolder(id: Int): Observable<Int> = folderDao.deleteFolderAsync(id)

    fun deleteFolderSync(id: Int): Int = folderDao.deleteFolder(id)

    fun updateCurrentFolder(folder: Folder) {
        currentFolderSubject.onNext(folder)
    }

    fun updateCurrentFolderAsInbox() {
        // Asynchronous: the selection changes only if the inbox lookup succeeds, and a failure
        // only logs and leaves the current folder as it is.
        inboxFolder.subscribe({
            updateCurrentFolder(it)
        }, {
            logger.debug("Error getting inbox folder", it)
        })
    }

    fun onFolderUpdate(action: (Folder) -> Unit) =
            currentFolderSubject.subscribeWith(object : DisposableObserver<Folder>() {
                override fun onComplete() {
                    logger.debug("Folder change observer completed")
                }

                override fun onNext(t: Folder) {
                    logger.debug("emitting folder: $t to observer")
                    action(t)
                }

                override fun onError(e: Throwable) {
                    logger.debug("error thrown in current folder subject", e)
                }
            })

    fun getCurrentFolder(): Folder? = currentFolderSubject.value

    fun getThreadCountWithSieve(folderId: Int, filterType: String) =
            folderDao.getThreadCountWithSieve(folderId, filterType)

    fun fetchFoldersAndUpdateStoreSynchronously(): Observable<GetFoldersResponse> {
        // The insert runs inside map, so it happens only when the caller subscribes, and the
        // response passes through unchanged.
        return fetchFolders()
                .map {
                    folderDao.insertAllFolders(it.folders)
                    it
                }
    }

    private fun fetchFoldersAndUpdateStore(): Observable<GetFoldersResponse> {
        // Subscribes internally so the store is written even if the caller never subscribes, then
        // returns the same observable for callers.
        return fetchFolders().also {
            it.subscribe({
                logger.debug("folder sync result is : $it")
                updateStore(it.folders)
            }, {
                logger.debug("call failed with exception :", it)
            })
        }
    }


    fun purgeData(): Observable<Int> {
        return folderDao.purgeAsync()
    }

    private fun fetchFolders(): Observable<GetFoldersResponse> = folderAPI.getFolders()

    private fun updateStore(folders: List<Folder>) {
        logger.debug("updating folders : $folders")
        folderDao.insertAllFoldersAsync(folders)
    }

    fun updateFolderUnreadCount(folderId: Int, count: Int, unreadFlag: Boolean) {
        val folder = getFolderSync(folderId)
        // A missing folder gives a null type, which is not SCHEDULED, so its count is still
        // updated; scheduled counts go through updateScheduledCount instead.
        if (folder?.type != FolderType.SCHEDULED) {
            folderDao.updateFolderUnreadCount(folderId, count, unreadFlag)
        }
    }

    fun updateScheduledCount(folderId: Int, count: Int, increment : Boolean) {
        folderDao.updateFolderUnreadCount(folderId, count, increment)
    }

    fun updateFolderThreadCount(folderId: Int, count: Int, increment: Boolean) {
        folderDao.updateFolderThreadCount(folderId, count, increment)
    }

    fun updateFolderStarCount(folderId: Int, count: Int, increment: Boolean) {
        folderDao.updateFolderStarCount(folderId, count, increment)
    }


    private fun startFolderSyncIfRequired(folders: List<Folder>) {
        // Runs on every emitted list; the in-progress flag inside tryFetchingFolder stops a second
        // fetch from starting.
        if (needFolderSync(folders) || folderStore.shouldFetchFolders) {
            tryFetchingFolder(1)
        }
    }

    // True when no folder is INBOX, so an empty list always asks for a sync.
    private fun needFolderSync(folders: List<Folder>): Boolean {
        for (folder in folders) {
            if (folder.type == FolderType.INBOX) {
                return false
            }
        }
        return true
    }

    private fun tryFetchingFolder(delay: Int) {
        // getAndSet returns the old value, so a call made while a chain is running returns without
        // fetching.
        if (folderSyncInProgress.getAndSet(true)) {
            return
        }

        fetchFoldersAndUpdateStore().observeOn(Schedulers.computation())
                .subscribe({
                    // Cleared on any reply, even one without an inbox, so later syncs depend only
                    // on the inbox check.
                    folderStore.shouldFetchFolders = false
                    if (needFolderSync(it.folders)) {
                        logger.debug("Response is empty. will try after ${delay * 2} seconds")
                        // With delay starting at 1 the waits are 2, 4, 8 seconds and so on; the
                        // flag stays set during the wait, so syncs triggered meanwhile are
                        // skipped.
                        Single.timer((delay * 2).toLong(), TimeUnit.SECONDS)
                                .subscribe { it ->
                                    // release the flag so the retry is not skipped
                                    folderSyncInProgress.set(false)
                                    tryFetchingFolder(delay * 2)
                                }
                    } else {
                        folderSyncInProgress.set(false)
                        logger.debug("Response found. Stopping folder sync")
                    }
                }, {
                    // No retry is scheduled after an error; a later folders emission can start a
                    // new chain.
                    folderSyncInProgress.set(false)
                    logger.debug("Error fetching folders", it)
                })
    }

    // Comes straight from the DAO, with no cache and no sync trigger, unlike folders.
    fun getSubFolderCount(folderId: Int): Flowable<Int> = folderDao.getSubFolderCount(folderId)
}
