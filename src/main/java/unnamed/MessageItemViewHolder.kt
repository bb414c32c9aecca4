/*
 * Renders one message as a RecyclerView row. The WebView is set up once per holder and loads a
 * bundled base page. Each bind builds new view models from the injected factories and attaches
 * them to the data binding. The scheduled-message, calendar-invite and phishing sections start as
 * ViewStubs: each is inflated the first time it is needed and set to GONE when it is not. While
 * the WebView still shows the base page, bind and onMessageChange load a URL built from the
 * message's quoted text. Clicks are passed to the adapter's listeners through
 * ViewHolderPositions.withPosition.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import space.neo.app.R
import to.go.bratanix.ics.RsvpRequest

/**
 * pageFinishListener and imageDownloadListener are not stored as properties. They are read only by
 * the init block and by the stateListener initializer.
 */
class MessageItemViewHolder(
    private val binding: MessageItemBinding,
    private val messageItemViewModelFactory: MessageItemViewModel.Factory,
    private val readReceiptViewModelFactory: ReadReceiptViewModel.Factory,
    private val followupReminderMessageViewModelFactory: FollowupReminderMessageViewModel.Factory,
    private val scheduledMessageViewModelFactory: ScheduledMessageViewModel.Factory,
    private val calendarInviteMessageViewModelFactory: InviteMessageViewModel.Factory,
    private val scheduledMessageOptionsClickListener: MessageListAdapter.ScheduledMessageOptionsClickListener,
    private val messageExpansionListener: MessageListAdapter.MessageExpansionListener,
    private val reportPhishingViewModelFactory: ReportPhishingViewModel.Factory,
    pageFinishListener: (Int) -> Unit,
    imageDownloadListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.I()) {
    companion object {
        /**
         * The item is inflated with attachToRoot false because RecyclerView attaches the row view
         * itself.
         */
        fun create(
            parent: ViewGroup,
            messageItemViewModelFactory: MessageItemViewModel.Factory,
            readReceiptViewModelFactory: ReadReceiptViewModel.Factory,
            followupReminderMessageViewModelFactory: FollowupReminderMessageViewModel.Factory,
            scheduledMessageViewModelFactory: ScheduledMessageViewModel.Factory,
            calendarInviteMessageViewModelFactory: InviteMessageViewModel.Factory,
            scheduledMessageOptionsClickListener: MessageListAdapter.ScheduledMessageOptionsClickListener,
            messageExpansionListener: MessageListAdapter.MessageExpansionListener,
            reportPhishingViewModelFactory: ReportPhishingViewModel.Factory,
            pageFinishedListener: (Int) -> Unit,
            imageDownloadListener: (Int) -> Unit
        ): MessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return MessageItemViewHolder(
                MessageItemBinding.inflate(layoutInflater, parent, false),
                messageItemViewModelFactory,
                readReceiptViewModelFactory,
                followupReminderMessageViewModelFactory,
                scheduledMessageViewModelFactory,
                calendarInviteMessageViewModelFactory,
                scheduledMessageOptionsClickListener,
                messageExpansionListener,
                reportPhishingViewModelFactory,
                pageFinishedListener,
                imageDownloadListener
            )
        }

        /**
         * This needs both conditions. A flagged or suspicious message with an empty warnings list
         * gives false, so bindPhishingLayout hides the banner.
         */
        fun UiMessage.showPhishingLayout(): Boolean =
            (MessageChecks.isSuspicious(message()) || MessageChecks.isFlagged(message())) &&
                message().warnings().isNotEmpty()
    }

    /**
     * Holds the quotedText value of the currently bound message, which stateListener was passed
     * to. This lets the next bind reach that value again before it switches to the new message.
     */
    private var loadedUrl: qb7<String>? = null

    /**
     * Every call to d, whatever the index, passes this holder and imageDownloadListener to
     * ViewHolderPositions.withPosition.
     */
    private val stateListener = object : qa7.a() {
        override fun d(source: qa7, index: Int) {
            ViewHolderPositions.withPosition(this@MessageItemViewHolder, imageDownloadListener)
        }
    }

    /**
     * This setup runs once per holder, not once per bind, so recycled rows keep one WebView
     * configuration.
     */
    init {
        WebViewHelper.configure(binding.webView)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.setInitialScale(1)
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        // The client gets this holder and pageFinishListener, so page events can be tied to the
        // row.
        binding.webView.webViewClient = MessageWebViewClient(this, pageFinishListener)
        binding.webView.setBackgroundColor(kx1.c(binding.webView.context, R.color.webview_background_color))
        // bind and onMessageChange compare against this exact URL. If it changes here, both
        // comparisons must change too.
        binding.webView.loadUrl("file:///android_asset/message.html")
        // The object is exposed to the page's scripts as logger. It needs the javaScriptEnabled
        // setting made above.
        binding.webView.addJavascriptInterface(JsLogger(), "logger")
        binding.expandToggle.setOnClickListener {
            ViewHolderPositions.withPosition(this) { messageExpansionListener.onStateChanged(it) }
        }
        // This must run in init, before any bind inflates the scheduled stub, because the inflate
        // listener only fires on the stub's first inflation.
        observeScheduledInflation()
    }

    /**
     * position must be a valid index into uiMessages, or the lookup below throws.
     */
    fun bind(
        uiMessages: List<UiMessage>,
        position: Int,
        onAttachmentClickListener: OnAttachmentClickListener,
        draftClickListener: MessageListAdapter.DraftClickListener,
        messageOptionsClickListener: MessageListAdapter.MessageOptionsClickListener,
        inviteInteractionListener: InviteInteractionListener,
        readRecipientsClickListener: (String, String, Long, String, Boolean) -> Unit,
        followupReminderClickListener: (String, String, Boolean, Boolean) -> Unit,
        urlLongClickListener: (LongClickedUrl) -> Unit,
        attachmentPaywallClickListener: Function0<Unit>,
        attachmentScanningProvider: Function0<Boolean>,
        viewLongBodyClickListener: (String, String, Boolean) -> Unit,
        warningBannerActionListener: Function2<WarningBanner, WarningBannerAction, Unit>,
    ) {
        val item = uiMessages[position]

        val viewModel = messageItemViewModelFactory.create(
            item,
            onAttachmentClickListener,
            draftClickListener,
            messageOptionsClickListener,
            attachmentScanningProvider,
        )

        binding.setViewModel(viewModel)
        binding.setReadReceiptViewModel(
            readReceiptViewModelFactory.create(
                item,
                readRecipientsClickListener
            )
        )

        binding.setFollowupReminderViewModel(
            followupReminderMessageViewModelFactory.create(
                item,
                followupReminderClickListener,
            )
        )

        bindScheduledLayout(viewModel.isScheduledMessage(), item)

        bindCalendarInvite(item, inviteInteractionListener)
        bindPhishingLayout(item, warningBannerActionListener)

        binding.webView.setOnLongClickListener {
            // The listener is replaced on every bind, so the captured viewModel always belongs to
            // the current item.
            WebViewHelper.handleLongClick(it as WebView, viewModel::isInlineImage, urlLongClickListener)
        }

        binding.attachmentsLayout.paywallView.setOnClickListener {
            // The paywall callback fires only when the view model reports no attachment access.
            if (!viewModel.hasAttachmentAccess()) attachmentPaywallClickListener()
        }

        // The !! on the long body path throws if the path is null when the button is tapped. The
        // third argument is true for incoming messages.
        binding.viewLongBodyButton.setOnClickListener {
            viewLongBodyClickListener(
                item.message().id(),
                item.message().longBody().path()!!,
                item.isOutgoing().not()
            )
        }

        // This must happen before loadedUrl is overwritten, since the previous message's value
        // cannot be reached afterward.
        loadedUrl?.d(stateListener)

        // The view model was set just above in this bind, so the !! cannot fail here.
        loadedUrl = binding.getViewModel()!!.quotedText()

        loadedUrl?.a(stateListener)

        // If there is no quoted text value yet, the page is cleared so the previous message does
        // not stay shown.
        if (binding.webView.url == "file:///android_asset/message.html") {
            // If quotedText is null, or i() returns null, an empty string is passed to
            // buildQuotedTextUrl.
            val url = loadedUrl?.i() ?: ""
            binding.webView.loadUrl(
                MessageWebViewClient.buildQuotedTextUrl(
                    url,
                )
            )
        }

        binding.x()
    }

    /**
     * The view is found by id on every bind. The else branch relies on the inflated view answering
     * to the same id once the stub is gone.
     */
    fun bindCalendarInvite(
        item: UiMessage,
        inviteInteractionListener: InviteInteractionListener
    ) {
        val calendarInviteView = itemView.findViewById<View>(R.id.calendar_invite_layout)

        // With no invites the section is set to GONE, and its binding keeps the previous message's
        // view model.
        if (item.invites().isNotEmpty()) {
            val viewModel = calendarInviteMessageViewModelFactory.create(item, inviteInteractionListener)

            // Lazily inflate view
            val binding: jnb = if (calendarInviteView is ViewStub) {
                mc2.c(calendarInviteView.inflate())!!
            } else {
                mc2.c(calendarInviteView)!!
            }

            // Visibility is reset because an earlier bind of a recycled row may have set GONE.
            binding.I().visibility = View.VISIBLE

            // 31 is the data binding variable id
            binding.v0(31, viewModel)

            binding.x()
        } else {
            calendarInviteView.visibility = View.GONE
        }
    }

    /**
     * Each bind sets new Compose content with a fresh view model, whether the stub is being
     * inflated or the ComposeView is being reused.
     */
    fun bindPhishingLayout(
        item: UiMessage,
        warningBannerActionListener: Function2<WarningBanner, WarningBannerAction, Unit>
    ) {
        val phishingLayout = itemView.findViewById<View>(R.id.phishingLayout)

        if (item.showPhishingLayout()) {
            val viewModel = reportPhishingViewModelFactory.create(item, warningBannerActionListener)

            // Lazily inflate view
            if (phishingLayout is ViewStub) {
                // The cast assumes the stub's layout is a ComposeView. The reuse branch casts the
                // same way.
                val inflatedComposeView = phishingLayout.inflate() as ComposeView
                inflatedComposeView.setContent {
                    PhishingBanner.Content(
                        viewModel,
                    )
                }
            } else {
                phishingLayout.visibility = View.VISIBLE
                (phishingLayout as ComposeView).setContent {
                    PhishingBanner.Content(
                        viewModel,
                    )
                }
            }
        } else {
            phishingLayout.visibility = View.GONE
        }
    }

    /**
     * isScheduledMessage comes from the message view model in bind. The cancel and delete buttons
     * are wired once, by observeScheduledInflation.
     */
    fun bindScheduledLayout(isScheduledMessage: Boolean, item: UiMessage) {
        val scheduledLayout = itemView.findViewById<View>(R.id.scheduledLayout)

        if (isScheduledMessage) {
            val viewModel = scheduledMessageViewModelFactory.create(item)
            // Lazily inflate view
            val binding: jnb = if (scheduledLayout is ViewStub) {
                mc2.c(scheduledLayout.inflate())!!
            } else {
                mc2.c(scheduledLayout)!!
            }

            binding.I().visibility = View.VISIBLE

            // 31 is the data binding variable id
            binding.v0(31, viewModel)

            binding.x()
        } else {
            scheduledLayout.visibility = View.GONE
        }
    }

    /**
     * INLINE_ATTACHMENTS_DOWNLOADED and PAGE_FINISHED both retry loading the quoted text. All
     * other change types are ignored.
     */
    fun onMessageChange(change: MessageListAdapter.MessageChange.Type) {
        when (change) {
            MessageListAdapter.MessageChange.Type.INLINE_ATTACHMENTS_DOWNLOADED,
            MessageListAdapter.MessageChange.Type.PAGE_FINISHED -> {
                // The method returns early if there is no view model or no quoted text value yet.
                val viewModel = binding.getViewModel() ?: return
                val url = viewModel.quotedText()?.i() ?: return
                // Once the quoted text URL has replaced the base page, later events stop here, so
                // the content is not loaded again.
                if (binding.webView.url != "file:///android_asset/message.html") {
                    return
                }
                binding.webView.loadUrl(
                    MessageWebViewClient.buildQuotedTextUrl(
                        url
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Cancel and delete report the holder's current position, not the position it had at bind
     * time.
     */
    private fun onCancelScheduledClick(view: View) {
        ViewHolderPositions.withPosition(this) { scheduledMessageOptionsClickListener.onCancelScheduledClicked(it) }
    }

    private fun onDeleteScheduledClick(view: View) {
        ViewHolderPositions.withPosition(this) { scheduledMessageOptionsClickListener.onDeleteScheduledClicked(it) }
    }

    fun observeScheduledInflation() {
        val scheduledLayoutStub = itemView.findViewById<ViewStub>(R.id.scheduledLayout)
        // This fires once, when bindScheduledLayout first inflates the stub. The view binding is
        // then created on the inflated view.
        scheduledLayoutStub.setOnInflateListener { _, inflated ->
            val scheduledMessageBinding = ScheduledMessageBinding.bind(inflated)

            scheduledMessageBinding.cancelButton.setOnClickListener {
                onCancelScheduledClick(inflated)
            }
            scheduledMessageBinding.deleteButton.setOnClickListener {
                onDeleteScheduledClick(inflated)
            }
        }
    }

    /**
     * These are the calls the invite section makes when an RSVP is sent or a link is tapped.
     */
    interface InviteInteractionListener {
        fun onRsvpSent(uid: String, status: AttendeeStatus, rsvpRequest: RsvpRequest)

        fun onLinkTapped(url: String)
    }
}
