/*
 * Shows a dialog of actions for a tapped link, an inline image, or both: open in browser, view
 * image, copy link and share link. The companion's create writes the container's urls into the
 * fragment arguments under two keys, and onViewCreated rebuilds a UrlContainer from those
 * arguments, so the bundle is the only path from caller to dialog. The kind of container rebuilt
 * decides which view model flags are set, which the bound layout reads, and which buttons get
 * click listeners. Every action dismisses the dialog once it has run. binding and viewModel are
 * lateinit and set in onCreateView, so they must not be touched before it runs.
 */
package to.go.bratanix.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.UrlOptionsDialogBinding

class UrlOptionsDialog : BaseLoggedInDialogFragment() {
    private lateinit var binding: UrlOptionsDialogBinding
    private lateinit var viewModel: UrlOptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built, which is why it is set in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(UrlOptionsViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.url_options_dialog, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set, and create always sets one; either string
        // is absent when the original container had no such url.
        val urlContainer = UrlContainer.create(requireArguments().getString(KEY_URL), requireArguments().getString(KEY_INLINE_IMAGE_URL))
        // With both urls, the link actions use the anchor url and the view image action uses the
        // inline image url.
        if (urlContainer is AnchorAndImageUrl) {
            viewModel.setUrl(urlContainer.url)
            viewModel.setIsInlineImageUrlAvailable(true)
            initURLClickListeners(urlContainer.url)
            initInlineImageURLClickListeners(urlContainer.inlineImageUrl)
        } else if (urlContainer is AnchorUrl) {
            viewModel.setUrl(urlContainer.url)
            initURLClickListeners(urlContainer.url)
        } else if (urlContainer is InlineImageUrl) {
            viewModel.setIsInlineImageUrlAvailable(true)
            initOpenInBrowserClickListener(urlContainer.inlineImageUrl)
        }
    }

    /**
     * Wires the three link actions: open, copy and share. Each one closes the dialog afterwards.
     */
    private fun initURLClickListeners(url: String) {
        initOpenInBrowserClickListener(url)
        binding.copyUrl.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(CLIP_DATA_LABEL, url)
            clipboard.setPrimaryClip(clip)
            dismiss()
        }
        binding.shareLink.setOnClickListener {
            // A null chooser title leaves the system default title.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, url)
                    .setType(MIME_TYPE_TEXT_PLAIN), null))
            dismiss()
        }
    }

    private fun initOpenInBrowserClickListener(url: String) {
        binding.openInBrowser.setOnClickListener {
            openUrlInBrowser(url)
        }
    }

    private fun initInlineImageURLClickListeners(url: String) {
        binding.viewImage.setOnClickListener {
            openUrlInBrowser(url)
        }
    }

    /**
     * Dismisses right after handing the url to the browser, so the dialog does not stay open
     * behind it.
     */
    private fun openUrlInBrowser(url: String) {
        BrowserUtils.openBrowser(this, url)
        dismiss()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_INLINE_IMAGE_URL = "inline-image-url"
        private const val CLIP_DATA_LABEL = "to.go.bratanix.web_url"
        private const val MIME_TYPE_TEXT_PLAIN = "text/plain"

        /**
         * Writes only the keys the container kind provides, and these are the same keys
         * onViewCreated reads back.
         */
        fun create(urlContainer: UrlContainer): UrlOptionsDialog {
            return UrlOptionsDialog().apply {
                arguments = Bundle().apply {
                    if (urlContainer is AnchorAndImageUrl) {
                        putString(KEY_URL, urlContainer.url)
                        putString(KEY_INLINE_IMAGE_URL, urlContainer.inlineImageUrl)
                    } else if (urlContainer is AnchorUrl) {
                        putString(KEY_URL, urlContainer.url)
                    } else if (urlContainer is InlineImageUrl) {
                        putString(KEY_INLINE_IMAGE_URL, urlContainer.inlineImageUrl)
                    }
                }
            }
        }
    }
}
