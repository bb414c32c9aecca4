package to.go.bratanix

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsEvent
import unnamed.DataBindingUtil
import unnamed.DialogUtils
import unnamed.LiveDataUtils
import unnamed.Provider
import unnamed.TitanMaxProduct
import unnamed.TitanMaxTrialInfoBinding
import unnamed.TitanMaxTrialViewModel
import unnamed.ViewModel

class TitanMaxTrialInfoActivity : BaseActivity() {

  lateinit var viewModelProvider: Provider<TitanMaxTrialViewModel>
  private lateinit var binding: TitanMaxTrialInfoBinding
  private lateinit var viewModel: TitanMaxTrialViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without a component, no layout, view model or toolbar is set up.
    injector.sessionComponent?.let {
      it.inject(this)

      binding = DataBindingUtil.setContentView(this, R.layout.titan_max_trial_info)
      // Must run after the binding is inflated, because the view model is attached to it.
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
    // The close icon behaves exactly like the back action.
    onBackPressedDispatcher.onBackPressed()
  }

  private fun setupViewModel() {
    val factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelProvider.get() as T
      }
    }

    viewModel = ViewModelProvider(this, factory).get(TitanMaxTrialViewModel::class.java)
    binding.setViewModel(viewModel)
    // Needed so LiveData-bound views update with this activity's lifecycle.
    binding.setLifecycleOwner(this)
    viewModel.load()

    LiveDataUtils.observe(viewModel.events(), this) { handleEvent(it) }

  }

  private fun handleEvent(event: FeatureSettingsEvent) {
    when (event) {
      is FeatureSettingsEvent.PurchaseRequested -> {
        // Only the buy product asks for confirmation. Any other product closes the screen.
        if (event.product == TitanMaxProduct.BUY_TITAN_MAX) {
          DialogUtils.titanMaxConfirmationDialog(this).show(supportFragmentManager, "get-titan-max-confirmation-dialog")
        } else {
          finish()
        }
      }
      is FeatureSettingsEvent.Dismissed -> finish()
    }
  }
}
