package to.go.bratanix.settings

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import space.neo.app.R
import to.go.bratanix.BaseDialogFragment
import unnamed.AnalyticsEventTracker
import unnamed.AppConfig
import unnamed.ComponentLocator
import unnamed.DialogThirdPartyEmailAccessBinding
import unnamed.LinkOpener
import unnamed.linkify

class ThirdPartyEmailAccessEnabledDialogFragment : BaseDialogFragment() {

    @Inject lateinit var medusaEventManager: AnalyticsEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onCreateView, which uses medusaEventManager while building
        // the text.
        ComponentLocator.find(this)?.component()?.injectThirdPartyEmailAccessEnabledDialogFragment(this) ?: return
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    private lateinit var binding: DialogThirdPartyEmailAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogThirdPartyEmailAccessBinding.inflate(layoutInflater, container, false)

        binding.titleText.text = getString(R.string.third_party_email_access, AppConfig.getAppInfo().appName)
        // Without LinkMovementMethod, the clickable spans added below would not receive taps.
        binding.nextStepsText.movementMethod = LinkMovementMethod.getInstance()
        binding.nextStepsText.text = buildLinkedNextSteps()
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Turn a linked string into a spannable.
     */
    private fun buildLinkedNextSteps(): SpannableStringBuilder {
        // The resource must contain markup. An unstyled string comes back as a plain String, and
        // this cast would throw.
        val text = getText(R.string.next_steps) as SpannedString
        // SpannedString is immutable, so spans are added to a mutable copy, and that copy is what
        // gets returned.
        val spannable = SpannableStringBuilder(text)
        val annotations = text.getSpans(0, text.length, Annotation::class.java)

        // Only annotations whose key is "link" become clickable. Every such range opens the same
        // third-party guide URL.
        annotations
            .filter { it.key == ("link") }
            .forEach { link ->
                medusaEventManager.logNextStepsToConfigureThirdAppsClicked()

                linkify(spannable, requireContext(), link) {
                    LinkOpener.open(this@ThirdPartyEmailAccessEnabledDialogFragment, AppConfig.thirdPartyGuideUrl())
                }
            }
        return spannable
    }

    companion object {

        /**
         * Callers use this tag to look up an existing instance before showing a new one.
         */
        val tag: String = ThirdPartyEmailAccessEnabledDialogFragment::class.java.simpleName

        fun newInstance(): ThirdPartyEmailAccessEnabledDialogFragment {
            return ThirdPartyEmailAccessEnabledDialogFragment()
        }
    }
}
