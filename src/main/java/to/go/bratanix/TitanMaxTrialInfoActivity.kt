/*
 * Shows trial information for a paid plan and reacts to paywall API results coming from its view
 * model. onCreate injects dependencies, sets the data-bound layout, creates and starts the view
 * model, subscribes to its results and sets up the toolbar. All of these steps run only when a
 * session component exists. A successful purchase opens a confirmation dialog, any other success
 * closes the screen, and an error shows a toast.
 */
package to.go.bratanix

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.databinding.TitanMaxTrialInfoBinding
import to.go.bratanix.feature_paywall.getTitanMaxDialog
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.talk.commons.extensions.observeEvent

class TitanMaxTrialInfoActivity : BaseLoggedInActivity() {

  @Inject
  lateinit var viewModelProvider: Provider<TitanMaxTrialInfoViewModel>
  private lateinit var binding: TitanMaxTrialInfoBinding
  private lateinit var viewModel: TitanMaxTrialInfoViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without a session component, no content view is set and binding and viewModel stay
    // uninitialized.
    injector.sessionComponent?.let {
      it.inject(this)

      binding = DataBindingUtil.setContentView(this, R.layout.titan_max_trial_info)
      setupViewModel()
      setupToolbar()
    }
  }

  private fun setupToolbar() {
    binding.toolbar.apply {
      setNavigationIcon(R.drawable.close_title)
      setNavigationOnClickListener {
        onNavigateUpClicked(it)
      }
    }
  }

  private fun onNavigateUpClicked(view: View) {
    // The close icon goes through the back dispatcher, so registered back callbacks run just as
    // for a system back press.
    onBackPressedDispatcher.onBackPressed()
  }

  private fun setupViewModel() {
    // The factory ignores modelClass; it is called only when this activity's store holds no
    // TitanMaxTrialInfoViewModel yet.
    val factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelProvider.get() as T
      }
    }

    viewModel = ViewModelProvider(this, factory).get(TitanMaxTrialInfoViewModel::class.java)
    binding.setViewModel(viewModel)
    binding.setLifecycleOwner(this)
    // This also runs when onCreate repeats with a reused model, for example after a configuration
    // change.
    viewModel.initializeContent()

    viewModel.apiResult.observeEvent(this) { handleApiResult(it) }
  }

  private fun handleApiResult(result: FeaturePaywallApiResult?) {
    when (result) {
      is FeaturePaywallApiResult.Success -> {
        // Only BUY_TITAN_MAX keeps the screen open and shows the dialog; every other API type
        // finishes the activity.
        if (result.apiType == ApiType.BUY_TITAN_MAX) {
          getTitanMaxDialog(this).show(supportFragmentManager, "get-titan-max-confirmation-dialog")
        } else {
          finish()
        }
      }
      FeaturePaywallApiResult.Error ->
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
      null -> {}
    }
  }
}
