/*
 * Hosts the upgrade screen. getIntent packs a source hook and a trial flag into extras. onCreate
 * injects session dependencies, inflates the bound layout, then builds the view model from those
 * extras. The layout binds to that view model, whose state decides which screen shows, and the
 * feature list is wired only for an active client trial.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import to.go.bratanix.databinding.UpgradePlanBinding

class UpgradePlanActivity : BaseLoggedInActivity() {
    @Inject
    lateinit var viewModelFactory: UpgradePlanViewModel.Factory
    @Inject
    lateinit var adapter: FeatureListAdapter

    private lateinit var viewModel: UpgradePlanViewModel
    private lateinit var binding: UpgradePlanBinding

    companion object {
        private const val CLIENT_TRIAL_ACTIVE = "client_trial_active"
        private const val SOURCE_HOOK = "source_hook"

        fun getIntent(
            context: Context,
            sourceHook: String,
            clientTrialActive: Boolean = false,
        ): Intent {
            return Intent(context, UpgradePlanActivity::class.java)
                .putExtra(SOURCE_HOOK, sourceHook)
                .putExtra(CLIENT_TRIAL_ACTIVE, clientTrialActive)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session component nothing is injected, so it returns before the lateinit
        // fields or the layout are touched.
        val sessionComponent = injector.sessionComponent ?: return
        sessionComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.upgrade_plan)
        initViewModel()
        initViews()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.upgradePlanRedirect.dismissButton.setOnClickListener { finish() }
        binding.upgradePlanSuccessful.dismissButton.setOnClickListener { finish() }
    }

    private fun initViewModel() {
        val sourceHook = intent.getStringExtra(SOURCE_HOOK)
        val clientTrialActive = intent.getBooleanExtra(CLIENT_TRIAL_ACTIVE, false)
        // The anonymous factory passes the extras to the assisted factory; ViewModelProvider calls
        // it only when this activity has no view model yet, so a recreated activity keeps its old
        // one.
        val model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The !! throws if the intent carries no source hook, as with one not built by
                // getIntent.
                return viewModelFactory.create(sourceHook!!, clientTrialActive) as T
            }
        })[UpgradePlanViewModel::class.java]
        viewModel = model
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The feature list only appears on the client trial screen, so the adapter is set up only
        // then.
        if (clientTrialActive) initAdapter()
    }

    private fun initAdapter() {
        // Vertical scrolling is disabled so the list never scrolls by itself.
        binding.upgradeClientTrial.featureListRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.upgradeClientTrial.featureListRecyclerView.adapter = adapter
        // featureList holds every FeatureType constant, in declaration order.
        adapter.updateFeatureList(viewModel.featureList)
    }
}
