/*
 * Shows a dialog about a feature handled in web mail; which feature is read lazily from the
 * fragment arguments that newInstance writes. onCreateView inflates the binding and fills the
 * illustration and message according to that feature, and onViewCreated then wires the dismiss
 * button, so binding must be assigned in onCreateView before onViewCreated uses it.
 * SignatureDesigner gets an animated image resolved from the theme, Other gets a static image, and
 * any other value keeps the layout's defaults.
 */
package to.go.bratanix.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import space.neo.app.R
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.databinding.WebMailAlertBinding
import to.go.bratanix.util.DisplayUtils

class WebMailAlertDialogFragment : BaseDialogFragment() {
    private lateinit var binding: WebMailAlertBinding

    /**
     * Read lazily so requireArguments runs only once the fragment has its arguments; a missing key
     * falls back to Other, while an unknown name makes valueOf throw.
     */
    private val feature by lazy {
        val featureName = requireArguments().getString("web-mail-feature")
        featureName?.let{ WebMailFeature.valueOf(it)} ?:  WebMailFeature.Other
    }

    companion object {
        val TAG: String = WebMailAlertDialogFragment::class.java.simpleName

        fun newInstance(webMailFeature: WebMailFeature): WebMailAlertDialogFragment {
            val args = Bundle().apply {
                putString("web-mail-feature", webMailFeature.name)
            }

            val fragment = WebMailAlertDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebMailAlertBinding.inflate(layoutInflater, parent, false)

        val appName = AppConfig.product.appName

        when (feature) {
            WebMailFeature.SignatureDesigner -> {
                // bind gif
                Glide.with(requireActivity().applicationContext).load(TypedValue().also { requireContext().theme.resolveAttribute(R.attr.signatureNudgeGif, it, true) }.resourceId).into(binding.illustration)

                val layoutParams = binding.illustration.layoutParams
                // 180 dp is converted to pixels for the current screen density before it is set as
                // the illustration height.
                layoutParams.height = DisplayUtils.dpToPx(180, requireContext())
                binding.message.text = getString(R.string.webmail_setting_signature_designer, appName)
                binding.illustration.scaleType = ImageView.ScaleType.CENTER_CROP

                binding.root.setBackgroundResource(R.color.feature_nudge_bg)
            }

            WebMailFeature.Other -> {
                binding.illustration.setBackgroundResource(R.drawable.webmail_settings_image_bg)
                binding.illustration.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.macbook))
                binding.message.text = getString(R.string.webmail_setting_alert_msg, appName)
            }

            else -> {}
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissButton.setOnClickListener { onDismissClick(it) }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
