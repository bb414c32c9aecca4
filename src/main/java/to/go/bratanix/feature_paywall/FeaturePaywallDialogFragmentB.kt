package to.go.bratanix.feature_paywall

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.feature_settings.FeatureSettingsEvent
import to.go.bratanix.injector
import unnamed.BindingInflater
import unnamed.FeaturePaywallCompletionListener
import unnamed.FeaturePaywallEngagementBinding
import unnamed.FeatureType

internal class FeaturePaywallDialogFragmentB : BaseLoggedInDialogFragment() {

    companion object { // create instances of this fragment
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
    }

    /**
     * Null when the argument is absent. valueOf throws IllegalArgumentException for a name
     * matching no constant, so this relies on create having stored featureType.name.
     */
    private val featureType: FeatureType? by lazy { arguments?.getString("feature_type")?.let { FeatureType.valueOf(it) } }
    lateinit var cancelButtonText: String
    lateinit var source: String
    lateinit var featurePaywallCompletionListener: FeaturePaywallCompletionListener
    lateinit var viewModelFactory: FeaturePaywallViewModel.Factory
    lateinit var viewModel: FeaturePaywallViewModel

    private fun initViewModel() {
        // getBoolean gives false for a missing key, and the elvis covers null arguments.
        val isTryTitanFlow = arguments?.getBoolean("try_titan_max_flow") ?: false

        // The provider is scoped to this fragment, so the factory runs only when no stored model
        // exists. A recreated fragment gets the earlier model with its original arguments.
        viewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return viewModelFactory.create(featureType, source, isTryTitanFlow) as T
                    }
                }
        ).get(FeaturePaywallViewModel::class.java)
    }

    fun readArguments() {
        cancelButtonText = getString(R.string.not_now)
        // An empty string stands in for a missing source argument.
        source = arguments?.getString("source").orEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement FeaturePaywallCompletionListener, or attaching throws
        // ClassCastException.
        featurePaywallCompletionListener = context as FeaturePaywallCompletionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject your fragment
        injector!!.sessionComponent?.inject(this) ?: return

        // Must run before initViewModel, whose factory reads source.
        readArguments()

        initViewModel()

        viewModel.events.observe(this) { onFeatureSettingsChanged(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingInflater.inflate<FeaturePaywallEngagementBinding>(
                inflater,
                R.layout.feature_paywall_engagement,
                null,
                false
        )
        binding.cancelButton.setOnClickListener(this::onCloseClicked)
        binding.submitButton.setOnClickListener(this::onSubmitClicked)
        binding.submitButton.text = viewModel.formatText(getString(viewModel.titleResId))
        binding.cancelButton.text = viewModel.formatText(cancelButtonText)
        // Makes links inside the legal text clickable.
        binding.legalText.movementMethod = LinkMovementMethod()

        binding.viewModel = viewModel
        binding.root.requestFocus()

        return binding.root
    }

    private fun onFeatureSettingsChanged(event: FeatureSettingsEvent?) {
        dismissDialog()

        // Events reaching this observer must be non-null, or this throws.
        featurePaywallCompletionListener.onSettingsChanged(event!!)
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    private fun onSubmitClicked(view: View) {
        dismissDialog()

        // A feature type must be selected before submit is clickable, otherwise this throws.
        featurePaywallCompletionListener.onFeatureSubmitted(viewModel.selectedFeatureType!!)
    }
}
