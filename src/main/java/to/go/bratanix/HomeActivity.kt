/*
 * Runs the logged-in home screen. A view pager holds mail, calendar and an optional site tab,
 * driven by a bottom navigation bar, alongside a navigation drawer, banners, snackbars and
 * app-update prompts. onCreate injects dependencies, inflates the binding, builds the view models,
 * builds the pager and then consumes the launch intent's extras, and later steps rely on that
 * order. The selected tab lives in model.currentFragmentIndex (0 mail, 1 calendar, 2 site); it is
 * saved to the instance-state bundle and compared against whenever a hosted fragment is looked up.
 * View-model events and activity results (feedback, password change, notification permission,
 * in-app update) are turned into dialogs, snackbars and tab changes, and back presses pass through
 * a replaceable callback that can swallow them.
 */
package to.go.bratanix

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.account.AccountSource
import to.go.bratanix.account.PasswordChangedDialog
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper
import to.go.bratanix.banner.BannerFactory
import to.go.bratanix.banner.BannerType
import to.go.bratanix.extensions.addDisposer
import to.go.bratanix.databinding.HomeActivityBinding
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel
import to.go.bratanix.home.HomeActivityViewModel
import to.go.bratanix.home.HomeTab
import to.go.bratanix.home.HomeViewPagerAdapter
import to.go.bratanix.notification.CancelNotificationHandler
import to.go.bratanix.notification.NotificationUtils
import to.go.bratanix.updates.InAppUpdateManager
import to.go.bratanix.util.BannerView
import to.go.bratanix.util.rxLive
import to.go.dordetro.poko.Folder
import to.talk.logging.LoggerFactory
import unnamed.ClientUpdateCta
import unnamed.GmailAccountAddedViewModel

/**
 * Implements HomeCallbacks so hosted fragments can open, close and refill the drawer, and
 * ConfirmationDialogFragment.Listener so clicks on the blocking update dialog come back to
 * onClick.
 */
class HomeActivity : BaseLoggedInActivity(),
    HomeCallbacks,
    ConfirmationDialogFragment.Listener {

    /**
     * Read by handleIntentExtras for the account-added message; reading this lateinit before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var email: String

    /**
     * Assigned in setupViewModel; buildTabList, the bottom-nav selection and every index
     * comparison read it, so they must run after that call.
     */
    private lateinit var model: HomeActivityViewModel
    /**
     * Created lazily with the default factory on first access, which is the observer set up in
     * setupViewModel, and scoped to this activity's ViewModelStore.
     */
    private val accountViewModel: GmailAccountAddedViewModel by lazy {
        ViewModelProvider(this)[GmailAccountAddedViewModel::class.java]
    }

    /**
     * Lazy because it needs binding.drawerLayout; the first access must come after setContentView
     * in onCreate.
     */
    private val navigationDrawerController: NavigationDrawerControllerImpl by lazy {
        NavigationDrawerControllerImpl(this, binding.drawerLayout)
    }

    private lateinit var binding: HomeActivityBinding

    /**
     * Built once on first use; isCancelable = false stops back presses and outside taps from
     * dismissing it, so only updateBlockingDialog hides it.
     */
    val blockingUpdateDialog: ConfirmationDialogFragment by lazy {
        ConfirmationDialogFragment.Builder(this, BLOCKING_UPDATE_DIALOG_ID)
            .title(R.string.urgent_update_required)
            .message(R.string.urgent_update_msg)
            .positiveButton(R.string.update_now)
            .build()
            .apply { isCancelable = false }
    }

    /**
     * A Provider is used so a new HomeActivityViewModel is obtained only when the
     * ViewModelProvider factory has none stored, keeping a retained model across recreation.
     */
    @Inject
    internal lateinit var homeActivityViewModelProvider: Provider<HomeActivityViewModel>

    @Inject
    internal lateinit var appAutoStartSettingsHelper: AppAutoStartSettingsHelper

    @Inject
    internal lateinit var cancelNotificationHandlerFactory: CancelNotificationHandler.Factory

    @Inject
    internal lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper

    @Inject
    internal lateinit var bannerFactory: BannerFactory

    @Inject
    internal lateinit var giftNeoBannerViewModelProvider: Provider<GiftNeoBannerViewModel>

    /**
     * Kept so registerBackPressCallback can remove the previous callback before adding its
     * replacement.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Nullable and set only near the end of onCreate, so the ?. calls in onResume and onDestroy do
     * nothing if onCreate returned early.
     */
    private var inAppUpdateManager: InAppUpdateManager? = null

    /**
     * Launchers are registered in property initializers because registerForActivityResult must be
     * called before the activity is started; here only RESULT_OK is tracked and confirmed with a
     * short snackbar.
     */
    private val feedbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            medusaEventManager.trackReportBugOpened()
            val message = getString(R.string.feedback_sent)
            showSnackbar(message, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * On RESULT_OK the dialog is told whether any session is still active; any other result code
     * does nothing.
     */
    private val passwordChangedLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            PasswordChangedDialog
                .createInstance(model.isAnySessionActive())
                .show(supportFragmentManager, "dialog_password_changed")
        }
    }

    /**
     * A denial is split in two: when the rationale can still be shown, the system may ask again;
     * when it cannot, the denial is treated as permanent, though both paths currently show the
     * same snackbar.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        when {
            isGranted -> onPostNotificationGranted()
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS) ->
                onPostNotificationDenied()
            else -> onPostNotificationDeniedForever()
        }
    }

    fun getCurrentFragmentIndex(): Int = model.currentFragmentIndex.get()

    /**
     * Every step below reads binding or model, so the early return for a missing session must stay
     * before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appSession = injector.sessionComponent ?: return
        appSession.inject(this)
        // Order matters: setupViewModel needs binding, and setupViewPager reads model.
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity)
        binding.lifecycleOwner = this
        setupViewModel()
        setupViewPager()
        // The saved tab index is written back into the model only when the activity is being
        // re-created from saved state.
        if (savedInstanceState != null) {
            model.currentFragmentIndex.set(savedInstanceState.getInt(CURRENT_FRAGMENT_INDEX))
        }
        // Shows the login-success snackbar, then handleSourceIntent may switch tabs; both remove
        // their extras from the intent after reading them.
        handleIntentExtras(intent)
        handleSourceIntent(intent)
        navigationDrawerController.initialize()
        appAutoStartSettingsHelper.checkAndShowAutoStartAlert(this)
        // Each emission shows or hides the non-cancelable update dialog to match the blocking
        // state.
        navigationDrawerController.blockingUpdateState().observe(this) { isBlocking ->
            updateBlockingDialog(isBlocking)
        }
        // Update results come back through onActivityResult under APP_UPDATE_REQUEST_CODE; the
        // manager is unregistered in onDestroy.
        inAppUpdateManager = InAppUpdateManager(this, getSnackbarView(), APP_UPDATE_REQUEST_CODE)
            .apply { checkAndRequestUpdate() }
        // New-mail notifications are cleared whenever the home screen comes to the front.
        cancelNotificationHandlerFactory.create(this, NotificationUtils.NEW_EMAIL_CHANNEL_ID)
        // Registered again in onResume; each call replaces the previous callback.
        registerBackPressCallback(::backPressCallback)

        requestNotificationPermission()
    }

    /**
     * consumeOpenUriExtra removes the extra, so the URI reaches the adapter only once per intent.
     */
    private fun setupViewPager() {
        val adapter = HomeViewPagerAdapter(
            supportFragmentManager,
            buildTabList(),
            consumeOpenUriExtra()
        )
        binding.viewPager.apply {
            setAdapter(adapter)
            // A limit of 2 keeps every other page alive from any page, so with three tabs all
            // fragments stay in supportFragmentManager.fragments once created and the index
            // lookups can find them.
            offscreenPageLimit = 2
        }
        // The listener is attached before selectedItemId is set, so the initial selection goes
        // through onBottomNavItemSelected, which moves the pager and sets currentFragmentIndex.
        binding.bottomNavView.setOnItemSelectedListener { menuItem -> onBottomNavItemSelected(menuItem) }
        // Maps the index to a menu item, and any index outside 0..2 falls back to mail; setting it
        // fires onBottomNavItemSelected.
        binding.bottomNavView.selectedItemId = when (model.currentFragmentIndex.get()) {
            0 -> R.id.nav_mail_item
            1 -> R.id.nav_calender_item
            2 -> R.id.nav_neo_site_item
            else -> R.id.nav_mail_item
        }
        updateNeoSiteMenuVisibility()
        // The pager ignores swipes, so tabs change only through the bottom navigation.
    }

    fun getNavigationDrawerController(): NavigationDrawerController = navigationDrawerController


    /**
     * Returns true to let the press continue to default handling; returns false to swallow it,
     * either because a selected HomeFragment has its menu enabled or after closing an open drawer.
     */
    private fun backPressCallback(): Boolean {
        val findHomeFragment = supportFragmentManager.fragments.any {
            (it is HomeFragment) && it.isSelectedInHost && it.isMenuEnabled
        }

        return when {
            findHomeFragment -> false
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.drawerLayout.closeDrawers()
                false
            }
            else -> true
        }
    }

    // POST_NOTIFICATION permission flow
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that,
        // nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        val isAlreadyGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (isAlreadyGranted) {
            return
        }
        LOG.info("Requesting POST_NOTIFICATION permission")
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    // Call when POST_NOTIFICATION permission is granted
    private fun onPostNotificationGranted() {
        LOG.info("POST_NOTIFICATION permission granted")
    }

    // Call when POST_NOTIFICATION permission is denied
    private fun onPostNotificationDenied() {
        LOG.info("POST_NOTIFICATION permission denied")
        showNotificationsDisabledSnackbar()
    }

    // Call when POST_NOTIFICATION permission is denied forever
    private fun onPostNotificationDeniedForever() {
        LOG.info("POST_NOTIFICATION permission denied forever")
        showNotificationsDisabledSnackbar()
    }

    /**
     * Tab order matches the indices 0, 1 and 2; the site tab is appended only when enabled, so the
     * pager has either two or three pages.
     */
    fun buildTabList(): MutableList<HomeTab> {
        val tabs = mutableListOf(HomeTab.MAIL, HomeTab.CALENDAR)
        if (model.isNeoSiteEnabled()) {
            tabs.add(HomeTab.SITE)
        }
        return tabs
    }

    override fun closeDrawer() {
        navigationDrawerController.onItemSelected()
    }

    override fun setDrawerAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>) {
        navigationDrawerController.setAdapter(recyclerViewAdapter)
    }

    /**
     * The drawer's menu is built by the current tab, so it is rebuilt there.
     */
    override fun refreshMenu() {
        refreshThreadsFragments()
    }

    /**
     * getFragmentIndex gives every ThreadsFragment index 0, so this returns a ThreadsFragment only
     * while mail is the current tab and null otherwise.
     */
    fun findThreadsFragment(): ThreadsFragment? = supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
        if (fragment !is ThreadsFragment) {
            return@firstNotNullOfOrNull null
        }

        val fragmentIndex = getFragmentIndex(fragment)
        if (fragmentIndex != model.currentFragmentIndex.get()) {
            return@firstNotNullOfOrNull null
        }
        fragment
    }

    /**
     * The extra is read and then removed from the intent, and an empty string becomes null, so a
     * URI such as "" never reaches the adapter.
     */
    fun consumeOpenUriExtra(): String? = intent.getStringExtra(OPEN_URI_IN_NEO_SITE_TAB_KEY)
        .also { intent.removeExtra(OPEN_URI_IN_NEO_SITE_TAB_KEY) }
        ?.takeIf { it.isNotEmpty() }

    fun getFeedbackLauncher(): ActivityResultLauncher<Intent> = feedbackLauncher

    /**
     * The anonymous factories route creation through the injected Providers; the unchecked casts
     * hold because each factory is only asked for the class it serves.
     */
    private fun setupViewModel() {
        model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return homeActivityViewModelProvider.get() as T
            }
        })[HomeActivityViewModel::class.java]

        binding.viewModel = model
        binding.giftNeoBannerViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return giftNeoBannerViewModelProvider.get() as T
            }
        })[GiftNeoBannerViewModel::class.java]
        // LiveData only delivers once the activity is started, so refreshPages cannot run before
        // setupViewPager has set the adapter that it casts to HomeViewPagerAdapter.
        // A recreated activity is handed the event again, already handled: that is nothing new.
        model.updateNavDrawerItems.observe(this) { event ->
            event.contentIfNotHandled ?: return@observe
            refreshPages()
            refreshMenu()
        }
        // Every banner-type emission replaces whatever banner is currently shown.
        model.bannerType.observe(this) { showBanner(it) }
        // The subscription is disposed with the activity through addDisposer; a handled event
        // yields null and is skipped, so each paywall event produces at most one snackbar.
        model.getFeaturePaywallApiObservable()
            .rxLive(this)
            .subscribe { event ->
                val content = event.contentIfNotHandled ?: return@subscribe
                featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(getSnackbarView(), content)
            }.addDisposer(this)
        // A null event or one that has already been handled is ignored.
        accountViewModel.getSignals().observe(this) { event ->
            event?.contentIfNotHandled?.let { onAccountAdded(it) }
        }
    }

    /**
     * Clearing the container first keeps at most one banner on screen; if the factory returns
     * null, the container stays empty and no shown-event is sent.
     */
    private fun showBanner(bannerType: BannerType) {
        binding.bannerContainer.removeAllViews()
        val banner = bannerFactory.createBanner(bannerType) ?: return
        binding.bannerContainer.addView(BannerView(this, banner))
        banner.sendBannerShownEvent()
    }

    /**
     * Only a ThreadsFragment whose index equals the current index is refreshed, which means
     * nothing happens unless mail is the current tab.
     */
    fun refreshThreadsFragments() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment !is ThreadsFragment) {
                return@forEach
            }
            getFragmentIndex(fragment)
                .takeIf { it == model.currentFragmentIndex.get() }
                ?.let { fragment.refreshThreads() }
        }
    }

    private fun showNotificationsDisabledSnackbar() {
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist only from API 26 (O), so
        // older devices get no snackbar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val snackbar = Snackbar
            .make(
                binding.root,
                R.string.notifications_disabled,
                Snackbar.LENGTH_SHORT
            ).setAction(R.string.enable) { view ->
                openNotificationSettings(view)
            }
        snackbar.show()
    }

    private fun openNotificationSettings(view: View) {
        // Opens this app's own page in the system notification settings, identified by
        // packageName.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    /**
     * Called when a button of the blocking update dialog is clicked
     *
     * @param requestCode The code indicating which dialog the click originated from
     * @param buttonType The button type the user has clicked
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        // Clicks from other dialogs, and other buttons on this one, are ignored.
        if (requestCode == BLOCKING_UPDATE_DIALOG_ID &&
            buttonType == ConfirmationDialogFragment.ButtonType.Positive
        ) {
            navigationDrawerController.checkForUpdates()
        }
    }

    /**
     * Every signal is logged, but only Show produces the snackbar.
     */
    private fun onAccountAdded(it: GmailAccountAddedViewModel.Signal) {
        LOG.info("gmail account added snackbar")
        if (it is GmailAccountAddedViewModel.Signal.Show) {
            showGmailLinkedSnackbar()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checking on every start refreshes the blocking-update state each time the screen returns
        // to the foreground.
        navigationDrawerController.checkForUpdates()
    }

    override fun onStop() {
        super.onStop()
        navigationDrawerController.stop()
    }

    override fun onDestroy() {
        // The update manager's listener is dropped before the activity is torn down.
        inAppUpdateManager?.unregisterListener()
        super.onDestroy()
    }

    /**
     * The answer to the in-app update flow, which InAppUpdateManager starts under
     * APP_UPDATE_REQUEST_CODE.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != APP_UPDATE_REQUEST_CODE) {
            return
        }
        // Result codes other than OK and CANCELED are only passed to super.
        when (resultCode) {
            RESULT_OK -> {
                LOG.info("Flexible app update in progress")
                model.performActionOnSessions(ClientUpdateCta.Update)
            }

            RESULT_CANCELED -> {
                LOG.info("Flexible app update cancelled")
                model.performActionOnSessions(ClientUpdateCta.Cancel)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as consumeOpenUriExtra and reloadContent,
        // see the new intent; only its source extra is handled here.
        setIntent(intent)
        handleSourceIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Restored in onCreate under the same key.
        outState.putInt(CURRENT_FRAGMENT_INDEX, model.currentFragmentIndex.get())
        super.onSaveInstanceState(outState)
    }

    private fun showGmailLinkedSnackbar() {
        val message = getString(R.string.gmail_link_successful)
        showSnackbar(message)
    }

    /**
     * Snackbars default to LENGTH_LONG and are anchored to placeSnackBar.
     */
    private fun showSnackbar(
        s: String,
        length: Int = Snackbar.LENGTH_LONG
    ) {
        Snackbar
            .make(getSnackbarView(), s, length)
            .show()
    }

    override fun getSnackbarView(): View = binding.placeSnackBar

    /**
     * The extra is removed after use, so later handling of this same intent object does not show
     * the message again.
     */
    private fun handleIntentExtras(intent: Intent) {
        val loginSuccess = intent.getBooleanExtra(LOGIN_SUCCESS, false)
        if (loginSuccess) {
            val message = getString(R.string.account_added, email)
            showSnackbar(message)
            intent.removeExtra(LOGIN_SUCCESS)
        }
    }

    private fun handleSourceIntent(intent: Intent) {
        // A missing extra becomes an empty name; only Calendar and NeoSite change the selected
        // tab, and any other source leaves it as it is.
        val sourceName = intent.getStringExtra(SOURCE_KEY).orEmpty()
        val source = AccountSource.fromString(sourceName)
        intent.removeExtra(SOURCE_KEY)

        when (source) {
            AccountSource.Calendar -> binding.bottomNavView.selectedItemId = R.id.nav_calender_item
            // When the site tab is disabled, its page and menu item are absent, so a NeoSite
            // source falls back to mail.
            AccountSource.NeoSite -> {
                if (model.isNeoSiteEnabled()) {
                    binding.bottomNavView.selectedItemId = R.id.nav_neo_site_item
                } else {
                    binding.bottomNavView.selectedItemId = R.id.nav_mail_item
                }
            }
            else -> Unit
        }
    }

    /**
     * Returning false tells BottomNavigationView not to select the item, so search opens
     * SearchActivity while the highlighted tab stays put. Example, mail to calendar: nextIndex is
     * 1, mail refreshing is turned off, the pager moves to page 1, the index becomes 1,
     * CalendarFragment reloads with isSameTab false, and ThreadsFragment (index 0) is deselected.
     */
    fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        val nextIndex = when (menuItem.itemId) {
            R.id.nav_mail_item -> 0
            R.id.nav_calender_item -> 1
            R.id.nav_neo_site_item -> 2
            R.id.nav_search_item -> {
                openSearch()
                return false
            }
            else -> {
                LOG.info("unknown bottom item")
                return false
            }
        }
        // currentFragmentIndex still holds the old tab here, so findThreadsFragment only finds the mail
        // fragment when leaving mail for calendar or site; otherwise it returns null.
        if (nextIndex == 1 || nextIndex == 2) {
            findThreadsFragment()?.setRefreshingEnabled(false)
        }
        // Read before the pager moves, so it still holds the tab being left.
        val previousIndex = binding.viewPager.currentItem
        binding.viewPager.setCurrentItem(nextIndex, true)
        model.currentFragmentIndex.set(nextIndex)
        // Only the fragment at the new index reloads; reselecting the current tab passes isSameTab
        // = true.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment !is HomeFragment) {
                return@forEach
            }
            getFragmentIndex(fragment)
                .takeIf { it == model.currentFragmentIndex.get() }
                ?.let {
                    val isSameTab = previousIndex == nextIndex
                    fragment.reloadContent(intent, isSameTab)
                }
        }
        // When previousIndex equals nextIndex, the same fragment is reloaded and then also told it
        // is deselected.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment !is HomeFragment) {
                return@forEach
            }
            if (getFragmentIndex(fragment) == previousIndex) {
                fragment.onDeselected()
            }
        }
        return true
    }

    // 0 -> mail, 1 -> calendar, 2 -> site
    private fun getFragmentIndex(fragment: HomeFragment): Int {
        // Any other HomeFragment type gets -1, which never equals a tab index, so it is never
        // treated as current.
        return when(fragment) {
            is ThreadsFragment -> 0
            is CalendarFragment -> 1
            is NeoSiteFragment -> 2
            else -> -1
        }
    }

    fun isCurrentFragment(fragment: HomeFragment): Boolean {
        val fragmentIndex = getFragmentIndex(fragment)
        return fragmentIndex == model.currentFragmentIndex.get()
    }

    fun openSearch() {
        val searchIntent = Intent(this, SearchActivity::class.java)
        startActivity(searchIntent)
    }

    /**
     * Told of the folder the user picks in the navigation drawer.
     */
    interface FolderSelectedListener {
        fun onFolderSelected(folder: Folder)
    }

    fun openLabs() = model.onTitanLabsClicked()

    /**
     * Also refreshes the mail fragment, but only while mail is the current tab.
     */
    override fun openDrawer() {
        navigationDrawerController.homeButtonClicked()
        refreshThreadsFragments()
    }

    private fun refreshPages() {
        // The cast relies on setupViewPager having installed a HomeViewPagerAdapter; the site page
        // and its menu item are then updated together so they stay in sync.
        val pagerAdapter = binding.viewPager.adapter
        (pagerAdapter as HomeViewPagerAdapter).updateNeoSiteTab(model.isNeoSiteEnabled())
        updateNeoSiteMenuVisibility()
    }

    private fun updateNeoSiteMenuVisibility() {
        val menu = binding.bottomNavView.menu
        // The site item's visibility follows isNeoSiteEnabled, the same check buildTabList uses.
        menu.findItem(R.id.nav_neo_site_item).isVisible = model.isNeoSiteEnabled()
    }

    fun selectNeoSiteTab() {
        // Goes through the bottom-nav listener, so it has the same effects as tapping the site
        // tab.
        binding.bottomNavView.selectedItemId = R.id.nav_neo_site_item
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher calls the most recently added enabled callback first, so re-adding here
        // puts this callback ahead of any added since the last registration.
        registerBackPressCallback(::backPressCallback)
        inAppUpdateManager?.checkUpdateStatus()
    }

    /**
     * Back goes to callback first; when it returns true, the press goes on to the default handling.
     * A new registration replaces the earlier one.
     */
    private fun registerBackPressCallback(callback: () -> Boolean) {
        // Removing first ensures only one of these callbacks is registered at a time.
        backPressCallback?.remove()
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (callback()) {
                    // Disabling itself lets onBackPressed skip this callback and fall through to
                    // the next one, or to default handling such as finishing; it is re-enabled
                    // afterwards for the next press.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }.also { onBackPressedDispatcher.addCallback(this, it) }
    }

    /**
     * Shows or hides the blocking app update dialog
     */
    private fun updateBlockingDialog(isBlocking: Boolean) {
        // Before the dialog has first been shown, dialog is null, which counts as not showing; the
        // early return prevents showing it twice or dismissing it when it is not up.
        val isShowing = blockingUpdateDialog.dialog?.isShowing ?: false
        if (isShowing == isBlocking) {
            return
        }
        if (isBlocking) {
            blockingUpdateDialog.show(supportFragmentManager, "blocking-app-update-dialog")
        } else {
            blockingUpdateDialog.dismiss()
        }
    }

    fun getPasswordChangedLauncher(): ActivityResultLauncher<Intent> {
        return passwordChangedLauncher
    }

    companion object {

        private val LOG = LoggerFactory.getLogger(HomeActivity::class.java, "home-activity")

        private const val SOURCE_KEY = "SOURCE"
        private const val OPEN_URI_IN_NEO_SITE_TAB_KEY = "OPEN_URI_IN_NEO_SITE_TAB"
        private const val CURRENT_FRAGMENT_INDEX = "CURRENT_FRAGMENT_INDEX"
        private const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        /**
         * Checked in onClick to recognise the blocking update dialog.
         */
        private const val BLOCKING_UPDATE_DIALOG_ID = 37
        /**
         * Passed to InAppUpdateManager and matched in onActivityResult.
         */
        private const val APP_UPDATE_REQUEST_CODE = 38

        /**
         * The source is stored by name and read back through AccountSource.fromString in
         * handleSourceIntent; a null URI puts a null extra, which consumeOpenUriExtra reads as no
         * URI.
         */
        fun Context.createIntent(
            source: AccountSource = AccountSource.Mail,
            openUriInNeoSiteTab: String? = null
        ): Intent =
            Intent(this, HomeActivity::class.java)
                .putExtra(SOURCE_KEY, source.name)
                .putExtra(OPEN_URI_IN_NEO_SITE_TAB_KEY, openUriInNeoSiteTab)
    }
}
