/*
 * Shows the email templates as a list over the composer and reports the tapped one to the host
 * activity. onCreate injects the fragment and builds the view model only when a session exists;
 * without one, onCreateView returns no view and nothing else runs. onCreateView binds the layout
 * and wires the adapter, whose clicks go to the host's TemplateItemClickHandler before the
 * fragment removes itself. onViewCreated then feeds the view model's templates to the adapter,
 * listens for paywall results and routes back presses to close().
 */
package to.go.bratanix.composer.emailTemplate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Provider

import to.go.bratanix.PaidFeatureFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.EmailTemplateFragmentBinding
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.util.rxLive

/**
 * The list of templates, shown over the composer: the user's own first, then the library. A tap
 * hands the template to the host activity and closes the list.
 */
class EmailTemplateFragment : PaidFeatureFragment() {

    /**
     * Filled by the session component in onCreate; left unset when there is no session, which
     * onCreate checks with isInitialized.
     */
    lateinit var viewModelProvider: Provider<EmailTemplateViewModel>
    internal lateinit var adapterFactory: EmailTemplateAdapter.Factory
    lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper

    private lateinit var viewModel: EmailTemplateViewModel
    private lateinit var binding: EmailTemplateFragmentBinding
    private lateinit var adapter: EmailTemplateAdapter
    private lateinit var templateItemClickHandler: TemplateItemClickHandler

    override val paywallFeature: FeatureType
        get() = FeatureType.EMAIL_TEMPLATES

    interface TemplateItemClickHandler {
        fun onClick(template: EmailTemplate)
    }

    /**
     * A host that does not implement TemplateItemClickHandler makes the cast throw
     * ClassCastException here, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement TemplateItemClickHandler.
        templateItemClickHandler = context as TemplateItemClickHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class injects only its own fields.
        injector!!.sessionComponent?.inject(this)
        // Not injected without a session.
        if (!::viewModelProvider.isInitialized) return
        // The factory is asked only when this fragment's ViewModelStore has no
        // EmailTemplateViewModel yet, so after a configuration change the stored model is reused
        // and the provider is not called again.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelProvider.get() as T
            }
        })[EmailTemplateViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No view model means no session; returning null gives the fragment no view, and
        // onViewCreated is then not called, so it never meets an uninitialised viewModel.
        if (!::viewModel.isInitialized) return null
        binding = EmailTemplateFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle, not the fragment's, so LiveData bound in the layout stops updating
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setTitle(R.string.email_templates)
        binding.toolbar.setNavigationIcon(R.drawable.close_title)
        binding.toolbar.setNavigationOnClickListener { close() }

        adapter = adapterFactory.create(object : EmailTemplateAdapter.OnClickListener {
            override fun onClick(position: Int) {
                // Only template rows act on a tap; any other kind of list item is ignored and the
                // list stays open. The handler runs before close(), so the host has the template
                // before the fragment goes.
                val item = adapter.getItemAtPosition(position)
                if (item is EmailTemplateListItem.EmailTemplateItem) {
                    templateItemClickHandler.onClick(item.template)
                    close()
                }
            }
        })
        binding.templateList.layoutManager = LinearLayoutManager(requireContext())
        binding.templateList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so a recreated view registers afresh and the old view's
        // observer is removed with it.
        viewModel.emailTemplates.observe(viewLifecycleOwner) { adapter.updateEmailTemplates(it) }
        // The composer leaves the result of a templates trial to this screen.
        addDisposable(rxLive(viewModel.getFeaturePaywallApiObservable(), viewLifecycleOwner).subscribe { event ->
            val result = event.peekContent()
            // The result is inspected with peekContent; contentIfNotHandled is read only when it
            // is a successful TITAN_MAX_TRIAL result for EMAIL_TEMPLATES, and the snackbar shows
            // only if that returns content.
            if (result is FeaturePaywallApiResult.Success && result.apiType == ApiType.TITAN_MAX_TRIAL &&
                result.feature == FeatureType.EMAIL_TEMPLATES) {
                event.contentIfNotHandled?.let {
                    featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(binding.snackbarContainer, it)
                }
            }
        })
        // Back closes the list, not the composer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Enabled from creation and tied to the view's lifecycle, so it is dropped when the
            // view is destroyed and back presses then reach the activity again.
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    private fun close() {
        // The removal is committed, not run at once, so the fragment is still attached for the
        // rest of the click or back handler that called this.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
