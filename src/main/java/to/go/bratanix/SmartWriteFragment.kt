/*
 * Shows a Compose writing-assistant screen for one thread and hands the text the user inserts back
 * to the hosting activity. The activity must implement SmartAIResponseHandler, and the fragment
 * must be built by newInstance so the thread id is present. The view model is created from the
 * injected factory with that thread id. Screen callbacks tell the view model about insert and
 * close, then pop the fragment with a back press. A non-empty upgrade source from the view model
 * opens the upgrade-plan screen.
 */
package to.go.bratanix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import to.go.bratanix.upgradePlan.UpgradePlanActivity
import unnamed.AppTheme
import unnamed.BrowserUtils
import unnamed.PaywallFeature
import unnamed.SmartWriteScreen
import unnamed.fragmentComponentHolder
import javax.inject.Inject

class SmartWriteFragment : PaidFeatureFragment() {
    private lateinit var viewModel: SmartWriteViewModel

    @Inject
    lateinit var viewModelFactory: SmartWriteViewModel.Factory
    private lateinit var smartAIResponseHandler: SmartAIResponseHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement SmartAIResponseHandler.
        smartAIResponseHandler = context as SmartAIResponseHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If component() yields null, onCreate returns before the view model is created.
        fragmentComponentHolder(this)!!.component()?.injectSmartWriteFragment(this) ?: return
        // The !! throws when there are no arguments at all. A missing key reads as 0.
        val threadId = arguments?.getLong(THREAD_ID)!!
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // modelClass is ignored. The provider keeps one view model per fragment owner, so
                // the factory runs only when none exists yet.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(threadId) as T
                }
            }
        )[SmartWriteViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                InitCompose()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty source is ignored. A null value throws at the !!.
        viewModel.upgradeSource().observe(viewLifecycleOwner) { upgradeSource ->
            if (upgradeSource!!.isNotEmpty()) {
                openUpgradePlan(upgradeSource)
            }
        }
    }

    override fun getPaywallFeature(): PaywallFeature = PaywallFeature.TITAN_AI

    /**
     * The view model is told first, then the back press removes the fragment.
     */
    private fun closeSmartWrite() {
        viewModel.onCloseClicked()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The host receives the text before the view model is notified and the fragment closes.
     */
    private fun onInsertClick(subject: String, mailContent: String) {
        smartAIResponseHandler.onAIResponse(subject, mailContent)
        viewModel.onInsertClicked()
        closeSmartWrite()
    }

    private fun onClickCappingBanner() {
        openUpgradePlan("smart_write_compose_tab")
    }

    private fun openUpgradePlan(upgradeSource: String) {
        val context = requireContext()
        startActivity(
            UpgradePlanActivity.newIntent(
                context,
                upgradeSource,
                space.neo.app.R.string.titan_ai,
                fromPaidFeature = true
            )
        )
    }

    private fun openTermsOfUse() {
        BrowserUtils.openUrl(this, "https://openai.com/policies/terms-of-use/")
    }

    /**
     * Wraps the screen in the app theme and passes it the view model and the insert, banner, close
     * and terms callbacks.
     */
    @Composable
    private fun InitCompose() {
        AppTheme {
            SmartWriteScreen(
                viewModel,
                ::onInsertClick,
                ::onClickCappingBanner,
                { closeSmartWrite() },
                { openTermsOfUse() }
            )
        }
    }

    interface SmartAIResponseHandler {
        fun onAIResponse(subject: String, mailContent: String)
    }

    companion object {
        private const val THREAD_ID = "thread_id"

        /**
         * Also stores a fixed value under the source key, next to the thread id.
         */
        fun newInstance(threadId: Long): SmartWriteFragment {
            return SmartWriteFragment().apply {
                arguments = Bundle().apply {
                    putLong(THREAD_ID, threadId)
                    putString("source", "smart_write_composer")
                }
            }
        }
    }
}
