/*
 * Shows the current folder's conversations as a paged RecyclerView list and passes taps, swipes,
 * toolbar items and dialog results to ThreadsFragmentViewModel, which owns the folder, filter and
 * selection. Injection must happen before super.onCreate. The view model must exist before
 * onCreateView, because the adapter and the menu read it while the view is built. Selection
 * changes return through LiveData and update the rows, the back callback and the menu.
 * Pull-to-refresh and showLoading ask TopThreadSyncService for the newest conversations. Actions
 * on the whole selection go through onThreadsAction, which may ask for confirmation first.
 */
package to.go.bratanix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Provider

import to.go.bratanix.databinding.ThreadsFragmentBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.bratanix.extensions.addDisposer
import to.go.bratanix.folder.MoveToFolderDialogFragment
import to.go.bratanix.folder.MoveToFolderListener
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel
import to.go.bratanix.home.navigationDrawer.FolderListAdapter
import to.go.bratanix.home.thread.Error
import to.go.bratanix.home.thread.FastMove
import to.go.bratanix.home.thread.OnThreadSwipeActions
import to.go.bratanix.home.thread.SlowMove
import to.go.bratanix.home.thread.ThreadItemTouchCallback
import to.go.bratanix.home.thread.ThreadItemViewModel
import to.go.bratanix.home.thread.ThreadsAdapter
import to.go.bratanix.home.thread.ThreadsFragmentViewModel
import to.go.bratanix.home.thread.ThreadsUtilityUIState
import to.go.bratanix.home.thread.UiFolder
import to.go.bratanix.label.ChangeLabel
import to.go.bratanix.label.ChangeLabelDialog
import to.go.bratanix.util.GMSUtils
import to.go.bratanix.util.MessageUtils
import to.go.bratanix.util.TaskEventsPublisher
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.lorronia.service.DataService
import to.go.lorronia.service.TopThreadSyncService
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadState
import to.go.obvotia.Archive
import to.go.obvotia.BulkAction
import to.go.obvotia.Delete
import to.go.obvotia.Move
import to.go.obvotia.PermanentDelete
import to.go.obvotia.ThreadStateUpdate

/**
 * The mail tab: the conversations of the current folder, page by page, with their actions, and the
 * folder list it puts into the home screen's drawer.
 */
class ThreadsFragment : HomeFragment(),
    HomeActivity.FolderSelectedListener,
    MoveToFolderListener,
    ChangeLabelDialog.ChangeLabelDialogListener,
    ConfirmationDialogFragment.Listener,
    OnThreadSwipeActions {

    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var threadsFragmentViewModelFactory: ThreadsFragmentViewModel.Factory

    @Inject
    lateinit var threadItemViewModelFactory: ThreadItemViewModel.Factory

    @Inject
    lateinit var folderListAdapterFactory: FolderListAdapter.Factory

    @Inject
    lateinit var topThreadSyncService: TopThreadSyncService

    @Inject
    lateinit var giftNeoBannerViewModelProvider: Provider<GiftNeoBannerViewModel>

    @Inject
    lateinit var taskEventsPublisher: TaskEventsPublisher

    private lateinit var binding: ThreadsFragmentBinding
    private lateinit var viewModel: ThreadsFragmentViewModel
    private lateinit var threadsAdapter: ThreadsAdapter
    /**
     * Kept as a field so the folder observer can pass it the new folder type.
     */
    private lateinit var itemTouchCallback: ThreadItemTouchCallback

    /**
     * Null until setupDrawer runs in onViewCreated. Folder updates that arrive before then are
     * only stored in folders.
     */
    private var folderListAdapter: FolderListAdapter? = null
    /**
     * The last folder list from the view model. A drawer adapter built later starts from it, and
     * folderOfType looks up Inbox or Spam in it.
     */
    private var folders: List<UiFolder> = emptyList()

    /**
     * While conversations are selected, back clears the selection.
     */
    private val clearSelectionOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.clearSelectedThreads()
        }
    }

    /**
     * Google's sign-in for the linked Gmail account that lost its access; the chosen account links it
     * again.
     */
    private val gmailSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.authenticateGmail(GMSUtils.parseIntent(result.data))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showSnackbar(getString(R.string.gmail_link_successful)) },
                { showSnackbar(getString(R.string.something_went_wrong)) }
            )
            .addDisposer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session component's ThreadsFragment overload also fills the HomeFragment fields that
        // super.onCreate reads.
        injector?.sessionComponent?.inject(this)
        super.onCreate(savedInstanceState)
        // ViewModelProvider calls this factory only when this fragment has no view model yet, so a
        // recreated fragment keeps its old view model and folder. With no arguments the folder id
        // is null; with arguments that lack the key, Bundle.getInt gives 0.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                threadsFragmentViewModelFactory.create(arguments?.getInt(ARG_FOLDER_ID)) as T
        })[ThreadsFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThreadsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // setupThreadList must run before observeViewModel, whose observers use threadsAdapter and
        // itemTouchCallback.
        setupToolbar()
        setupThreadList()
        setupRefresh()
        setupUtilityViews()
        observeViewModel()
        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again for
        // each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, clearSelectionOnBack)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawer is built after the observers exist, so the folders observer can feed the new
        // adapter.
        setupDrawer()
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.threads_fragment_menu)
        binding.toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
        binding.toolbar.setNavigationOnClickListener {
            // The navigation icon leaves selection while selecting and opens the drawer otherwise.
            if (viewModel.isSelectionStateOn) {
                viewModel.clearSelectedThreads()
            } else {
                callbacks?.openDrawer()
            }
        }
        binding.toolbarThreadFilter.setOnClickListener { showFilterMenu(it) }
        updateMenu(binding.toolbar.menu)
    }

    private fun showFilterMenu(anchor: View) {
        val filters = listOf(
            ThreadFilter.ALL to R.string.all_mails,
            ThreadFilter.UNREAD to R.string.unread,
            ThreadFilter.STARRED to R.string.starred
        )
        PopupMenu(requireContext(), anchor).apply {
            // The item id is the index into filters, so a click maps straight back: id 1 is
            // UNREAD.
            filters.forEachIndexed { index, (_, title) -> menu.add(Menu.NONE, index, index, title) }
            setOnMenuItemClickListener { item ->
                viewModel.onSwitchThreadFilter(filters[item.itemId].first)
                true
            }
        }.show()
    }

    private fun setupThreadList() {
        threadsAdapter = ThreadsAdapter(
            threadClickListener = object : ThreadsAdapter.ThreadClickListener {
                override fun onClick(position: Int) {
                    // currentList is null before the first page arrives, and a null item is
                    // ignored.
                    val uiThread = threadsAdapter.currentList?.get(position) ?: return
                    if (viewModel.isSelectionStateOn) {
                        viewModel.switchThreadSelectedState(uiThread.thread)
                    } else {
                        // The view model hears of the open before the message screen starts.
                        viewModel.openThread(uiThread)
                        openThread(uiThread.thread)
                    }
                }

                override fun onLongClick(position: Int) {
                    val uiThread = threadsAdapter.currentList?.get(position) ?: return
                    viewModel.switchThreadSelectedState(uiThread.thread)
                }

                override fun onAvatarClick(position: Int) {
                    // A tap on the avatar toggles selection, the same as a long press.
                    onLongClick(position)
                }
            },
            threadUpdateAction = { type, action -> viewModel.updateSelectedThreadsOnAction(type, action) },
            currentFolderType = viewModel.currentFolderType,
            threadItemViewModelFactory = threadItemViewModelFactory,
            isThreadSelected = { viewModel.isThreadSelected(it) }
        )
        binding.threadList.layoutManager = LinearLayoutManager(requireContext())
        binding.threadList.adapter = threadsAdapter
        // This fragment, as OnThreadSwipeActions, receives every swipe result: archive, delete,
        // move, read, unread or none.
        itemTouchCallback = ThreadItemTouchCallback(requireContext(), this)
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.threadList)
    }

    private fun openThread(thread: Thread) {
        // Passes the current folder's options so the message screen offers the same actions as
        // this list.
        val intent = MessageActivity.getIntent(
            requireContext(),
            thread,
            MessageActivity.Source.HOME,
            showArchiveOption = viewModel.showArchiveOption,
            showTrashOption = viewModel.showTrashOption,
            showMoveToFolder = viewModel.showMoveToFolder,
            showSpamOption = viewModel.showSpamOption,
            sourceFolderType = viewModel.currentFolderType
        )
        startActivity(intent)
    }

    private fun setupRefresh() {
        // A pull only starts a sync. The spinner stops when the completion observable below emits
        // or when a new page arrives through showContent.
        binding.srl.setOnRefreshListener { topThreadSyncService.getTopThreadsForCurrentFolder() }
        topThreadSyncService.getTopThreadCompletionObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.srl.isRefreshing = false }
            .addDisposer(this)
    }

    private fun setupUtilityViews() {
        // Sets the starting visibility; after that the utility state observer animates it.
        binding.threadUtilityLayout.root.visibility =
            if (viewModel.isSelectionStateOn || viewModel.showThreadLabel.get()) View.VISIBLE else View.GONE
        binding.threadUtilityLayout.bulkSelect.setOnClickListener { viewModel.switchBulkSelectMode() }
        binding.gmailAccessRevokedBanner.gmailLinkFailedBannerButton.setOnClickListener {
            viewModel.sendMedusaForAuthenticateClicked()
            gmailSignIn.launch(GMSUtils.getGmailLoginIntent(requireActivity(), getString(R.string.gmail_server_client_id)))
        }
        binding.messagesAutoDeleteLayout.emptyFolderButton.setOnClickListener {
            // The button acts only in Trash and Spam and does nothing in other folders.
            when (viewModel.currentFolderType) {
                FolderType.TRASH -> viewModel.emptyTrash()
                FolderType.SPAM -> viewModel.emptySpam()
                else -> Unit
            }
        }
    }

    private fun observeViewModel() {
        viewModel.pagedList.observe(viewLifecycleOwner) { pagedList ->
            threadsAdapter.submitList(pagedList)
            // Every new page also updates the empty view and stops the spinner.
            viewModel.updateEmptyViewTextAndVisibility(pagedList.isEmpty())
            showContent()
        }
        viewModel.threadSieveUpdated.observe(viewLifecycleOwner) { sieve ->
            threadsAdapter.setCurrentFolderType(sieve.folder.type)
            itemTouchCallback.setCurrentFolder(sieve.folder.type)
            folderListAdapter?.selectFolder(sieve.folder)
            updateMenu(binding.toolbar.menu)
        }
        viewModel.folders.observe(viewLifecycleOwner) {
            folders = it
            folderListAdapter?.submitFolders(it)
        }
        viewModel.getThreadsUtilityUIState().observe(viewLifecycleOwner) { state ->
            val visible = state == ThreadsUtilityUIState.VISIBLE_ANIMATION
            // The view is shown before fading in and hidden only after fading out, so going to
            // GONE never cuts the fade short. animate() starts on its own.
            binding.threadUtilityLayout.root.animate()
                .alpha(if (visible) 1f else 0f)
                .withStartAction { if (visible) binding.threadUtilityLayout.root.visibility = View.VISIBLE }
                .withEndAction { if (!visible) binding.threadUtilityLayout.root.visibility = View.GONE }
        }
        viewModel.getUpdateSelectionUI().observe(viewLifecycleOwner) { onSelectionChanged() }
        viewModel.selectedThreadsUpdated.observe(viewLifecycleOwner) { onSelectionChanged() }
        viewModel.emptyFolderResponse.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { showSnackbar(it) }
        }
        viewModel.bulkActionComplete.observe(viewLifecycleOwner) { event ->
            val result = event.contentIfNotHandled ?: return@observe
            val message = when (result) {
                is FastMove -> MessageUtils.getBulkFastMoveCompleteString(requireContext(), result.bulkAction, result.threadCount)
                is SlowMove -> MessageUtils.getBulkSlowActionStartedString(requireContext(), result.bulkAction, result.threadCount)
                Error -> getString(R.string.something_went_wrong)
            }
            // A null message shows no snackbar, but the selection below is cleared after every
            // result, Error included.
            message?.let { showSnackbar(it) }
            viewModel.clearSelectedThreads()
        }
        viewModel.getChangeLabelActionEvent().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled
                ?.onSuccess { ChangeLabelDialog.create(it).show(childFragmentManager, TAG_CHANGE_LABEL_DIALOG) }
                ?.onFailure { showSnackbar(getString(R.string.something_went_wrong)) }
        }
    }

    private fun onSelectionChanged() {
        // Every row gets the selection payload, since any row's checked state may have changed.
        threadsAdapter.notifyItemRangeChanged(0, threadsAdapter.itemCount, ThreadsAdapter.UPDATE_SELECTION_PAYLOAD)
        clearSelectionOnBack.isEnabled = viewModel.isSelectionStateOn
        updateMenu(binding.toolbar.menu)
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Builds the drawer's folder list with the current tab's menu under it and hands it to the home
     * screen.
     */
    private fun setupDrawer() {
        // Builds a new adapter each time, opened at the current folder id and filled with the last
        // known folders. Replacing the field means later folder updates reach only the newest
        // adapter.
        folderListAdapter = folderListAdapterFactory
            .create(this, DrawerAdapter(buildMenuItems()), viewModel.currentFolderId)
            .also {
                it.submitFolders(folders)
                callbacks?.setDrawerAdapter(it)
            }
    }

    /**
     * Rebuilds the drawer and fetches the newest conversations of the current folder.
     */
    fun refreshThreads() {
        // Skipped while there is no view, for example before onCreateView has set binding.
        if (view == null) return
        setupDrawer()
        topThreadSyncService.getTopThreadsForCurrentFolder()
    }

    fun setRefreshingEnabled(enabled: Boolean) {
        if (view == null) return
        binding.srl.isEnabled = enabled
    }

    override fun showLoading() {
        // Turns refreshing back on even if setRefreshingEnabled had turned it off.
        binding.srl.isEnabled = true
        binding.srl.isRefreshing = true
        topThreadSyncService.getTopThreadsForCurrentFolder()
    }

    override fun showContent() {
        binding.srl.isRefreshing = false
    }

    override fun resetState() {
        viewModel.clearSelectedThreads()
    }

    override fun reloadContent(intent: Intent?, freezeScroll: Boolean) {
        super.reloadContent(intent, freezeScroll)
        // Rebuilds the drawer only while a view exists.
        if (view != null) setupDrawer()
    }

    override fun onDeselected() {
        viewModel.clearSelectedThreads()
    }

    // The toolbar carries this fragment's menu; the host activity has no action bar to add it to.
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    /**
     * Compose shows while browsing; while selecting, the actions that apply to the selection and
     * the current folder.
     */
    private fun updateMenu(menu: Menu) {
        // Outside bulk mode, exactly one of mark read and mark unread shows, chosen by
        // showMarkReadOption, and the same holds for star and unstar. In bulk mode both items of
        // each pair show, while move to other and move to priority are hidden.
        val selecting = viewModel.isSelectionStateOn
        val bulk = viewModel.isBulkSelectOn
        val inInbox = viewModel.currentFolderType == FolderType.INBOX
        val inSpam = viewModel.currentFolderType == FolderType.SPAM
        menu.findItem(R.id.compose).isVisible = !selecting
        menu.findItem(R.id.archive).isVisible = selecting && viewModel.showArchiveOption
        menu.findItem(R.id.delete).isVisible = selecting && viewModel.showTrashOption
        // In Trash and Spam the item reads as delete forever, matching the permanent delete chosen
        // in onMenuItemSelected.
        menu.findItem(R.id.delete).setTitle(if (isPermanentDeleteFolder()) R.string.delete_forever else R.string.delete)
        menu.findItem(R.id.mark_read).isVisible = selecting && (bulk || viewModel.showMarkReadOption)
        menu.findItem(R.id.mark_unread).isVisible = selecting && (bulk || !viewModel.showMarkReadOption)
        menu.findItem(R.id.star).isVisible = selecting && (bulk || viewModel.showMarkStarOption)
        menu.findItem(R.id.unstar).isVisible = selecting && (bulk || !viewModel.showMarkStarOption)
        menu.findItem(R.id.move_to_folder).isVisible = selecting && viewModel.showMoveToFolder
        // In Spam the item shows even without showSpamOption, titled not spam.
        menu.findItem(R.id.switch_spam).isVisible = selecting && (viewModel.showSpamOption || inSpam)
        menu.findItem(R.id.switch_spam).setTitle(if (inSpam) R.string.not_spam else R.string.report_spam)
        menu.findItem(R.id.move_to_other).isVisible = selecting && !bulk && inInbox && viewModel.showMoveToOtherOption
        menu.findItem(R.id.move_to_priority).isVisible = selecting && !bulk && inInbox && viewModel.showMoveToPriorityOption
    }

    private fun isPermanentDeleteFolder() =
        viewModel.currentFolderType == FolderType.TRASH || viewModel.currentFolderType == FolderType.SPAM

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.compose -> {
                viewModel.createNewDraft()
                startActivity(ComposerActivity.newComposeIntent(requireContext()))
            }
            R.id.archive -> onThreadsAction(Archive) { viewModel.archiveSelectedThreads() }
            R.id.delete -> if (isPermanentDeleteFolder()) {
                onThreadsAction(PermanentDelete) { viewModel.deleteThreadsPermanently() }
            } else {
                onThreadsAction(Delete) { viewModel.deleteSelectedThreads() }
            }
            R.id.mark_read -> onThreadsAction(ThreadStateUpdate(ThreadState.READ)) { viewModel.readSelectedThreads() }
            R.id.mark_unread -> onThreadsAction(ThreadStateUpdate(ThreadState.UNREAD)) { viewModel.unreadSelectedThreads() }
            R.id.star -> onThreadsAction(ThreadStateUpdate(ThreadState.STARRED)) { viewModel.starSelectedThreads() }
            R.id.unstar -> onThreadsAction(ThreadStateUpdate(ThreadState.UNSTARRED)) { viewModel.unstarSelectedThreads() }
            R.id.move_to_folder -> showMoveToFolderDialog()
            R.id.switch_spam -> {
                // Spam moves to Inbox and every other folder moves to Spam. If folders has no
                // matching folder yet, nothing happens, but the item still counts as handled.
                val target = if (viewModel.currentFolderType == FolderType.SPAM) FolderType.INBOX else FolderType.SPAM
                folderOfType(target)?.let { folder -> onThreadsAction(Move(folder)) { viewModel.moveThreadsToFolder(folder) } }
            }
            // false moves the selected conversation to Other and true to Priority. The view model
            // answers with the change-label event observed above.
            R.id.move_to_other -> viewModel.postChangeLabelActionOfSelectedThread(false)
            R.id.move_to_priority -> viewModel.postChangeLabelActionOfSelectedThread(true)
            else -> return false
        }
        return true
    }

    private fun folderOfType(type: FolderType): Folder? =
        folders.firstOrNull { it is UiFolder.TitanFolder && it.type == type }?.folder

    /**
     * With all conversations selected the action goes to the server as one bulk action, after the
     * user confirms it; otherwise it runs on the selected conversations.
     */
    private fun onThreadsAction(bulkAction: BulkAction, onSelected: () -> Unit) {
        if (!viewModel.isBulkSelectOn) {
            onSelected()
            return
        }
        // Stored before any dialog so that performBulkAction, called later from onClick, knows
        // which action to run.
        viewModel.bulkActionToDo = bulkAction
        val text = MessageUtils.getBulkConfirmationText(requireContext(), bulkAction, viewModel.bulkSelectedThreadCount)
        // Without confirmation text the bulk action runs at once, with no dialog.
        if (text == null) {
            viewModel.performBulkAction()
            return
        }
        // The request code lets onClick recognise this dialog's answer.
        ConfirmationDialogFragment.Builder(requireContext(), BULK_ACTION_REQUEST_CODE)
            .message(text)
            .positiveButton(R.string.ok)
            .negativeButton(R.string.cancel)
            .build()
            .show(childFragmentManager, TAG_BULK_ACTION_DIALOG)
    }

    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        // Any other button leaves the bulk action unperformed.
        if (requestCode == BULK_ACTION_REQUEST_CODE && buttonType == ConfirmationDialogFragment.ButtonType.Positive) {
            viewModel.performBulkAction()
        }
    }

    private fun showMoveToFolderDialog() {
        MoveToFolderDialogFragment.create().show(childFragmentManager, TAG_MOVE_TO_FOLDER_DIALOG)
    }

    override fun onMoveToFolderSuccess(folder: Folder) {
        // A swiped conversation is moved alone; otherwise the selection is.
        if (viewModel.getSwipedThread() == null) {
            onThreadsAction(Move(folder)) { viewModel.moveThreadsToFolder(folder) }
        } else {
            viewModel.moveThreadsToFolder(folder)
        }
    }

    override fun onMoveToFolderCancel() {
        // The swiped row slid away; it comes back when the move is cancelled.
        val position = viewModel.getSwipedThreadPosition()
        // -1 means there is no swiped row to slide back.
        if (position != -1) {
            threadsAdapter.notifyItemChanged(position)
        }
        viewModel.clearSwipedThread()
    }

    override fun onLabelChange(changeLabel: ChangeLabel) {
        viewModel.updateThreadPriority(changeLabel)
    }

    override fun onFolderSelected(folder: Folder) {
        viewModel.updateCurrentFolder(folder)
        callbacks?.closeDrawer()
    }

    override fun onArchive(thread: Thread) {
        viewModel.archiveThread(thread)
    }

    override fun onDelete(thread: Thread, position: Int) {
        // The swiped conversation is stored first, as the move path does, because
        // deleteThreadsPermanently takes no thread argument.
        if (isPermanentDeleteFolder()) {
            viewModel.storeSwipedThread(thread, position)
            viewModel.deleteThreadsPermanently()
        } else {
            viewModel.deleteThread(thread)
        }
    }

    override fun onNone(adapterPosition: Int) {
        // The swipe ended without an action, so the row is redrawn in place.
        threadsAdapter.notifyItemChanged(adapterPosition)
    }

    override fun onMove(thread: Thread, adapterPosition: Int) {
        // Stored so onMoveToFolderSuccess and onMoveToFolderCancel can act on this conversation
        // and its row.
        viewModel.storeSwipedThread(thread, adapterPosition)
        showMoveToFolderDialog()
    }

    override fun onUnread(thread: Thread) {
        viewModel.markThreadAsUnread(thread)
        restoreSwipedRow(thread)
    }

    override fun onRead(thread: Thread) {
        viewModel.markThreadAsRead(thread)
        restoreSwipedRow(thread)
    }

    /**
     * A conversation swiped to be read or unread stays in the list, so its row slides back.
     */
    private fun restoreSwipedRow(thread: Thread) {
        // Found by id because read and unread swipes carry no position. A missing list or row
        // gives -1.
        val position = threadsAdapter.currentList?.indexOfFirst { it.thread.id == thread.id } ?: -1
        if (position != -1) {
            threadsAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        private const val ARG_FOLDER_ID = "folder_id"
        /**
         * Only has to match the check in onClick.
         */
        private const val BULK_ACTION_REQUEST_CODE = 41
        private const val TAG_BULK_ACTION_DIALOG = "bulk_action_dialog"
        private const val TAG_MOVE_TO_FOLDER_DIALOG = "move_to_folder_dialog"
        private const val TAG_CHANGE_LABEL_DIALOG = "change_label_dialog"
    }
}
