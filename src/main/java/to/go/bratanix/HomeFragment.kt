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
import space.neo.app.R
import unnamed.Branding
import unnamed.ComponentHolders
import unnamed.HomeCallbacks
import unnamed.HomeMenuItem
import unnamed.HomeViewModel
import unnamed.f88

/**
 * Base for the home tabs. It also supplies menu items through the host's MenuHost.
 */
abstract class HomeFragment : BaseLoggedInFragment(), MenuProvider {

  lateinit var viewModelProvider: f88<HomeViewModel>
  lateinit var model: HomeViewModel

  open val isMenuEnabled: Boolean
    get() = false

  var callbacks: HomeCallbacks? = null

  abstract fun showLoading()
  abstract fun showContent()
  abstract fun resetState()

  /**
   * The menu is refreshed after the action so it reflects any state change. Nothing is refreshed
   * while detached, because callbacks is null then.
   */
  fun runAndRefreshMenu(action: () -> Unit) {
    action()
    callbacks?.refreshMenu()
  }

  open fun reloadContent(intent: Intent? = null, freezeScroll: Boolean = false) {
    // Without a view there is nothing to reset. freezeScroll skips the loading state and shows
    // content directly.
    if (view == null) return

    resetState()
    if (freezeScroll) showContent() else showLoading()
  }

  fun buildMenuItems(): MutableList<HomeMenuItem> {
    val items = mutableListOf<HomeMenuItem>(
        HomeMenuItem.Divider
    )

    // Change password is listed only when the model allows it. The divider is always first.
    if (model.canChangePassword()) {
      val title = SpannableString(getString(R.string.change_password))
      items.add(HomeMenuItem.Action(title, R.drawable.change_password) {
        runAndRefreshMenu(OpenChangePasswordAction(this))
      })
    }

    items.add(HomeMenuItem.Action(
        SpannableString(getString(R.string.visit_labs, Branding.current().appName)),
        R.drawable.ic_labs
    ) { runAndRefreshMenu(OpenLabsAction(this)) })

    items.add(HomeMenuItem.Action(SpannableString(getString(R.string.settings)), R.drawable.settings) {
      runAndRefreshMenu(OpenSettingsAction(this))
    })

    return items
  }

  open fun onDeselected() {
  }

  /**
   * Throws ClassCastException if the host is not a HomeActivity.
   */
  val isSelectedInHost: Boolean get() = (activity as HomeActivity).isFragmentSelected(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host must implement HomeCallbacks, or this throws ClassCastException.
    callbacks = context as HomeCallbacks
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // With no session, injection and model creation are skipped, and model stays uninitialized.
    val session = ComponentHolders.from(this)!!.getSessionComponent() ?: return
    session.inject(this)

    // ViewModelProvider keeps the model across configuration changes. The injected provider is
    // consulted only when no stored instance exists.
    val factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
    }
    model = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Only the selected tab loads on view creation. The menu provider follows the view lifecycle
    // and is active only while RESUMED.
    if (isSelectedInHost) reloadContent()
    (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
  }
}
