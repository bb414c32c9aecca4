package to.go.bratanix

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import space.neo.app.R
import to.go.bratanix.account.AccountSource
import to.go.bratanix.account.PasswordChangedDialog
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper
import to.go.bratanix.home.HomeViewPagerAdapter
import unnamed.ActivityHomeBinding
import unnamed.ActivitySetup
import unnamed.ClientUpdateCta
import unnamed.EventTracker
import unnamed.FeatureViewBinding
import unnamed.FeatureViewItem
import unnamed.Folder
import unnamed.GmailAccountAddedViewModel
import unnamed.HomeActivityViewModel
import unnamed.HomeCallbacks
import unnamed.HomeTab
import unnamed.Label
import unnamed.LoggerFactory
import unnamed.NavigationDrawerController
import unnamed.Provider
import unnamed.observeNonNull
import unnamed.setVisible

class HomeActivity : BaseLoggedInActivity(),
    HomeCallbacks,
    ConfirmationDialogFragment.Listener {

    lateinit var email: String

    private lateinit var model: HomeActivityViewModel
    private val accountViewModel: GmailAccountAddedViewModel by viewModels()

    /**
     * Lazy because it needs binding; it must not be touched before setContentView in onCreate.
     */
    private val navigationDrawerController: NavigationDrawerController by lazy {
        NavigationDrawerController(this, appUpdateLauncher, binding.drawerLayout)
    }

    private lateinit var binding: ActivityHomeBinding

    /**
     * Built once and reused. It cannot be cancelled by back or an outside touch, so only its
     * button closes it.
     */
    val blockingUpdateDialog: ConfirmationDialogFragment by lazy {
        ConfirmationDialogFragment.Builder(this, BLOCKING_UPDATE_DIALOG_ID)
            .setTitle(R.string.urgent_update_required)
            .setMessage(R.string.urgent_update_msg)
            .setPositive(R.string.update_now)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    @Inject
    internal var eventTracker: EventTracker? = null

    @Inject
    internal lateinit var homeActivityViewModelProvider: Provider<HomeActivityViewModel>

    @Inject
    internal lateinit var appAutoStartSettingsHelper: AppAutoStartSettingsHelper

    /**
     * Result launchers are registered in property initializers because registration must happen
     * before the activity is started.
     */
    private val feedbackLauncher = registerForActivityResult(
        wrapContract(ActivityResultContracts.StartActivityForResult())
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            medusaEventManager.logBugRequestRaised()
            model.requestAppRating()
            val message = getString(R.string.feedback_sent)
            showSnackbar(message, Snackbar.LENGTH_SHORT)
        }
    }

    private val passwordChangedLauncher = registerForActivityResult(
        wrapContract(ActivityResultContracts.StartActivityForResult())
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            PasswordChangedDialog
                .createInstance(model.hasSessions())
                .N(supportFragmentManager, "dialog_password_changed")
        }
    }

    /**
     * Launcher for flexible in-app updates
     */
    private val appUpdateLauncher =
        registerForActivityResult(
            wrapContract(ActivityResultContracts.StartIntentSenderForResult())
        ) { result ->
            when (result.resultCode) {
                // Any other result code is ignored.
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

    fun getCurrentFragmentIndex(): Int = model.tabState.index

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.init(this)
        // Without a session onCreate returns after init, so binding, model and the launchers'
        // users are never set up.
        val appSession = injector.sessionComponent ?: return
        appSession.inject(this)
        // Order matters: setupViewModel needs binding, and setupBugAndFeatureViews and
        // setupViewPager both read model.
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity)
        binding.lifecycleOwner = this
        setupViewModel()
        setupBugAndFeatureViews()
        setupViewPager()
        // This runs after setupViewPager, so the initial bottom selection uses the index the view
        // model already held. Later lookups use the restored value.
        if (savedInstanceState != null) {
            model.tabState.index = savedInstanceState.getInt(CURRENT_FRAGMENT_INDEX)
        }
        handleIntentExtras(intent)
        handleSourceIntent(intent)
        navigationDrawerController.initialize()
        appAutoStartSettingsHelper.checkAndPrompt(this)
        navigationDrawerController.blockingUpdateState().observe(this) { isBlocking ->
            updateBlockingDialog(isBlocking)
        }
        registerBackPressCallback(::backPressCallback)

        requestNotificationPermission()
    }

    private fun setupViewPager() {
        val adapter = HomeViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            buildTabList(),
            consumeOpenUriExtra()
        )
        binding.viewPager.apply {
            setAdapter(adapter)
            // With a limit of 2, all three tabs stay created, so the loops over
            // supportFragmentManager.fragments can reach every tab fragment.
            offscreenPageLimit = 2
        }
        // The listener is attached before selectedItemId is set, so the initial selection goes
        // through onBottomNavItemSelected, which moves the pager and sets tabState.index.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem -> onBottomNavItemSelected(menuItem) }
        binding.bottomNavigation.selectedItemId = when (model.tabState.index) {
            0 -> R.id.nav_mail_item
            1 -> R.id.nav_calender_item
            // Any other index falls back to mail.
            2 -> R.id.nav_neo_site_item
            else -> R.id.nav_mail_item
        }
        updateNeoSiteMenuVisibility()
        // Swiping is disabled, so tabs change only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
    }

    fun getNavigationDrawerController(): NavigationDrawerController = navigationDrawerController

    fun getAccountViewModel(): GmailAccountAddedViewModel = accountViewModel

    private fun backPressCallback(): Boolean {
        val findHomeFragment = supportFragmentManager.fragments.any {
            (it is HomeFragment) && it.isSelectedInHost() && it.isMenuEnabled()
        }

        return when {
            findHomeFragment -> false
            binding.drawerLayout.A(GravityCompat.START) -> {
                binding.drawerLayout.f()
                false
            }
            else -> true
        }
    }

    // POST_NOTIFICATION permission flow
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that notifications
        // need no request.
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
        com.github.florent37.runtimepermission.a
            .d(this, Manifest.permission.POST_NOTIFICATIONS)
            .f { onPostNotificationGranted() }
            .h { onPostNotificationDenied() }
            .i { onPostNotificationDeniedForever() }
            .c()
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
     * Order matters: indexes 0, 1 and 2 must match getFragmentIndex and the menu ids in
     * onBottomNavItemSelected. The list has two entries, or three when the site is enabled.
     */
    fun buildTabList(): MutableList<HomeTab> {
        val tabs = mutableListOf(HomeTab.MAIL, HomeTab.CALENDAR)
        if (model.isNeoSiteEnabled()) {
            tabs.add(HomeTab.SITE)
        }
        return tabs
    }

    override fun closeDrawer() {
        binding.drawerLayout.f()
    }

    override fun setDrawerAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>) {
        binding.navigationRecyclerView.adapter = recyclerViewAdapter
    }

    /**
     * Returns the mail fragment only while the mail tab is current; otherwise it returns null.
     */
    fun findThreadsFragment(): ThreadsFragment? = supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
        if (fragment !is ThreadsFragment) {
            return@firstNotNullOfOrNull null
        }

        val fragmentIndex = getFragmentIndex(fragment)
        if (fragmentIndex != model.tabState.index) {
            return@firstNotNullOfOrNull null
        }
        fragment
    }

    /**
     * The extra is removed even when it is absent or empty, and an empty string is returned as
     * null. A recreated activity therefore does not reopen the same URI.
     */
    fun consumeOpenUriExtra(): String? = intent.getStringExtra(OPEN_URI_IN_NEO_SITE_TAB_KEY)
        .also { intent.removeExtra(OPEN_URI_IN_NEO_SITE_TAB_KEY) }
        ?.takeIf { it.isNotEmpty() }

    private fun setupBugAndFeatureViews() {
        val bugReportText = getString(
            if (model.isPartnerVerified()) R.string.bug else R.string.report_a_bug
        )

        if (model.hasPartnerInfo()) {
            val bugStub = findViewById<ViewStub>(R.id.bug_report_layout_view_stub)
            // The listener is set before inflate so the view is bound as it inflates.
            bugStub.setOnInflateListener { _, view -> bindBugReportView(bugReportText, bugStub, view) }
            bugStub.inflate()
        }

        if (model.isPartnerVerified()) {
            val featureStub: ViewStub = findViewById(R.id.feature_request_layout_view_stub)
            featureStub.setOnInflateListener { _, view -> bindFeatureRequestView(featureStub, view) }
            featureStub.inflate()
        }

        // The separator shows only when both the bug and the feature views were inflated.
        if (model.isPartnerVerified() && model.hasPartnerInfo()) {
            binding.featureSeparator.visibility = View.VISIBLE
        } else {
            binding.featureSeparator.visibility = View.GONE
        }
    }

    private fun setupViewModel() {
        // Every request gets the instance from the injected provider, whatever modelClass is.
        // ViewModelProvider keeps that instance across configuration changes.
        model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return homeActivityViewModelProvider.get() as T
            }
        })[HomeActivityViewModel::class.java]

        binding.setModel(model)
        // LiveData only delivers once the activity is started, so refreshPages cannot run before
        // setupViewPager has set the adapter that it casts to HomeViewPagerAdapter.
        model.events.observeNonNull(this) { refreshPages() }
        accountViewModel.signals.observeNonNull(this) { onAccountAdded(it) }
    }

    private fun bindBugReportView(bugReportText: String, stub: ViewStub, view: View) {
        FeatureViewBinding.bind(view).setItem(
            FeatureViewItem.Config(
                SpannableString(bugReportText), R.drawable.bug, {
                    model.reportFeedback(this, feedbackLauncher)
                })
        )
    }

    private fun bindFeatureRequestView(stub: ViewStub, view: View) {
        FeatureViewBinding.bind(view).apply {
            setItem(
                FeatureViewItem.Config(
                    SpannableString(getString(R.string.feature)),
                    R.drawable.idea
                ) {
                    model.loadHamburgerMenu(this@HomeActivity)
                })
            model.loading.observe(this@HomeActivity) { progressBar.setVisible(it) }
        }
    }

    fun refreshThreadsFragments() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment !is ThreadsFragment) {
                return@forEach
            }
            getFragmentIndex(fragment)
                .takeIf { it == model.tabState.index }
                ?.let { fragment.refreshThreads() }
        }
    }

    private fun showNotificationsDisabledSnackbar() {
        // The settings action and package extra used by the snackbar's action need API 26, so
        // below that no snackbar is shown.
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
        snackbar.Z()
    }

    private fun openNotificationSettings(view: View) {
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
    override fun onDialogButtonClicked(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        // Only the positive button of the blocking update dialog starts an update check; every
        // other click is ignored.
        if (requestCode == BLOCKING_UPDATE_DIALOG_ID &&
            buttonType == ConfirmationDialogFragment.ButtonType.Positive
        ) {
            navigationDrawerController.checkForUpdates()
        }
    }

    private fun onAccountAdded(it: GmailAccountAddedViewModel.Signal) {
        LOG.info("gmail account added snackbar")
        if (it is GmailAccountAddedViewModel.Signal.Show) {
            showGmailLinkedSnackbar()
        }
    }

    override fun onStart() {
        super.onStart()
        navigationDrawerController.checkForUpdates()
    }

    override fun onStop() {
        super.onStop()
        navigationDrawerController.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as reloadContent, see the new intent. Only
        // the source extra is handled here.
        setIntent(intent)
        handleSourceIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the value is in the bundle that gets saved.
        outState.putInt(CURRENT_FRAGMENT_INDEX, model.tabState.index)
        super.onSaveInstanceState(outState)
    }

    private fun showGmailLinkedSnackbar() {
        val message = getString(R.string.gmail_link_successful)
        showSnackbar(message)
    }

    private fun showSnackbar(
        s: String,
        length: Int = Snackbar.LENGTH_LONG
    ) {
        Snackbar
            .make(getSnackbarParent(), s, length)
            .Z()
    }

    override fun getSnackbarParent(): View = binding.placeSnackBar

    private fun handleIntentExtras(intent: Intent) {
        val loginSuccess = intent.getBooleanExtra(LOGIN_SUCCESS, false)
        if (loginSuccess) {
            val message = getString(R.string.account_added, email)
            showSnackbar(message)
            // Removed from the activity's intent so recreation does not show the account-added
            // snackbar a second time.
            intent.removeExtra(LOGIN_SUCCESS)
        }
    }

    private fun handleSourceIntent(intent: Intent) {
        val sourceName = intent.getStringExtra(SOURCE_KEY).orEmpty()
        val source = AccountSource.fromString(sourceName)
        // The extra is removed so a recreated activity does not switch tabs again. A missing extra
        // becomes an empty string before parsing.
        intent.removeExtra(SOURCE_KEY)

        when (source) {
            // Setting selectedItemId fires the bottom navigation listener, which switches the
            // pager page as a user tap would.
            AccountSource.Calendar -> binding.bottomNavigation.selectedItemId = R.id.nav_calender_item
            AccountSource.NeoSite -> {
                if (model.isNeoSiteEnabled()) {
                    binding.bottomNavigation.selectedItemId = R.id.nav_neo_site_item
                } else {
                    binding.bottomNavigation.selectedItemId = R.id.nav_mail_item
                }
            }
            else -> Unit
        }
    }

    fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        val nextIndex = when (menuItem.itemId) {
            R.id.nav_mail_item -> 0
            R.id.nav_calender_item -> 1
            R.id.nav_neo_site_item -> 2
            // Search opens a separate screen rather than a page. Returning false leaves the
            // current item shown as selected.
            R.id.nav_search_item -> {
                openSearch()
                return false
            }
            else -> {
                LOG.info("unknown bottom item")
                return false
            }
        }
        // tabState.index still holds the old tab here, so findThreadsFragment only finds the mail
        // fragment when leaving mail for calendar or site; otherwise it returns null.
        if (nextIndex == 1 || nextIndex == 2) {
            findThreadsFragment()?.setRefreshingEnabled(false)
        }
        // Read before setCurrentItem so the old page is known. Reselecting the current tab makes
        // previousIndex equal nextIndex, which reloadContent gets as isSameTab.
        val previousIndex = binding.viewPager.currentItem
        binding.viewPager.setCurrentItem(nextIndex, true)
        model.tabState.index = nextIndex
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment !is HomeFragment) {
                return@forEach
            }
            getFragmentIndex(fragment)
                .takeIf { it == model.tabState.index }
                ?.let {
                    val isSameTab = previousIndex == nextIndex
                    fragment.reloadContent(intent, isSameTab)
                }
        }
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
        return when(fragment) {
            is ThreadsFragment -> 0
            is CalendarFragment -> 1
            is NeoSiteFragment -> 2
            else -> -1
        }
    }

    fun isCurrentFragment(fragment: HomeFragment): Boolean {
        val fragmentIndex = getFragmentIndex(fragment)
        return fragmentIndex == model.tabState.index
    }

    fun openSearch() {
        model.refreshEvents()
        val searchIntent = Intent(this, SearchActivity::class.java)
        startActivity(searchIntent)
    }

    interface HomeEventListener {
        fun onAccountAction(folder: Folder)

        fun onNavigationAction(label: Label)
    }

    override fun openDrawer() {
        binding.drawerLayout.H(GravityCompat.START)
        // Only the threads fragment of the current tab is refreshed; with another tab current,
        // nothing is.
        refreshThreadsFragments()
    }

    private fun refreshPages() {
        val pagerAdapter = binding.viewPager.adapter
        (pagerAdapter as HomeViewPagerAdapter).updateNeoSiteTab(model.isNeoSiteEnabled())
        updateNeoSiteMenuVisibility()
    }

    private fun updateNeoSiteMenuVisibility() {
        val menu = binding.bottomNavigation.menu
        // The site item is hidden whenever the site is disabled, so it cannot be tapped.
        menu.findItem(R.id.nav_neo_site_item).isVisible = model.isNeoSiteEnabled()
    }

    fun selectNeoSiteTab() {
        binding.bottomNavigation.selectedItemId = R.id.nav_neo_site_item
    }

    override fun onResume() {
        super.onResume()
        registerBackPressCallback(::backPressCallback)
    }

    /**
     * Shows or hides the blocking app update dialog
     */
    private fun updateBlockingDialog(isBlocking: Boolean) {
        // Returns early when the dialog already matches isBlocking, so the same instance is not
        // shown twice or dismissed while hidden.
        val isShowing = blockingUpdateDialog.v()?.isShowing ?: false
        if (isShowing == isBlocking) {
            return
        }
        if (isBlocking) {
            blockingUpdateDialog.N(supportFragmentManager, "blocking-app-update-dialog")
        } else {
            blockingUpdateDialog.s()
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
        private const val BLOCKING_UPDATE_DIALOG_ID = 37

        /**
         * The source is passed by name and read back with AccountSource.fromString. A null URI
         * leaves getStringExtra returning null.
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
