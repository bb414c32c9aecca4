/*
 * Hosts a web site inside a home tab: it sets up a WebView, loads either a deeplinked site home
 * URL or the view model's site URL, and keeps back navigation, the toolbar icon and the menu items
 * in step with the WebView's history. Page events from NeoWebViewClient come back as function
 * references and update the page state in the view model, which in turn shows or hides the reload
 * button. Share and open-in-browser requests made while the home mode check fails are stored in
 * the view model as a pending callback and run later by handleCallback when callbackEvents fires.
 * The view model is scoped to the activity, so isReady, canGoBack and the pending callback live
 * beyond this view. onCreate must build the view model before onCreateView, or no view is created.
 */
package to.go.bratanix

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import space.neo.app.R
import to.go.bratanix.account.AccountSource
import to.go.bratanix.account.SwitchAccountDialogFragment
import to.go.bratanix.databinding.NeoSiteBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.bratanix.drawer.DrawerItem
import to.go.bratanix.util.JsLoggingInterface
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.velrelia.RemoteConfigManager
import to.go.velrotia.MedusaEventManager
import to.talk.commons.extensions.observeEvent
import to.talk.logging.LoggerFactory
import unnamed.NeoWebChromeClient

class NeoSiteFragment : HomeFragment() {
   private lateinit var binding: NeoSiteBinding
   private lateinit var viewModel: NeoSiteViewModel
   private lateinit var neoSiteNavAdapter: DrawerAdapter
   /**
    * Holds the WebView's file chooser callback from setMediaUploadLauncherCallback until the
    * picker returns; null when no request is pending.
    */
   private var uploadCallback: ValueCallback<Array<Uri>>? = null

   /**
    * Registered in a property initializer, so it exists before the fragment is created, which
    * result launchers require.
    */
   private val mediaUploadLauncher: ActivityResultLauncher<String> =
      registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
         val callback = uploadCallback ?: return@registerForActivityResult
         callback.onReceiveValue(uris.toTypedArray())
         // Cleared so the same callback is never answered twice.
         uploadCallback = null
      }

   private lateinit var medusaEventManager: MedusaEventManager

   private lateinit var remoteConfigManager: RemoteConfigManager

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Without a session component the method returns before the view model exists, and
      // onCreateView then returns null.
      val session = injector!!.sessionComponent ?: return
      medusaEventManager = session.medusaEventManager
      remoteConfigManager = requireContext().injector.appComponent.remoteConfigManager
      initViewModels()
      // Reset only on a fresh start; after recreation the activity-scoped view model keeps
      // isReady, so a deeplink already opened is not loaded again.
      if (savedInstanceState == null) viewModel.isReady = false
      initNavAdapter()
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
   ): View? {
      // A null view means onViewCreated is not called, so setupWebView never touches an
      // uninitialized binding.
      if (!::viewModel.isInitialized) return null
      binding = NeoSiteBinding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onDestroyView() {
      if (::binding.isInitialized) {
         // Clearing the chrome client and child views before destroy() drops the WebView's
         // references back to this fragment.
         binding.webView.webChromeClient = null
         binding.webView.removeAllViews()
         binding.webView.destroy()
      }
      super.onDestroyView()
   }

   private fun setupWebView() {
      binding.webView.settings.apply {
         javaScriptEnabled = true
         domStorageEnabled = true
         allowFileAccess = true
         allowContentAccess = true
      }
      // Each client hook is a reference to a method of this fragment, so page events update this
      // fragment's state and view model directly.
      binding.webView.webViewClient = NeoWebViewClient(
         ::loadUrlCallback, ::errorCallback,
         ::onPageLoadedCallback, ::shareNeoSite, ::openInBrowserCallbackForExternalPaths,
         ::openInBrowserCallback, ::onPageStartedCallback, remoteConfigManager.webViewConfig()
      )

      binding.webView.webChromeClient = NeoWebChromeClient(::setMediaUploadLauncherCallback)
      binding.webView.addJavascriptInterface(JsLoggingInterface(), JsLoggingInterface.methodName)
      val uri = arguments?.getString("uri")
      // A home URL deeplink is loaded at once and marks the site ready; any other deeplink waits
      // until the base site URL finishes, then onPageLoadedCallback opens it.
      if (uri != null && isSiteHomeUrl(uri)) {
         LOG.info("Opening base uri from deeplink $uri")
         viewModel.isReady = true
         loadUrlInWebView(uri)
      } else {
         LOG.info("opening url in webview ${viewModel.buildSiteUrl()}")
         binding.webView.loadUrl(viewModel.buildSiteUrl())
      }
      viewModel.finishLoad()
   }

   private fun isSiteHomeUrl(uri: String): Boolean {
      val urlWithoutQuery = uri.split("?").first()
      return urlWithoutQuery == "https://app.example/site/" || "$urlWithoutQuery/" == "https://app.example/site/"
   }

   private fun handleBackPress() {
      // canGoBack mirrors the WebView history and is set by loadUrlCallback and goBackInWebView.
      if (viewModel.canGoBack) {
         goBackInWebView()
      } else {
         callbacks?.openDrawer()
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setupWebView()
      binding.reloadButton.setOnClickListener {
         reloadWebView()
         viewModel.finishLoad()
      }

      binding.toolbar.setNavigationOnClickListener {
         handleBackPress()
      }

      viewModel.reloadEvents.observeEvent(this) {
         reloadWebView()
      }
      // Runs an action that was stored while the home mode check failed.
      viewModel.callbackEvents.observeEvent(this) {
         handleCallback()
      }
      // The reload button shows only while the page failed to load.
      viewModel.getPageState().observe(viewLifecycleOwner) { state ->
         binding.reloadButton.visibility =
            if (state == NeoSiteViewModel.PageState.Error) View.VISIBLE else View.GONE
      }
   }

   override fun onDeselected() {
      setSiteVisibility(false)
      super.onDeselected()
   }

   private fun setSiteVisibility(visible: Boolean) {
      if (!::binding.isInitialized) return
      // Sets a flag the page can read and fires visibilitychange so the site's scripts react to
      // the tab being shown or hidden.
      binding.webView.evaluateJavascript(buildVisibilityScript(visible)) {}
      LOG.info("Setting neo site visibility to $visible")
   }

   private fun buildVisibilityScript(isSelected: Boolean): String {
      // Example: isSelected false yields "document.isProgrammaticallyHidden = true;" followed by
      // the event dispatch.
      return "document.isProgrammaticallyHidden = ${!isSelected}; document.dispatchEvent(new Event('visibilitychange'));"
   }

   override fun showLoading() {
      // Only the selected tab takes over the activity's action bar.
      if (!isSelectedInHost) return
      (activity as AppCompatActivity).apply {
         setSupportActionBar(binding.toolbar)
         // Set again after setSupportActionBar, which installs its own navigation listener on the
         // toolbar.
         binding.toolbar.setNavigationOnClickListener { handleBackPress() }
         supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
               if (viewModel.canGoBack) R.drawable.ic_arrow_back
               else R.drawable.hamburger_title
            )
         }
      }
   }

   private fun loadUrlInWebView(url: String) {
      val urlToOpen = viewModel.buildSiteUrl(url, true)
      binding.webView.loadUrl(urlToOpen)
      LOG.info("Opening neo site in webview, url: $urlToOpen")
   }

   override fun showContent() = Unit

   override fun reloadContent(intent: Intent?, freezeScroll: Boolean) {
      super.reloadContent(intent, freezeScroll)
      viewModel.refresh()
      setSiteVisibility(true)
   }

   fun reloadPage() {
      reloadWebView()
   }

   private fun reloadWebView() {
      viewModel.setPageState(NeoSiteViewModel.PageState.Reloading)
      // Reloads the page currently shown, and falls back to the site URL when the WebView has no
      // URL yet.
      val url = binding.webView.url ?: viewModel.buildSiteUrl()
      binding.webView.loadUrl(url)
      viewModel.finishLoad()
   }

   override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      if (!isSelectedInHost) return
      menuInflater.inflate(R.menu.neosite_fragment_options_menu, menu)
   }

   override fun onPrepareMenu(menu: Menu) {
      super.onPrepareMenu(menu)
      // At the site root, switch account is shown and share is hidden; after navigating in, the
      // two are swapped. refreshActionBar re-runs this via invalidateOptionsMenu.
      menu.findItem(R.id.action_switch_account_neo_site)?.let { it.isVisible = !viewModel.canGoBack }
      menu.findItem(R.id.action_share)?.let { it.isVisible = viewModel.canGoBack }
   }

   private fun handleCallback() {
      when (viewModel.pendingCallback) {
         NeoSiteViewModel.PendingCallback.SHARE_SITE_CALLBACK -> shareNeoSite("dashboard")
         NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALL_EXTERNAL_PATH -> openInBrowserCallbackForExternalPaths(viewModel.callbackUrl)
         NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALLBACK -> openInBrowserCallback(viewModel.callbackUrl)
         else -> {

         }
      }
      // Both fields are reset after the branch runs, so each stored action is handled once.
      viewModel.callbackUrl = null
      viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.NO_CALLBACK
   }

   private fun initNavAdapter() {
      // The site's own entries come before the entries every home tab has.
      val siteItems = listOf<DrawerItem>(
         DrawerItem.TextItem(getString(R.string.share_link)) { shareNeoSite("nav_menu") },
         DrawerItem.TextItem(getString(R.string.feature)) { openShareFeedback() }
      )
      neoSiteNavAdapter = DrawerAdapter(siteItems + buildMenuItems())
   }

   private fun updateBackState(value: Boolean) {
      // requireActivity in refreshActionBar throws IllegalStateException when the fragment is
      // detached; the error is recorded instead of being thrown to the WebView callback.
      try {
         viewModel.canGoBack = value
         refreshActionBar()
      } catch (e: IllegalStateException) {
         FirebaseCrashlytics.getInstance().recordException(e)
      }
   }

   private fun initViewModels() {
      val activity = requireActivity()
      // The factory runs only when the activity has no NeoSiteViewModel yet; later fragments get
      // the existing instance with the medusaEventManager it was first built with.
      viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
         @Suppress("UNCHECKED_CAST")
         override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NeoSiteViewModel(medusaEventManager) as T
      }).get(NeoSiteViewModel::class.java)
   }

   private fun errorCallback() {
      viewModel.setPageState(NeoSiteViewModel.PageState.Error)
   }

   private fun onPageLoadedCallback() {
      // On the first page finish after a fresh start, a deeplink that is not the home URL is
      // opened on top of the loaded site.
      if (!viewModel.isReady) {
         viewModel.isReady = true
         val uri = arguments?.getString("uri")
         if (uri != null && !isSiteHomeUrl(uri)) {
            loadUrlInWebView(uri)
         }
      }
      // An Error set by errorCallback during this load is kept, so the reload button stays visible
      // until reloadWebView sets Reloading.
      if (viewModel.getPageState().value != NeoSiteViewModel.PageState.Error) {
         viewModel.setPageState(NeoSiteViewModel.PageState.Loaded)
      }
   }

   private fun loadUrlCallback() {
      val canGoBack = binding.webView.canGoBack()
      LOG.info("load url callback $canGoBack ${binding.webView.url}")
      // Called on each URL load, so the back arrow and menu follow the WebView's own history.
      updateBackState(binding.webView.canGoBack())
   }

   private fun refreshActionBar() {
      (requireActivity() as? AppCompatActivity)?.apply {
         supportActionBar?.setHomeAsUpIndicator(
            if (viewModel.canGoBack) R.drawable.ic_arrow_back
            else R.drawable.hamburger_title
         )
      }
      requireActivity().invalidateOptionsMenu()
   }

   private fun goBackInWebView() {
      binding.webView.goBack()
      updateBackState(binding.webView.canGoBack())
   }

   private fun onPageStartedCallback() {
      setSiteVisibility(isSelectedInHost)
   }

   private fun shareNeoSite(channel: String) {
      val isRunningInHomeMode = isInHomeMode()
      if (!isRunningInHomeMode) {
         // Only the request is stored; the channel is not, and a later handleCallback shares with
         // "dashboard".
         viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.SHARE_SITE_CALLBACK
         return
      }
      viewModel.trackEvent("site_share_clicked",channel)
      val neoSite = viewModel.getSiteUrl()
      val sendIntent = Intent().apply {
         action = Intent.ACTION_SEND
         putExtra(Intent.EXTRA_TEXT, getString(R.string.share_neo_site_prefix, neoSite))
         type = "text/plain"
      }
      val shareIntent = Intent.createChooser(sendIntent, null)
      try {
         startActivity(shareIntent)
      } catch (ex: ActivityNotFoundException) {
         Toast.makeText(requireActivity(), R.string.app_not_found, Toast.LENGTH_SHORT).show()
      }
   }

   private fun isInHomeMode(): Boolean {
      // Home mode means the activity's current fragment index equals 2; share and open-in-browser
      // act only then and store the request otherwise.
      return (activity as HomeActivity).getCurrentFragmentIndex() == 2
   }

   override fun onMenuItemSelected(item: MenuItem): Boolean {
      return when (item.itemId) {
         R.id.action_share -> {
            shareNeoSite("top_nav")
            true

         }
         R.id.action_switch_account_neo_site -> {
            SwitchAccountDialogFragment.newInstance(AccountSource.NeoSite)
               .show(parentFragmentManager, "switch_account_dialog")
            true
         }
         else -> {
            false
         }
      }
   }

   /**
    * The getter has a side effect: reading it while canGoBack is true moves the WebView back one
    * page and returns true.
    */
   override val isMenuEnabled: Boolean
      get() = if (viewModel.canGoBack) {
         goBackInWebView()
         true
      } else false

   override fun resetState() {
      // callbacks is set in onAttach, so the drawer is given nothing before attach.
      callbacks?.setDrawerAdapter(neoSiteNavAdapter)
   }

   private fun openInBrowserCallback(url: String?) {
      if (!isInHomeMode()) {
         viewModel.callbackUrl = url
         viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALLBACK
         return
      }
      BrowserUtils.openBrowser(this, url)
   }

   private fun openInBrowserCallbackForExternalPaths(url: String?) {
      if (!isInHomeMode()) {
         viewModel.callbackUrl = url
         viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALL_EXTERNAL_PATH
         return
      }
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      // The selector limits which app can open the link to those matching the main browser
      // category, while the data URI stays the target.
      intent.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
      requireContext().startActivity(intent)
   }

   private fun openShareFeedback() {
      BrowserUtils.openBrowser(this, viewModel.feedbackUrl)
   }

   private fun setMediaUploadLauncherCallback(filePathCallback: ValueCallback<Array<Uri>>) {
      uploadCallback = filePathCallback
      // The picker is limited to image MIME types, and its result returns through
      // mediaUploadLauncher.
      mediaUploadLauncher.launch("image/*")
   }

   companion object {
      private val LOG = LoggerFactory.getLogger(NeoSiteFragment::class.java,
         "neo-site-fragment")

      fun newInstance(uri: String): NeoSiteFragment {
         val fragment = NeoSiteFragment()
         val args = Bundle().apply {
            // Stored under "uri", which setupWebView and onPageLoadedCallback read to choose what
            // to load.
            putString("uri", uri)
         }
         fragment.arguments = args
         return fragment
      }
   }
}
