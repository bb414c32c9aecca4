/*
 * Shows the paywall as a cancelable dialog whose feature type, source, cancel label and Try Titan
 * Max flag travel from create through a Bundle. onCreate injects, reads those arguments and builds
 * the view model from them, then observes its API result. onCreateView inflates the data-bound
 * layout only once that model exists. Each result is forwarded to a host that implements
 * FeaturePaywallCompletionListener, and a Success also closes the dialog. The cancel button, Back
 * or an outside touch report onCancel for the feature type when one was given.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.databinding.FeaturePaywallEngagementBinding
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector

/**
 * The paywall variant shown while the Titan Max experiment is on: the paid features in turn, and
 * the one button the helper offers for this account. The host is told how the button's call ended,
 * or that the paywall was dismissed.
 */
class FeaturePaywallDialogFragmentB : BaseLoggedInDialogFragment() {

    companion object { // create instances of this fragment
        /**
         * The feature type is stored by its enum name and turned back with FeatureType.valueOf. A
         * null type is stored as null, so featureType reads as null and cancel events are then not
         * reported.
         */
        fun create(featureType: FeatureType? = null, source: String, cancelButtonText: String? = null, isTryTitanMaxFlow: Boolean = false) =
                FeaturePaywallDialogFragmentB().apply {
                    arguments = Bundle().apply {
                        putString("feature_type", featureType?.name)
                        putString("cancel_button", cancelButtonText)
                        putString("source", source)
                        putBoolean("try_titan_max_flow", isTryTitanMaxFlow)
                    }
                    this.isCancelable = true
                }

        /**
         * Always opens the plain flow, since isTryTitanMaxFlow keeps its default of false.
         */
        fun buildDialogForFeature(featureType: FeatureType, source: String, cancelButtonText: String? = null): DialogFragment =
                create(featureType, source, cancelButtonText)
    }

    /**
     * Lazy, so the name is parsed on first use; a name that is not a FeatureType constant makes
     * valueOf throw IllegalArgumentException.
     */
    private val featureType: FeatureType? by lazy { arguments?.getString("feature_type")?.let { FeatureType.valueOf(it) } }
    lateinit var cancelButtonText: String
    /**
     * Must be set before initViewModel runs, because the factory passes it to
     * viewModelFactory.create.
     */
    lateinit var source: String
    private var featurePaywallCompletionListener: FeaturePaywallCompletionListener? = null
    /**
     * Not assigned in this class; it has to be set before initViewModel, since the factory below
     * calls it.
     */
    lateinit var viewModelFactory: FeaturePaywallDialogFragmentBViewModel.Factory
    lateinit var viewModel: FeaturePaywallDialogFragmentBViewModel

    private fun initViewModel() {
        val isTryTitanFlow = arguments?.getBoolean("try_titan_max_flow") ?: false

        // ViewModelProvider calls this factory only when the fragment holds no such view model
        // yet. After a configuration change the existing one is reused with the arguments it was
        // first built with.
        viewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return viewModelFactory.create(featureType, source, isTryTitanFlow) as T
                    }
                }
        ).get(FeaturePaywallDialogFragmentBViewModel::class.java)
    }

    fun readArguments() {
        // With no cancel label argument, the not_now string is used.
        cancelButtonText = arguments?.getString("cancel_button") ?: getString(R.string.not_now)
        source = arguments?.getString("source").orEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FeaturePaywallCompletionListener is not told the outcome.
        featurePaywallCompletionListener = context as? FeaturePaywallCompletionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject your fragment
        injector!!.sessionComponent?.inject(this) ?: return

        readArguments()

        initViewModel()

        // Tied to the fragment's lifecycle rather than viewLifecycleOwner, so it is registered
        // once per fragment instance.
        viewModel.apiResult.observe(this) { onApiCallComplete(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Guards the case where onCreate returned early; there is no model to bind.
        if (!::viewModel.isInitialized) return null
        val binding = FeaturePaywallEngagementBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener(this::onCloseClicked)
        binding.cancelButton.text = viewModel.getUnderlineText(cancelButtonText)
        // Makes the link inside the Try Titan Max text clickable.
        binding.titanMaxTrialTextview.movementMethod = LinkMovementMethod()

        binding.viewModel = viewModel
        // Lets LiveData used by the layout update the views while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.requestFocus()

        return binding.root
    }

    private fun onApiCallComplete(result: FeaturePaywallApiResult) {
        // The host hears every result, failures included, but only Success closes the dialog, so
        // after a failure the paywall stays open.
        featurePaywallCompletionListener?.onApiCallComplete(result)
        if (result is FeaturePaywallApiResult.Success) {
            dismissDialog()
        }
    }

    private fun onCloseClicked(view: View) {
        // With no feature type the host is not told, but the dialog still closes.
        featureType?.let { featurePaywallCompletionListener?.onCancel(it) }
        dismissDialog()
    }

    /**
     * Back or a touch outside the dialog counts as "not now".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        featureType?.let { featurePaywallCompletionListener?.onCancel(it) }
    }
}
