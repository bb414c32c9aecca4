/*
 * Backs the home screen as a ViewModel that forwards user actions to injected services and exposes
 * two LiveData streams to observers. The init block listens for feature setting updates and posts
 * a one-shot event on each one. loadHamburgerMenu reports loading around a menu URL fetch. Both
 * subscriptions go into one CompositeDisposable, which onCleared disposes, so neither keeps
 * running after the ViewModel is cleared.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feedback.FeedbackReporter

class HomeActivityViewModel(
    val email: String,
    private val medusaEventManager: MedusaEventManager,
    private val sessionsManager: SessionManager,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val featureSettingsService: FeatureSettingsService,
    private val accountService: AccountManager,
    private val sessionScopedFeedbackReporter: FeedbackReporter,
    private val partnerInfoService: PartnerInfoManager,
    private val appRatingsService: AppRatingsService,
) : ViewModel() {
    companion object {
        @JvmField
        val logTag: Logger2 = LoggerFactory.getLogger(HomeActivityViewModel::class.java, "home-activity-view-model")
    }

    val subject: Subject = Subject(0)
    /**
     * Typed as read-only LiveData for observers; the class casts it back to MutableLiveData
     * whenever it needs to emit.
     */
    val events: LiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
    private val maskedEmail = maskEmail(email)

    private val disposables = CompositeDisposable()

    /**
     * Starts false; loadHamburgerMenu passes true to it before the menu fetch and false in
     * doFinally, which runs on success, error or disposal.
     */
    val loading: LiveData<Boolean> = MutableLiveData(false)

    init {
        featureSettingsService
            .settingsUpdates()
            .subscribe(
                { (events as MutableLiveData<Event<Unit>>).sendEvent(Unit) },
                { }
            ).scopedTo(disposables)
    }

    val hasSessions: Boolean get() = sessionsManager.sessionEntries.isNotEmpty()

    fun hasPartnerInfo(): Boolean {
        return partnerInfoService.hasPartnerInfo()
    }

    fun isPartnerVerified(): Boolean {
        return partnerInfoService.isPartnerVerified()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun requestAppRating() {
        appRatingsService.requestRating()
    }

    fun isNeoSiteEnabled(): Boolean {
        return BrandConfig.currentBrand().isNeo &&
                accountService.isAccountActive() &&
                featureSettingsService.isFeatureEnabled("neo_site")
    }

    fun loadHamburgerMenu(context: Context) {
        (loading as MutableLiveData<Boolean>).n(true)
        sessionsManager.activeSession()
            .menuService()
            .fetchMenuUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { (loading as MutableLiveData<Boolean>).n(false) }
            .subscribe(
                { url -> UrlOpener.open(context, url) },
                { Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show() }
            ).scopedTo(disposables)
        // Tracked as soon as the fetch starts, not when it completes.
        medusaEventManager.trackEvent("Hamburger menu")
    }

    fun performActionOnSessions(action: ClientUpdateCta) {
        // Sends only the keys of the session entries along with the action.
        medusaEventManager.trackSessionAction(action, sessionsManager.sessionEntries.map { it.key })
    }

    fun reportFeedback(activity: Activity, launcher: ActivityLauncher<Intent>) {
        sessionScopedFeedbackReporter.startFeedback(activity, launcher)
    }

    fun refreshEvents() {
        medusaEventManager.refreshEvents()
    }
}
