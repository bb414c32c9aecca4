package to.go.bratanix

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import space.neo.app.R
import unnamed.AboutBinding
import unnamed.AboutViewModel
import unnamed.Provider
import unnamed.SessionProvider
import unnamed.UrlOpener

class AboutActivity : BaseActivity() {
  
  @Inject
  lateinit var viewModelProvider: Provider<AboutViewModel>
  private lateinit var viewModel: AboutViewModel
  private lateinit var binding: AboutBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no user component, setup stops before injection, so viewModel and binding stay
    // uninitialized.
    val userComponent = SessionProvider.from(this).getUserComponent() ?: return
    userComponent.inject(this)
    
    // The factory runs only when this activity's ViewModelStore has no AboutViewModel yet, so a
    // recreated activity keeps its existing model.
    viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelProvider.get() as T
      }
    }).get(AboutViewModel::class.java)
    
    
    binding = DataBindingUtil.setContentView(this, R.layout.about_activity)
    binding.setViewModel(viewModel)
    binding.setActivity(this)
    // LiveData bound in the layout needs a lifecycle owner to update.
    binding.setLifecycleOwner(this)
    setContentView(binding.root)
    
    initToolbar()
  }
  
  private fun initToolbar() {
    binding.toolbar.title = getString(R.string.about)
    binding.toolbar.setNavigationOnClickListener(::onCloseClicked)
  }
  
  private fun onCloseClicked(view: View) {
    onBackPressedDispatcher.onBackPressed()
  }
  
  fun openUrl(urlResourceId: String) {
    UrlOpener.openUrl(this, urlResourceId)
  }
}
