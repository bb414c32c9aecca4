/*
 * Shows one mail thread and its actions. It reads the thread id, transaction id, display flags and
 * launch source from the intent, builds a message list adapter and a view model, and loads the
 * thread's messages. From then on it keeps the list, the options menu and its dialogs in step with
 * the view model's LiveData and Rx streams. onCreate fixes the order of setup, and later steps
 * read fields filled by earlier ones. Thread-level menu actions go to the view model and usually
 * leave the screen. Per-message actions arrive through adapter listeners, then start another
 * activity or open a dialog whose result returns through the listener interfaces this class
 * implements.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Provider
import to.go.bratanix.attachments.DownloadHelper
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.databinding.MessageActivityBinding
import to.go.bratanix.extensions.addDisposer
import to.go.bratanix.feature_paywall.FeaturePaywallCompletionListener
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.feature_paywall.getTitanMaxDialog
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.folder.MoveToFolderDialogFragment
import to.go.bratanix.folder.MoveToFolderListener
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.label.ChangeLabel
import to.go.bratanix.label.ChangeLabelDialog
import to.go.bratanix.message.MessageActivityViewModel
import to.go.bratanix.message.MessageAdapter
import to.go.bratanix.message.MessageItemViewHolder
import to.go.bratanix.message.MessageItemViewModel
import to.go.bratanix.message.MessageListDividerItemDecorator
import to.go.bratanix.message.ReadReceiptErrorHandler
import to.go.bratanix.message.ReadReceiptViewModel
import to.go.bratanix.message.ReadRecipientsDialog
import to.go.bratanix.message.UIMessage
import to.go.bratanix.message.UrlContainer
import to.go.bratanix.message.UrlOptionsDialog
import to.go.bratanix.reminder.FollowupReminderDialog
import to.go.bratanix.reminder.FollowupReminderMessageViewModel
import to.go.bratanix.reminder.FollowupUpdateResult
import to.go.bratanix.util.NetworkConnectivity
import to.go.bratanix.util.ReminderUtils
import to.go.bratanix.util.navigateUp
import to.go.bratanix.util.rxLive
import to.go.bratanix.util.stylePart
import to.go.bratanix.util.switchSessionComponent
import to.go.lorronia.service.toDraft
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.go.ixvatra.poko.isFollowupMessage
import to.go.ixvatra.poko.isFollowupReminderSet
import to.go.ixvatra.poko.isScheduled
import to.go.solnenor.PerformanceTracker
import to.go.zennenex.AccountPreferencesService
import to.go.quamerel.poko.FollowupReminder
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadInfo
import to.go.obtelix.poko.isPriority
import to.talk.commons.extensions.observeEvent
import to.talk.logging.LoggerFactory

/**
 * Each implemented interface is a callback target for a dialog or helper opened from this screen.
 * Those callbacks forward their results to the view model or adapter, or reopen a dialog.
 */
class MessageActivity :
        BaseLoggedInActivity(),
        MoveToFolderListener,
        ReadReceiptErrorHandler,
        FollowupReminderDialog.FollowupReminderOnMessageListener,
        FeaturePaywallCompletionListener,
        ConfirmationDialogFragment.Listener,
        ChangeLabelDialog.ChangeLabelDialogListener {

    /**
     * Set by initGiftNeoBannerViewModel during onCreate. snackbarDismissedFromTimeout and the
     * bottom sheet code read it, so they must not run before that step.
     */
    private lateinit var giftNeoBannerViewModel: GiftNeoBannerViewModel

    /**
     * Walks the sent draft's recipients in order and stops at the first address for which
     * showNudgeForEmail returns true, so at most one nudge follows a send. A null recipient list,
     * or the product flag being off, does nothing.
     */
    override fun snackbarDismissedFromTimeout(task: SendDraftTask) {
        if (AppConfig.product.isNeo) {
            task.draft.to?.let { recipients ->
                for (address in recipients) {
                    if (giftNeoBannerViewModel.showNudgeForEmail(address.email)) {
                        break
                    }
                }
            }
        }
    }

    @Inject lateinit var followupReminderMessageViewModelFactory: FollowupReminderMessageViewModel.Factory

    /**
     * These defaults last only until initIntentArgs runs. Whenever the intent has extras, every
     * flag is overwritten from them, and a missing boolean key reads as false.
     */
    private var isStarred = false
    private var isUnread = true
    private var isPriority = true
    private var showArchiveOption = false
    private var showTrashOption = true
    private var showMoveToFolder = true
    private var showSpamOption = true
    /**
     * Starts as the intent's value. For any source other than HOME it is replaced by the
     * transactionId of the thread fetched in initViewModel.
     */
    private var transactionId: Long = 0
    private var threadID: Long = 0
    /**
     * Tells the first empty emission (still loading, ignored) apart from a later empty one (thread
     * emptied, screen left) in onMessagesReceived.
     */
    private var wereMessagesFetched = false
    /**
     * Stays false until the first messages emission, so the delete menu item is hidden until a
     * load result has arrived.
     */
    private var isTrashOptionEnabled = false
    /**
     * Elapsed-realtime milliseconds stamped in onStart. onStop subtracts it to report how long the
     * thread stayed visible.
     */
    private var threadOpenTime: Long = 0
    private var source = Source.HOME
    private var sourceFolderType = FolderType.INBOX
    /**
     * Built in initIntentArgs from the intent ids and rebuilt when a non-HOME source fetches the
     * thread's current transaction id. Every thread action passes it to the view model.
     */
    private lateinit var threadInfo: ThreadInfo

    @Inject lateinit var downloadHelper: DownloadHelper
    @Inject lateinit var performanceTracker: PerformanceTracker
    @Inject lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper
    @Inject lateinit var accountPreferencesService: AccountPreferencesService
    @Inject lateinit var messageItemViewModelFactory: MessageItemViewModel.Factory
    @Inject lateinit var messageActivityViewModelProvider: Provider<MessageActivityViewModel>
    @Inject lateinit var giftNeoBannerViewModelProvider: Provider<GiftNeoBannerViewModel>
    @Inject lateinit var readReceiptViewModelFactory: ReadReceiptViewModel.Factory

    private lateinit var binding: MessageActivityBinding
    private lateinit var model: MessageActivityViewModel
    private lateinit var adapter: MessageAdapter
    /**
     * Guards the delayed auto-scroll in onMessagesReceived, so it runs for the first emission
     * only, even when later emissions schedule it again.
     */
    private val scrolledOnce = AtomicBoolean(false)
    /**
     * Adapter index of the message whose read-receipt or followup control was tapped last, or -1
     * when that id was not in the list. It lets the paywall callback reopen the same dialog
     * afterwards.
     */
    private var featureClickedMessagePosition = -1
    /**
     * Created once in initFollowupUpdateObservers as a non-cancelable loading dialog. The
     * followupUpdating observer shows and dismisses it.
     */
    private lateinit var followupProgressBar: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        switchSessionComponent()
        binding = DataBindingUtil.setContentView(this, R.layout.message_activity)
        binding.lifecycleOwner = this

        // If no session component exists, onCreate stops here, so no later setup step runs and
        // every lateinit field below stays unset.
        injector.sessionComponent?.inject(this) ?: return

        setupToolbar()

        // initIntentArgs has already called navigateUp when it returns false, so the rest of setup
        // is skipped.
        if (!initIntentArgs()) return

        // The recycler view and adapter come before initViewModel because the fetch started there
        // ends in observers that call adapter.setData and other adapter methods.
        initRecyclerView()
        initAdapter()
        initViewModel()
        initGiftNeoBannerViewModel()
        // Both binding variables must be set after their lateinit view models have been created a
        // few lines above.
        binding.viewModel = model
        binding.giftNeoBannerViewModel = giftNeoBannerViewModel
        initDownloadObserver()
        initObservers()
        initBottomSheetGiftNeo()
        // savedInstanceState is null only on first creation, so the open event and the
        // notification dialog are not repeated after a configuration change.
        if (savedInstanceState == null) {
            model.sendThreadOpenEvent(threadID, isUnread, source)
            handleNotificationIfNeeded()
        }
    }

    /**
     * The factory ignores modelClass and returns a fresh provider instance. ViewModelProvider
     * calls create only when no instance is stored for this activity yet, so the same banner view
     * model survives recreation.
     */
    private fun initGiftNeoBannerViewModel() {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return giftNeoBannerViewModelProvider.get() as T
            }
        }
        giftNeoBannerViewModel = ViewModelProvider(this, factory).get(GiftNeoBannerViewModel::class.java)
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Looks the view up inside the bottom sheet binding on each access rather than caching it.
     */
    private val bottomSheet: ConstraintLayout
        get() = binding.messageBottomSheet.findViewById(R.id.bottomSheet)

    /**
     * Starts the sheet collapsed, wires the gift button and rewrites the sheet's text each time
     * the banner view model reports a non-null address.
     */
    private fun initBottomSheetGiftNeo() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any move to the collapsed state, including the user dragging the sheet down,
                    // tells the view model the hook was dismissed.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        giftNeoBannerViewModel.dismissBadEmailHook()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
        // The button text comes from remote config; when the config or its nested values are null,
        // the text is set to null.
        bottomSheet.findViewById<TextView>(R.id.giftButton).text = remoteConfigManager.uiConfig?.giftNeoUIConfig?.badEmailButtonText
        bottomSheet.findViewById<TextView>(R.id.giftButton).setOnClickListener {
            startActivity(GiftNeoEmailActivity.createIntent(this, giftNeoBannerViewModel.getBadEmailSourceHook(), name = giftNeoBannerViewModel.badUserName.get()))
        }
        // Each non-null address records the hook as displayed, expands the sheet and rebuilds the
        // styled message; a null value leaves the sheet as it is.
        giftNeoBannerViewModel.badEmailAddress.observe(this) { address ->
            if (address == null) {
                return@observe
            }
            giftNeoBannerViewModel.displayBadEmailHook()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            val user = if (address.name!= address.email) {
                "${address.name.split(" ").first()} (${address.email})"
            } else {
                address.email
            }
            val prefixString = giftNeoBannerViewModel.getBadEmailText()
            val startIndex = prefixString.indexOf("%s")
            val endIndex = startIndex + user.length
            val string = String.format(prefixString, user)
            val builder = SpannableString(string)
            // Passes that range and the two styles, the bad-email colour and bold, to stylePart,
            // so only the inserted user label is highlighted.
            builder.stylePart(
                startIndex,
                endIndex,
                listOf<CharacterStyle>(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.gift_neo_bad_email_color
                        )
                    ),
                    StyleSpan(Typeface.BOLD),
                )
            )
            bottomSheet.findViewById<TextView>(R.id.giftText1).text = builder
        }
    }

    /**
     * Runs only when opened from a read-receipt notification. getIntent always writes both id
     * extras, with "" as the default, so the !! holds for intents built there. An empty message id
     * makes showReadRecipientsDialog skip the dialog.
     */
    private fun handleNotificationIfNeeded() {
        if (source == Source.READ_RECEIPT_NOTIFICATION) {
            val messageId = intent.getStringExtra(ARG_MESSAGE_ID)!!
            val headerId = intent.getStringExtra(ARG_MESSAGE_HEADER_ID)!!
            showReadRecipientsDialog(messageId, headerId)
        }
    }

    /**
     * Leaves the screen right after asking the view model to delete, without waiting for a result.
     */
    private fun deleteMessage() {
        model.deleteThread(threadInfo)
        navigateUp()
    }

    private fun initObservers() {
        // Each non-null scheduled message sent here opens the discard confirmation. The dialog's
        // dismiss listener clears the value again.
        model.showPermanentDeleteScheduledMsgDialog.observe(this) { msg ->
            msg?.let { showPermanentDeleteScheduledMsgDialog(it) }
        }

        // LiveData re-delivers its last value to new observers, so the dialog's dismiss listener
        // resets this to false to keep it from reopening after recreation.
        model.showScheduledMsgsDeleteDialog.observe(this) { shouldShow ->
            if (shouldShow) {
                showScheduledMessagesDeleteDialog()
            }
        }

        // A successful result opens the label dialog, whose choice comes back through
        // onLabelChange. A failed result shows a generic error snackbar.
        model.changeLabelAction.observeEvent(this) { result ->
            result ?: return@observeEvent

            if (result.isSuccess) {
                val changeLabel = result.getOrNull()!!
                return@observeEvent ChangeLabelDialog.create(changeLabel).show(supportFragmentManager, "change-label-dialog")
            } else {
                showSnackbar(R.string.something_went_wrong)
            }
        }
    }

    /**
     * The request code ties the button press, which arrives in onClick, to this dialog.
     */
    private fun showPermanentDeleteDialog() {
        ConfirmationDialogFragment
            .Builder(this, PERMANENT_DELETE_REQUEST_CODE)
            .title(R.string.permanent_delete_dialog_title)
            .message(R.string.permanent_delete_dialog_description)
            .positiveButton(R.string.delete)
            .negativeButton(R.string.cancel)
            .build()
            .show(supportFragmentManager, "permanent-delete-confirmation")
    }

    /**
     * Only the positive button deletes the thread and leaves the screen. Dismissing in any way
     * resets the LiveData flag that opened the dialog.
     */
    private fun showScheduledMessagesDeleteDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
            .setTitle(R.string.delete_scheduled_message_dialog_title)
            .setMessage(R.string.delete_scheduled_message_dialog_description)
            .setPositiveButton(R.string.delete) { _, _ -> deleteMessage() }
            .setNegativeButton(R.string.dismiss, null)
            .setOnDismissListener { model.showScheduledMsgsDeleteDialog.value = false }
            .apply {
                show()
            }
    }

    /**
     * The discard button turns on the message's delete progress bar before the request starts; the
     * deleteScheduledMessage observer turns it off. Dismissal clears the pending message so the
     * dialog is not shown again.
     */
    private fun showPermanentDeleteScheduledMsgDialog(message: Message) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
            .setTitle(R.string.permanent_delete_scheduled_msg_dialog_title)
            .setMessage(R.string.permanent_delete_scheduled_msg_dialog_description)
            .setPositiveButton(R.string.discard) { _, _ ->
                adapter.updateDeleteOptionProgressBar(message.id, true)
                model.deleteScheduledMessage(message)
            }
            .setNegativeButton(R.string.dismiss, null)
            .setOnDismissListener { model.updatePermanentDeleteScheduleMsg(null) }
            .apply {
                show()
            }
    }

    /**
     * Threads opened from the trash or spam folder type go to permanent deletion behind a
     * confirmation. Other threads are moved straight to deletion unless they hold a scheduled
     * message.
     */
    private fun deleteOptionItemSelected() {
        when (sourceFolderType) {
            FolderType.TRASH,
            FolderType.SPAM -> {
                showPermanentDeleteDialog()
            }
            else -> {
                // A thread with a scheduled message asks for confirmation before it is deleted
                if (adapter.getMessages().any { it.message.isScheduled }) {
                    // Sets the LiveData flag instead of opening the dialog directly, so the
                    // observer in initObservers shows it.
                    model.showScheduledMsgsDeleteDialog.postValue(true)
                } else {
                    deleteMessage()
                }
            }
        }
    }

    /**
     * Returns true for every item handled here; unknown ids fall through to the superclass.
     * Archive, mark-unread, spam and folder moves leave the screen at once, while the two label
     * items wait for the change-label dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.archive -> {
                model.archiveThread(threadInfo)
                navigateUp()
            }
            R.id.delete -> {
                deleteOptionItemSelected()
            }
            R.id.mark_unread -> {
                model.markThreadUnread(threadInfo)
                navigateUp()
            }
            R.id.move_to_folder -> {
                displayMoveToFolderDialog()
            }
            R.id.switch_spam -> {
                dataService.moveToFolderStartAction("Spam", listOf(threadID))
                model.handleSpamSwitch(threadInfo)
                navigateUp()
            }

            // Both label items go through postChangeLabelAction with the current adapter messages.
            // The boolean picks the target, and the result is delivered to the changeLabelAction
            // observer.
            R.id.move_to_other -> {
                model.postChangeLabelAction(threadID, false, adapter.getMessages())
            }

            R.id.move_to_priority -> {
                model.postChangeLabelAction(threadID, true, adapter.getMessages())
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Rerun after each messages emission through invalidateOptionsMenu. Delete needs both the
     * trash flag and a loaded result. The two label items are mutually exclusive on isPriority:
     * for a priority thread opened from the inbox with priority inbox on, only move_to_other
     * shows.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_activity_options_menu, menu)
        menu.findItem(R.id.archive).isVisible = showArchiveOption
        menu.findItem(R.id.delete).isVisible =
            isTrashOptionEnabled && showTrashOption
        menu.findItem(R.id.move_to_folder).isVisible = showMoveToFolder
        menu.findItem(R.id.switch_spam).isVisible = showSpamOption
        menu.findItem(R.id.move_to_other).isVisible = accountPreferencesService.priorityInboxEnabled && isPriority && sourceFolderType == FolderType.INBOX
        menu.findItem(R.id.move_to_priority).isVisible = accountPreferencesService.priorityInboxEnabled && !isPriority && sourceFolderType == FolderType.INBOX

        // The spam item's title is chosen from the data service's current folder, not from
        // sourceFolderType. The same item then reads as "not spam".
        dataService.getCurrentFolder()
            ?.let {
                if (it.type == FolderType.SPAM) {
                    menu.findItem(R.id.switch_spam).setTitle(getString(R.string.not_spam))
                }
            }
        return true
    }

    /**
     * Called by the folder picker once the user has chosen a target folder.
     */
    override fun onMoveToFolderSuccess(folder: Folder) {
        model.moveThreadToFolder(threadInfo, folder)
        navigateUp()
    }

    /**
     * The navigation icon goes through onBackPressed, so it follows the same notification-aware
     * back handling as the system back key.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Copies every extra into the fields and builds threadInfo, then returns true. With no extras
     * it leaves the screen and returns false. A missing or unknown source name makes the !! in
     * Source.from throw.
     */
    private fun initIntentArgs(): Boolean {
        intent.extras?.let {
            threadID = it.getLong(ARG_THREAD_ID)
            transactionId = it.getLong(ARG_TRANSACTION_ID)
            isUnread = it.getBoolean(ARG_UNREAD)
            isStarred = it.getBoolean(ARG_STARRED)
            isPriority = it.getBoolean(ARG_PRIORITY)
            showArchiveOption = it.getBoolean(ARG_SHOW_ARCHIVE_OPTION)
            showTrashOption = it.getBoolean(ARG_SHOW_TRASH_OPTION)
            source = Source.from(it.getString(ARG_SOURCE)!!)
            showMoveToFolder = it.getBoolean(ARG_SHOW_MOVE_TO_FOLDER)
            showSpamOption = it.getBoolean(ARG_SHOW_SPAM_OPTION)
            sourceFolderType = FolderType.from(it.getString(ARG_SOURCE_FOLDER_TYPE, ""))

            // Uses the intent's transaction id. For non-HOME sources this is replaced once the
            // thread has been fetched.
            threadInfo = ThreadInfo(threadID, transactionId)

            LOG.debug("Opening message with threadID: $threadID")
            return true
        }
        navigateUp()
        return false
    }

    /**
     * Turning off change animations lets item updates such as progress bars and reminder states
     * rebind in place without a cross-fade.
     */
    private fun initRecyclerView() {
        val divider = ContextCompat.getDrawable(this, R.drawable.drawable_divider)!!
        binding.list.addItemDecoration(MessageListDividerItemDecorator(divider))
        (binding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Creates the view model through a provider-backed factory, starts the message load and sets
     * up the followup, schedule and paywall observers. The adapter must already exist, because
     * those observers call into it.
     */
    private fun initViewModel() {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return messageActivityViewModelProvider.get() as T
            }
        }
        model = ViewModelProvider(this, factory).get(MessageActivityViewModel::class.java)

        // getIntent never writes "from_notification", so intents built there read false.
        val fromNotification = intent.getBooleanExtra("from_notification", false)
        model.updateCurrentFolderIfNeeded(fromNotification)
        // HOME trusts the intent's transaction id and loads messages at once. Every other source
        // first fetches the thread to get its current transaction id, rebuilds threadInfo and then
        // loads. A fetch error shows a toast and leaves the screen.
        when (source) {
            Source.HOME -> fetchMessagesForThread()

            else -> {
                dataService.getThread(threadID, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            transactionId = it.transactionId
                            threadInfo = ThreadInfo(threadID, transactionId)
                            fetchMessagesForThread()
                        },
                        {
                            LOG.warn("Unable to fetch thread : $threadID")
                            Toast.makeText(application, getString(R.string.error_fetching_thread), Toast.LENGTH_SHORT).show()
                            navigateUp()
                        })
            }
        }

        initFollowupUpdateObservers()
        initScheduleUpdateObservers()

        // contentIfNotHandled hands each paywall event out once, so a re-delivered event does not
        // show the snackbar a second time.
        model.getFeaturePaywallApiObservable()
            .rxLive(this)
            .subscribe { event ->
                val content = event.contentIfNotHandled ?: return@subscribe
                featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(getSnackbarView(), content)
            }.addDisposer(this)
    }

    /**
     * Listens for the results of cancelling or deleting a scheduled message, hides the
     * progress bar shown for the message and reports failures.
     */
    private fun initScheduleUpdateObservers() {
        // The edit progress bar turned on in onCancelScheduledClicked is turned off here. A
        // successful cancel opens the composer on that message with its reference ids. The screen
        // then finishes if the thread held at most one message.
        model.scheduleSendCancelled.observeEvent(this) { result ->
            result ?: return@observeEvent
            adapter.updateEditOptionProgressBar(result.message.id, false)
            if (result.isAPICallSuccessful) {
                startActivity(ComposerActivity.cancelScheduleIntent(this,
                    id = result.message.id,
                    referenceIds = result.message.getLast3ReferenceIds(adapter.getMessageList())
                ))
                if (adapter.getMessageCount() <= 1) {
                    finish()
                }
            } else {
                showSnackbar(R.string.failed_to_cancel_scheduled_send)
            }
        }

        // Turns off the delete progress bar set when the discard button was pressed, and reports
        // only failures.
        model.deleteScheduledMessage.observeEvent(this) { result ->
            result ?: return@observeEvent
            adapter.updateDeleteOptionProgressBar(result.message.id, false)
            if (result.isAPICallSuccessful.not()) {
                showSnackbar(R.string.failed_to_delete_scheduled_message)
            }
        }
    }

    /**
     * The loading dialog's text depends on the value: true means updating, false means removing,
     * and null dismisses it. findViewById comes after show() because the dialog's content view is
     * only built once it is shown.
     */
    private fun initFollowupUpdateObservers() {
        followupProgressBar = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(R.layout.loading_dialog)
            .create()

        model.followupUpdating
            .observe(this) {
                if (it == true) {
                    followupProgressBar.show()
                    followupProgressBar.findViewById<TextView>(R.id.message)
                        .setText(R.string.followup_updating)
                } else if (it == false) {
                    followupProgressBar.show()
                    followupProgressBar.findViewById<TextView>(R.id.message)
                        .setText(R.string.followup_removing)
                } else if (it == null) {
                    followupProgressBar.dismiss()
                }
            }

        // Each event is handled once. Success updates the matching adapter row's reminder state
        // and shows a snackbar, using the reminder's own success text when a reminder was set.
        model.followupUpdated
            .observe(this) { event ->
                val result = event.contentIfNotHandled ?: return@observe

                if (result is FollowupUpdateResult.Updated) {
                    val window = binding.rootView
                    val message = ReminderUtils.getReminderSetSuccessMessage(this, result.followupReminder)
                    Snackbar.make(window, message, Snackbar.LENGTH_SHORT).show()
                    adapter.updateFollowupReminder(result.messageId, setReminder = true)
                } else if (result is FollowupUpdateResult.Removed) {
                    showSnackbar(R.string.followup_removed_successfully)
                    adapter.updateFollowupReminder(result.messageId, setReminder = false)
                } else if (result == FollowupUpdateResult.Error) {
                    showSnackbar(R.string.something_went_wrong)
                }
            }
    }

    /**
     * Starts the load and adds an observer. Every emission enables the delete option and refreshes
     * the menu, whether it succeeds or fails. A failure shows a toast and leaves the screen.
     */
    private fun fetchMessagesForThread() {
        model.getMessagesForThread(threadID, isUnread)
        model.messages.observe(this) {
            isTrashOptionEnabled = true

            when {
                it.isFailure -> {
                    Toast.makeText(this, R.string.error_fetching_thread, Toast.LENGTH_SHORT).show()
                    navigateUp()
                }
                it.isSuccess -> {
                    onMessagesReceived(it.getOrNull())
                }
            }
            invalidateOptionsMenu()
        }
    }

    /**
     * A null list is ignored. An empty list is ignored until messages have been seen once; after
     * that it means the thread emptied, so the screen is left.
     */
    private fun onMessagesReceived(messages: List<UIMessage>?) {
        messages ?: return

        if (messages.isEmpty() && !wereMessagesFetched) return
        if (messages.isEmpty() && wereMessagesFetched) return navigateUp()

        LOG.debug("setting adapter data with ${messages.map { it.message.id to it.message.body?.take(10) }}")
        binding.progressBar.visibility = View.INVISIBLE

        wereMessagesFetched = true
        // If all messages in the conversation are scheduled, hide the thread options. User should be allowed to cancel
        // or delete scheduled message only
        if (messages.all { it.message.isScheduled }) {
            // Once hidden, these options stay hidden for later emissions, since nothing in this
            // method sets them back to true.
            showTrashOption = false
            showArchiveOption = false
            showMoveToFolder = false
            showSpamOption = false
        }
       // Copies each message's expanded state from the rows already in the adapter, so a refreshed
       // list keeps the user's expanded and collapsed rows. Messages not yet in the adapter keep
       // their own value.
       for (message in messages) {
            adapter.getMessages().firstOrNull { it.message.id == message.message.id }?.let {
                message.shouldExpand = it.shouldExpand
            }
        }
        // Runs 100 ms later so that the setData call below has been laid out. It then scrolls to
        // list position index + 1 of the first expanded message, so index 2 scrolls to position 3.
        // If none is expanded, nothing scrolls, and scrolledOnce still blocks later tries.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!scrolledOnce.compareAndSet(false, true)) return@postDelayed
            val indexOfFirstExpanded = messages.indexOfFirst { it.shouldExpand }
            if (indexOfFirstExpanded != -1) {
                (binding.list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(indexOfFirstExpanded + 1, 0)
            }
        }, 100)

        adapter.setData(messages)

        // Marks the thread read only once. Writing the extra back means a recreated activity
        // reading the intent sees the thread as already read.
        if (isUnread) {
            dataService.markThreadAsRead(threadInfo)
            isUnread = false
            intent.putExtra(ARG_UNREAD, isUnread)
        }
    }

    /**
     * Wires every per-message action: attachments, drafts, reply, forward, scheduled sends,
     * invites, URLs, followup reminders and read receipts.
     */
    private fun initAdapter() {
        adapter = MessageAdapter(
            this,
            onAttachmentClickListener = object : OnAttachmentClickListener {
                override fun onAttachmentClick(message: Message, fileInfo: UIFileInfo) {
                    if (message == null || fileInfo.isUploading) {
                        return
                    }
                    LOG.debug("Attachment clicked ${fileInfo.fileName}")
                    // Online clicks start a performance span tagged with the file id and size and
                    // hand it to downloadHelper with the ids, then the file is downloaded and
                    // opened. The header Message-ID must be present for the !!. Files still
                    // uploading are ignored.
                    if (NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                        val span = performanceTracker.startAction("attachment_download", mapOf("file_id" to fileInfo.fileId, "file_size" to fileInfo.fileSize))

                        downloadHelper.downloadAndOpenFile(
                            this@MessageActivity,
                            fileInfo,
                            message.id,
                            message.headers.messageID!!,
                            span
                        )
                    } else {
                        Snackbar.make(binding.rootView, R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show()
                    }
                }

                override fun onDownloadClick(message: Message?, fileInfo: UIFileInfo) {
                    if (message == null || fileInfo.isUploading) {
                        return
                    }
                    LOG.debug("Attachment download clicked $fileInfo")
                    if (NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                        // Same checks as a plain click, but only downloads, with no performance
                        // span.
                        downloadHelper.downloadFile(this@MessageActivity, fileInfo.fileId, message.id, message.headers.messageID!!)
                    } else {
                        Snackbar.make(binding.rootView, R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show()
                    }
                }

                override fun onAttachmentLongClick(fileInfo: UIFileInfo): Boolean {
                    // A long press only shows the file name, when one is set, and returns true to
                    // consume the press.
                    fileInfo.fileName?.let {
                        Toast.makeText(this@MessageActivity, it, Toast.LENGTH_SHORT).show()
                    }
                    return true
                }
            },
            draftClickListener = object : MessageAdapter.DraftClickListener {
                override fun onEditDraftClicked(message: Message) {
                    // The performance action starts before the composer activity is launched, so
                    // the measurement covers its opening.
                    openComposerStartAction("edit_draft")
                    startActivity(
                        ComposerActivity.editDraftIntent(this@MessageActivity, message.id,
                        referenceIds = message.getLast3ReferenceIds(adapter.getMessageList())))
                }

                override fun onDeleteDraftClicked(message: Message) {
                    // The count is read before the draft is deleted. If the draft was the only
                    // message, the screen is left.
                    val messageSize = adapter.getMessageCount()
                    dataService.deleteDraft(message.toDraft())
                    if (messageSize == 1) {
                        navigateUp()
                    }
                }
            },
            messageOptionsClickListener = object : MessageAdapter.MessageOptionsClickListener {
                // Reply, reply-all and forward target getReplyMessageId, so acting on a followup
                // message addresses the message it follows up on. Reply and reply-all also pass up
                // to three reference ids; forward passes none.
                override fun onReplyClicked(message: Message) {
                    medusaEventManager.messageComposeInitiated("reply")
                    openComposerStartAction("reply")
                    startActivity(
                        ComposerActivity.replyIntent(
                            this@MessageActivity,
                            messageId = adapter.getMessageList().getReplyMessageId(message),
                            referenceIds = message.getLast3ReferenceIds(adapter.getMessageList())
                        )
                    )
                }

                override fun onReplyAllClicked(message: Message) {
                    medusaEventManager.messageComposeInitiated("replyall")
                    openComposerStartAction("replyall")
                    startActivity(
                        ComposerActivity.replyAllIntent(
                            this@MessageActivity,
                            messageId = adapter.getMessageList().getReplyMessageId(message),
                            referenceIds = message.getLast3ReferenceIds(adapter.getMessageList())
                        )
                    )
                }

                override fun onForwardClicked(message: Message) {
                    medusaEventManager.messageComposeInitiated("forward")
                    openComposerStartAction("forward")
                    startActivity(
                        ComposerActivity.forwardIntent(
                            this@MessageActivity,
                            messageId = adapter.getMessageList().getReplyMessageId(message)
                        )
                    )
                }

                override fun onCancelScheduledClicked(message: Message) {
                    // Offline taps only show a snackbar. Otherwise the edit progress bar stays on
                    // until the scheduleSendCancelled observer receives the result.
                    if (!NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                        showSnackbar(R.string.cancel_send_unavailable)
                        return
                    }
                    adapter.updateEditOptionProgressBar(message.id, true)
                    model.cancelScheduledMessage(message)
                }

                override fun onDeleteScheduledClicked(message: Message) {
                    if (!NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                        showSnackbar(R.string.delete_scheduled_unavailable)
                        return
                    }
                    // Only sets view model state; the observer in initObservers turns it into the
                    // discard confirmation dialog.
                    model.updatePermanentDeleteScheduleMsg(message)
                }
            },
            inviteInteractionListener = object : MessageItemViewHolder.InviteInteractionListener {
                override fun onRsvpClicked(uid: String, status: RsvpStatus, request: RsvpRequest) {
                    model.updateRsvp(uid, status, request)
                    LOG.debug("update rsvp $uid, $status, $request")
                }

                override fun onGoToCalendarClicked(eventStartTime: String) {
                    LOG.debug("calendar invite button clicked $eventStartTime")
                    // CLEAR_TOP together with SINGLE_TOP brings an existing HomeActivity to the
                    // front, passing the extras, instead of stacking a new one.
                    val calendarIntent = Intent(this@MessageActivity, HomeActivity::class.java)
                        .setFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .putExtra("SHOW_CALENDAR", true)
                        .putExtra("DATE_TO_SCROLL", eventStartTime)
                    startActivity(calendarIntent)
                }
            },
            isStarred = isStarred,
            messageItemViewModelFactory = messageItemViewModelFactory,
            dataService = dataService,
            medusaEventManager = medusaEventManager,
            readReceiptViewModelFactory = readReceiptViewModelFactory,
            urlLongClickListener = {
                showUrlOptionsDialog(it)
            },
            followupReminderClickListener = { messageId, messageHeaderId, isEnabled, isQueued  ->
                showFollowupReminderDialog(messageId, messageHeaderId, isEnabled, isQueued)
            },
            followupReminderMessageViewModelFactory = followupReminderMessageViewModelFactory,
            readRecipientsClickListener = { messageId, messageHeaderId, participantsLength, recipientLength ->
                showReadRecipientsDialog(
                    messageId, messageHeaderId,
                    participantsLength, recipientLength
                )
            },
            performanceTracker = performanceTracker
        )

        // Setting the adapter last means the list only sees an adapter whose listeners are already
        // wired.
        binding.list.adapter = adapter
    }

    /**
     * Shows a downloading snackbar once per download-start event; the subscription is tied to this
     * activity's disposer.
     */
    private fun initDownloadObserver() {
        downloadHelper.fileDownloadStartedObservable
            .rxLive(this)
            .subscribe { event ->
                event.contentIfNotHandled ?: return@subscribe
                showSnackbar(R.string.downloading_file)
            }.addDisposer(this)
    }

    override fun onStart() {
        super.onStart()
        // The elapsed-realtime clock is not affected by wall-clock changes, so the duration
        // computed in onStop stays correct.
        threadOpenTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        val threadCloseTime = SystemClock.elapsedRealtime()
        // toSeconds truncates: opened at 125000 ms and stopped at 190500 ms gives 65500 ms,
        // reported as 65 seconds.
        val openDurationSeconds =
            TimeUnit.MILLISECONDS.toSeconds(threadCloseTime - threadOpenTime)
        // Threads opened from search report no current folder. All others report the data
        // service's current folder name, if any.
        val isSearchThreadOpen = (source == Source.SEARCH)
        medusaEventManager.threadFocusEvent(
                threadId = threadID, focusTimeInSeconds = openDurationSeconds,
                messageCount = adapter.getMessageCount(),
                currentFolder = when {
                    isSearchThreadOpen -> null
                    else -> dataService.getCurrentFolder()?.name
                },
                openedFromSearch = isSearchThreadOpen,
                hasDraft = adapter.getMessages().any { it.message.isDraft }
        )
    }

    override fun onBackPressed() {
        // Screens opened with the notification extra use navigateUp instead of the default back
        // handling.
        if (intent.getBooleanExtra("from_notification", false)) {
            navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    // Replies to a followup message go to the message it follows up on
    private fun List<Message>.getReplyMessageId(message: Message): String {
        // A non-followup message replies to itself. Otherwise the search runs only over sent
        // messages (not drafts, with a Message-ID) and steps back past consecutive followup
        // messages.
        if (!message.isFollowupMessage) return message.id
        val sentMessages = filter { !(it.isDraft or it.headers.messageID.isNullOrEmpty()) }
        // For [A, F1, F2], where only F1 and F2 are followups, replying to F2 steps from index 2
        // to 0 and returns A's id. A message missing from the list, such as a draft, returns its
        // own id.
        var index = sentMessages.indexOf(message)
        if (index == -1) return message.id
        while (index > 0 && sentMessages[index].isFollowupMessage) {
            index--
        }
        return sentMessages[index].id
    }

    // Message-IDs of this message and of up to two messages before it
    private fun Message.getLast3ReferenceIds(messages: List<Message>): List<String> {
        // A message is dropped when it has no Message-ID header. Drafts and sent messages that
        // have a header stay in the list.
        val referableMessages = messages.filter { !it.headers.messageID.isNullOrEmpty() }
        // With referable messages [a, b, c, d], d gives subList(1, 4) = [b, c, d], and a gives
        // [a]. The maxOf keeps the start at or above 0.
        val index = referableMessages.indexOf(this)
        if (index == -1) {
            // A message missing from the referable list yields its own Message-ID if it has one,
            // otherwise an empty list.
            return headers.messageID?.let { arrayListOf(it) } ?: arrayListOf()
        }
        return referableMessages.subList(maxOf(0, index - 2), index + 1).map { it.headers.messageID!! }
    }

    /**
     * Travels through the intent as its name (see getIntent) and is read back with Source.from.
     */
    enum class Source {
        HOME,
        NOTIFICATION,
        SEARCH,
        READ_RECEIPT_NOTIFICATION,
        VIEW_MESSAGE_SNACKBAR,
        SCHEDULED_CANCELLED_NOTIFICATION;

        companion object {
            /**
             * Matches by exact name; an unknown name makes the !! throw, ending initIntentArgs.
             */
            fun from(value: String) = values().firstOrNull { it.name == value }!!
        }
    }

    private fun displayMoveToFolderDialog() {
        MoveToFolderDialogFragment
                .create()
                .show(supportFragmentManager, "dialog_alert")
    }

    /**
     * Records the tapped message's position first, even when offline, so the paywall callback can
     * reopen this dialog. The count arguments default to 0 on the notification paths. An empty
     * message id shows nothing.
     */
    private fun showReadRecipientsDialog(
        messageId: String,
        messageHeaderId: String,
        participantsLength: Int = 0,
        recipientLength: Int = 0
    ) {
        setFeatureClickMessagePosition(messageId)
        if (!NetworkConnectivity.isNetworkConnected(this)) {
            showSnackbar(R.string.you_are_not_connected_to_internet)
        } else if (messageId.isNotEmpty()) {
            // The landing-page tag separates dialogs opened from the notification tray from those
            // opened inside the thread.
            val readRecipientLandingPage =
                if (source == Source.READ_RECEIPT_NOTIFICATION) "read_receipt_notification_tray"
                else "read_receipt_in_thread_details"
            ReadRecipientsDialog.create(
                messageId,
                messageHeaderId,
                threadID,
                readRecipientLandingPage
            ).show(supportFragmentManager, TAG_READ_RECIPIENTS_DIALOG)
            model.readRecipientsDialogShown(
                threadID,
                messageId,
                recipientLength,
                participantsLength,
                source
            )
        }
    }

    /**
     * Checks run in order: queued messages are refused first, then offline, then an empty id. The
     * position is recorded before any of them.
     */
    private fun showFollowupReminderDialog(messageId: String, messageHeaderId: String, isFollowupEnabled: Boolean, isQueued: Boolean) {
        setFeatureClickMessagePosition(messageId)
        if (isQueued) {
            showSnackbar(R.string.cannot_update_followup_time_for_message_in_queue)
        } else if (!NetworkConnectivity.isNetworkConnected(this)) {
            showSnackbar(R.string.you_are_not_connected_to_internet)
        } else if (messageId.isNotEmpty()) {
            FollowupReminderDialog.createDialogForMessage(false, messageId, messageHeaderId, isFollowupEnabled).show(
                supportFragmentManager,
                TAG_FOLLOWUP_REMINDER_DIALOG
            )
        }
    }

    private fun showUrlOptionsDialog(urlContainer: UrlContainer) {
        UrlOptionsDialog.create(urlContainer)
            .show(supportFragmentManager, TAG_URL_OPTIONS_DIALOG)
    }

    /**
     * Starts an "open_composer" performance action tagged with where the compose came from.
     */
    private fun openComposerStartAction(composeSource: String) {
        performanceTracker.startAction(
            "open_composer",
            mapOf<String, Any>("compose_source" to composeSource),
            "open_composer"
        )
    }

    private fun showSnackbar(stringResource: Int) {
        Snackbar.make(binding.rootView, stringResource, Snackbar.LENGTH_SHORT).show()
    }

    override fun onReadReceiptApiFailed() {
        showSnackbar(R.string.something_went_wrong)
    }

    /**
     * The reminder dialog's choice is applied only while online; a null reminder is passed on to
     * the view model unchanged.
     */
    override fun onUpdateFollowupReminder(
        messageId: String,
        messageHeaderId: String,
        followupReminder: FollowupReminder?
    ) {
        updateFollowupReminder(messageId, messageHeaderId, followupReminder)
    }

    override fun onFollowupReminderApiFailed(throwable: Throwable, failMessageResId: Int) {
        showSnackbar(failMessageResId)
    }

    /**
     * Only successful results act. A trial for read receipts or reminders reopens the dialog the
     * user tapped before the paywall. The buy type shows a confirmation dialog. Every other type
     * or feature is ignored.
     */
    override fun onApiCallComplete(result: FeaturePaywallApiResult) {
        if (result is FeaturePaywallApiResult.Success) {
            when (result.apiType) {
                ApiType.TITAN_MAX_TRIAL -> {
                    when (result.feature) {
                        FeatureType.READ_RECEIPTS_OPEN -> openReadReceiptDialogAfterPaywall()
                        FeatureType.EMAIL_REMINDERS -> openFollowupReminderDialogAfterPaywall()
                        else -> {
                            // do nothing
                        }
                    }
                }

                ApiType.BUY_TITAN_MAX -> {
                    getTitanMaxDialog(context = this)
                        .show(supportFragmentManager, "get-titan-max-confirmation-dialog")
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * On the notification path the ids come from the intent extras again. Otherwise the message is
     * taken from the stored adapter position, and nothing happens when none was recorded.
     */
    private fun openReadReceiptDialogAfterPaywall() {
        if (source == Source.READ_RECEIPT_NOTIFICATION) {
            val messageId = intent.getStringExtra(ARG_MESSAGE_ID)!!
            val headerId = intent.getStringExtra(ARG_MESSAGE_HEADER_ID)!!
            showReadRecipientsDialog(messageId, headerId)
        } else {
            val message = getMessageForAdapterPosition(featureClickedMessagePosition) ?: return
            showReadRecipientsDialog(
                message.id,
                message.headers.messageID!!,
                message.getParticipantLength(),
                message.getRecipientLength()
            )
        }
    }

    private fun openFollowupReminderDialogAfterPaywall() {
        // Rebuilds the followup dialog's arguments from the stored message, so its enabled and
        // queued state reflect the current list.
        val message = getMessageForAdapterPosition(featureClickedMessagePosition) ?: return
        showFollowupReminderDialog(
            message.id,
            message.headers.messageID!!,
            message.isFollowupReminderSet,
            message.queued
        )
    }

    /**
     * The connectivity check runs before the view model is called, so offline changes only show a
     * snackbar.
     */
    private fun updateFollowupReminder(messageId: String, messageHeaderId: String,  followupReminder: FollowupReminder?) {
        if (!NetworkConnectivity.isNetworkConnected(this)) {
            showSnackbar(R.string.no_internet_connection)
            return
        }

        model.updateFollowupReminder(messageId, messageHeaderId, followupReminder)
    }

    private fun setFeatureClickMessagePosition(messageId: String) {
        // Gives -1 when no message in the adapter has this id.
        featureClickedMessagePosition = adapter.getMessages().indexOfFirst {
            it.message.id == messageId
        }
    }

    /**
     * Yields null while no message position has been recorded. Callers pass
     * featureClickedMessagePosition itself.
     */
    private fun getMessageForAdapterPosition(position: Int) =
        if (featureClickedMessagePosition != -1) adapter.getMessages()[position].message else null

    /**
     * Only the permanent-delete request code is handled. Its positive button deletes for good
     * using the source folder type; the other buttons do nothing.
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        when (requestCode) {
            PERMANENT_DELETE_REQUEST_CODE -> {
                when (buttonType) {
                    ConfirmationDialogFragment.ButtonType.Positive -> {
                        model.deletePermanent(threadInfo, sourceFolderType)
                    }
                    ConfirmationDialogFragment.ButtonType.Negative,
                    ConfirmationDialogFragment.ButtonType.Neutral -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Applies the chosen label and leaves the screen without waiting for the result.
     */
    override fun onLabelChange(changeLabel: ChangeLabel) {
        model.updateThreadPriority(changeLabel)
        navigateUp()
    }

    /**
     * Extra keys shared by getIntent, which writes them, and initIntentArgs, which reads them
     * back, plus fragment tags used to show dialogs.
     */
    companion object {
        private const val ARG_THREAD_ID = "thread_id"
        private const val ARG_TRANSACTION_ID = "transaction_id"
        private const val ARG_MESSAGE_ID = "message_id"
        private const val ARG_MESSAGE_HEADER_ID = "message_header_id"
        private const val ARG_STARRED = "starred"
        private const val ARG_UNREAD = "unread"
        private const val ARG_PRIORITY = "priority"
        private const val ARG_SHOW_ARCHIVE_OPTION = "show_archive_option"
        private const val ARG_SHOW_TRASH_OPTION = "show_trash_option"
        private const val ARG_SHOW_MOVE_TO_FOLDER = "show_move_to_folder"
        private const val ARG_SOURCE = "source"
        private const val ARG_SHOW_SPAM_OPTION = "show_spam_option"
        private const val ARG_SOURCE_FOLDER_TYPE = "source_folder_type"
        private const val TAG_READ_RECIPIENTS_DIALOG = "dialog_read_recipients"
        private const val TAG_FOLLOWUP_REMINDER_DIALOG = "followup_reminder_dialog"
        private const val TAG_URL_OPTIONS_DIALOG = "url_options_dialog"
        /**
         * Passed to the confirmation builder and matched in onClick, so that callback can tell
         * this dialog's result apart.
         */
        private const val PERMANENT_DELETE_REQUEST_CODE = 9

        private val LOG = LoggerFactory.getLogger(MessageActivity::class.java, "message")

        /**
         * Writes every key initIntentArgs reads, storing the source and folder type by name. Unset
         * message ids become "", which the read-receipt paths treat as no dialog.
         */
        fun getIntent(
            context: Context,
            threadId: Long,
            transactionId: Long,
            source: Source,
            messageId: String = "",
            messageHeaderId: String = "",
            isStarred: Boolean = false,
            isUnread: Boolean = true,
            isPriority: Boolean = true,
            showArchiveOption: Boolean = true,
            showTrashOption: Boolean = true,
            showMoveToFolder: Boolean = true,
            showSpamOption: Boolean = true,
            sourceFolderType: FolderType = FolderType.INBOX
        ) = Intent(context, MessageActivity::class.java).apply {
            putExtra(ARG_THREAD_ID, threadId)
            putExtra(ARG_TRANSACTION_ID, transactionId)
            putExtra(ARG_MESSAGE_ID, messageId)
            putExtra(ARG_MESSAGE_HEADER_ID, messageHeaderId)
            putExtra(ARG_STARRED, isStarred)
            putExtra(ARG_SHOW_ARCHIVE_OPTION, showArchiveOption)
            putExtra(ARG_UNREAD, isUnread)
            putExtra(ARG_PRIORITY, isPriority)
            putExtra(ARG_SHOW_TRASH_OPTION, showTrashOption)
            putExtra(ARG_SHOW_MOVE_TO_FOLDER, showMoveToFolder)
            putExtra(ARG_SOURCE, source.name)
            putExtra(ARG_SHOW_SPAM_OPTION, showSpamOption)
            putExtra(ARG_SOURCE_FOLDER_TYPE, sourceFolderType.name)
        }

        /**
         * Fills the ids and flags from a thread with empty message ids. Unlike the other overload,
         * the archive option defaults to false here.
         */
        fun getIntent(
            context: Context,
            thread: Thread,
            source: Source,
            showArchiveOption: Boolean = false,
            showTrashOption: Boolean = true,
            showMoveToFolder: Boolean = true,
            showSpamOption: Boolean = true,
            sourceFolderType: FolderType = FolderType.INBOX
        ) = getIntent(
            context = context,
            threadId = thread.id,
            transactionId = thread.transactionId,
            source = source,
            messageId = "",
            messageHeaderId = "",
            isStarred = thread.isStarred,
            isUnread = thread.isUnread,
            isPriority = thread.isPriority,
            showArchiveOption = showArchiveOption,
            showTrashOption = showTrashOption,
            showMoveToFolder = showMoveToFolder,
            showSpamOption = showSpamOption,
            sourceFolderType = sourceFolderType
        )
    }
}
