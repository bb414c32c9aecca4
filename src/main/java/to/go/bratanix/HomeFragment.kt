/*
 * Base for home tabs hosted by HomeActivity: the host must implement HomeCallbacks, and the
 * fragment injects itself from the session component and then gets its view model through a
 * factory that returns the injected provider's instance. When its view is created it loads content
 * only if it is the host's current tab, and registers as a menu provider tied to the view
 * lifecycle while resumed. buildMenuItems builds the drawer list, adding entries the view model
 * allows, and routes password, labs and settings taps through runAndRefreshMenu so the host's menu
 * refreshes afterwards.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.drawer.DrawerItem

abstract class HomeFragment : BaseLoggedInFragment(), MenuProvider {

  /**
   * Set by session.inject and read only inside the factory, so the view model store decides
   * whether a new instance is taken from it.
   */
  lateinit var viewModelProvider: Provider<HomeFragmentViewModel>
  /**
   * Stays uninitialized when no session component exists, since onCreate returns early; any later
   * read then throws.
   */
  lateinit var model: HomeFragmentViewModel

  open val isMenuEnabled: Boolean
    get() = false

  var callbacks: HomeCallbacks? = null

  abstract fun showLoading()
  abstract fun showContent()
  abstract fun resetState()

  /**
   * Before onAttach callbacks is null, so the action runs but no refresh happens.
   */
  fun runAndRefreshMenu(action: () -> Unit) {
    action()
    callbacks?.refreshMenu()
  }

  open fun reloadContent(intent: Intent? = null, freezeScroll: Boolean = false) {
    // Without a view nothing is reset; freezeScroll true keeps content shown instead of the
    // loading state.
    if (view == null) return

    resetState()
    if (freezeScroll) showContent() else showLoading()
  }

  fun buildMenuItems(): MutableList<DrawerItem> {
    // The separator always comes first; labs and settings entries are always added.
    val items = mutableListOf<DrawerItem>(
        DrawerItem.Separator
    )

    if (model.shouldEnableChangePassword()) {
      val title = SpannableString(getString(R.string.change_password))
      items.add(DrawerItem.ImageItem(title, R.drawable.change_password) {
        runAndRefreshMenu(OpenChangePasswordAction(this))
      })
    }

    items.add(DrawerItem.ImageItem(
        SpannableString(getString(R.string.visit_labs, AppConfig.product.appName)),
        R.drawable.ic_labs
    ) { runAndRefreshMenu(OpenLabsAction(this)) })

    if (model.shouldEnableBugReport()) {
      items.add(DrawerItem.ImageItem(SpannableString(getString(R.string.report_a_bug)), R.drawable.bug) {
        model.sendFeedback(requireActivity(), (requireActivity() as HomeActivity).getFeedbackLauncher())
      })
    }

    if (model.shouldEnableFeatureRequest()) {
      items.add(DrawerItem.ImageItem(SpannableString(getString(R.string.feature)), R.drawable.idea) {
        model.openBrowserForFeatureRequest(requireContext())
      })
    }

    items.add(DrawerItem.ImageItem(SpannableString(getString(R.string.settings)), R.drawable.settings) {
      runAndRefreshMenu(OpenSettingsAction(this))
    })

    return items
  }

  open fun onDeselected() {
  }

  val isSelectedInHost: Boolean get() = (activity as HomeActivity).isCurrentFragment(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException if the host does not implement HomeCallbacks.
    callbacks = context as HomeCallbacks
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val session = injector!!.sessionComponent ?: return
    session.inject(this)

    val factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
    }
    model = ViewModelProvider(this, factory).get(HomeFragmentViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (isSelectedInHost) reloadContent()
    (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
  }
}
