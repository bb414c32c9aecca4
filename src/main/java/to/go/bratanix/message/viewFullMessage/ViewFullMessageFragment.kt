/*
 * Shows one message body full-screen in a WebView, with a progress bar until the page finishes.
 * The factory method puts the message id, header id and long-body flag into the arguments. The
 * lazy properties read them back and pass them to the injected factory to build the view model.
 * The view model's messageBody decides what the WebView loads. Chrome-client progress drives the
 * bar, and at 100 showWebView reveals and zooms the page once. A long press on a link stores its
 * container in the view model, where the Compose dialog reads it; dismissing the dialog clears it.
 */
package to.go.bratanix.message.viewFullMessage

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import space.neo.app.R

import to.go.bratanix.BaseLoggedInFragment

import unnamed.AppTheme
import unnamed.FragmentViewFullMessageBinding
import unnamed.HtmlMessageBody
import unnamed.LoggerProvider
import unnamed.MessageWebViewClient
import unnamed.ResourceCompat
import unnamed.UrlMessageBody
import unnamed.UrlOptionsDialog
import unnamed.applyWebViewDefaults
import unnamed.findComponentHolder
import unnamed.handleUrlLongClick
import unnamed.prepareWebView

class ViewFullMessageFragment : BaseLoggedInFragment() {

    /**
     * Guards showWebView so the reveal and zoom run only once per view. onCreateView resets it to
     * false.
     */
    var pageLoaded = false

    companion object {
        private val TAG = ViewFullMessageFragment::class.simpleName
        private val LOG = LoggerProvider.getLogger(ViewFullMessageFragment::class.java, TAG)
        private const val GONE = 8

        /**
         * The keys written here must match those read by the lazy properties below.
         */
        fun newInstance(
            messageId: String,
            messageHeaderId: String,
            isLongBody: Boolean
        ): ViewFullMessageFragment {
            val fragment = ViewFullMessageFragment()
            val args = Bundle()
            args.putString("message_id", messageId)
            args.putString("message_header_id", messageHeaderId)
            args.putBoolean("is_long_body", isLongBody)
            fragment.arguments = args
            return fragment
        }

        fun getTag(): String? {
            return TAG
        }
    }

    private lateinit var binding: FragmentViewFullMessageBinding
    private lateinit var viewModel: MessageBodyViewModel
    /**
     * The !! throws if the fragment was not built through newInstance. It also throws if the key
     * is missing.
     */
    private val messageId by lazy {
        requireArguments().getString("message_id")!!
    }

    private val messageHeaderId by lazy {
        requireArguments().getString("message_header_id")!!
    }

    private val isLongBody by lazy {
        requireArguments().getBoolean("is_long_body")
    }

    /**
     * Set in onCreate by injection. It must be set before onCreateView, which uses it when
     * building the view model.
     */
    @Inject
    lateinit var viewModelFactory: MessageBodyViewModel.MessageBodyViewModelFactory

    private fun showWebView() {
        // The JavaScript callback runs later. The WebView is therefore made visible and pageLoaded
        // is set before the zoom is applied.
        if (pageLoaded) return
        // Zoom by the ratio of the content's scroll width to its client width,
        // clamped to the range 0.1..99.9 (1 if the result is not a number).
        binding.webview.evaluateJavascript(
            "document.body.scrollWidth/document.body.clientWidth"
        ) {
            // A result of "2.5" zooms by 2.5. "0" is raised to 0.1, and a non-numeric result such
            // as "null" falls back to 1.
            val scale = it.toFloatOrNull()?.coerceIn(0.1f, 99.9f) ?: 1f

            LOG.info(
                "Zooming webview having message $messageId by: $scale"
            )
            binding.webview.apply {
                zoomBy(scale)
                // Returns to the top-left after zooming.
                scrollTo(0, 0)
            }
        }
        binding.webview.visibility = View.VISIBLE
        binding.progressBar.visibility = GONE
        pageLoaded = true
    }

    /**
     * Shifts WebView progress up by 50, so 0 shows as 50 and 100 as 150. API 24 and later animate
     * the change.
     */
    private fun setProgress(value: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(50 + value, true)
        } else {
            binding.progressBar.progress = 50 + value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findComponentHolder(this)?.component()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This factory ignores modelClass and casts the result. The provider is scoped to the
        // fragment, so an existing view model is reused and the factory runs only when none exists
        // yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(messageId, messageHeaderId, isLongBody) as T
            }
        }).get(MessageBodyViewModel::class.java)
        binding = FragmentViewFullMessageBinding.inflate(inflater)
        // A recreated view starts hidden again, so the next load must reveal it anew.
        pageLoaded = false
        binding.setViewModel(viewModel)

        binding.toolbar.navigationIcon =
            ResourceCompat.getDrawable(requireActivity(), R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        applyWebViewDefaults(binding.webview)
        prepareWebView(binding.webview)
        binding.webview.apply {
            webViewClient = MessageWebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    setProgress(newProgress)
                    // Progress can reach 100 more than once. The pageLoaded check in showWebView
                    // keeps later calls from doing anything.
                    if (newProgress == 100) {
                        showWebView()
                    }
                }
            }
            setOnLongClickListener {
                val container = it as WebView

                // The return value of handleUrlLongClick decides whether the long press counts as
                // handled.
                return@setOnLongClickListener container.handleUrlLongClick { urlContainer ->
                    viewModel.urlContainerToShow.value = urlContainer
                }
            }
        }

        // Each new body resets the bar to its offset before loading. HTML is loaded with no base
        // URL. Observing with viewLifecycleOwner ends delivery when the view is destroyed.
        viewModel.messageBody.observe(viewLifecycleOwner) {
            setProgress(0)
            when (it) {
                is HtmlMessageBody -> binding.webview.loadDataWithBaseURL(
                    null,
                    it.html,
                    "text/html",
                    "utf-8",
                    null
                )

                is UrlMessageBody -> binding.webview.loadUrl(
                    it.url
                )
            }
        }

        // The dialog receives the current urlContainerToShow value. Its onDismiss sets that value
        // back to null.
        binding.composeView.setContent {
            AppTheme {
                UrlOptionsDialog(
                    urlContainer = viewModel.urlContainerToShow.value,
                    onDismiss = { viewModel.urlContainerToShow.value = null })
            }
        }

        return binding.root
    }
}
