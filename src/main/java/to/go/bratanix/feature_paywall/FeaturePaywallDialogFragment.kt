/*
 * A dialog that builds its view model from the feature type and source stored in its arguments. It
 * forwards each paywall call result to the host and closes itself on success or when the upgrade
 * flow starts. onCreate must finish first: without a session component it dismisses itself, and
 * onCreateView then returns no view. The host activity receives results and cancels only if it
 * implements FeaturePaywallCompletionListener. Cancels arrive from the second button and from back
 * or an outside touch.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.UpgradePlanActivity
import to.go.bratanix.databinding.FeaturePaywallBinding
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector

/**
 * The paywall shown in place of a paid feature: what the feature does, and the one button the
 * helper offers for this account (try, buy, ask the admin, or upgrade the plan). The host is told
 * how the button's call ended, or that the paywall was dismissed.
 */
class FeaturePaywallDialogFragment : BaseLoggedInDialogFragment() {

    /**
     * Set by sessionComponent.inject in onCreate and read only inside the view model factory, so
     * injection has to happen before ViewModelProvider builds the model.
     */
    lateinit var viewModelFactory: FeaturePaywallDialogFragmentViewModel.Factory

    private lateinit var viewModel: FeaturePaywallDialogFragmentViewModel
    private lateinit var binding: FeaturePaywallBinding
    private var featurePaywallCompletionListener: FeaturePaywallCompletionListener? = null

    private val featureType: FeatureType by lazy {
        // Throws if the fragment has no arguments, if this key is missing, or if the stored name
        // isn't a FeatureType constant. buildDialogForFeature stores the enum name, so that round
        // trip matches.
        FeatureType.valueOf(requireArguments().getString(FEATURE_TYPE)!!)
    }

    private val source: String
        get() = arguments?.getString(SOURCE).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host doesn't implement the listener, and every callback is then skipped.
        featurePaywallCompletionListener = context as? FeaturePaywallCompletionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
        val sessionComponent = injector?.sessionComponent
        if (sessionComponent == null) {
            // viewModel stays uninitialized here, which onCreateView checks before inflating.
            dismissAllowingStateLoss()
            return
        }
        sessionComponent.inject(this)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // ViewModelProvider keeps the model across configuration changes, so this factory runs
            // only when no model exists yet for this fragment.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(featureType, source) as T
            }
        })[FeaturePaywallDialogFragmentViewModel::class.java]
        viewModel.initializeContent()

        viewModel.apiResult.observe(this) { result ->
            featurePaywallCompletionListener?.onApiCallComplete(result)
            // Every result reaches the listener, but only a Success closes the dialog. An error
            // leaves it open.
            if (result is FeaturePaywallApiResult.Success) {
                dismissDialog()
            }
        }
        viewModel.initiateUpgradePlan.observe(this) { event ->
            event.contentIfNotHandled?.let {
                startActivity(UpgradePlanActivity.getIntent(requireContext(), source))
                dismissDialog()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::viewModel.isInitialized) return null
        binding = FeaturePaywallBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.paywallButton2.text = viewModel.getCancelButtonText(getString(R.string.not_now))
        binding.paywallButton2.setOnClickListener {
            // Dismissing directly doesn't trigger onCancel, so the button reports the cancel to
            // the listener itself.
            featurePaywallCompletionListener?.onCancel(featureType)
            dismissDialog()
        }
        return binding.root
    }

    /**
     * Back or a touch outside the dialog counts as "not now".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        featurePaywallCompletionListener?.onCancel(featureType)
    }

    companion object {
        private const val FEATURE_TYPE = "feature_type"
        private const val SOURCE = "source"

        fun buildDialogForFeature(featureType: FeatureType, source: String): DialogFragment =
            FeaturePaywallDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored as the enum name, which featureType parses back with valueOf.
                    putString(FEATURE_TYPE, featureType.name)
                    putString(SOURCE, source)
                }
            }
    }
}
