/*
 * Backs the thread list screen: it keeps the current folder, filter and priority label as a
 * ThreadSieve, and every new sieve rebuilds the paged thread list, the empty-folder button and the
 * unseen-tab polling. Selection works in three modes. MULTI collects explicitly tapped threads,
 * BULK treats every thread as selected except an excluded id set, and NONE clears both. Thread
 * actions go to the action handlers first, then updateSelectedThreadsOnAction trims the selection.
 * Most subscriptions and data-binding callbacks share one CompositeDisposable, which onCleared
 * disposes. Methods that use currentThreadSieve with !! need a folder to have been applied first.
 */
package to.go.bratanix.home.thread

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.obvotia.BulkAction
import to.go.bratanix.R
import to.go.bratanix.label.ChangeLabel
import to.go.bratanix.util.GMSUtils
import to.go.bratanix.util.GmailAuthCodeResult
import to.go.bratanix.util.GmailAuthFailureReason
import to.go.bratanix.util.NetworkConnectivity
import to.go.bratanix.util.getFolderName
import to.go.bratanix.util.toLiveData
import to.go.bratanix.util.toObservableBoolean
import to.go.bratanix.util.toObservableField
import to.go.bratanix.util.toObservableInt
import to.go.bratanix.util.update
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.garnovan.GmailSyncService
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.MoveToPriorityHook
import to.go.teltavo.ThreadNotificationService
import to.go.solnenor.PerformanceTracker
import to.go.zennenex.AccountPreferencesService
import to.go.dalvetec.service.SyncService
import to.go.obtelix.ThreadSieve
import to.go.obtelix.medusaSource
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadInfo
import to.go.obtelix.poko.ThreadLabel
import to.go.obtelix.poko.ThreadState
import to.go.obtelix.poko.isScheduled
import to.go.obtelix.poko.toThreadInfo
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * Built through the assisted Factory so that the caller supplies initialFolderId and the injector
 * supplies the services. The initial folder is applied once the folder list contains it, and until
 * a sieve exists currentFolderId falls back to initialFolderId.
 */
class ThreadsFragmentViewModel @AssistedInject constructor(
    @Assisted
    private val initialFolderId: Int?,
    private val uiFoldersHelper: UiFoldersHelper,
    private val medusaEventManager: MedusaEventManager,
    private val performanceTracker: PerformanceTracker,
    private val dataService: DataService,
    private val syncService: SyncService,
    private val threadActionsHandler: ThreadActionsHandler,
    private val bulkThreadActionsHandler: BulkThreadActionsHandler,
    private val gmailSyncService: GmailSyncService,
    internal val accountPreferencesService: AccountPreferencesService,
    private val threadNotificationService: ThreadNotificationService,
    private val backgroundMonitor: BackgroundMonitor,
    @ApplicationContext
    private val context: Context
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(initialFolderId: Int?): ThreadsFragmentViewModel
    }

    /**
     * Lets a bulk action be chosen first and run later: performBulkAction uses this when no action
     * is passed to it.
     */
    var bulkActionToDo: BulkAction? = null
    /**
     * The thread acted on through a swipe, which takes priority over the selection in
     * moveThreadsToFolder and deleteThreadsPermanently. It stays set until clearSwipedThread.
     */
    private var swipedThread: Thread? = null

    // BehaviorSubject vals
    private val selectionMode = BehaviorSubject.createDefault(SelectionMode.NONE)
    /**
     * Has no initial value, so threadSieveUpdated, pagedList and the other derived streams emit
     * nothing until a folder is applied through updateFolder.
     */
    private val threadSieveValues = BehaviorSubject.create<ThreadSieve>()
    /**
     * Holds the threads tapped in MULTI mode. The list is mutated in place inside update blocks,
     * so its size and contents drive selectedCount and the option getters.
     */
    private val selectedThreadList = BehaviorSubject.createDefault(mutableListOf<Thread>())
    /**
     * Holds the thread ids left out of a BULK selection. In BULK mode a thread counts as selected
     * when its id is not in this set.
     */
    private val excludedThreadIdSet = BehaviorSubject.createDefault(mutableSetOf<Long>())

    // Disposables and CompositeDisposable vals
    private val compositeDisposable = CompositeDisposable()

    // Other vals
    private val emptyTrashInProgress = ObservableBoolean(false)
    /**
     * Tracked apart from emptyTrashInProgress so that emptyFolderInProgress can report only the
     * flag that matches the folder being shown.
     */
    private val emptySpamInProgress = ObservableBoolean(false)
    /**
     * Number of threads explicitly selected, kept as an ObservableInt for data binding.
     */
    private val selectedCount = selectedThreadList.map(List<Thread>::size)
        .toObservableInt(compositeDisposable)
    /**
     * Number of threads excluded from a bulk selection. It is subtracted from threadsCount to give
     * the bulk count.
     */
    private val excludedCount = excludedThreadIdSet.map(Set<Long>::size)
        .toObservableInt(compositeDisposable)
    /**
     * Total threads matching the sieve, fetched on demand by getThreadsCount. Null means the count
     * is unknown, and leaving selection mode resets it to null.
     */
    private var threadsCount = ObservableField<Int?>()

    // Utility code for when empty folder is in progress
    val emptyFolderInProgress = object : ObservableBoolean(emptyTrashInProgress, emptySpamInProgress) {
        // Looks only at the flag for the folder being shown, so a running trash purge does not
        // show as in progress while the user is looking at spam.
        override fun get(): Boolean {
            return when (currentFolderType) {
                FolderType.TRASH -> emptyTrashInProgress.get()
                FolderType.SPAM -> emptySpamInProgress.get()
                else -> false
            }
        }
    }

    // LiveData
    val threadSieveUpdated: LiveData<ThreadSieve> = threadSieveValues.toLiveData(compositeDisposable)
    /**
     * True in both MULTI and BULK modes.
     */
    val selectionStateOn = selectionMode.map { it != SelectionMode.NONE }.toObservableBoolean(compositeDisposable)
    val bulkSelectionState = selectionMode.map { it == SelectionMode.BULK }.toObservableBoolean(compositeDisposable)
    val bulkActionComplete: LiveData<Event<BulkActionComplete>> = bulkThreadActionsHandler.bulkActionCompleteEvent
    /**
     * The Priority/Other tabs show whenever the sieve carries a label other than NONE.
     */
    val showThreadLabel = threadSieveValues.map { it.threadLabel != ThreadLabel.NONE }.toObservableBoolean(compositeDisposable)

    /**
     * switchMap swaps to a new paged list for each sieve. Each list gets its own
     * ThreadBoundaryCallback, built from syncService and that sieve.
     */
    val pagedList: LiveData<PagedList<UiThread>> = threadSieveUpdated.switchMap {
        it.getLivePagedListBuilder()
            .setBoundaryCallback(ThreadBoundaryCallback(syncService, it))
            .build()
    }

    val selectedText = object : ObservableField<String?>(selectedCount, excludedCount, threadsCount, bulkSelectionState) {
        // In BULK mode with a fetched count of 120 and 3 exclusions, this gives the count_selected
        // string with 117. With no fetched count and 2 exclusions it gives all_selected_except
        // with 2, and with none excluded it gives all_selected.
        override fun get(): String? {
            return when (selectionMode.value!!) {
                SelectionMode.NONE -> null
                SelectionMode.MULTI -> context.getString(R.string.count_selected, selectedCount.get())
                SelectionMode.BULK -> {
                    val threadCount = threadsCount.get()
                    val excluded = excludedCount.get()
                    when {
                        threadCount != null -> {
                            val count = threadCount - excluded
                            context.getString(R.string.count_selected, count)
                        }
                        excluded != 0 -> {
                            context.getString(R.string.all_selected_except, excluded)
                        }
                        else -> {
                            context.getString(R.string.all_selected)
                        }
                    }
                }
            }
        }
    }
    /**
     * Each change of the selection text becomes a one-shot Event, so observers refresh the
     * selection UI once per change.
     */
    val selectedThreadsUpdated: LiveData<Event<Unit>> = selectedText.toLiveData(compositeDisposable).map { Event(Unit) }

    val threadsCountAvailable = object : ObservableBoolean(threadsCount) {
        override fun get(): Boolean {
            return threadsCount.get() != null
        }
    }

    val folderName = threadSieveValues
        .map { getFolderName(it.folder, context) }.toObservableField(compositeDisposable)

    val threadCountInProgress = ObservableBoolean(false)

    /**
     * Shows the option to fetch a count only in BULK mode, while the count is still unknown and no
     * fetch is running.
     */
    val showCountVisible = object : ObservableBoolean(bulkSelectionState, threadsCountAvailable, threadCountInProgress) {
        override fun get(): Boolean {
            return bulkSelectionState.get() && !threadsCountAvailable.get() && !threadCountInProgress.get()
        }
    }

    // MutableLiveData
    val folders = MutableLiveData<List<UiFolder>>()
    val showScheduledMsgsDeleteDialog = MutableLiveData<Boolean>()
    val emptyFolderResponse: LiveData<Event<String>> = MutableLiveData()
    /**
     * Exposed only through getThreadsUtilityUIState and posted by the property callback set up in
     * observeThreadsUtilityUIState.
     */
    private val threadsUtilityUIState: LiveData<ThreadsUtilityUIState> = MutableLiveData()
    /**
     * Receives true after every distinct selection-mode change, which tells the view to redraw its
     * selection state.
     */
    private val updateSelectionUI: LiveData<Boolean> = MutableLiveData()
    /**
     * Carries the last-sender lookup result for a priority/other move, as a success or a failure
     * wrapped in Result.
     */
    private val changeLabelActionEvent: LiveData<Event<Result<ChangeLabel>>> = MutableLiveData()

    // ObservableFields
    val emptyViewText = ObservableField("")

    // ObservableBooleans
    val shouldShowEmptyView = ObservableBoolean(false)
    val showMessagesAutoDeleteText = ObservableBoolean(false)
    val showEmptyFolderButton = ObservableBoolean(false)
    val showGmailLinkFailedBanner = ObservableBoolean(false)
    val priorityInboxUnseen = ObservableBoolean()
    val otherInboxUnseen = ObservableBoolean()

    // ObservableFields
    val messagesAutoDeleteText = ObservableField("")
    val emptyFolderButtonText = ObservableField("")
    val emptyingFolderText = ObservableField("")

    /**
     * -1 means no swiped thread. storeSwipedThread and clearSwipedThread always set it together
     * with swipedThread.
     */
    private var swipedThreadPosition = -1

    // ObservableBooleans
    val bulkSelectApplicable = ObservableBoolean()

    /**
     * Sets up the subscriptions in this order: applying the initial folder, the folder list,
     * folder changes, the revoked-access banner, selection-mode side effects, and then the
     * empty-button, notification and utility-bar observers. The properties this block reads are
     * all declared above it, so they are initialized before it runs.
     */
    init {
        initInitialFolder()
        uiFoldersHelper.getUiFolders()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { folders.value = it }
            .addTo(compositeDisposable)

        // Each folder change from the helper rebuilds the sieve through updateFolder on the main
        // thread.
        uiFoldersHelper.folderChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateFolder(it) }
            .addTo(compositeDisposable)

        uiFoldersHelper.accessRevokedFlowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showGmailLinkFailedBanner.set(it) }, { logger.error("Error updating access revoked: ", it) })
            .addTo(compositeDisposable)

        // distinctUntilChanged keeps repeated calls with the same mode from clearing state again.
        // Entering NONE drops the selected list, the exclusions and the fetched count. Entering
        // MULTI drops the exclusions. Entering BULK drops the explicit list and logs the bulk
        // selection.
        selectionMode.distinctUntilChanged()
            .subscribe { mode ->
                when (mode) {
                    SelectionMode.NONE -> {
                        selectedThreadList.update { mutableListOf() }
                        excludedThreadIdSet.update { mutableSetOf() }
                        threadsCount.set(null)
                    }
                    SelectionMode.MULTI -> excludedThreadIdSet.update { mutableSetOf() }
                    SelectionMode.BULK -> {
                        selectedThreadList.update { mutableListOf() }
                        sendBulkSelectedMedusaEvent()
                    }
                }
                (updateSelectionUI as MutableLiveData).postValue(true)
            }
            .addTo(compositeDisposable)

        observeToUpdateEmptyButtonVisibility()
        observeThreadNotifications()
        observeThreadsUtilityUIState()
    }

    /**
     * Read back from the LiveData, so it is null until threadSieveValues has emitted and the
     * LiveData holds that value.
     */
    private val currentThreadSieve: ThreadSieve?
        get() = threadSieveUpdated.value

    val currentFolder: Folder?
        get() = currentThreadSieve?.folder

    val currentFolderId: Int?
        get() = currentFolder?.id ?: initialFolderId

    /**
     * Defaults to INBOX before any folder is applied, so the option getters below still return a
     * value at that point.
     */
    val currentFolderType: FolderType
        get() = currentThreadSieve?.folder?.type ?: FolderType.INBOX

    val currentFilter: ThreadFilter
        get() = currentThreadSieve?.threadFilter ?: ThreadFilter.ALL

    private val currentLabel: ThreadLabel
        get() = currentThreadSieve?.threadLabel ?: ThreadLabel.NONE

    val isSelectionStateOn: Boolean
        get() = selectionStateOn.get()

    val isBulkSelectOn: Boolean
        get() = bulkSelectionState.get()

    /**
     * True when at least one selected thread is unread. It reads only the explicit list, so in
     * BULK mode, where that list is empty, it is false.
     */
    val showMarkReadOption: Boolean
        get() = selectedThreadList.value!!.any { it.isUnread }

    /**
     * Offers star only when the list is non-empty and not every selected thread is already
     * starred. For example, one starred and one unstarred thread gives true.
     */
    val showMarkStarOption: Boolean
        get() = selectedThreadList.value!!.all { it.isStarred }.not()
            && selectedThreadList.value!!.isNotEmpty()

    val showArchiveOption: Boolean
        get() = FolderType.INBOX == currentFolderType

    val showTrashOption: Boolean
        get() = currentFolderType !in listOf(FolderType.DRAFTS, FolderType.SCHEDULED)

    val showSpamOption: Boolean
        get() = currentFolderType !in listOf(FolderType.SENT, FolderType.DRAFTS, FolderType.SCHEDULED)

    val showMoveToFolder: Boolean
        get() = currentFolderType !in listOf(FolderType.SENT, FolderType.DRAFTS, FolderType.SCHEDULED)

    /**
     * The move to Other option shows only on the Priority tab with exactly one explicitly selected
     * thread. The reverse getter below mirrors this for the Other tab.
     */
    val showMoveToOtherOption: Boolean
        get() = currentThreadSieve?.run {
            threadLabel == ThreadLabel.PRIORITY && selectedCount.get() == 1
        } ?: false

    val showMoveToPriorityOption: Boolean
        get() = currentThreadSieve?.run {
            threadLabel == ThreadLabel.OTHER && selectedCount.get() == 1
        } ?: false

    private val showDeleteScheduledOption: Boolean
        get() = selectedThreadList.value!!.any { it.isScheduled }

    /**
     * Converts the explicit selection into the ThreadInfo form that the action handlers take.
     */
    private val selectedThreadInfoList: List<ThreadInfo>
        get() = selectedThreadList.value!!.map(Thread::toThreadInfo)

    private val excludedThreadIds: Set<Long>
        get() = excludedThreadIdSet.value!!

    /**
     * Disposes every subscription added to compositeDisposable, which also detaches the property
     * callbacks registered in observeThreadsUtilityUIState.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    private fun setThreadFilter(filter: ThreadFilter) {
        threadSieveValues.update {
            it.copy(threadFilter = filter)
        }
    }

    /**
     * The filter change and its analytics event go together. setThreadFilter alone is kept private
     * so that every user switch is logged.
     */
    fun onSwitchThreadFilter(filter: ThreadFilter) {
        setThreadFilter(filter)
        sendThreadFilterAppliedEvent(filter)
    }

    private fun setThreadLabel(label: ThreadLabel) {
        threadSieveValues.update {
            it.copy(threadLabel = label)
        }
    }

    fun onSwitchThreadLabel(threadLabel: ThreadLabel) {
        setThreadLabel(threadLabel)
        medusaEventManager.threadLabelTabSwitched(threadLabel)
    }

    private fun sendThreadFilterAppliedEvent(filter: ThreadFilter) {
        medusaEventManager.threadFilterApplied(filter, "one_column", currentFolderType)
    }

    /**
     * takeUntil ends the subscription once a folder list contains the initial folder, so the
     * folder is applied only once even if later lists arrive. If no list ever contains it, nothing
     * is applied.
     */
    private fun initInitialFolder() {
        uiFoldersHelper.getUiFolders()
                .takeUntil { folders -> folders.any { it.isInitialFolder(initialFolderId) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { folders -> folders.firstOrNull { it.isInitialFolder(initialFolderId) }?.let { updateCurrentFolder(it.folder) } }
                .addTo(compositeDisposable)
    }

    /**
     * Needs a current sieve. doFinally runs after the success handler, so the logged count is the
     * new value on success and the earlier value (possibly null) on failure.
     */
    fun getThreadsCount() {
        dataService.getThreadsCount(currentThreadSieve!!)
            .doOnSubscribe { threadCountInProgress.set(true) }
            .doFinally {
                threadCountInProgress.set(false)
                val count = threadsCount.get()
                medusaEventManager.showThreadCountClicked(count, currentThreadSieve!!.medusaSource())
            }
            .subscribe({
                threadsCount.set(it)
            }, {
                logger.debug("Failed to fetch thread count for: $currentThreadSieve", it)
            })
    }

    /**
     * Bulk select is not offered in drafts or scheduled folders.
     */
    private fun setBulkSelectApplicable(folderType: FolderType) {
        bulkSelectApplicable.set(folderType !in listOf(FolderType.DRAFTS, FolderType.SCHEDULED))
    }

    private fun sendBulkSelectedMedusaEvent() {
        medusaEventManager.threadsBulkSelected(currentThreadSieve!!.medusaSource(), currentFolderType, currentFilter)
    }

    /**
     * Null until a count has been fetched. For example, 50 threads with 4 excluded gives 46.
     */
    val bulkSelectedThreadCount: Int?
        get() {
            return threadsCount.get()?.let { it - excludedCount.get() }
        }

    /**
     * An action passed in takes precedence over bulkActionToDo. If both are null, nothing runs.
     * The bulk count is captured before the handler is called.
     */
    fun performBulkAction(bulkAction: BulkAction? = null) {
        val bulkSelectedCount = bulkSelectedThreadCount
        (bulkAction ?: bulkActionToDo)?.also { action ->
            bulkThreadActionsHandler.performBulkAction(
                action,
                excludedThreadIds,
                currentThreadSieve!!,
                threadsCount.get(),
                bulkSelectedCount
            )
        }
    }

    fun switchBulkSelectMode() {
        updateSelectionMode(SelectionMode.BULK)
    }

    private fun updateSelectionMode(mode: SelectionMode) {
        selectionMode.onNext(mode)
    }

    /**
     * Taps are ignored while a trash or spam purge runs. In BULK mode a tap toggles exclusion,
     * because remove returns false when the id is absent and the id is then added. Otherwise the
     * tap toggles explicit selection.
     */
    fun switchThreadSelectedState(thread: Thread) {
        when {
            emptyFolderInProgress.get() && showMessagesAutoDeleteText.get() -> return
            isBulkSelectOn -> excludedThreadIdSet.update { set ->
                set.apply { if (!remove(thread.id)) add(thread.id) }
            }
            isThreadUserSelected(thread.id) -> removeThreadFromSelectedList(thread.id)
            else -> addThreadInSelectedList(thread)
        }
    }

    /**
     * Removing the last explicit thread switches the mode to NONE, which ends selection
     * altogether.
     */
    private fun removeThreadFromSelectedList(threadId: Long) {
        selectedThreadList.update {
            it!!.apply {
                this.find { t -> t.id == threadId }?.let(this::remove)
                if (isEmpty()) {
                    updateSelectionMode(SelectionMode.NONE)
                }
            }
        }
    }

    /**
     * The first added thread moves the mode from NONE to MULTI. Later adds emit MULTI again, and
     * distinctUntilChanged drops those repeats.
     */
    private fun addThreadInSelectedList(thread: Thread) {
        selectedThreadList.update {
            it.apply {
                add(thread)
                updateSelectionMode(SelectionMode.MULTI)
            }
        }
    }

    /**
     * In BULK mode the explicit list is empty, so the scheduled folder count from the helper
     * decides. Otherwise any scheduled thread in the selection triggers the dialog.
     */
    fun shouldShowDeleteScheduleMessageDialog() : Boolean {
        return if (isBulkSelectOn) {
            uiFoldersHelper.getScheduledFolderCount() > 0
        } else {
            showDeleteScheduledOption
        }
    }

    fun archiveSelectedThreads() {
        threadActionsHandler.archiveThreads(
            selectedThreadInfoList,
            currentThreadSieve!!
        )
        updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.MOVE)
    }

    fun deleteSelectedThreads() {
        threadActionsHandler.deleteThreads(
            selectedThreadInfoList,
            currentThreadSieve!!
        )
        updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.MOVE)
    }

    /**
     * A stored swiped thread wins: only it is moved, and the swipe is then cleared. Without one,
     * the whole explicit selection is moved.
     */
    fun moveThreadsToFolder(folder: Folder) {
        swipedThread?.let { thread ->
            threadActionsHandler.moveThread(
                thread.toThreadInfo(),
                folder,
                currentThreadSieve!!
            )
            updateSelectedThreadsOnAction(ActionType.SingleThread(thread.id), ThreadAction.MOVE)
            clearSwipedThread()
        } ?: run {
            threadActionsHandler.moveThreads(
                selectedThreadInfoList,
                folder,
                currentThreadSieve!!
            )
            updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.MOVE)
        }
    }

    /**
     * Moves a single thread between Priority and Other, so it is removed from the selection like
     * any other move.
     */
    fun updateThreadPriority(changeLabel: ChangeLabel) {
        threadActionsHandler.updateThreadPriority(changeLabel, MoveToPriorityHook.THREAD_FOCUSSED)
        updateSelectedThreadsOnAction(ActionType.SingleThread(changeLabel.threadId), ThreadAction.MOVE)
    }

    fun unreadSelectedThreads() {
        threadActionsHandler.updateThreadState(
            ThreadState.UNREAD,
            selectedThreadInfoList,
            currentThreadSieve!!
        )
        // Updates the local selected copies so that the option getters match the new state without
        // waiting for a reload. The same applies to the read, star and unstar methods below.
        selectedThreadList.update { threads ->
            threads?.onEach { it.unreadCount = 1 }
        }
        updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.UNREAD)
    }

    fun readSelectedThreads() {
        threadActionsHandler.updateThreadState(
            ThreadState.READ,
            selectedThreadInfoList,
            currentThreadSieve!!
        )
        selectedThreadList.update { threads ->
            threads?.onEach { it.unreadCount = 0 }
        }
        updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.READ)
    }

    fun starSelectedThreads() {
        threadActionsHandler.updateThreadState(
            ThreadState.STARRED,
            selectedThreadInfoList,
            currentThreadSieve!!
        )
        selectedThreadList.update { threads ->
            threads?.onEach { it.starCount = 1 }
        }
        updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.STAR)
    }

    fun unstarSelectedThreads() {
        threadActionsHandler.updateThreadState(
            ThreadState.UNSTARRED,
            selectedThreadInfoList,
            currentThreadSieve!!
        )
        selectedThreadList.update { threads ->
            threads?.onEach { it.starCount = 0 }
        }
        updateSelectedThreadsOnAction(ActionType.MultipleThreads, ThreadAction.UNSTAR)
    }

    fun markThreadAsRead(thread: Thread) {
        threadActionsHandler.updateThreadState(
            ThreadState.READ,
            thread.toThreadInfo(),
            currentThreadSieve!!
        )
        // Patches the matching thread only if it is also in the selection. An unselected thread is
        // left untouched.
        selectedThreadList.update { threads ->
            threads?.apply { find { it == thread }?.let { it.unreadCount = 0 } }
        }
        updateSelectedThreadsOnAction(ActionType.SingleThread(thread.id), ThreadAction.READ)
    }

    fun markThreadAsUnread(thread: Thread) {
        threadActionsHandler.updateThreadState(
            ThreadState.UNREAD,
            thread.toThreadInfo(),
            currentThreadSieve!!
        )
        selectedThreadList.update { threads ->
            threads?.apply { find { it == thread }?.let { it.unreadCount = 1 } }
        }
        updateSelectedThreadsOnAction(ActionType.SingleThread(thread.id), ThreadAction.UNREAD)
    }

    fun archiveThread(thread: Thread) {
        threadActionsHandler.archiveThread(
            thread.toThreadInfo(),
            currentThreadSieve!!
        )
        updateSelectedThreadsOnAction(ActionType.SingleThread(thread.id), ThreadAction.MOVE)
    }

    fun deleteThread(thread: Thread) {
        threadActionsHandler.deleteThread(
            thread.toThreadInfo(),
            currentThreadSieve!!
        )
        updateSelectedThreadsOnAction(ActionType.SingleThread(thread.id), ThreadAction.MOVE)
    }

    /**
     * Clears the id from both the explicit list and the exclusion set, so a thread that leaves the
     * list does not stay counted in either mode.
     */
    private fun removeSelectedThread(threadId: Long) {
        if (isThreadUserSelected(threadId)) {
            removeThreadFromSelectedList(threadId)
        }
        if (excludedThreadIds.contains(threadId)) {
            excludedThreadIdSet.update { set ->
                set?.apply {
                    remove(threadId)
                }
            }
        }
    }

    /**
     * delay with delayError true holds back completion and errors alike by 200 ms, keeping the
     * in-progress state visible briefly. doFinally then resets the flag on either outcome.
     * emptySpam below follows the same steps.
     */
    fun emptyTrash() {
        emptyTrashInProgress.set(true)
        dataService.emptyTrash()
            .delay(200, TimeUnit.MILLISECONDS, Schedulers.io(), true)
            .doFinally {
                emptyTrashInProgress.set(false)
            }
            .subscribe({}, {
                handleEmptyFolderError(it, FolderType.TRASH)
            })
    }

    fun emptySpam() {
        emptySpamInProgress.set(true)
        dataService.emptySpam()
            .delay(200, TimeUnit.MILLISECONDS, Schedulers.io(), true)
            .doFinally {
                emptySpamInProgress.set(false)
            }
            .subscribe({}, {
                handleEmptyFolderError(it, FolderType.SPAM)
            })
    }

    /**
     * A non-HTTP error with no network is reported as no connection. Any other error names the
     * folder in the failure message. Folder types other than trash and spam post nothing.
     */
    private fun handleEmptyFolderError(t: Throwable, folderType: FolderType) {
        with(emptyFolderResponse as MutableLiveData) {
            if (t !is HttpException && NetworkConnectivity.isNetworkConnected(context).not()) {
                val errorMessage = context.getString(R.string.no_internet_connection)
                postEvent(errorMessage)
            } else {
                val folderName = when (folderType) {
                    FolderType.TRASH -> context.getString(R.string.trash_folder_name)
                    FolderType.SPAM -> context.getString(R.string.spam_folder_name)
                    else -> return
                }
                val errorMessage = context.getString(R.string.empty_folder_failed, folderName)
                postEvent(errorMessage)
            }
        }
    }

    fun clearSelectedThreads() {
        updateSelectionMode(SelectionMode.NONE)
    }

    /**
     * Position and thread are stored together so the view can restore that row, for example after
     * a dialog is dismissed.
     */
    fun storeSwipedThread(thread: Thread, position: Int) {
        swipedThreadPosition = position
        swipedThread = thread
    }

    fun clearSwipedThread() {
        swipedThread = null
        swipedThreadPosition = -1
    }

    private fun isThreadUserSelected(threadId: Long) = selectedThreadList.value!!.any { it.id == threadId }

    fun getSwipedThreadPosition() = swipedThreadPosition

    /**
     * A thread counts as selected if it was tapped explicitly, or if BULK mode is on and its id is
     * not excluded.
     */
    fun isThreadSelected(uiThread: UiThread) : Boolean {
        return isThreadUserSelected(uiThread.thread.id) || isThreadBulkSelected(uiThread.thread)
    }

    private fun isThreadBulkSelected(thread: Thread): Boolean {
        return isBulkSelectOn && thread.id !in excludedThreadIds
    }

    /**
     * Only trash and spam allow permanent delete. A swiped thread is deleted alone and removed
     * from the selection. Otherwise the whole explicit selection is deleted and selection mode
     * ends.
     */
    fun deleteThreadsPermanently() {
        when(currentFolderType) {
            FolderType.TRASH, FolderType.SPAM -> {
                swipedThread?.let {
                    threadActionsHandler.deletePermanent(
                        it.toThreadInfo(),
                        currentFolderType
                    )
                    removeSelectedThread(it.id)
                    clearSwipedThread()
                } ?: run {
                    threadActionsHandler.deletePermanent(
                        selectedThreadInfoList,
                        currentFolderType
                    )
                    clearSelectedThreads()
                }
            }
            else -> {}
        }
    }

    fun getSwipedThread() = swipedThread

    /**
     * Maps each sorted thread into a UiThread tagged with the sieve's folder type. Pages hold
     * PAGE_SIZE items with placeholders off.
     */
    private fun ThreadSieve.getLivePagedListBuilder(): LivePagedListBuilder<Int, UiThread> {
        val factory = dataService.getSortedThreads(this)
                .map { thread -> UiThread(thread, folder.type) }

        return LivePagedListBuilder(
            factory,
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(PAGE_SIZE)
                .build())
    }

    /**
     * The text is set only when the list is empty. When it is not empty the view is hidden and the
     * previous text is left as it was.
     */
    fun updateEmptyViewTextAndVisibility(isEmpty: Boolean) {
        shouldShowEmptyView.set(isEmpty)
        if (isEmpty) {
            emptyViewText.set(
                context.getString(
                    when (currentFilter) {
                        ThreadFilter.ALL -> R.string.empty_folder_text
                        ThreadFilter.UNREAD -> R.string.no_unread_mails
                        ThreadFilter.STARRED -> R.string.no_starred_mails
                    }
                )
            )
        }
    }

    /**
     * switchMap drops the counts of the previous sieve on each change. The button shows in trash
     * or spam under the ALL filter when subfolders plus threads exceed zero. For example, 0
     * subfolders and 3 threads gives true.
     */
    private fun observeToUpdateEmptyButtonVisibility() {
        threadSieveValues
            .switchMap {
                if (emptyFolderApplicable(it)) {
                    val subFolderObservable = dataService.getSubFolderCount(it.folderId).toObservable()
                    val threadCountObservable = dataService.getThreadsCountFromDB(it).toObservable()

                    Observables.combineLatest(subFolderObservable, threadCountObservable) { subFolderCount, threadCount ->
                        subFolderCount + threadCount > 0
                    }
                        .subscribeOn(Schedulers.io())
                        .distinctUntilChanged()
                } else {
                    Observable.just(false)
                }
            }
            .subscribe { showEmptyFolderButton.set(it) }
            .addTo(compositeDisposable)
    }

    private fun emptyFolderApplicable(threadSieve: ThreadSieve): Boolean {
        return (threadSieve.folder.type == FolderType.TRASH || threadSieve.folder.type == FolderType.SPAM)
            && threadSieve.threadFilter == ThreadFilter.ALL
    }

    /**
     * Trash and spam get the same strings, filled with the folder's display name. Other folders
     * hide the auto-delete note and the empty button, which is also driven by
     * observeToUpdateEmptyButtonVisibility.
     */
    private fun updateEmptyFolderText(folderType: FolderType) {
        when(folderType) {
            FolderType.TRASH -> context.getString(R.string.trash_folder_name).let {
                showMessagesAutoDeleteText.set(true)
                messagesAutoDeleteText.set(context.getString(R.string.auto_delete_messages_text, it))
                emptyFolderButtonText.set(context.getString(R.string.empty_folder_now, it))
                emptyingFolderText.set(context.getString(R.string.emptying_folder, it))
            }
            FolderType.SPAM -> context.getString(R.string.spam_folder_name).let {
                showMessagesAutoDeleteText.set(true)
                messagesAutoDeleteText.set(context.getString(R.string.auto_delete_messages_text, it))
                emptyFolderButtonText.set(context.getString(R.string.empty_folder_now, it))
                emptyingFolderText.set(context.getString(R.string.emptying_folder, it))
            }
            else -> {
                showMessagesAutoDeleteText.set(false)
                showEmptyFolderButton.set(false)
                emptyFolderButtonText.set("")
                emptyingFolderText.set("")
            }
        }
    }

    fun updateFolder(folder: Folder) {
        // Each folder starts with the filter back to All; the inbox takes the Priority label while
        // the priority inbox is on.
        threadSieveValues.update(ThreadSieve(folder), ThreadsFragmentViewModelUpdateFolder1(folder, this))
        // The folder texts and bulk-select availability follow the new folder type right after the
        // sieve is replaced.
        updateEmptyFolderText(folder.type)
        setBulkSelectApplicable(folder.type)
    }

    /**
     * Passes the folder to the data service and then ends any selection made in the previous
     * folder.
     */
    fun updateCurrentFolder(folder: Folder) {
        dataService.updateCurrentFolder(folder)
        clearSelectedThreads()
    }

    fun createNewDraft() {
        medusaEventManager.messageComposeInitiated("new_mail_btn")
        performanceTracker.startAction("open_composer", mapOf("compose_source" to "new_draft"), "open_composer")
    }

    fun openThread(uiThread: UiThread) {
        performanceTracker.startAction("thread_open", mapOf("threadId" to uiThread.thread.id), "thread_open")
    }

    fun sendMedusaForAuthenticateClicked() {
        medusaEventManager.googleForwardReauthClicked()
    }

    /**
     * Fails at once when the current Gmail folder has no email or the auth code cannot be
     * obtained, logging the failure reason. On success it registers the code, classifies any error
     * as insufficient scopes or unknown for the event, and drops the returned value.
     */
    fun authenticateGmail(task: Task<GoogleSignInAccount>): Completable {
        val email = uiFoldersHelper.getCurrentGmailFolderEmail()
        if (email == null) {
            logger.error("Cannot find email for folder: ${uiFoldersHelper.getCurrentFolder()}")
            return Completable.error(IllegalStateException("Email not found"))
        }
        return when (val result = GMSUtils.getGmailServerAuthCode(email, task)) {
            is GmailAuthCodeResult.Failure -> {
                medusaEventManager.googleForwardReauthFailed(result.reason.eventName)
                return Completable.error(IllegalStateException(result.reason.eventName))
            }
            is GmailAuthCodeResult.Success -> gmailSyncService.authenticate(result.authCode)
                .doOnError { e ->
                    logger.debug("Unable to register gmail authcode: $e")
                    val reason = when {
                        GmailAuthFailureReason.run { e.isInsufficientScopeError() } -> GmailAuthFailureReason.INSUFFICIENT_SCOPES
                        else -> GmailAuthFailureReason.UNKNOWN
                    }
                    medusaEventManager.googleForwardReauthFailed(reason.eventName)
                }
                .ignoreElement()
        }
    }

    /**
     * Marks a tab as seen each time the label changes to Priority or Other. It mirrors
     * notification flags into the tab indicators, and polls attributes every minute, starting at
     * once, only while the app is in the foreground and a label is shown.
     */
    private fun observeThreadNotifications() {
        threadSieveValues
            .map { it.threadLabel }
            .distinctUntilChanged()
            .filter { it != ThreadLabel.NONE }
            .subscribe { label ->
                threadNotificationService.updateThreadsSeen(label)
            }
            .addTo(compositeDisposable)

        threadNotificationService.getNotifications()
            .subscribe { notification ->
                setUnseenNotification(ThreadLabel.PRIORITY, notification.priorityUnseen)
                setUnseenNotification(ThreadLabel.OTHER, notification.otherUnseen)
            }
            .addTo(compositeDisposable)

        // switchMap restarts the timer on each label change. The inner lambda switches between an
        // empty stream and the interval as the app moves between background and foreground.
        threadSieveValues
            .map { it.threadLabel }
            .switchMap { label ->
                backgroundMonitor.onStateChangedSwitchMap {
                    if (it == BackgroundMonitor.AppState.BACKGROUND || label == ThreadLabel.NONE) {
                        Observable.empty<Long>()
                    } else {
                        Observable.interval(0, 1, TimeUnit.MINUTES)
                    }
                }
            }
            .subscribe {
                threadNotificationService.fetchAttributes()
            }
            .addTo(compositeDisposable)
    }

    /**
     * An unseen flag for the tab being viewed is answered by marking it seen, not by showing an
     * indicator. For example, priorityUnseen true while on Priority calls updateThreadsSeen, and
     * the same flag while on Other sets priorityInboxUnseen.
     */
    private fun setUnseenNotification(label: ThreadLabel, isUnseen: Boolean) {
        if (isUnseen && currentLabel == label) {
            threadNotificationService.updateThreadsSeen(currentLabel)
        } else {
            when (label) {
                ThreadLabel.PRIORITY -> priorityInboxUnseen.set(isUnseen)
                ThreadLabel.OTHER -> otherInboxUnseen.set(isUnseen)
                else -> return
            }
        }
    }

    /**
     * One callback watches both flags and posts VISIBLE_ANIMATION when either is on, and
     * GONE_ANIMATION otherwise.
     */
    private fun observeThreadsUtilityUIState() {
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val isOn = selectionStateOn.get()
                // The bar also stays while the priority and other tabs show.
                val state = if (isOn || showThreadLabel.get()) ThreadsUtilityUIState.VISIBLE_ANIMATION
                else ThreadsUtilityUIState.GONE_ANIMATION
                (threadsUtilityUIState as MutableLiveData).postValue(state)
            }
        }
        selectionStateOn.addOnPropertyChangedCallback(callback)
        showThreadLabel.addOnPropertyChangedCallback(callback)
        // Detach the callback when the view model's disposables are cleared
        Disposables.fromAction {
            selectionStateOn.removeOnPropertyChangedCallback(callback)
            showThreadLabel.removeOnPropertyChangedCallback(callback)
        }
            .addTo(compositeDisposable)
    }

    /**
     * Trims the selection only when the thread leaves the current list: read under the UNREAD
     * filter, unstar under STARRED, or any move. Single-thread actions remove that id, and
     * multi-thread actions end selection. Unread and star actions keep it.
     */
    fun updateSelectedThreadsOnAction(actionType: ActionType, action: ThreadAction) {
        when (action) {
            ThreadAction.READ -> {
                if (currentFilter == ThreadFilter.UNREAD) {
                    when (actionType) {
                        is ActionType.SingleThread -> removeSelectedThread(actionType.threadId)
                        else -> clearSelectedThreads()
                    }
                }
            }
            ThreadAction.UNSTAR -> {
                if (currentFilter == ThreadFilter.STARRED) {
                    when (actionType) {
                        is ActionType.SingleThread -> removeSelectedThread(actionType.threadId)
                        else -> clearSelectedThreads()
                    }
                }
            }
            ThreadAction.MOVE -> {
                when (actionType) {
                    is ActionType.SingleThread -> removeSelectedThread(actionType.threadId)
                    else -> clearSelectedThreads()
                }
            }
            else -> return
        }
    }

    fun getThreadsUtilityUIState(): LiveData<ThreadsUtilityUIState> {
        return threadsUtilityUIState
    }

    fun getUpdateSelectionUI(): LiveData<Boolean> {
        return updateSelectionUI
    }

    fun getChangeLabelActionEvent(): LiveData<Event<Result<ChangeLabel>>> {
        return changeLabelActionEvent
    }

    /**
     * Uses only the first explicitly selected thread and looks up its last valid sender. It then
     * posts a ChangeLabel on success, or the error as a failed Result.
     */
    fun postChangeLabelActionOfSelectedThread(toPriority: Boolean) {
        selectedThreadList.value?.firstOrNull()?.let { thread ->
            dataService.getValidLastSender(thread.id)
                .subscribe({ // onSuccess
                    (changeLabelActionEvent as MutableLiveData).postEvent(Result.success(
                        ChangeLabel(
                            thread.id,
                            toPriority,
                            it
                        )
                    ))
                }, { // onError
                    (changeLabelActionEvent as MutableLiveData).postEvent(Result.failure<ChangeLabel>(it))
                    logger.debug("Failed to fetch last sender for thread: $thread", it)
                })
        }
    }

    companion object {
        /**
         * Number of threads loaded per page of the paged list.
         */
        const val PAGE_SIZE = 30
        private val logger: Logger = LoggerFactory.getLogger(ThreadsFragmentViewModel::class.java, "thread")
    }
}
