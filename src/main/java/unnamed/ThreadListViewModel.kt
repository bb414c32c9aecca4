/*
 * Drives an Android mail thread list screen: it holds the current ThreadSieve (folder or label,
 * category, filter, state) and the user's selection, and turns both into paged threads, titles and
 * flags for data binding. Each folder or label choice comes through folderLabelService and lands
 * in threadSieveSubject, and the paged list, folder title, empty-folder button and category
 * tracking all re-derive from that subject. Selection runs in three modes held in
 * selectionModeSubject: NONE, MULTI with an explicit list of Thread objects, and BULK where
 * everything in the folder counts except the ids in excludedIdsSubject. Thread actions go to
 * actionsHandler or bulkThreadActionsHandler, then onActionPerformed prunes the selection when the
 * acted-on threads leave the current view. Every Rx subscription is added to one
 * CompositeDisposable that onCleared disposes.
 */
package unnamed

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.zennenex.AccountPreferencesService
import java.util.concurrent.TimeUnit

/**
 * The constructor takes initialFolderId, which picks the folder first shown and may be null or
 * absent from the folder list, in which case the folder marked default is used; labelsFeatureCache
 * is only read once to build labels.
 */
class ThreadListViewModel(
    private val initialFolderId: Int?,
    private val uiFoldersHelper: FolderHelper,
    private val medusaEventManager: MedusaEventManager,
    private val performanceTracker: PerformanceTracker,
    private val dataService: ThreadDataService,
    private val actionsHandler: ThreadActionsHandler,
    private val bulkThreadActionsHandler: BulkThreadActionsHandler,
    private val gmailSyncService: GmailSyncService,
    private val accountPreferencesService: AccountPreferencesService,
    private val threadNotificationService: ThreadNotificationService,
    private val backgroundMonitor: BackgroundMonitor,
    private val pagedListFactory: PagedListFactory,
    private val nudgeShownUseCase: NudgeShownUseCase,
    private val folderLabelService: FolderLabelService,
    private val folderService: FolderService,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val featureSettingsService: FeatureSettingsService,
    labelsFeatureCache: LabelsFeatureCache,
    private val firstLoginOnTitan: Long,
    private val context: Context
) : ViewModel() {

    companion object {
        /**
         * Shared logger tagged "thread" for bulk actions, failed loads and Gmail authorization
         * problems.
         */
        private val logger = LoggerFactory.getLogger(ThreadListViewModel::class.java, "thread")
    }

    /** Thread the long-press or swipe menu was opened for. */
    var currentThread: Thread? = null
        /**
         * When this is set, moveToFolder and deleteForever act on this one thread instead of the
         * selected list; clearCurrentThread resets it once the selection turns inactive.
         */
        private set

    /**
     * Bulk action remembered by setPendingBulkAction, used by performBulkAction when it is called
     * without an argument.
     */
    private var pendingBulkAction: BulkAction? = null

    /**
     * Exposed read-only, but posted to after a cast whenever the thread view setting or feature
     * settings change.
     */
    val refreshEvent: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Starts at NONE so selectionActive and bulkSelection read false before any user input.
     */
    private val selectionModeSubject: BehaviorSubject<SelectionMode> =
        BehaviorSubject.createDefault(SelectionMode.NONE)

    /**
     * Created empty, so the sieve-driven streams and currentSieve stay idle or null until the
     * first folder or label is chosen; methods that use currentSieve!! must not run before then.
     */
    private val threadSieveSubject: BehaviorSubject<ThreadSieve> = BehaviorSubject.create()

    /**
     * The list is mutated in place by addToSelection and the remove helpers, while the mark
     * updates swap in a new ArrayList.
     */
    private val selectedThreadsSubject: BehaviorSubject<MutableList<Thread>> =
        BehaviorSubject.createDefault(ArrayList())

    /** In bulk mode this holds the threads the user has deselected. */
    private val excludedIdsSubject: BehaviorSubject<Set<UiId>> = BehaviorSubject.createDefault(LinkedHashSet())

    /**
     * Set only while emptyTrash runs, so the shared emptyingFolder flag can tell trash apart from
     * spam.
     */
    private val emptyingTrash = ObservableBoolean(false)

    private val emptyingSpam = ObservableBoolean(false)

    /**
     * Holds every subscription this model opens, including those behind the toObservable* and
     * toLiveData adapters, so onCleared can end all of them at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Mirrors the number of explicitly selected threads, read by the MULTI title and the
     * single-thread category checks.
     */
    private val selectedThreadCount: ObservableInt =
        selectedThreadsSubject.map { it.size }.toObservableInt(disposables)

    /**
     * Mirrors how many threads the user has deselected in bulk mode.
     */
    private val excludedThreadCount: ObservableInt =
        excludedIdsSubject.map { it.size }.toObservableInt(disposables)

    /**
     * Total thread count of the folder for bulk selection; null means not loaded yet, and it is
     * set back to null whenever the mode returns to NONE.
     */
    private var bulkTotalCount = ObservableField<Int>()

    val uiFolders = MutableLiveData<List<UiFolder>>()

    val labels: LiveData<List<Label>> = labelsFeatureCache.labels().asLiveData()

    val emptyState = ObservableBoolean(false)

    val autoDeleteInfoVisible = ObservableBoolean(false)

    val deleteConfirmationEvent = MutableLiveData<Boolean>()

    val bulkActionEvent = MutableLiveData<BulkAction>()

    val emptyStateText = ObservableField("")

    val emptyFolderButtonVisible = ObservableBoolean(false)

    val gmailBannerVisible = ObservableBoolean(false)

    /** Whether the currently shown trash or spam folder is being emptied. */
    val emptyingFolder: ObservableBoolean = object : ObservableBoolean(emptyingTrash, emptyingSpam) {
        // Depends on both flags, so it notifies when either changes, and answers for the flag
        // matching the open folder; any other folder type reads false.
        override fun get(): Boolean = when (currentFolderType) {
            FolderType.TRASH -> emptyingTrash.get()
            FolderType.SPAM -> emptyingSpam.get()
            else -> false
        }
    }

    val autoDeleteText = ObservableField("")

    val emptyFolderNowText = ObservableField("")

    val emptyingFolderText = ObservableField("")

    val priorityUnseen = ObservableBoolean()

    val otherUnseen = ObservableBoolean()

    val errorMessageEvent: LiveData<Event<String>> = MutableLiveData()

    /**
     * -1 means no current thread; setCurrentThread stores the adapter position alongside the
     * thread.
     */
    var currentThreadPosition = -1
        private set

    /**
     * LiveData view of the sieve; currentSieve and its derived getters read its latest value.
     */
    val threadSieve: LiveData<ThreadSieve> = threadSieveSubject.toLiveData(disposables)

    val selectionActive: ObservableBoolean =
        selectionModeSubject.map { it != SelectionMode.NONE }.toObservableBoolean(disposables)

    val bulkSelection: ObservableBoolean =
        selectionModeSubject.map { it == SelectionMode.BULK }.toObservableBoolean(disposables)

    val bulkActionStatus: LiveData<Event<BulkActionStatus>> = bulkThreadActionsHandler.statusEvents()

    /**
     * A missing filter counts as ALL, so only an UNREAD or STARRED filter sets this true.
     */
    val filterApplied: ObservableBoolean = threadSieveSubject
        .map { (it.filter ?: ThreadFilter.ALL) != ThreadFilter.ALL }
        .toObservableBoolean(disposables)

    /**
     * True for any category other than NONE; a null category counts as NONE.
     */
    val categoryTabsVisible: ObservableBoolean = threadSieveSubject
        .map { (it.category ?: ThreadCategory.NONE) != ThreadCategory.NONE }
        .toObservableBoolean(disposables)

    val labelSelected: ObservableBoolean =
        threadSieveSubject.map { it.folderOrLabel is LabelOption }.toObservableBoolean(disposables)

    /**
     * Each new sieve first fetches the folder ids, then switchMap builds a fresh PagedList for
     * that pair, dropping the list of the previous sieve.
     */
    val threads: LiveData<PagedList<UiThread>> = threadSieveSubject
        .flatMapSingle { sieve -> folderService.getFolderIds().map { folderIds -> sieve to folderIds } }
        .toLiveData(disposables)
        .switchMap { (sieve, folderIds) -> pagedListFactory.create(sieve, folderIds) }

    val selectionTitle: ObservableField<String> =
        object : ObservableField<String>(selectedThreadCount, excludedThreadCount, bulkTotalCount, bulkSelection) {
            override fun get(): String? = computeSelectionTitle()
        }

    /**
     * Fires a fresh Event each time the title changes, so the screen can react even when the new
     * text equals an older one.
     */
    val selectionTitleChanged: LiveData<Event<Unit>> = selectionTitle.asLiveData(disposables).map { Event(Unit) }

    /**
     * True as soon as the bulk total count has arrived.
     */
    val bulkCountLoaded: ObservableBoolean = object : ObservableBoolean(bulkTotalCount) {
        override fun get(): Boolean = bulkTotalCount.get() != null
    }

    val folderTitle: ObservableField<String> = threadSieveSubject
        .map { sieve ->
            when (val option = sieve.folderOrLabel) {
                is FolderOption -> folderDisplayName(context, option.folder)
                is LabelOption -> labelDisplayName(context, option.label)
            }
        }
        .toObservableField(disposables)

    val loadingBulkCount = ObservableBoolean(false)

    /** Offers selecting every thread of the folder while in bulk mode. */
    val selectAllVisible: ObservableBoolean =
        object : ObservableBoolean(bulkSelection, bulkCountLoaded, loadingBulkCount, labelSelected) {
            // Select-all is offered only in bulk mode, outside label views, while the total count
            // is neither loaded nor loading, and when the account preference allows it.
            override fun get(): Boolean = accountPreferencesService.isSelectAllEnabled() &&
                !labelSelected.get() &&
                bulkSelection.get() &&
                !bulkCountLoaded.get() &&
                !loadingBulkCount.get()
        }

    val threadListEvent: LiveData<ThreadListEvent> = MutableLiveData()

    val selectionModeChanged: LiveData<Boolean> = MutableLiveData()

    val gmailAuthorizationResult: LiveData<Event<Boolean>> = MutableLiveData()

    val threadListState = ThreadListState()

    val changeCategoryResult: LiveData<Event<Result<ChangeCategory>>> = MutableLiveData()

    private val nudgeEnabled: LiveData<Boolean> = MutableLiveData()

    /**
     * Both sources may be null before they emit; the explicit comparisons make the nudge visible
     * only when it has not been shown and it is enabled.
     */
    val nudgeVisible: LiveData<Boolean> =
        nudgeShownUseCase.shownLiveData().combineWith(nudgeEnabled) { shown, enabled ->
            shown == false && enabled == true
        }

    init {
        // Picks and publishes the first folder through folderLabelService; the selection
        // subscription below is what turns that choice into a sieve.
        loadInitialFolder()
        uiFoldersHelper.folders()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> uiFolders.value = list }
            .addTo(disposables)
        // Folder choices also reset auto-delete info, and label choices hide it, through
        // onFolderSelected and onLabelSelected.
        folderLabelService.selectionChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { option ->
                if (option is FolderOption) {
                    onFolderSelected(option.folder)
                } else if (option is LabelOption) {
                    onLabelSelected(option.label)
                }
            }
            .addTo(disposables)
        // Errors from the banner stream are swallowed, leaving the banner in its last state.
        uiFoldersHelper.gmailBannerVisibility()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ visible -> gmailBannerVisible.set(visible) }, { })
            .addTo(disposables)
        // distinctUntilChanged means setting the same mode twice does not clear the selection
        // again.
        selectionModeSubject.distinctUntilChanged()
            .subscribe { selectionMode ->
                when (selectionMode) {
                    // Leaving selection clears both selection stores and forgets the bulk total,
                    // so a later bulk selection must load its count anew.
                    SelectionMode.NONE -> {
                        selectedThreadsSubject.update { ArrayList() }
                        excludedIdsSubject.update { LinkedHashSet() }
                        bulkTotalCount.set(null)
                    }
                    // Entering MULTI keeps the explicit list but drops bulk exclusions.
                    SelectionMode.MULTI -> excludedIdsSubject.update { LinkedHashSet() }
                    // Entering BULK drops the explicit list, since bulk selection counts
                    // everything not excluded; trackBulkSelection reads currentSieve!!, so a sieve
                    // must exist by then.
                    SelectionMode.BULK -> {
                        selectedThreadsSubject.update { ArrayList() }
                        trackBulkSelection()
                    }
                    else -> {}
                }
                (selectionModeChanged as MutableLiveData<Boolean>).postValue(true)
            }
            .addTo(disposables)
        observeEmptyFolderButton()
        observeCategoryNotifications()
        observeSelectionActive()
        accountPreferencesService.threadViewSetting().observe {
            // The identity update hands the same sieve back to the subject, so the paged list and
            // the other sieve-driven streams rebuild under the new view setting.
            threadSieveSubject.update { it }
            (refreshEvent as MutableLiveData<Event<Boolean>>).postEvent(true)
        }.disposeWith(disposables)
        featureSettingsService.settingsChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (refreshEvent as MutableLiveData<Event<Boolean>>).postEvent(true) }
            .addTo(disposables)
    }

    /**
     * Null until a folder or label has been chosen.
     */
    val currentSieve: ThreadSieve?
        get() = threadSieve.value

    val currentCategory: ThreadCategory
        get() = currentSieve?.category ?: ThreadCategory.NONE

    val currentFilter: ThreadFilter
        get() = currentSieve?.filter ?: ThreadFilter.ALL

    /**
     * Null while a label is shown, so folder-type checks then see null too.
     */
    val currentFolder: Folder?
        get() = (currentSieve?.folderOrLabel as? FolderOption)?.folder

    val currentFolderType: FolderType?
        get() = currentFolder?.type

    val currentLabel: Label?
        get() = (currentSieve?.folderOrLabel as? LabelOption)?.label

    /**
     * Marks the server-side thread read, then updates the matching selected copy, then prunes the
     * selection if the UNREAD filter hides it now.
     */
    fun markAsRead(thread: Thread) {
        val mark = ThreadMark.READ
        actionsHandler.mark(mark, thread.toThreadRef(), currentSieve!!)
        updateSelectedThread(thread, mark)
        onThreadActionPerformed(thread, ThreadAction.READ)
    }

    fun markAsUnread(thread: Thread) {
        val mark = ThreadMark.UNREAD
        actionsHandler.mark(mark, thread.toThreadRef(), currentSieve!!)
        updateSelectedThread(thread, mark)
        onThreadActionPerformed(thread, ThreadAction.UNREAD)
    }

    /**
     * If the unseen category is the one on screen, it is marked seen at once and the indicator
     * flag is left untouched; otherwise PRIORITY or OTHER gets the flag and other categories are
     * ignored.
     */
    fun updateCategoryIndicator(category: ThreadCategory, hasUnseen: Boolean) {
        if (hasUnseen && currentCategory == category) {
            threadNotificationService.markCategorySeen(currentCategory)
            return
        }
        when (category) {
            ThreadCategory.PRIORITY -> priorityUnseen.set(hasUnseen)
            ThreadCategory.OTHER -> otherUnseen.set(hasUnseen)
            else -> {}
        }
    }

    /**
     * Bulk mode asks the folder helper, since the threads are not loaded; other modes check the
     * explicitly selected threads.
     */
    fun checkDeleteConfirmation(): Single<Boolean> {
        return if (isBulkSelection()) {
            uiFoldersHelper.isDeleteConfirmationRequired().map { it }
        } else {
            Single.just(anySelectedNeedsConfirmation())
        }
    }

    /**
     * The first added thread switches the mode from NONE to MULTI, which keeps the list and only
     * clears exclusions.
     */
    fun addToSelection(thread: Thread) {
        selectedThreadsSubject.update { list ->
            list.add(thread)
            if (selectionModeSubject.value == SelectionMode.NONE) {
                setSelectionMode(SelectionMode.MULTI)
            }
            list
        }
    }

    /**
     * NONE yields a null title; MULTI shows the explicit count; BULK defers to bulkSelectionTitle.
     */
    private fun computeSelectionTitle(): String? {
        return when (selectionModeSubject.value!!) {
            SelectionMode.NONE -> null
            SelectionMode.MULTI -> context.getString(R.string.count_selected, selectedThreadCount.get())
            SelectionMode.BULK -> bulkSelectionTitle()
        }
    }

    /**
     * A single move passes currentSieve as it stands, while moving the selection needs a non-null
     * sieve; both then prune the selection as a MOVE.
     */
    fun moveToFolder(folder: Folder) {
        currentThread?.let { thread ->
            actionsHandler.move(thread.toThreadRef(), folder, currentFolderType, currentSieve)
            onThreadActionPerformed(thread, ThreadAction.MOVE)
        } ?: run {
            actionsHandler.moveAll(selectedThreadRefs(), folder, currentSieve!!)
            onActionPerformed(ActionScope.All, ThreadAction.MOVE)
        }
    }

    fun archiveSelected() {
        actionsHandler.archiveAll(selectedThreadRefs(), currentSieve!!)
        onActionPerformed(ActionScope.All, ThreadAction.MOVE)
    }

    /**
     * Converts the explicitly selected threads into refs; in bulk mode this list is empty.
     */
    fun selectedThreadRefs(): List<ThreadRef> = selectedThreadsSubject.value!!.toThreadRefs()

    fun deleteThread(thread: Thread) {
        actionsHandler.delete(thread.toThreadRef(), currentFolderType)
        onThreadActionPerformed(thread, ThreadAction.MOVE)
    }

    /**
     * Three subscriptions: a newly shown category is marked seen, unseen states update the tab
     * indicators, and counts are refreshed on foreground ticks, with switchMap restarting the
     * ticks on each sieve.
     */
    fun observeCategoryNotifications() {
        threadSieveSubject
            .map { it.category ?: ThreadCategory.NONE }
            .distinctUntilChanged()
            .filter { it != ThreadCategory.NONE }
            .subscribe { category -> threadNotificationService.markCategorySeen(category) }
            .addTo(disposables)
        threadNotificationService.unseenStates()
            .subscribe { state ->
                updateCategoryIndicator(ThreadCategory.PRIORITY, state.hasPriority)
                updateCategoryIndicator(ThreadCategory.OTHER, state.hasOther)
            }
            .addTo(disposables)
        threadSieveSubject
            .map { it.category ?: ThreadCategory.NONE }
            .switchMap { category -> backgroundMonitor.foregroundTicks { category != ThreadCategory.NONE } }
            .subscribe { threadNotificationService.refreshCounts() }
            .addTo(disposables)
    }

    /**
     * True when the plan is a trial or free.
     */
    fun isPaywallApplicable(): Boolean = isOnTrial() || isFreePlan()

    fun starSelected() {
        actionsHandler.markAll(ThreadMark.STARRED, selectedThreadRefs(), currentSieve!!)
        // The local copies get the star so later checks such as hasStarredThread see it before the
        // list reloads.
        selectedThreadsSubject.update { list -> list.mapTo(ArrayList()) { it.withMark(ThreadMark.STARRED) } }
        onActionPerformed(ActionScope.All, ThreadAction.STAR)
    }

    fun setCurrentThread(thread: Thread, position: Int) {
        currentThreadPosition = position
        currentThread = thread
    }

    fun clearSelection() {
        setSelectionMode(SelectionMode.NONE)
    }

    /**
     * Read state cannot change in drafts or scheduled; a null folder type, as in a label view, is
     * allowed.
     */
    fun canChangeReadState(): Boolean =
        !listOf(FolderType.DRAFTS, FolderType.SCHEDULED).contains(currentFolderType)

    fun startBulkSelection() {
        setSelectionMode(SelectionMode.BULK)
    }

    fun clearCurrentThread() {
        currentThread = null
        currentThreadPosition = -1
    }

    /**
     * Ignored while the folder is being emptied with auto-delete info shown. In bulk mode the id
     * is flipped in the exclusion set, so with {A} toggling A gives {} and toggling B gives {A,
     * B}; otherwise a selected thread or message is removed and anything else is added.
     */
    fun toggleSelection(thread: Thread) {
        if (emptyingFolder.get() && autoDeleteInfoVisible.get()) {
            return
        }
        val uiId = thread.uiId()
        if (isBulkSelection()) {
            excludedIdsSubject.update { ids -> if (ids.contains(uiId)) ids - uiId else ids + uiId }
            return
        }
        if (uiId is UiId.ByThread && containsThread(uiId.threadId)) {
            removeSelectedThread(uiId.threadId)
            return
        }
        if (uiId is UiId.ByMessage && containsMessage(uiId.messageId)) {
            removeSelectedMessage(uiId.messageId)
            return
        }
        addToSelection(thread)
    }

    fun deleteSelected() {
        actionsHandler.deleteAll(selectedThreadRefs(), currentSieve!!)
        onActionPerformed(ActionScope.All, ThreadAction.MOVE)
    }

    fun setNudgeEnabled(enabled: Boolean) {
        (nudgeEnabled as MutableLiveData<Boolean>).postValue(enabled)
    }

    fun archiveThread(thread: Thread) {
        actionsHandler.archive(thread.toThreadRef(), currentSieve!!)
        onThreadActionPerformed(thread, ThreadAction.MOVE)
    }

    /**
     * Only looks at explicitly selected threads, so it is meaningful outside bulk mode.
     */
    fun anySelectedNeedsConfirmation(): Boolean =
        selectedThreadsSubject.value!!.any { it.needsDeleteConfirmation() }

    /**
     * A change that carries a message id is keyed by that message, otherwise by its thread,
     * matching Thread.uiId so removeFromSelection can find it.
     */
    fun ChangeCategory.toUiId(): UiId {
        val messageId = messageId
        return if (messageId != null) UiId.ByMessage(messageId, threadId) else UiId.ByThread(threadId)
    }

    /** Deletes forever, only in trash and spam. */
    fun deleteForever() {
        // In any folder other than trash and spam the call does nothing.
        val folderType = currentFolderType
        if (folderType == FolderType.TRASH || folderType == FolderType.SPAM) {
            currentThread?.let { thread ->
                actionsHandler.deleteForever(thread.toThreadRef(), folderType)
                // Only this thread leaves the selection; the branch below clears the whole
                // selection instead.
                removeFromSelection(thread.uiId())
            } ?: run {
                actionsHandler.deleteForeverAll(selectedThreadRefs(), folderType)
                clearSelection()
            }
        }
    }

    /**
     * Builds the id used for selection matching: a thread with a message id is keyed as ByMessage,
     * a thread without one as ByThread.
     */
    fun Thread.uiId(): UiId {
        val messageId = messageId
        return if (messageId != null) UiId.ByMessage(messageId, threadId) else UiId.ByThread(threadId)
    }

    /**
     * Only trash and spam with a default ThreadState, meaning no extra state applied to the sieve,
     * may show the empty-folder button.
     */
    fun isEmptiableFolder(folder: Folder, state: ThreadState): Boolean {
        return (folder.type == FolderType.TRASH || folder.type == FolderType.SPAM) && state == ThreadState()
    }

    /**
     * Clears the current thread whenever selection turns inactive; the callback is removed again
     * when the disposables are disposed.
     */
    fun observeSelectionActive() {
        val observable = selectionActive
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!observable.get()) {
                    clearCurrentThread()
                }
            }
        }
        // The callback checks the flag itself, so it runs on every change but acts only on a false
        // value.
        observable.addOnPropertyChangedCallback(callback)
        Disposables.fromAction { observable.removeOnPropertyChangedCallback(callback) }
            .addTo(disposables)
    }

    fun markSelectedUnread() {
        actionsHandler.markAll(ThreadMark.UNREAD, selectedThreadRefs(), currentSieve!!)
        selectedThreadsSubject.update { list -> list.mapTo(ArrayList()) { it.withMark(ThreadMark.UNREAD) } }
        onActionPerformed(ActionScope.All, ThreadAction.UNREAD)
    }

    fun emptySpam() {
        emptyingSpam.set(true)
        // The 200 ms delay with delayError true also holds back failures, and doFinally clears the
        // flag on success, error or disposal.
        dataService.emptySpam()
            .delay(200L, TimeUnit.MILLISECONDS, Schedulers.io(), true)
            .doFinally { emptyingSpam.set(false) }
            .subscribe({ }, { e -> onEmptyFolderFailed(e, FolderType.SPAM) })
            .addTo(disposables)
    }

    fun hasStarredThread(): Boolean = selectedThreadsSubject.value!!.any { it.isStarred }

    /**
     * Only emptiable folders reach switchMap, which drops the check for the previous folder; the
     * button shows if either the server or the device still holds threads. Other sieves are
     * filtered out, and updateAutoDeleteInfo and hideAutoDeleteInfo reset the flag for them.
     */
    fun observeEmptyFolderButton() {
        threadSieveSubject
            .filter {
                it.folderOrLabel is FolderOption &&
                    isEmptiableFolder((it.folderOrLabel as FolderOption).folder, it.state)
            }
            .map { (it.folderOrLabel as FolderOption).folder }
            .switchMap { folder ->
                Observables.combineLatest(
                    dataService.hasServerThreads(folder.id).toObservable(),
                    dataService.hasLocalThreads(folder, ThreadFilter.ALL).toObservable()
                ) { onServer, onDevice -> onServer || onDevice }
                    .subscribeOn(Schedulers.io())
                    .distinctUntilChanged()
            }
            .startWith(false)
            .subscribe { visible -> emptyFolderButtonVisible.set(visible) }
            .addTo(disposables)
    }

    fun unstarSelected() {
        actionsHandler.markAll(ThreadMark.UNSTARRED, selectedThreadRefs(), currentSieve!!)
        selectedThreadsSubject.update { list -> list.mapTo(ArrayList()) { it.withMark(ThreadMark.UNSTARRED) } }
        onActionPerformed(ActionScope.All, ThreadAction.UNSTAR)
    }

    fun hasUnreadThread(): Boolean = selectedThreadsSubject.value!!.any { !it.isRead }

    /**
     * Selecting a folder always ends the current selection; the sieve changes when the service
     * reports the choice.
     */
    fun selectFolder(folder: Folder) {
        folderLabelService.selectFolder(folder)
        clearSelection()
    }

    fun selectLabel(label: Label) {
        folderLabelService.selectLabel(label)
        clearSelection()
        medusaEventManager.trackLabelSelected(label.toTrackingName())
    }

    fun canMove(): Boolean = !listOf(FolderType.DRAFTS, FolderType.SCHEDULED).contains(currentFolderType)

    /**
     * Trash and spam get the same three texts built from their own folder name; any other folder
     * type hides the panel.
     */
    fun updateAutoDeleteInfo(folderType: FolderType) {
        when (folderType) {
            FolderType.TRASH -> {
                val string = context.getString(R.string.trash_folder_name)
                autoDeleteInfoVisible.set(true)
                autoDeleteText.set(context.getString(R.string.auto_delete_messages_text, string))
                emptyFolderNowText.set(context.getString(R.string.empty_folder_now, string))
                emptyingFolderText.set(context.getString(R.string.emptying_folder, string))
            }
            FolderType.SPAM -> {
                val string = context.getString(R.string.spam_folder_name)
                autoDeleteInfoVisible.set(true)
                autoDeleteText.set(context.getString(R.string.auto_delete_messages_text, string))
                emptyFolderNowText.set(context.getString(R.string.empty_folder_now, string))
                emptyingFolderText.set(context.getString(R.string.emptying_folder, string))
            }
            else -> hideAutoDeleteInfo()
        }
    }

    /**
     * Same flow as emptySpam, using the trash flag and the trash failure message.
     */
    fun emptyTrash() {
        emptyingTrash.set(true)
        dataService.emptyTrash()
            .delay(200L, TimeUnit.MILLISECONDS, Schedulers.io(), true)
            .doFinally { emptyingTrash.set(false) }
            .subscribe({ }, { e -> onEmptyFolderFailed(e, FolderType.TRASH) })
            .addTo(disposables)
    }

    /**
     * Single-thread category actions need exactly one explicit selection within the PRIORITY tab.
     */
    fun isSingleInPriority(): Boolean =
        currentSieve?.category == ThreadCategory.PRIORITY && selectedThreadCount.get() == 1

    /**
     * When the list is not empty the previous text is left in place, since only emptyState hides
     * it.
     */
    fun setEmptyState(isEmpty: Boolean) {
        emptyState.set(isEmpty)
        if (isEmpty) {
            // The text matches the active filter, so an empty UNREAD view reads as having no
            // unread mail rather than an empty folder.
            emptyStateText.set(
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

    fun isSingleInOther(): Boolean =
        currentSieve?.category == ThreadCategory.OTHER && selectedThreadCount.get() == 1

    /**
     * A failed check is treated as needing no confirmation, so the delete goes ahead.
     */
    fun onDeleteSelectedClicked() {
        checkDeleteConfirmation()
            .subscribe(
                { needsConfirmation -> onDeleteConfirmationChecked(needsConfirmation) },
                { onDeleteConfirmationChecked(false) }
            )
            .addTo(disposables)
    }

    fun onFolderSelected(folder: Folder) {
        // Unlike the other sieve updates, this one also passes a ThreadSieve built from the
        // folder, alongside the copy that swaps in the new folder.
        threadSieveSubject.update(ThreadSieve(folder)) { it.copy(folderOrLabel = FolderOption(folder)) }
        updateAutoDeleteInfo(folder.type)
    }

    /**
     * Labels keep the current category, filter and state and only swap the folder-or-label part.
     */
    private fun onLabelSelected(label: Label) {
        threadSieveSubject.update { it.copy(folderOrLabel = LabelOption(label)) }
        hideAutoDeleteInfo()
    }

    /** Drops the affected threads from the selection when they leave the current view. */
    fun onActionPerformed(scope: ActionScope, action: ThreadAction) {
        // A MOVE always removes the threads from view; READ only does under the UNREAD filter;
        // UNSTAR only under the STARRED filter or a starred label. A single thread leaves the
        // selection, while an action on all selected ends selection mode; STAR, UNREAD and others
        // change nothing.
        when (action) {
            ThreadAction.MOVE -> {
                if (scope is ActionScope.Single) {
                    removeFromSelection(scope.uiId)
                } else {
                    clearSelection()
                }
            }
            ThreadAction.READ -> {
                if (currentFilter == ThreadFilter.UNREAD) {
                    if (scope is ActionScope.Single) {
                        removeFromSelection(scope.uiId)
                    } else {
                        clearSelection()
                    }
                }
            }
            ThreadAction.UNSTAR -> {
                if (currentFilter == ThreadFilter.STARRED || currentLabel?.isStarredLabel == true) {
                    if (scope is ActionScope.Single) {
                        removeFromSelection(scope.uiId)
                    } else {
                        clearSelection()
                    }
                }
            }
            else -> {}
        }
    }

    fun onCategorySelected(threadCategory: ThreadCategory) {
        setCategory(threadCategory)
        medusaEventManager.trackCategorySelected(threadCategory)
    }

    fun onThreadActionPerformed(thread: Thread, action: ThreadAction) {
        onActionPerformed(ActionScope.Single(thread.uiId()), action)
    }

    /**
     * Returns null when initialFolderId is null or matches no folder.
     */
    fun findInitialFolder(folders: List<UiFolder>): UiFolder? =
        folders.firstOrNull { it.id == initialFolderId }

    fun canStar(): Boolean = !listOf(FolderType.DRAFTS, FolderType.SCHEDULED).contains(currentFolderType)

    fun onFilterSelected(filter: ThreadFilter) {
        setFilter(filter)
        trackFilterSelected(filter)
    }

    /**
     * Replaces the selected copy with the same uiId by a marked one, so read-state checks stay
     * current.
     */
    fun updateSelectedThread(thread: Thread, mark: ThreadMark) {
        val uiId = thread.uiId()
        selectedThreadsSubject.update { list ->
            list.mapTo(ArrayList()) { if (it.uiId() == uiId) it.withMark(mark) else it }
        }
    }

    fun findDefaultFolder(folders: List<UiFolder>): UiFolder? = folders.firstOrNull { it.isDefault }

    fun trackThreadOpen(uiThread: UiThread) {
        performanceTracker.startTrace("thread_open", mapOf("threadId" to uiThread.thread.threadId), "thread_open")
    }

    /**
     * Every mode change goes through here and reaches the subscriber set up in init.
     */
    private fun setSelectionMode(selectionMode: SelectionMode) {
        selectionModeSubject.onNext(selectionMode)
    }

    fun changeCategory(changeCategory: ChangeCategory) {
        // A category change moves the thread out of the current tab, so it is handled as a MOVE
        // for that one thread.
        actionsHandler.changeCategory(changeCategory, CategoryChangeSource.THREAD_FOCUSSED)
        onActionPerformed(ActionScope.Single(changeCategory.toUiId()), ThreadAction.MOVE)
    }

    /**
     * The count is null until the bulk total has loaded; an explicit action wins over the pending
     * one, and if both are null nothing runs.
     */
    fun performBulkAction(bulkAction: BulkAction? = null) {
        val count = bulkSelectedCount()
        val action = bulkAction ?: pendingBulkAction
        if (action != null) {
            logger.info("Perform bulk action $action")
            bulkThreadActionsHandler.perform(action, excludedIds(), currentSieve!!, count)
        }
    }

    /**
     * With a loaded total of 120 and 3 excluded the title shows 117 selected; without a total it
     * shows either all except the excluded count or all.
     */
    fun bulkSelectionTitle(): String {
        val total = bulkTotalCount.get()
        val excluded = excludedThreadCount.get()
        return if (total != null) {
            context.getString(R.string.count_selected, total - excluded)
        } else if (excluded != 0) {
            context.getString(R.string.all_selected_except, excluded)
        } else {
            context.getString(R.string.all_selected)
        }
    }

    /**
     * Total 50 with 5 excluded gives 45; an unloaded total gives null.
     */
    fun bulkSelectedCount(): Int? {
        val total = bulkTotalCount.get()
        return if (total != null) total - excludedThreadCount.get() else null
    }

    /** Loads how many threads the current folder holds, for the bulk selection count. */
    fun loadBulkCount() {
        // Requires a sieve; label views return early, since the count is fetched per folder.
        val sieve = currentSieve!!
        val folder = (sieve.folderOrLabel as? FolderOption)?.folder ?: return
        // The sieve is captured once, so a folder change during loading does not change what is
        // counted or tracked.
        dataService.getThreadCount(folder, sieve.state)
            .doOnSubscribe { loadingBulkCount.set(true) }
            .doFinally {
                loadingBulkCount.set(false)
                // Runs after success and failure alike, tracking the count, which is still null if
                // loading failed.
                medusaEventManager.trackSelectAll(bulkTotalCount.get(), sieve.trackingFolderName() ?: "")
            }
            .subscribe(
                { count -> bulkTotalCount.set(count) },
                { e -> logger.error("Failed to fetch thread count for sieve: $sieve", e) }
            )
            .addTo(disposables)
    }

    /**
     * Uses only the first explicitly selected thread; the last sender is fetched to build the
     * ChangeCategory, and a failure is posted as a failed Result as well as logged.
     */
    fun requestCategoryChange(isPriority: Boolean) {
        val list = selectedThreadsSubject.value
        if (list != null) {
            val thread = list.firstOrNull()
            if (thread != null) {
                dataService.getLastSender(thread.threadId)
                    .subscribe(
                        { sender ->
                            (changeCategoryResult as MutableLiveData<Event<Result<ChangeCategory>>>).postEvent(
                                Result.success(
                                    ChangeCategory(thread.threadId, isPriority, sender, messageId = thread.messageId)
                                )
                            )
                        },
                        { e ->
                            (changeCategoryResult as MutableLiveData<Event<Result<ChangeCategory>>>).postEvent(
                                Result.failure(e)
                            )
                            logger.error("Failed to fetch last sender for thread: $thread", e)
                        }
                    )
                    .addTo(disposables)
            }
        }
    }

    override fun onCleared() {
        // The bulk handler is cleared before disposing so its own work ends with this model.
        bulkThreadActionsHandler.clear()
        disposables.dispose()
    }

    fun getFeatureLevel(): Int = featureSettingsService.featureLevel()

    /**
     * Without an email for the current folder, authorization is not attempted and a false result
     * is posted.
     */
    fun onGmailAuthorized(gmail: String, authorizationResult: GmailAuthorizationResult) {
        val email = uiFoldersHelper.currentFolderEmail()
        if (email == null) {
            logger.warn("Cannot find email for folder: $currentFolder")
            (gmailAuthorizationResult as MutableLiveData<Event<Boolean>>).postEvent(false)
            return
        }
        GmailAuthorizationHelper.authorize(
            email,
            gmail,
            authorizationResult,
            medusaEventManager,
            gmailSyncService,
            folderService
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (gmailAuthorizationResult as MutableLiveData<Event<Boolean>>).postEvent(true) },
                { (gmailAuthorizationResult as MutableLiveData<Event<Boolean>>).postEvent(false) }
            )
            .addTo(disposables)
    }

    fun trackGmailConnectClicked() {
        medusaEventManager.trackGmailConnectClicked()
    }

    fun markSelectedRead() {
        actionsHandler.markAll(ThreadMark.READ, selectedThreadRefs(), currentSieve!!)
        selectedThreadsSubject.update { list -> list.mapTo(ArrayList()) { it.withMark(ThreadMark.READ) } }
        onActionPerformed(ActionScope.All, ThreadAction.READ)
    }

    fun syncGmail() {
        gmailSyncService.sync()
    }

    /**
     * Confirmation wins first; bulk mode hands the delete to the screen as a bulk action; other
     * modes delete the selected threads directly.
     */
    private fun onDeleteConfirmationChecked(needsConfirmation: Boolean) {
        if (needsConfirmation) {
            deleteConfirmationEvent.postValue(true)
        } else if (isBulkSelection()) {
            bulkActionEvent.postValue(DeleteBulkAction)
        } else {
            deleteSelected()
        }
    }

    /**
     * Removes the first selected copy with this message id; if the list ends up empty, the mode
     * returns to NONE and the whole selection state is reset.
     */
    fun removeSelectedMessage(messageId: String) {
        selectedThreadsSubject.update { list ->
            val thread = list.firstOrNull { it.messageId == messageId }
            if (thread != null) {
                list.remove(thread)
            }
            if (list.size == 0) {
                setSelectionMode(SelectionMode.NONE)
            }
            list
        }
    }

    /**
     * A non-server error while offline is reported as a missing connection; any other error names
     * the folder, and folder types other than trash and spam post nothing.
     */
    private fun onEmptyFolderFailed(e: Throwable, folderType: FolderType) {
        val event = errorMessageEvent as MutableLiveData<Event<String>>
        if (e !is ServerException && !NetworkUtils.isConnected(context)) {
            event.postEvent(context.getString(R.string.no_internet_connection))
        } else {
            val folderName = when (folderType) {
                FolderType.TRASH -> context.getString(R.string.trash_folder_name)
                FolderType.SPAM -> context.getString(R.string.spam_folder_name)
                else -> return
            }
            event.postEvent(context.getString(R.string.empty_folder_failed, folderName))
        }
    }

    /**
     * Checks explicit selections first; in bulk mode an id found in the exclusion set is dropped
     * from it, while an unknown id changes nothing.
     */
    fun removeFromSelection(uiId: UiId) {
        if (uiId is UiId.ByThread && containsThread(uiId.threadId)) {
            removeSelectedThread(uiId.threadId)
            return
        }
        if (uiId is UiId.ByMessage && containsMessage(uiId.messageId)) {
            removeSelectedMessage(uiId.messageId)
            return
        }
        if (excludedIds().contains(uiId)) {
            excludedIdsSubject.update { it - uiId }
        }
    }

    /**
     * Also hides the empty-folder button, keeping it from lingering after leaving trash or spam.
     */
    fun hideAutoDeleteInfo() {
        autoDeleteInfoVisible.set(false)
        emptyFolderButtonVisible.set(false)
        emptyFolderNowText.set("")
        emptyingFolderText.set("")
    }

    /**
     * Same as removeSelectedMessage, matching by thread id.
     */
    fun removeSelectedThread(threadId: Long) {
        selectedThreadsSubject.update { list ->
            val thread = list.firstOrNull { it.threadId == threadId }
            if (thread != null) {
                list.remove(thread)
            }
            if (list.size == 0) {
                setSelectionMode(SelectionMode.NONE)
            }
            list
        }
    }

    /**
     * Takes the first folder list that yields a usable folder and stops; failure is only logged at
     * debug level.
     */
    fun loadInitialFolder() {
        uiFoldersHelper.folders()
            .mapNotNull { pickInitialFolder(it)?.folder }
            .firstOrError()
            .subscribe(
                { folder -> folderLabelService.selectFolder(folder) },
                { e -> logger.debug("Failed to set initial folder: $initialFolderId", e) }
            )
            .addTo(disposables)
    }

    /**
     * Needs a non-null sieve; a missing tracking folder name is sent as an empty string.
     */
    private fun trackBulkSelection() {
        val folderName = currentSieve!!.trackingFolderName() ?: ""
        val folderType = currentSieve?.folderOrLabel?.trackingFolderType()
        medusaEventManager.trackBulkSelectionStarted(folderName, folderType, currentFilter)
    }

    /**
     * Never null because the subject starts with an empty set.
     */
    fun excludedIds(): Set<UiId> = excludedIdsSubject.value!!

    fun isBulkSelection(): Boolean = bulkSelection.get()

    fun onComposeClicked() {
        medusaEventManager.trackComposeClicked("new_mail_btn")
        performanceTracker.startTrace("open_composer", mapOf("compose_source" to "new_draft"), "open_composer")
    }

    fun trackFolderOpened(folderName: String, folderType: String) {
        medusaEventManager.trackFolderOpened(folderName, folderType)
    }

    fun trackPopupNotShown() {
        medusaEventManager.trackNudgePopup("popup_not_shown")
    }

    fun containsMessage(messageId: String): Boolean =
        selectedThreadsSubject.value!!.any { it.messageId == messageId }

    fun trackNudgeShown(source: String) {
        medusaEventManager.trackNudgeShown(source)
    }

    private fun pickInitialFolder(folders: List<UiFolder>): UiFolder? {
        return findInitialFolder(folders) ?: findDefaultFolder(folders)
    }

    /**
     * Mirrors selectionActive, true in MULTI and BULK.
     */
    fun isSelectionActive(): Boolean = selectionActive.get()

    fun trackRefresh() {
        medusaEventManager.trackRefresh()
    }

    /**
     * True only in bulk mode and only for ids the user has not deselected.
     */
    fun isIncludedInBulk(uiId: UiId): Boolean = isBulkSelection() && !excludedIds().contains(uiId)

    fun trackFilterSelected(filter: ThreadFilter) {
        medusaEventManager.trackFilterSelected(filter, "one_column", currentFolderType ?: FolderType.INBOX)
    }

    /**
     * A thread shows as selected if it is picked explicitly or is covered by bulk selection.
     */
    fun isSelected(uiThread: UiThread): Boolean {
        val uiId = uiThread.thread.uiId()
        val selected = when (uiId) {
            is UiId.ByThread -> containsThread(uiId.threadId)
            is UiId.ByMessage -> containsMessage(uiId.messageId)
        }
        return selected || isIncludedInBulk(uiId)
    }

    fun trackPaywallShown() {
        // Nothing is tracked unless the account is on a trial or the free plan.
        if (!isPaywallApplicable()) {
            return
        }
        // Trial accounts get their own source name, so the two groups can be told apart.
        val source = if (isOnTrial()) "mobile_client_trial_jumplist" else "mobile_jumplist"
        medusaEventManager.trackPaywallShown(
            source,
            firstLoginOnTitan,
            featurePaywallHelper.getPlanName(),
            featurePaywallHelper.getPlanStatus()
        )
    }

    fun containsThread(threadId: Long): Boolean =
        selectedThreadsSubject.value!!.any { it.threadId == threadId }

    fun setPendingBulkAction(bulkAction: BulkAction?) {
        this.pendingBulkAction = bulkAction
    }

    fun isOnTrial(): Boolean = featurePaywallHelper.isOnTrial()

    /**
     * Keeps the folder, label and filter and only replaces the category, which restarts the
     * sieve-driven streams.
     */
    fun setCategory(category: ThreadCategory) {
        threadSieveSubject.update { it.copy(category = category) }
    }

    fun isFreePlan(): Boolean = featurePaywallHelper.isFreePlan()

    fun setFilter(filter: ThreadFilter) {
        threadSieveSubject.update { it.copy(filter = filter) }
    }

    /**
     * Creates the model for a given initial folder id, which may be null.
     */
    interface Factory {
        fun create(initialFolderId: Int?): ThreadListViewModel
    }
}
