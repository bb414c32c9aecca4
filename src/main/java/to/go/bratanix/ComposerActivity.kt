/*
 * Runs the email composer screen. It picks how to build a draft from the intent's origin and shows
 * the body in a WebView that loads a local HTML page. Edits, sends, schedules, follow-up reminders
 * and alias changes are handed to ComposerViewModel. The intent is the one store for origin,
 * message id, reference ids and share extras, and its getters re-read it on every access, so
 * onCreate rewrites ORIGIN and MESSAGE_ID before anything reads them. The body exists only inside
 * the WebView, so every save, send and template check fetches it with evaluateJavascript and
 * decodes a Base64 reply. While the screen is started, drafts are saved every 10 seconds, and once
 * more in onStop.
 */
package to.go.bratanix

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import to.go.bratanix.ComposerActivity.ComposeStarter.*
import to.go.bratanix.ConfirmationDialogFragment.ButtonType
import to.go.bratanix.MessageActivity.Source
import to.go.bratanix.MessageActivity.Source.HOME
import to.go.bratanix.MessageActivity.Source.NOTIFICATION
import to.go.bratanix.alias.AliasListAdapter
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.composer.ADD_BODY_REQUEST_CODE
import to.go.bratanix.composer.ADD_SUBJECT_REQUEST_CODE
import to.go.bratanix.composer.CANNOT_SEND_INVALID_FOLLOWUP_TIME
import to.go.bratanix.composer.ComposerViewModel
import to.go.bratanix.composer.DraftProcessor
import to.go.bratanix.composer.ScheduleSendDialog
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment
import to.go.bratanix.composer.getNegativeButtonText
import to.go.bratanix.composer.getPositiveButtonText
import to.go.bratanix.composer.getMessage
import to.go.bratanix.composer.getRequestCode
import to.go.bratanix.composer.getTitle
import to.go.bratanix.databinding.ComposerActivityBinding
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.feature_paywall.FeaturePaywallCompletionListener
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.feature_paywall.getTitanMaxDialog
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.notification.NewEmailNotificationHandler
import to.go.bratanix.reminder.FollowupReminderDialog
import to.go.bratanix.util.DisplayUtils
import to.go.bratanix.util.FileHelper
import to.go.bratanix.util.JsLoggingInterface
import to.go.bratanix.util.PopupWindow
import to.go.bratanix.util.ReminderUtils
import to.go.bratanix.util.getFileUrisFromIntent
import to.go.bratanix.util.navigateUp
import to.go.bratanix.util.rx
import to.go.bratanix.util.rxLive
import to.go.bratanix.util.switchSessionComponent
import to.go.lorronia.service.DataService
import to.go.db.Alias
import to.go.alvalix.DraftSourceStore
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.ixvatra.poko.Address
import to.go.solnenor.PerformanceTracker
import to.go.zennenex.AppPreferencesService
import to.go.quamerel.poko.FollowupReminder
import to.go.obtelix.poko.ThreadInfo
import to.talk.commons.Event
import to.talk.logging.LoggerFactory

/**
 * The screen is also the listener for its dialogs and fragments: confirmation buttons, schedule
 * picks, follow-up reminder edits, template picks and paywall results all arrive through the
 * overridden methods below.
 */
class ComposerActivity : BaseActivity(),
    ConfirmationDialogFragment.Listener,
    ScheduleSendDialog.ScheduleMessageListener,
    FollowupReminderDialog.FollowupReminderOnDraftListener,
    EmailTemplateFragment.TemplateItemClickHandler,
    FeaturePaywallCompletionListener {

    /**
     * Assigned in onCreate only after session injection and setContentView succeed. An early
     * return before that leaves it uninitialized, so teardown code must not touch it unless
     * callback is non-null.
     */
    private lateinit var viewModel: ComposerViewModel
    /**
     * Also assigned late in onCreate. onDestroy checks isInitialized before using it.
     */
    private lateinit var binding: ComposerActivityBinding

    /**
     * Supplies the instance that the custom factory in getViewModel hands to ViewModelProvider.
     */
    @Inject
    lateinit var composerViewModelProvider: Provider<ComposerViewModel>

    @Inject
    lateinit var draftSourceStore: DraftSourceStore

    @Inject
    lateinit var draftProcessor: DraftProcessor

    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var newEmailNotificationHandler: NewEmailNotificationHandler

    @Inject
    lateinit var featurePaywallDialogBuilder: FeaturePaywallDialogBuilder

    @Inject
    lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper

    @Inject
    lateinit var appPreferencesService: AppPreferencesService

    /**
     * Holds the 10-second autosave subscription. It is disposed in onStop and rebuilt in onStart
     * only when it is missing or disposed.
     */
    private var periodicDraftDisposable: Disposable? = null
    /**
     * A pending request to focus the body. It is consumed only 100 ms after the composer page
     * finishes loading. Setting it later stays pending until the next page load.
     */
    private var focusBody: Boolean = false
    /**
     * Kept so the alias click, the aliasPresent observer and onConfigurationChanged can dismiss
     * the open popup.
     */
    private var aliasPopupWindow: PopupWindow? = null
    /**
     * Kept so onDestroy can unregister it from bodyString. The ViewModel outlives this activity
     * across recreation, and the callback references this activity's binding.
     */
    private var callback: Observable.OnPropertyChangedCallback? = null
    /**
     * Created in initializeContent. It is registered on the WebView's tree observer after page
     * load and unregistered and cleared in onDestroy.
     */
    private var webScrollListener: WebScrollListener? = null

    /**
     * Constant names travel through intents and saved state as strings and are read back with
     * valueOf, so renaming a constant breaks existing intents.
     */
    enum class ComposeStarter {
        EDIT_DRAFT,
        REPLY_MESSAGE,
        REPLY_ALL_MESSAGE,
        FORWARD_MESSAGE,
        NEW_COMPOSE,
        SHARE,
        UNDO_SEND,
        CANCEL_SCHEDULED,
    }

    companion object {
        /**
         * The companion's factory methods are the only place that writes ORIGIN and ARG_SOURCE for
         * in-app launches.
         */
        private val logger = LoggerFactory.getLogger(ComposerActivity::class.java, "composer")

        private const val ORIGIN = "origin"
        private const val ARG_SOURCE = "source"
        private const val MESSAGE_ID = "message_id"
        private const val REFERENCE_IDS = "reference_ids"
        private const val CLIENT_MESSAGE_ID = "cid"
        private const val FOLLOWUP_REMINDER_DIALOG_TAG = "followup_reminder_dialog"
        private const val SCHEDULE_DIALOG_TAG = "schedule_dialog"

        /**
         * Passed to FileHelper.openFileChooser and matched again in onActivityResult to pick up
         * the chosen files.
         */
        private const val FILE_PICKER_REQUEST_CODE = 42

        /**
         * Forward needs only the message id; referenceIds then reads as an empty list.
         */
        fun forwardIntent(context: Context, messageId: String): Intent =
            getComposerIntent(context, FORWARD_MESSAGE).putExtra(MESSAGE_ID, messageId)

        /**
         * Reference ids are copied into an ArrayList because putStringArrayListExtra needs that
         * type.
         */
        fun replyAllIntent(context: Context, messageId: String, referenceIds: List<String>): Intent =
            getComposerIntent(context, REPLY_ALL_MESSAGE)
                .putExtra(MESSAGE_ID, messageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        fun replyIntent(
            context: Context,
            messageId: String,
            referenceIds: List<String>,
            source: Source = HOME,
        ): Intent =
            getComposerIntent(context, REPLY_MESSAGE, source)
                .putExtra(MESSAGE_ID, messageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * New compose carries no message id; draftProcessor builds the draft from nothing.
         */
        fun newComposeIntent(context: Context): Intent = getComposerIntent(context, NEW_COMPOSE)

        fun editDraftIntent(context: Context, messageId: String, referenceIds: List<String>): Intent =
            getComposerIntent(context, EDIT_DRAFT)
                .putExtra(MESSAGE_ID, messageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * Uses the platform EXTRA_TEXT and EXTRA_SUBJECT keys, so in-app shares and external
         * ACTION_SEND intents reach the same SHARE branch in draft.
         */
        fun shareIntent(context: Context, bodyText: String, subjectText: String): Intent =
            getComposerIntent(context, SHARE)
                .putExtra(Intent.EXTRA_TEXT, bodyText)
                .putExtra(Intent.EXTRA_SUBJECT, subjectText)

        /**
         * Undo is keyed by a numeric client message id rather than MESSAGE_ID; clientMessageId
         * reads it back with a default of 0.
         */
        fun undoSendIntent(context: Context, clientMessageId: Long, referenceIds: List<String>): Intent =
            getComposerIntent(context, UNDO_SEND)
                .putExtra(CLIENT_MESSAGE_ID, clientMessageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * Only reply and cancel-schedule let the caller choose the source. Every other factory
         * keeps the HOME default.
         */
        fun cancelScheduleIntent(
            context: Context,
            id: String,
            referenceIds: List<String>,
            source: Source = HOME,
        ): Intent =
            getComposerIntent(context, CANCEL_SCHEDULED, source)
                .putExtra(MESSAGE_ID, id)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * Stores enum names with toString. The composeOrigin and source getters turn them back
         * with valueOf.
         */
        private fun getComposerIntent(context: Context, starter: ComposeStarter, source: Source = HOME): Intent {
            val out = Intent(context, ComposerActivity::class.java)
            out.putExtra(ORIGIN, starter.toString())
            out.putExtra(ARG_SOURCE, source.toString())
            return out
        }
    }

    /**
     * The order of steps matters. Injection must happen before dataService and the notification
     * handler are used. ORIGIN must be fixed for share actions and restored from saved state
     * before composeOrigin is first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session component is switched before it is read, so the injector returns the right
        // session.
        switchSessionComponent()
        // Read before the intent is changed. A missing ARG_SOURCE falls back to HOME.
        val source = source
        val sessionComponent: SessionComponent? = injector.sessionComponent
        // Without a logged-in session nothing can be injected, so the screen closes with a toast.
        if (sessionComponent == null) {
            Toast.makeText(this, getString(R.string.not_logged_in), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        sessionComponent.inject(this)
        // A notification launch also cancels that notification and marks its thread read, using
        // the ids the notification put in the extras.
        if (source === NOTIFICATION) {
            val threadId: Long = intent.extras!!.getLong("Thread_id")
            val transaction: Long = intent.extras!!.getLong("Transaction_id")
            newEmailNotificationHandler.cancelNotification(threadId, this)

            dataService.markThreadAsRead(ThreadInfo(threadId, transaction))
        }
        // If inflation throws, the screen shows a generic error and finishes before the ViewModel
        // or any listener is set up.
        binding = try {
            DataBindingUtil.setContentView(this, R.layout.composer_activity)
        } catch (ex: Exception) {
            createToast(getString(R.string.generic_error))
            finish()
            return
        }
        viewModel = getViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // External share intents carry no ORIGIN. Writing SHARE here lets composeOrigin and the
        // draft getter take the share branch.
        val action: String? = intent.action
        if (action != null) {
            if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE) {
                intent.putExtra(ORIGIN, SHARE.toString())
            }
        }

        // Must run before composeOrigin is read. After recreation, the saved message id and
        // EDIT_DRAFT origin replace the launch values, so the saved draft is reopened.
        loadSavedInstanceState(savedInstanceState)

        // This is the first read of composeOrigin. The undo toast only appears for the UNDO_SEND
        // origin.
        if (composeOrigin === UNDO_SEND) {
            showSnackbar(getString(R.string.undo_successful))
        }
        initializeContent()
        initializeObservables()

        // Ends the open_composer timing that is started elsewhere.
        performanceTracker.stopAction("open_composer", emptyMap<String, Any>())
    }

    /**
     * The factory ignores modelClass and returns the injected instance. ViewModelProvider keeps
     * one per activity scope, so the factory is only consulted when no stored model exists, such
     * as on first creation.
     */
    private fun getViewModel(): ComposerViewModel =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    composerViewModelProvider.get() as T
            }
        ).get(ComposerViewModel::class.java)

    /**
     * Copies saved values back into the intent, because the messageId and composeOrigin getters
     * read only the intent. A null bundle leaves the launch values unchanged.
     */
    private fun loadSavedInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(MESSAGE_ID)?.let {
            intent.putExtra(MESSAGE_ID, it)
        }
        savedInstanceState?.getString(ORIGIN)?.let {
            intent.putExtra(ORIGIN, it)
        }
    }

    /**
     * Sets up the WebView body editor, loads the draft, and wires every button and property
     * listener. Called once from onCreate.
     */
    private fun initializeContent() {
        initToolbar()
        initSendConfirmationDialog()

        // Dark-mode settings are applied before the page is loaded.
        updateWebViewSettingsForDarkMode()

        binding.bodyQuotedText.loadUrl("file:///android_asset/compose.html")
        binding.bodyQuotedText.setBackgroundColor(ContextCompat.getColor(this, R.color.webview_background_color))
        // The page can call into JsLoggingInterface under the name logger.
        binding.bodyQuotedText.addJavascriptInterface(JsLoggingInterface(), "logger")
        // Each draft the processor emits is tagged with its source, handed to the ViewModel and,
        // for shares, given the shared files. An error shows a toast and leaves the screen.
        draft
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    addSourceHook(it.internalId)
                    viewModel.setDraft(it)
                    if (composeOrigin === SHARE) {
                        // For shares, attachments are added only after the draft exists, so they
                        // attach to that draft.
                        val fileUris = fileUris
                        logger.debug("Received attachments from share dialog $fileUris")
                        viewModel.attachFiles(fileUris)
                    }
                }
            ) {
                logger.debug("error getting draft,", it)
                Toast.makeText(baseContext, R.string.draft_error_string, Toast.LENGTH_LONG).show()
                navigateUp()
            }

        // The listener starts from the WebView's current measured height, which is 0 before the
        // first layout. That makes the first layout only record a height.
        webScrollListener = WebScrollListener(binding.bodyQuotedText, binding.scrollview)
        binding.bodyQuotedText.isHorizontalScrollBarEnabled = false
        binding.bodyQuotedText.isVerticalScrollBarEnabled = false
        binding.bodyQuotedText.webChromeClient = WebChromeClient()
        // JavaScript must be on for the ComposerJsFunctions scripts passed to loadUrl and
        // evaluateJavascript to run.
        binding.bodyQuotedText.settings.javaScriptEnabled = true
        binding.bodyQuotedText.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Only the composer page triggers this. The body is pushed from bodyString as soon
                // as the page is ready, and an empty string is used when bodyString is null.
                if (url == "file:///android_asset/compose.html") {
                    binding.bodyQuotedText.loadUrl(ComposerJsFunctions.setBody(viewModel.bodyString.get() ?: ""))
                    onComposerPageLoaded()
                }
            }

            // After 100 ms, applies any pending focusBody request. After 200 ms, registers the
            // scroll listener. It is removed first so a repeated page finish never registers it
            // twice.
            private fun onComposerPageLoaded() {
                binding.bodyQuotedText.postDelayed(
                    {
                        if (focusBody) {
                            focusBody = false
                            binding.bodyQuotedText.loadUrl(ComposerJsFunctions.focus())
                            binding.bodyQuotedText.requestFocus()
                        }
                    },
                    100
                )
                binding.bodyQuotedText.postDelayed(
                    {
                        binding.bodyQuotedText.viewTreeObserver.removeOnGlobalLayoutListener(webScrollListener)
                        binding.bodyQuotedText.viewTreeObserver.addOnGlobalLayoutListener(webScrollListener)
                    },
                    200
                )
            }
        }

        binding.attachmentButton.setOnClickListener {
            FileHelper.openFileChooser(this, FILE_PICKER_REQUEST_CODE)
        }
        binding.trackingButton.setOnClickListener {
            // When the paywall applies, the dialog's preview text describes the opposite of the
            // current state. For example, with tracking on it offers turning tracking off.
            // Completion or cancel then reaches onApiCallComplete or onCancel.
            if (viewModel.shouldShowPaywallForTracking()) {
                val enableReceiptsPreviewText = if (viewModel.mailTrackingEnabled())
                    getString(R.string.turn_tracking_off)
                else
                    getString(R.string.turn_tracking_on)

                featurePaywallDialogBuilder.buildDialogForFeature(
                    FeatureType.READ_RECEIPTS,
                    "read_receipt_in_composer",
                    enableReceiptsPreviewText
                ).show(supportFragmentManager, "feature_paywall_dialog")
            } else {
                // With no paywall, tracking flips at once and a snackbar reports the new state.
                toggleMailTrackingValue()
            }
        }
        binding.followupReminder.setOnClickListener {
            showFollowupReminderDialog()
        }
        binding.emailTemplate.setOnClickListener {
            viewModel.sendEmailTemplateButtonClickedEvent()
            // The selection range is saved while the WebView still has focus, before the keyboard
            // is hidden and the template fragment opens. onClick(template) later inserts the
            // template with setDataAtCursorLocation.
            binding.bodyQuotedText.evaluateJavascript(ComposerJsFunctions.saveSelectedTextRange(), null)
            hideKeyboard()
            openEmailTemplates()
        }
        binding.discardDraft.setOnClickListener {
            hideKeyboard()
            viewModel.deleteDraft()
        }
        handleEmailTemplateTooltip()
        // Tapping the blank area under the editor focuses the body in the page and moves view
        // focus to the WebView.
        binding.emptyView.setOnClickListener {
            binding.bodyQuotedText.loadUrl(ComposerJsFunctions.focus())
            binding.bodyQuotedText.requestFocus()
        }
        // Each change to bodyString is pushed into the page, but only once the composer page is
        // loaded. Earlier changes are picked up by onPageFinished instead.
        callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (binding.bodyQuotedText.url == "file:///android_asset/compose.html") {
                    binding.bodyQuotedText.loadUrl(ComposerJsFunctions.setBody(viewModel.bodyString.get() ?: ""))
                }
            }
        }
        viewModel.bodyString.addOnPropertyChangedCallback(callback!!)
        binding.fromAddressContainer.setOnClickListener {
            showAliasPopupWindow()
        }
    }

    /**
     * A false aliasPresent blocks the popup; null is let through. The list comes from
     * viewModel.getAliases, and picking an alias updates the From address and dismisses the popup.
     */
    private fun showAliasPopupWindow() {
        if (viewModel.aliasPresent.value == false) return
        val popupView = layoutInflater.inflate(R.layout.popup_view_list_container, binding.fromAddressContainer, false)
        val onClickListener: (alias: Alias) -> Unit = { alias: Alias ->
            viewModel.updateFromAddress(alias)
            aliasPopupWindow?.dismiss()
        }
        popupView.findViewById<RecyclerView>(R.id.recyclerview).also {
            it.adapter = AliasListAdapter(
                viewModel,
                onClickListener,
            ).apply { this.submitList(viewModel.getAliases()) }
        }.also {
            val parent = binding.emailText
            // The width is 65% of the device width, and the height cap is 50% of the device
            // height. On a 1080x2400 screen the width is 702 px and the cap is 1200 px.
            val width = (DisplayUtils.deviceWidth(this) * 0.65).toInt()
            val height = (DisplayUtils.deviceHeight(this) * 0.5).toInt()
            // The popup is focusable, and its height starts as WRAP_CONTENT so the list can
            // measure itself before being capped.
            aliasPopupWindow = PopupWindow(
                popupView,
                width,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                true,
            ).apply {
                // These modes keep the soft keyboard from resizing the layout or being needed
                // while the popup is open.
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                inputMethodMode = android.widget.PopupWindow.INPUT_METHOD_NOT_NEEDED
                showAsDropDown(
                    parent,
                    0,
                    DisplayUtils.dpToPx(4, this@ComposerActivity)
                )
                val newHeight = height
                // Cap the list height once its content has been measured
                contentView.post {
                    contentView.apply {
                        layoutParams = layoutParams.apply {
                            // The list keeps the smaller of its measured height and the cap. With
                            // a 1200 px cap, content of 1500 px shrinks to 1200 and content of 600
                            // px stays 600.
                            this.height = minOf(newHeight, contentView.measuredHeight)
                        }
                    }
                }
            }
        }
        // Reported only after the popup is shown; the early return at the top skips it.
        viewModel.sendAsSwitcherClicked()
    }

    @Suppress("DEPRECATION")
    private fun updateWebViewSettingsForDarkMode() {
        // Dark settings apply only when the system night flag is set. Day mode leaves the WebView
        // defaults untouched.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            val webSettings = binding.bodyQuotedText.settings

            // Each setting is guarded by its own feature check, so older WebView builds skip what
            // they lack.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
            }

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                // Only user-agent darkening is allowed, so the page's own dark styles, if any, are
                // not used.
                WebSettingsCompat.setForceDarkStrategy(webSettings, WebSettingsCompat.DARK_STRATEGY_USER_AGENT_DARKENING_ONLY)
            }
        }
    }

    /**
     * The new state is read back after the toggle, so the snackbar reports the resulting value.
     */
    private fun toggleMailTrackingValue() {
        viewModel.toggleMailTrackingValue()
        showTrackingStateSnackbar(viewModel.mailTrackingEnabled())
    }

    private fun handleEmailTemplateTooltip() {
        // The tooltip is offered once. The flag is set as soon as the tooltip is scheduled, not
        // when it appears.
        if (!appPreferencesService.getEmailTemplateTooltipShown()) {
            val description = getString(R.string.email_template_tooltip, AppConfig.product.appName)
            val toolTipView = LayoutInflater.from(this).inflate(R.layout.tooltip_email_template, null)
            toolTipView.findViewById<TextView>(R.id.description).text = description
            // The touch listener returns true, so touches on the tooltip are consumed. The tooltip
            // appears 1000 ms after setup.
            showToolTip(binding.emailTemplate, toolTipView, 1000L, View.OnTouchListener { _, _ -> true })
            appPreferencesService.setEmailTemplateTooltipShown(true)
        }
    }

    private fun showToolTip(anchorView: View, toolTipView: View, delay: Long, onTouchEvent: View.OnTouchListener) {
        // Posted to the main looper with the given delay, so the anchor view has been laid out
        // when the tooltip is built.
        Handler(Looper.getMainLooper()).postDelayed({
            val tooltip = Tooltip.Builder(this)
                .anchor(anchorView, 1)
                .content(toolTipView)
                .into(binding.rootView)
                .withTip(
                    Tooltip.Tip(
                        DisplayUtils.dpToPx(20, this),
                        DisplayUtils.dpToPx(12, this),
                        ContextCompat.getColor(this, R.color.tooltip_color)
                    )
                )
                .animate(TooltipAnimation(1))
                .show()

            tooltip.setOnTouchListener(onTouchEvent)
        }, delay)
    }

    /**
     * The true or false value picks between the enabled and disabled messages.
     */
    private fun showTrackingStateSnackbar(selected: Boolean) {
        val message = if (selected) R.string.tracking_enabled else R.string.tracking_disabled
        showSnackbar(getString(message))
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(binding.snackbarContainer, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only reply, reply-all, forward and new compose record a source for the draft id. Every other
     * origin returns without writing to draftSourceStore.
     */
    private fun addSourceHook(draftId: Long) {
        val sourceHook = when (composeOrigin) {
            REPLY_MESSAGE -> "reply"
            REPLY_ALL_MESSAGE -> "replyall"
            FORWARD_MESSAGE -> "forward"
            NEW_COMPOSE -> "new_mail_btn"
            else -> return
        }
        draftSourceStore.set(draftId, sourceHook)
    }

    /**
     * Saving is asynchronous. The body is fetched from the page, then handed to updateDraftAndSave
     * once the script callback fires.
     */
    private fun saveDraft() {
        draftBody.subscribe { viewModel.updateDraftAndSave(it) }
    }

    /**
     * Each access builds a new Single, and each subscription runs the fetch script again. The
     * reply is Base64-decoded as UTF-8, and one pair of surrounding double quotes is removed. For
     * example, a decoded "<p>hi</p>" in quotes becomes <p>hi</p>.
     */
    private val draftBody: Single<String>
        get() = Single.create { emitter ->
            binding.bodyQuotedText.evaluateJavascript(ComposerJsFunctions.fetchBody()) { b64 ->
                val bodyString = String(Base64.decode(b64, Base64.DEFAULT), Charsets.UTF_8).let {
                    if (it.isNotEmpty() && it[0] == '"' && it.last() == '"') {
                        it.substring(1, it.length - 1)
                    } else {
                        it
                    }
                }
                emitter.onSuccess(bodyString)
            }
        }

    /**
     * Sends immediately with no schedule data, but only after the checks in
     * preconditionsValidForSend pass.
     */
    private fun sendDraft() {
        if (preconditionsValidForSend()) {
            sendInternal()
        }
    }

    @SuppressLint("CheckResult")
    private fun sendInternal(scheduleMessageData: ScheduleMessageData? = null) {
        draftBody
            .subscribe { viewModel.sendMessage(it, scheduleMessageData) }
    }

    /**
     * Checks run in order, and only the first failing one shows its dialog. A blocked sender gets
     * the DNS dialog, even if the follow-up time is also in the past.
     */
    private fun preconditionsValidForSend(): Boolean =
        when {
            isEmailSendingBlocked -> {
                DnsConfigDialogFragment().show(supportFragmentManager, "activate_titan_dialog_alert")
                false
            }
            isFollowupTimeSetOnPastTime -> {
                showSendErrorInvalidFollowupTimeDialog()
                false
            }
            else -> true
        }

    private val isEmailSendingBlocked: Boolean get() = viewModel.isEmailSendingBlocked()

    private val isFollowupTimeSetOnPastTime: Boolean get() = viewModel.isFollowupSetOnPastTime()

    /**
     * A positive answer reopens the follow-up editor through onClick and openFollowupDialogToEdit.
     */
    private fun showSendErrorInvalidFollowupTimeDialog() {
        ConfirmationDialogFragment.Builder(this, CANNOT_SEND_INVALID_FOLLOWUP_TIME)
            .title(R.string.cannot_send_message_invalid_followup_time)
            .message(R.string.followup_set_in_past_time)
            .positiveButton(R.string.followup_edit)
            .negativeButton(R.string.cancel)
            .build()
            .show(supportFragmentManager, "cannot-send-invalid-followup-time")
    }

    private fun initializeObservables() {
        // A snackbar is shown only when contentIfNotHandled yields a value.
        viewModel.showSnackbar.observe(this) { event: Event<String?> ->
            event.contentIfNotHandled?.let { showSnackbar(it) }
        }
        // Discarding, sending and scheduling each close the screen when their LiveData becomes
        // true.
        viewModel.discardMessage.observe(this) {
            if (it == true) {
                createToast(getString(R.string.message_discarded))
                finish()
            }
        }
        viewModel.sendMessage.observe(this) {
            if (it) {
                finish()
            }
        }
        viewModel.scheduleMessage.observe(this) {
            if (it) {
                finish()
            }
        }
        // Each image id the ViewModel posts is passed to the page's removeImage script.
        viewModel.getRemoveImage().observe(this) {
            binding.bodyQuotedText.evaluateJavascript(ComposerJsFunctions.removeImage(it), null)
        }
        // Paywall API events are tied to this lifecycle through rxLive. A snackbar appears only
        // when the ViewModel accepts the event. The subscription is registered with addDisposable.
        val disposable = rxLive(viewModel.getFeaturePaywallApiObservable(), this)
            .subscribe {
                if (viewModel.shouldHandlePaywallApiEvent(it)) {
                    featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(
                        binding.snackbarContainer,
                        it.contentIfNotHandled!!
                    )
                }
            }
        addDisposable(disposable)
        // If aliases disappear while the popup is open, the popup is dismissed.
        viewModel.aliasPresent.observe(this) { aliasPresent ->
            if (aliasPresent == false) aliasPopupWindow?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        startPeriodicUpdate()
    }

    /**
     * Avoids a second timer. A live subscription is kept, and a new one is made only when none
     * exists or the old one was disposed in onStop.
     */
    private fun startPeriodicUpdate() {
        periodicDraftDisposable?.let {
            if (it.isDisposed) {
                periodicDraftDisposable = schedulePeriodicDraftUpdate()
            }
        } ?: kotlin.run {
            periodicDraftDisposable = schedulePeriodicDraftUpdate()
        }
    }

    private fun stopPeriodicUpdate() {
        periodicDraftDisposable?.dispose()
    }

    /**
     * The first save happens 10 s after start, then every 10 s. Ticks are moved to the main thread
     * because saveDraft touches the WebView. flatMap only triggers the save and emits Unit.
     */
    private fun schedulePeriodicDraftUpdate(): Disposable {
        return io.reactivex.Observable.interval(
            10L,
            10L,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                saveDraft()
                io.reactivex.Observable.just(Unit)
            }
            .subscribe(
                {},
                {
                    logger.error("error updating draft", it)
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus is chosen again each time the screen returns.
        initialEditableFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result returns early, even for RESULT_OK. Only the file picker's OK result
        // attaches files.
        if (data == null) {
            return
        } else if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uris = getFileUrisFromIntent(data)
            viewModel.attachFiles(uris)
        }
    }

    /**
     * The title and subtitle are blanked, and the up button shows the close icon. Its click
     * reaches onOptionsItemSelected as android.R.id.home.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = ""
            it.subtitle = ""
            it.setHomeAsUpIndicator(R.drawable.close_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Replies always focus the body. Forward, new and share focus the To field when it is empty
     * and the body otherwise. Drafts restored from storage wait for the first To list before
     * deciding.
     */
    private fun initialEditableFocus() {
        when (composeOrigin) {
            REPLY_MESSAGE, REPLY_ALL_MESSAGE -> {
                focusBody = true
            }
            FORWARD_MESSAGE, NEW_COMPOSE, SHARE -> {
                if (binding.toContacts.getAddresses().isEmpty()) {
                    binding.toContacts.requestFocus()
                } else {
                    focusBody = true
                }
            }
            EDIT_DRAFT, UNDO_SEND, CANCEL_SCHEDULED -> {
                // The subscriber ignores both the value and the error, so
                // focusBasedOnFilledToContacts runs whether the list arrives or fails.
                val disposable = viewModel.toList.rx.singleOrError().subscribe { _, _ ->
                    focusBasedOnFilledToContacts()
                }
                super.addDisposable(disposable)
            }
        }
    }

    /**
     * An empty or null To list puts focus on the To field. Otherwise the body is marked for focus
     * after page load.
     */
    private fun focusBasedOnFilledToContacts() {
        if (viewModel.toList.get()?.isNotEmpty() == true) {
            focusBody = true
        } else {
            binding.toContacts.requestFocus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The experiment flag alone picks between the two menu layouts.
        if (viewModel.isTitanMaxExperimentEnabled()) {
            this.menuInflater.inflate(R.menu.compose_activity_action_menu_2, menu)
        } else {
            this.menuInflater.inflate(R.menu.compose_activity_action_menu_1, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save_action -> {
                // The save is asynchronous, so the toast and back navigation run before it
                // finishes. onStop then saves once more.
                saveDraft()
                createToast(getString(R.string.message_saved_as_draft))
                onBackPressed()
            }
            R.id.send_action -> sendDraft()
            R.id.delete_action -> viewModel.deleteDraft()
            R.id.schedule_send -> showScheduleSendDialog()
            // The toolbar close button navigates up rather than going back.
            android.R.id.home -> navigateUp()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Each origin maps to one draftProcessor call. Every branch except new compose, share and undo
     * needs MESSAGE_ID, and a missing id throws.
     */
    private val draft: io.reactivex.Observable<Draft>
        get() {
            val composeOrigin = composeOrigin
            val messageId = messageId
            val clientMessageId = clientMessageId
            val referenceIds = referenceIds
            return when (composeOrigin) {
                REPLY_MESSAGE -> draftProcessor.getReplyDraft(messageId!!, referenceIds)
                REPLY_ALL_MESSAGE -> draftProcessor.getReplyAllDraft(messageId!!, referenceIds)
                FORWARD_MESSAGE -> draftProcessor.getForwardDraft(messageId!!, referenceIds)
                NEW_COMPOSE -> draftProcessor.getNewComposeDraft()
                SHARE -> {
                    // Each shared recipient string is used as both parts of Address. Null entries
                    // are dropped, and a missing extra gives no recipients.
                    val to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL)
                        .orEmpty().filterNotNull()
                        .map { Address(it, it) }
                    // Newlines become HTML breaks, so "a\nb" becomes a<br>b. A missing text extra
                    // becomes an empty body, and the subject may stay null.
                    val body = intent.getStringExtra(Intent.EXTRA_TEXT)
                        ?.replace("\n", "<br>")
                        .orEmpty()
                    val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
                    draftProcessor.getShareDraft(to, subject, body)
                }
                EDIT_DRAFT -> draftProcessor.getEditDraft(messageId!!, referenceIds)
                // Undo reads clientMessageId, which is 0 when the extra is absent.
                UNDO_SEND -> draftProcessor.getUndoDraft(clientMessageId, referenceIds)
                CANCEL_SCHEDULED -> draftProcessor.getDraftFromCancelScheduledMessage(messageId!!, referenceIds)
            }
        }

    private val messageId: String?
        get() = intent.getStringExtra(MESSAGE_ID)

    private val clientMessageId: Long
        get() = intent.getLongExtra(CLIENT_MESSAGE_ID, 0L)

    /**
     * A missing extra gives an empty list rather than null.
     */
    private val referenceIds: ArrayList<String>
        get() = intent.getStringArrayListExtra(REFERENCE_IDS) ?: ArrayList()

    /**
     * Throws if ORIGIN is absent or not a ComposeStarter name. onCreate makes sure share actions
     * carry one.
     */
    private val composeOrigin: ComposeStarter
        get() = ComposeStarter.valueOf(intent.getStringExtra(ORIGIN)!!)

            /**
             * Falls back to HOME when the extra is absent. An unknown name makes valueOf throw.
             */
            private val source: Source
        get() = intent.getStringExtra(ARG_SOURCE)?.let { Source.valueOf(it) } ?: HOME

    /**
     * Multiple shares require an EXTRA_STREAM list, and a missing one throws. A single share
     * yields one URI or an empty list.
     */
    private val fileUris: List<Uri>
        get() {
            return if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)!!
            } else {
                fileUri?.let { listOf(it) }.orEmpty()
            }
        }

    private val fileUri: Uri?
        get() = intent.getParcelableExtra(Intent.EXTRA_STREAM)

    /**
     * The timer is stopped first, so the final save here does not overlap a timed tick.
     */
    override fun onStop() {
        super.onStop()
        stopPeriodicUpdate()
        saveDraft()
    }

    override fun onBackPressed() {
        // Launches flagged from_notification navigate up instead of using the default back
        // behaviour.
        if (intent.getBooleanExtra("from_notification", false)) {
            navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    private fun createToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Once the ViewModel knows a message id, recreation reopens it as EDIT_DRAFT. Without one,
     * nothing is saved and the intent keeps its launch values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val messageId = viewModel.getMessageId()
        if (messageId != null) {
            outState.putString(MESSAGE_ID, messageId)
            outState.putString(ORIGIN, ComposeStarter.EDIT_DRAFT.toString())
        }
    }

    override fun onDestroy() {
        // callback is set only after viewModel is assigned, so this check also guards against an
        // uninitialized viewModel after an early finish.
        callback?.let {
            viewModel.bodyString.removeOnPropertyChangedCallback(it)
        }
        // binding is unset when onCreate finished early.
        if (::binding.isInitialized) {
            binding.bodyQuotedText.viewTreeObserver.removeOnGlobalLayoutListener(webScrollListener)
        }
        webScrollListener = null
        super.onDestroy()
    }

    /**
     * Each non-null confirmation the ViewModel posts becomes a dialog. The dialog's request code
     * is what onClick later routes on, and null values are skipped.
     */
    private fun initSendConfirmationDialog() {
        viewModel.getConfirmSendLiveData().observe(this) {
            if (it == null) return@observe
            ConfirmationDialogFragment.Builder(this, it.getRequestCode())
                .title(it.getTitle())
                .message(it.getMessage())
                .positiveButton(it.getPositiveButtonText())
                .negativeButton(it.getNegativeButtonText())
                .build()
                .show(supportFragmentManager, "subject-body-missing")
        }
    }

    /**
     * These request codes come from the dialogs opened here. CANNOT_SEND_INVALID_FOLLOWUP_TIME is the
     * invalid follow-up dialog; ADD_BODY_REQUEST_CODE and ADD_SUBJECT_REQUEST_CODE come from
     * confirmSendLiveData through getRequestCode.
     */
    override fun onClick(requestCode: Int, buttonType: ButtonType) {
        // The two checks are independent, so a code matching neither is ignored.
        if (requestCode == ADD_BODY_REQUEST_CODE || requestCode == ADD_SUBJECT_REQUEST_CODE) {
            sendConfirmationResponse(requestCode, buttonType)
        }
        if (requestCode == CANNOT_SEND_INVALID_FOLLOWUP_TIME) {
            openFollowupDialogToEdit(buttonType)
        }
    }

    private fun sendConfirmationResponse(requestCode: Int, buttonType: ButtonType) {
        // Negative sends anyway through confirmSend. Positive returns to editing: ADD_BODY_REQUEST_CODE
        // focuses the body and ADD_SUBJECT_REQUEST_CODE the subject. The keyboard opens 100 ms later,
        // after focus has moved.
        if (buttonType == ButtonType.Negative) viewModel.confirmSend() else if (buttonType == ButtonType.Positive) {
            when (requestCode) {
                ADD_BODY_REQUEST_CODE -> {
                    binding.bodyQuotedText.requestFocus()
                    binding.bodyQuotedText.postDelayed({ showKeyboard() }, 100L)
                }
                ADD_SUBJECT_REQUEST_CODE -> {
                    binding.subjectText.requestFocus()
                    binding.subjectText.postDelayed({ showKeyboard() }, 100L)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only the positive button reopens the follow-up editor. Cancel leaves the draft unsent.
     */
    private fun openFollowupDialogToEdit(buttonType: ButtonType) {
        if (buttonType == ButtonType.Positive) {
            showFollowupReminderDialog()
        }
    }

    private fun showScheduleSendDialog() {
        // The cancel option's visibility comes from the ViewModel.
        val dialog = ScheduleSendDialog.create(viewModel.getShowScheduleCancelOption())
        dialog.show(supportFragmentManager, SCHEDULE_DIALOG_TAG)
    }

    private fun showFollowupReminderDialog() {
        // Opens the draft variant with the current reminder time. Results return through
        // onUpdateFollowupReminder or onClearFollowupReminder.
        val dialog = FollowupReminderDialog.createDialogForDraft(true, viewModel.getFollowupReminderTime())
        dialog.show(supportFragmentManager, FOLLOWUP_REMINDER_DIALOG_TAG)
    }

    /**
     * The fragment is added over R.id.fragmentView, not replaced, so the composer stays
     * underneath.
     */
    private fun openEmailTemplates() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentView, EmailTemplateFragment())
            .commit()
    }

    /**
     * The schedule dialog's pick goes through the same checks as a normal send, then sends with
     * the schedule data.
     */
    override fun onMessageScheduled(scheduleMessageData: ScheduleMessageData) {
        if (preconditionsValidForSend()) {
            sendInternal(scheduleMessageData)
        }
    }

    override fun onUpdateFollowupReminder(followupReminder: FollowupReminder) {
        viewModel.updateFollowupReminder(followupReminder)
        // The snackbar text is built from the reminder that was just set.
        showSnackbar(ReminderUtils.getReminderSetSuccessMessage(this, followupReminder))
    }

    override fun onClearFollowupReminder() {
        viewModel.clearFollowupReminder()
        showSnackbar(getString(R.string.followup_removed_successfully))
    }

    /**
     * The body is checked for emptiness before insertion, so the ViewModel sees the state before
     * the template is added. If the check fails, only a log is written and nothing is inserted.
     */
    override fun onClick(template: EmailTemplate) {
        isBodyEmptySingle().subscribe({
            viewModel.handleTemplateSelected(template, it)
            binding.bodyQuotedText.loadUrl(ComposerJsFunctions.setDataAtCursorLocation(template.body))
            binding.bodyQuotedText.requestFocus()
        }, {
            logger.debug("Unable to determine if body is empty or not")
        })
    }

    /**
     * A body counts as empty when it equals the signature followed by the composer hook. With
     * signature S and hook H, a body of exactly SH is treated as empty.
     */
    private fun isBodyEmptySingle(): Single<Boolean> {
        return draftBody.map {
            val emptyBody = draftProcessor.getSignature() + draftProcessor.getNeoComposerHook()
            it == emptyBody
        }
    }

    /**
     * Only Success results act. A trial result opens the feature that was gated, and a purchase
     * result shows the confirmation dialog.
     */
    override fun onApiCallComplete(result: FeaturePaywallApiResult) {
        if (result is FeaturePaywallApiResult.Success) {
            when (result.apiType) {
                ApiType.TITAN_MAX_TRIAL -> {
                    when (result.feature) {
                        FeatureType.EMAIL_REMINDERS -> showFollowupReminderDialog()
                        FeatureType.SCHEDULE_SEND -> showScheduleSendDialog()
                        FeatureType.EMAIL_TEMPLATES -> openEmailTemplates()
                        FeatureType.READ_RECEIPTS -> {
                            // Read receipts toggle one second after the trial result, on the main
                            // thread.
                            Single.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
                                toggleMailTrackingValue()
                            }
                        }

                        else -> {}
                    }
                }
                ApiType.BUY_TITAN_MAX -> {
                    getTitanMaxDialog(this).show(supportFragmentManager, "get-titan-max-confirmation-dialog")
                }
                else -> {}
            }
        }
    }

    /**
     * Cancelling the read-receipts paywall still toggles tracking, the same as the trial path.
     */
    override fun onCancel(feature: FeatureType) {
        if (feature == FeatureType.READ_RECEIPTS) {
            toggleMailTrackingValue()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The popup's size was computed from the device dimensions when it was shown, so it is
        // dismissed rather than left at the old size.
        aliasPopupWindow?.dismiss()
    }

    /**
     * Keeps the caret area in view as the editor grows. On each layout, the ScrollView scrolls by
     * the change in the WebView's measured height. Growing from 800 to 850 scrolls down 50, and
     * shrinking back scrolls up 50.
     */
    class WebScrollListener(private val webView: WebView, private val scrollView: ScrollView) : ViewTreeObserver.OnGlobalLayoutListener {
        var height: Int = 0

        init {
            // Usually 0 when built before layout, which makes the first callback only record a
            // height.
            height = webView.measuredHeight
        }

        override fun onGlobalLayout() {
            val previousHeight = height
            val dH = webView.measuredHeight - previousHeight
            height = webView.measuredHeight
            // No scroll while the previous height was 0. This skips the jump from 0 to the first
            // full height.
            if (previousHeight == 0) {
                return
            }
            scrollView.scrollBy(0, dH)
        }
    }
}
