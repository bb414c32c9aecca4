/*
 * Shows one message of a RecyclerView list inside a WebView that loads a bundled HTML page, with
 * data-bound view models for the message, its read receipts and its follow-up reminder. The
 * constructor configures the WebView once and starts loading the asset page. `bind` builds fresh
 * view models for a position and pushes the message body into the page through
 * `MessageWebViewClient.setBody`, but only while the WebView is on the asset URL;
 * `bindWithPayload` repeats that push for page-finished and inline-attachment changes. One change
 * callback follows whichever data field the current message exposes, and long presses on links or
 * inline images are classified by WebView hit test and passed on as a `UrlContainer`.
 */
package to.go.bratanix.message

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import to.go.bratanix.R
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.databinding.MessageItemViewBinding
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.reminder.FollowupReminderMessageViewModel
import to.go.bratanix.util.JsLoggingInterface
import to.go.bratanix.util.call
import to.go.ixvatra.poko.RsvpStatus

class MessageItemViewHolder(
    private val binding: MessageItemViewBinding,
    private val messageItemViewModelFactory: MessageItemViewModel.Factory,
    private val readReceiptViewModelFactory: ReadReceiptViewModel.Factory,
    private val followupReminderMessageViewModelFactory: FollowupReminderMessageViewModel.Factory,
    pageFinishListener: (Int) -> Unit,
    imageDownloadListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The data field the callback is attached to now. It is kept so `bind` can detach the callback
     * before attaching it to the next message's field; otherwise a recycled holder would still
     * react to an earlier message.
     */
    private var dataObservable: ObservableField<String>? = null

    /**
     * A single instance is reused so that `removeOnPropertyChangedCallback` can find it again. Any
     * property change hands this holder and `imageDownloadListener` to the `call` helper.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@MessageItemViewHolder.call(imageDownloadListener)
        }
    }

    companion object {

        /**
         * `bind` and `bindWithPayload` push a body only while `webView.url` equals this value.
         */
        const val MESSAGE_URL = "file:///android_asset/message.html"

        fun create(
            parent: ViewGroup,
            messageItemViewModelFactory: MessageItemViewModel.Factory,
            readReceiptViewModelFactory: ReadReceiptViewModel.Factory,
            followupReminderMessageViewModelFactory: FollowupReminderMessageViewModel.Factory,
            pageFinishedListener: (Int) -> Unit,
            imageDownloadListener: (Int) -> Unit
        ): MessageItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The view is inflated without attaching it to `parent`, because RecyclerView attaches
            // item views itself.
            val binding = MessageItemViewBinding.inflate(inflater, parent, false)
            return MessageItemViewHolder(
                binding,
                messageItemViewModelFactory,
                readReceiptViewModelFactory,
                followupReminderMessageViewModelFactory,
                pageFinishedListener,
                imageDownloadListener
            )
        }
    }

    init {
        // Dark-mode settings are applied before the first `loadUrl`, so the asset page is rendered
        // with them from the start.
        updateWebViewSettingsForDarkModeIfNeeded()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.useWideViewPort = true
        // With `useWideViewPort` on, this asks for the smallest initial scale, so wide content
        // starts zoomed out.
        binding.webView.setInitialScale(1)
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.webViewClient = MessageWebViewClient(this, pageFinishListener)
        binding.webView.setBackgroundColor(
            ContextCompat.getColor(
                binding.webView.context,
                R.color.webview_background_color
            )
        )
        binding.webView.loadUrl(MESSAGE_URL)
        binding.webView.addJavascriptInterface(JsLoggingInterface(), "logger")
    }

    private fun updateWebViewSettingsForDarkModeIfNeeded() {
        val webViewSettings = binding.webView.settings
        // Masks `uiMode` down to its night bits. The page is only forced dark when the system
        // reports night mode yes.
        val darkMode = binding.webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (darkMode == Configuration.UI_MODE_NIGHT_YES) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webViewSettings, WebSettingsCompat.FORCE_DARK_ON)
            }
            // The strategy is checked separately from `FORCE_DARK`, because a WebView can support
            // one feature without the other. This strategy darkens pages by WebView's own
            // algorithm only.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webViewSettings,
                    WebSettingsCompat.DARK_STRATEGY_USER_AGENT_DARKENING_ONLY
                )
            }
        }
    }


    // Keeps the parent from intercepting mostly horizontal drags and horizontal flings on the WebView.
    @SuppressLint("ClickableViewAccessibility")
    fun WebView.setTouchListener() {
        // The fling limits are in pixels per second, which matches the units passed to
        // `computeCurrentVelocity(1000)` below.
        val vc = ViewConfiguration.get(itemView.context)
        val mMinimumVelocity = vc.scaledMinimumFlingVelocity
        val mMaximumVelocity = vc.scaledMaximumFlingVelocity
        var velocityTracker: VelocityTracker? = null
        var ix = 0f
        var iy = 0f
        setOnTouchListener { v, event ->
            when (event.action) {
                // Records the start point that later moves are measured from, and resets or
                // obtains the tracker for the new gesture.
                MotionEvent.ACTION_DOWN -> {
                    ix = event.x
                    iy = event.y
                    velocityTracker?.clear()
                    velocityTracker = velocityTracker ?: VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(event.x - ix)
                    val dy = Math.abs(event.y - iy)
                    // A drag counts as horizontal when its horizontal travel is more than half its
                    // vertical travel. For example, dx 30 and dy 50 gives 60 > 50, so the parent
                    // is told not to intercept.
                    if (dx * 2 > dy) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // With no tracker (a move with no preceding down), the event still goes to the
                    // WebView and is consumed.
                    velocityTracker?.addMovement(event) ?: run {
                        v.onTouchEvent(event)
                        return@setOnTouchListener true
                    }
                    val id = event.getPointerId(event.actionIndex)
                    velocityTracker?.let {
                        it.computeCurrentVelocity(1000)
                        val velocityX = it.getXVelocity(id)
                        val velocityY = it.getYVelocity(id)
                        // For a mostly vertical drag, the gesture is still claimed when horizontal
                        // velocity is within the fling range and twice it exceeds the vertical
                        // velocity. For example, velocityX 3000 and velocityY 1000 gives 6000 >
                        // 1000.
                        if (dx * 2 <= dy && velocityX in mMinimumVelocity.toFloat()..mMaximumVelocity.toFloat() && 2 * velocityX > velocityY) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The tracker goes back to its pool and is cleared, so the next down obtains a
                    // new one.
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
            // Every event, whatever its type, reaches the WebView's own handling and is reported
            // as consumed.
            v.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }


    fun bind(
        uiMessages: List<UIMessage>,
        position: Int,
        onAttachmentClickListener: OnAttachmentClickListener,
        draftClickListener: MessageAdapter.DraftClickListener,
        messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener,
        inviteInteractionListener: InviteInteractionListener,
        messageExpansionListener: MessageAdapter.MessageExpansionListener,
        readRecipientsClickListener: (messageUuid: String, readReceiptCount: String, maxVisibleRecipients: Int, deliveryReceiptCount: Int) -> Unit,
        followupReminderClickListener: (reminderMessageUuid: String, localReminderUuid: String, updateTime: Boolean, cancelExisting: Boolean) -> Unit,
        urlLongClickListener: (UrlContainer) -> Unit
    ) {
        // `position` must be a valid index into `uiMessages`.
        val uiCurrent = uiMessages[position]
        val viewModel = messageItemViewModelFactory.create(
            uiCurrent,
            onAttachmentClickListener,
            draftClickListener,
            messageOptionsClickListener,
            inviteInteractionListener,
            messageExpansionListener
        )
        binding.viewModel = viewModel
        val readReceiptViewModel = readReceiptViewModelFactory.create(uiCurrent, readRecipientsClickListener)
        binding.readReceiptViewModel = readReceiptViewModel
        // Pushes the two view models onto the views now. The follow-up model assigned below waits
        // for the next binding pass.
        binding.executePendingBindings()
        readReceiptViewModel.getMessageReceipt()

        binding.followupReminderViewModel =
            followupReminderMessageViewModelFactory.create(
                uiCurrent,
                followupReminderClickListener
            )

        binding.webView.setOnLongClickListener {
            onWebViewLongClick(it as WebView, urlLongClickListener, viewModel)
        }

        val safeDataObservable = dataObservable
        if (safeDataObservable != null) {
            safeDataObservable.removeOnPropertyChangedCallback(callback)
        }

        // `binding.viewModel` was assigned just above, so the `!!` holds. If `data` is null,
        // nothing is observed and `dataObservable` becomes null.
        val newDataObservable = binding.viewModel!!.data
        dataObservable = newDataObservable
        newDataObservable?.addOnPropertyChangedCallback(callback)

        // If the asset page is not the current URL yet, no body is sent here; `bindWithPayload`'s
        // `PAGE_FINISHED` branch performs the same push. A null body is sent as an empty string.
        if (binding.webView.url == MESSAGE_URL) {
            val body = dataObservable?.get() ?: ""
            binding.webView.loadUrl(MessageWebViewClient.setBody(body))
        }
    }

    private fun onWebViewLongClick(
        webView: WebView,
        urlLongClickListener: (UrlContainer) -> Unit,
        viewModel: MessageItemViewModel
    ): Boolean {
        val result = webView.hitTestResult
        // `extra` holds the link target or image source, depending on the hit type. It is reset to
        // null below unless it is an http or https URL.
        var wrappedUrl: String? = result.extra

        // Only http/https URLs are kept.
        if (!URLUtil.isNetworkUrl(wrappedUrl)) {
            wrappedUrl = null
        }

        var url: String? = null
        var inlineImageUrl: String? = null

        when (result.type) {
            // For an image inside a link, `extra` is the image source, so the link target is
            // fetched separately from the focused node.
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                url = getImageAnchorUrl(webView)
                if (!URLUtil.isNetworkUrl(url)) {
                    url = null
                }

                if (wrappedUrl != null && viewModel.isInlineImage(wrappedUrl)) {
                    inlineImageUrl = wrappedUrl
                }
            }
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> {
                url = wrappedUrl
            }
            WebView.HitTestResult.IMAGE_TYPE -> {
                if (wrappedUrl != null && viewModel.isInlineImage(wrappedUrl)) inlineImageUrl = wrappedUrl
            }
        }

        // Returning false when neither URL survives lets the WebView's default long-press handling
        // run, for example on plain text.
        if (url != null || inlineImageUrl != null) {
            urlLongClickListener(UrlContainer.create(url, inlineImageUrl))
            return true
        }
        return false
    }

    private fun getImageAnchorUrl(webView: WebView): String? {
        // Construct an empty Message that will be filled by the WebView with data
        val msg = Handler(Looper.myLooper()!!).obtainMessage()
        webView.requestFocusNodeHref(msg)
        // `requestFocusNodeHref` fills the message's data bundle, and the link target is read from
        // its "url" key. The result is null when the key is absent.
        return msg.data.getString("url")
    }

    fun bindWithPayload(change: MessageAdapter.Change) {
        when (change) {
            MessageAdapter.Change.PAGE_FINISHED -> {
                // Both handled changes re-send the current body, returning early when there is no
                // view model or data value. Every other change is ignored.
                val body = binding.viewModel?.data?.get() ?: return
                if (binding.webView.url == MESSAGE_URL) binding.webView.loadUrl(MessageWebViewClient.setBody(body))
            }

            MessageAdapter.Change.INLINE_ATTACHMENTS_DOWNLOADED -> {
                val body = binding.viewModel?.data?.get() ?: return
                if (binding.webView.url == MESSAGE_URL) binding.webView.loadUrl(MessageWebViewClient.setBody(body))
            }

            else -> {}
        }
    }

    /**
     * Passed to the message view model factory in `bind`, which supplies RSVP choices and calendar
     * navigation for invite messages.
     */
    interface InviteInteractionListener {
        fun onRsvpClicked(uid: String, status: RsvpStatus, request: RsvpRequest)
        fun onGoToCalendarClicked(eventStartTime: String)
    }
}
