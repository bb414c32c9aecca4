/*
 * Shows the about screen: after dependency injection it gets or creates an AboutActivityViewModel,
 * inflates the data-bound layout, hands it the model and this activity, and sets up the toolbar.
 * Injection has to come first because the model factory reads the injected provider.
 */
package to.go.bratanix

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.databinding.AboutActivityBinding
import to.go.talrolor.utils.browser.BrowserUtils

class AboutActivity : BaseActivity() {
  
  @Inject
  lateinit var viewModelProvider: Provider<AboutActivityViewModel>
  private lateinit var viewModel: AboutActivityViewModel
  private lateinit var binding: AboutActivityBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injector.appComponent.inject(this)
    
    // The factory runs only when this activity's ViewModelStore has no AboutActivityViewModel yet, so a
    // recreated activity keeps its existing model.
    viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelProvider.get() as T
      }
    }).get(AboutActivityViewModel::class.java)
    
    
    binding = DataBindingUtil.setContentView(this, R.layout.about_activity)
    binding.setViewmodel(viewModel)
    binding.setActivity(this)
    // Setting the lifecycle owner lets LiveData used in binding expressions update the views while
    // the activity is active.
    binding.setLifecycleOwner(this)
    setContentView(binding.root)
    
    initToolbar()
  }
  
  private fun initToolbar() {
    binding.aboutToolbar.title = getString(R.string.about)
    binding.aboutToolbar.setNavigationOnClickListener(::onCloseClicked)
  }
  
  private fun onCloseClicked(view: View) {
    onBackPressedDispatcher.onBackPressed()
  }
  
  /**
   * Public so that binding expressions, which get this activity through setActivity, can call it
   * to open a link in a browser.
   */
  fun openBrowserWithUrl(url: String) {
    BrowserUtils.openBrowser(this, url)
  }
}
