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
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.account.SwitchAccountMenu
import to.go.velrelia.RemoteConfigManager
import to.talk.commons.extensions.observeEvent
import unnamed.AccountMenuViewModel
import unnamed.BrowserLauncher
import unnamed.CrashReporter
import unnamed.HomeHost
import unnamed.JsLogger
import unnamed.LoggerFactory
import unnamed.MultipleContentsContract
import unnamed.NavMenuItems
import unnamed.NeoSiteBinding
import unnamed.NeoSiteNavAdapter
import unnamed.NeoSiteViewModel
import unnamed.NeoWebChromeClient
import unnamed.NeoWebViewClient
import unnamed.SessionLookup

class NeoSiteFragment : HomeFragment() {
   private var host: HomeHost? = null
   private lateinit var binding: NeoSiteBinding
   private lateinit var viewModel: NeoSiteViewModel
   private lateinit var accountMenuViewModel: AccountMenuViewModel
   private lateinit var accountMenuWidget: SwitchAccountMenu
   private lateinit var neoSiteNavAdapter: NeoSiteNavAdapter
   private var uploadCallback: ValueCallback<Array<Uri>>? = null

   /**
    * Registered as a property initializer because result launchers must be registered before the
    * fragment is created. A result with no pending callback is dropped. A null list is passed on
    * as null so the WebView can end its file chooser.
    */
   private val mediaUploadLauncher: ActivityResultLauncher<String> =
      registerForActivityResult(adaptContract(MultipleContentsContract())) { uris ->
         val callback = uploadCallback ?: return@registerForActivityResult
         callback.onReceiveValue(uris?.toTypedArray())
         // Cleared after one delivery; the WebView takes one result per chooser request.
         uploadCallback = null
      }

   @Inject
   lateinit var neoSiteViewModelProvider: Provider<NeoSiteViewModel>

   @Inject
   lateinit var accountMenuViewModelProvider: Provider<AccountMenuViewModel>

   @Inject
   lateinit var remoteConfigManager: RemoteConfigManager

   override fun onAttach(context: Context) {
      super.onAttach(context)
      host = context as HomeHost
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // With no session, this returns before the view models exist. onCreateView then returns null
      // and no web view is set up.
      val session = SessionLookup.find(this)!!.session() ?: return
      session.register(this)
      initViewModels()
      initNavAdapter()
      accountMenuWidget = SwitchAccountMenu(this, accountMenuViewModel)
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
   ): View? {
      // Guards the case where onCreate returned early without a session.
      if (!::viewModel.isInitialized) return null
      val dataBinding = DataBindingUtil.inflate<NeoSiteBinding>(
         inflater, R.layout.neo_site_fragment, container, false
      ).also { binding = it }
      dataBinding.apply {
         fragment = this@NeoSiteFragment
         viewModel = this@NeoSiteFragment.viewModel
      }

      return binding.root
   }

   override fun onDestroyView() {
      if (::binding.isInitialized) {
         // The chrome client is detached before destroy so the WebView no longer calls back into
         // this fragment.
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
      binding.webView.webViewClient = NeoWebViewClient(
         ::loadUrlCallback, ::errorCallback,
         ::onPageLoadedCallback, ::shareNeoSite, ::openInBrowserCallbackForExternalPaths,
         ::openInBrowserCallback, ::onPageStartedCallback, remoteConfigManager.webViewConfig()
      )

      binding.webView.webChromeClient = NeoWebChromeClient(::setMediaUploadLauncherCallback)
      binding.webView.addJavascriptInterface(JsLogger(), "logger")
      val uri = requireArguments().getString("uri")
      // A deep link to the site home is loaded directly. isReady is set so onPageLoadedCallback
      // does not load it a second time. Any other link waits until the base site has finished its
      // first load.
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
      if (viewModel.canGoBack) {
         goBackInWebView()
      } else {
         host?.navigateBack()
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
      viewModel.callbackEvents.observeEvent(this) {
         handleCallback()
      }
   }

   override fun onDeselected() {
      setSiteVisibility(false)
      super.onDeselected()
   }

   private fun setSiteVisibility(visible: Boolean) {
      if (!::binding.isInitialized) return
      binding.webView.evaluateJavascript(buildVisibilityScript(visible)) {}
      LOG.info("Setting neo site visibility to $visible")
   }

   private fun buildVisibilityScript(isSelected: Boolean): String {
      // visible=false yields "document.isProgrammaticallyHidden = true", followed by a synthetic
      // visibilitychange event for the page to read.
      return "document.isProgrammaticallyHidden = ${!isSelected}; document.dispatchEvent(new Event('visibilitychange'));"
   }

   override fun showLoading() {
      // Only the fragment currently selected in the host takes over the activity's action bar.
      if (!isSelectedInHost()) return
      (activity as AppCompatActivity).apply {
         setSupportActionBar(binding.toolbar)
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

   override fun reloadContent(upstreamIntent: Intent?, settingsChanged: Boolean) {
      super.reloadContent(upstreamIntent, settingsChanged)
      viewModel.refresh()
      setSiteVisibility(true)
   }

   override fun reloadPage() {
      reloadWebView()
   }

   private fun reloadWebView() {
      viewModel.setPageState(NeoSiteViewModel.PageState.Reloading)
      // Reloads the current page. If nothing has loaded yet, it falls back to the base site URL.
      val url = binding.webView.url ?: viewModel.buildSiteUrl()
      binding.webView.loadUrl(url)
      viewModel.finishLoad()
   }

   override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
      if (!isSelectedInHost()) return
      menuInflater.inflate(R.menu.neosite_fragment_options_menu, menu)
      val item = menu.findItem(R.id.action_switch_account_neo_site)
      item?.let { accountMenuWidget.attachActionView(it) }
   }

   override fun onPrepareOptionsMenu(menu: Menu) {
      super.onPrepareOptionsMenu(menu)
      menu.findItem(R.id.action_switch_account_neo_site)?.let { it.isVisible = !viewModel.canGoBack }
      menu.findItem(R.id.action_share)?.let { it.isVisible = viewModel.canGoBack }
   }

   private fun handleCallback() {
      // Replays an action that was queued while not in home mode. The URL and pending state are
      // then reset so the action runs at most once.
      when (viewModel.pendingCallback) {
         // A replayed share always reports the "dashboard" channel, whatever channel first
         // triggered it.
         NeoSiteViewModel.PendingCallback.SHARE_SITE_CALLBACK -> shareNeoSite("dashboard")
         NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALL_EXTERNAL_PATH -> openInBrowserCallbackForExternalPaths(viewModel.callbackUrl)
         NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALLBACK -> openInBrowserCallback(viewModel.callbackUrl)
         else -> {

         }
      }
      viewModel.callbackUrl = null
      viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.NO_CALLBACK
   }

   private fun initNavAdapter() {
      neoSiteNavAdapter = NeoSiteNavAdapter(
         NavMenuItems(buildMenuItems()), ::shareNeoSite, ::openShareFeedback
      )
   }

   private fun updateBackState(value: Boolean) {
      // refreshActionBar calls requireActivity, which throws IllegalStateException once the
      // fragment is detached. The error is reported instead of crashing.
      try {
         viewModel.canGoBack = value
         refreshActionBar()
      } catch (e: IllegalStateException) {
         CrashReporter.instance().report(e)
      }
   }

   private fun initViewModels() {
      val activity = requireActivity()
      // Scoped to the activity, so the instance outlives this fragment's view. The factory ignores
      // modelClass and must only be asked for NeoSiteViewModel.
      viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
         @Suppress("UNCHECKED_CAST")
         override fun <T : ViewModel> create(modelClass: Class<T>): T =
            neoSiteViewModelProvider.get() as T
      }).get(NeoSiteViewModel::class.java)
      accountMenuViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
         @Suppress("UNCHECKED_CAST")
         override fun <T : ViewModel> create(modelClass: Class<T>): T =
            accountMenuViewModelProvider.get() as T
      }).get(AccountMenuViewModel::class.java)
   }

   private fun errorCallback() {
      viewModel.setPageState(NeoSiteViewModel.PageState.Error)
   }

   private fun onPageLoadedCallback() {
      // The first completed load of the base site triggers the deferred deep link, if one that is
      // not the home URL was passed.
      if (!viewModel.isReady) {
         viewModel.isReady = true
         val uri = requireArguments().getString("uri")
         if (uri != null && !isSiteHomeUrl(uri)) {
            loadUrlInWebView(uri)
         }
      }
      // An Error state set during this load is kept rather than overwritten with Loaded.
      if (viewModel.getPageState().value != NeoSiteViewModel.PageState.Error) {
         viewModel.setPageState(NeoSiteViewModel.PageState.Loaded)
      }
   }

   private fun loadUrlCallback() {
      val canGoBack = binding.webView.canGoBack()
      LOG.info("load url callback $canGoBack ${binding.webView.url}")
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
      setSiteVisibility(isSelectedInHost())
   }

   private fun shareNeoSite(channel: String) {
      val isRunningInHomeMode = isInHomeMode()
      // Outside home mode, the share is queued in the view model and replayed through
      // callbackEvents.
      if (!isRunningInHomeMode) {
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
      // Home mode is defined here as the host showing fragment index 2. The cast throws if the
      // activity is not a HomeActivity.
      return (activity as HomeActivity).getCurrentFragmentIndex() == 2
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      return when (item.itemId) {
         R.id.action_share -> {
            shareNeoSite("top_nav")
            true

         }
         else -> {
            false
         }
      }
   }

   override fun isMenuEnabled(): Boolean {
      // Has a side effect. When the web view has history, this navigates back and reports the
      // request as handled.
      return if (viewModel.canGoBack) {
         goBackInWebView()
         true
      } else false
   }

   override fun resetState() {
      // host is set in onAttach, so this must not be called before attach.
      host!!.registerNavAdapter(neoSiteNavAdapter)
      viewModel.loadNavItems()
   }

   private fun openInBrowserCallback(url: String?) {
      if (!isInHomeMode()) {
         viewModel.callbackUrl = url
         viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALLBACK
         return
      }
      BrowserLauncher.openUrl(this, url)
   }

   private fun openInBrowserCallbackForExternalPaths(url: String?) {
      if (!isInHomeMode()) {
         viewModel.callbackUrl = url
         viewModel.pendingCallback = NeoSiteViewModel.PendingCallback.OPEN_IN_BROWSER_CALL_EXTERNAL_PATH
         return
      }
      // Forces an app that handles CATEGORY_APP_BROWSER rather than any handler for the URL. No
      // handler raises ActivityNotFoundException, which is not caught here.
      val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
      intent.data = Uri.parse(url)
      requireContext().startActivity(intent)
   }

   private fun openShareFeedback() {
      BrowserLauncher.openUrl(this, viewModel.feedbackUrl)
   }

   private fun setMediaUploadLauncherCallback(filePathCallback: ValueCallback<Array<Uri>>) {
      uploadCallback = filePathCallback
      // The picker is limited to images, whatever type the page asked for.
      mediaUploadLauncher.launch("image/*")
   }

   companion object {
      private val LOG = LoggerFactory.create(NeoSiteFragment::class.java,
         "neo-site-fragment")

      /**
       * The "uri" argument is read again in setupWebView and onPageLoadedCallback.
       */
      fun newInstance(uri: String): NeoSiteFragment {
         val fragment = NeoSiteFragment()
         val args = Bundle().apply {
            putString("uri", uri)
         }
         fragment.arguments = args
         return fragment
      }
   }
}
