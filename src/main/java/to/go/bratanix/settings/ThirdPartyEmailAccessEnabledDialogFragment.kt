/*
 * Shows a confirmation dialog after email access for other apps has been turned on. The title
 * names the app, and a close button dismisses the dialog. The next-steps text is built from a
 * styled string resource whose "link" annotations become clickable ranges. A tap on a range logs
 * an event through medusaEventManager and opens the setup guide in a browser. The event manager is
 * taken from the session component in onCreate, before the view and its spans exist.
 */
package to.go.bratanix.settings

import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import space.neo.app.R
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.databinding.DialogThirdPartyEmailAccessBinding
import to.go.bratanix.injector
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.velrotia.MedusaEventManager

class ThirdPartyEmailAccessEnabledDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreate from the session component rather than by field injection.
     */
    lateinit var medusaEventManager: MedusaEventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before the guide link is tapped, which logs through
        // medusaEventManager.
        medusaEventManager = (injector?.sessionComponent ?: return).medusaEventManager
        // The style must be set in onCreate, before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    private lateinit var binding: DialogThirdPartyEmailAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogThirdPartyEmailAccessBinding.inflate(layoutInflater, container, false)

        binding.titleText.text = getString(R.string.third_party_email_access, AppConfig.product.appName)
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
        binding.nextStepsText.movementMethod = LinkMovementMethod.getInstance()
        binding.nextStepsText.text = buildLinkedNextSteps()
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Turn a linked string into a spannable.
     */
    private fun buildLinkedNextSteps(): SpannableStringBuilder {
        // getText keeps the resource's markup. The cast needs the string to carry spans such as
        // annotations, because a plain string comes back as String and fails.
        val text = getText(R.string.next_steps) as SpannedString
        val spannable = SpannableStringBuilder(text)
        // Each annotation keyed "link" gets a ClickableSpan over the same range. For example, an
        // annotation over characters 10 to 25 makes exactly 10 to 25 clickable. The annotation's
        // value is not read, so every link opens the same guide.
        val annotations = text.getSpans(0, text.length, Annotation::class.java)

        annotations
            .filter { it.key == ("link") }
            .forEach { link ->
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        medusaEventManager.logNextStepsToConfigureThirdAppsClicked()
                        BrowserUtils.openBrowser(this@ThirdPartyEmailAccessEnabledDialogFragment, THIRD_PARTY_GUIDE_URL)
                    }
                }, text.getSpanStart(link), text.getSpanEnd(link), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        return spannable
    }

    companion object {

        /**
         * How to set up the account in another email app.
         */
        const val THIRD_PARTY_GUIDE_URL = "https://support.vendor.example/other-email-apps/"

        /**
         * The simple class name, used by SettingsFragment to find an attached instance before
         * showing another.
         */
        val tag: String = ThirdPartyEmailAccessEnabledDialogFragment::class.java.simpleName

        fun newInstance(): ThirdPartyEmailAccessEnabledDialogFragment {
            return ThirdPartyEmailAccessEnabledDialogFragment()
        }
    }
}
