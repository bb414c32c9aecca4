/*
 * Backs the home screen with observable state. It subscribes on the main thread to feature
 * settings and to the current banner. Each settings update becomes a drawer-refresh event and a
 * recomputed trial label. It also mirrors the account name from the preferences store. The
 * selected tab index in currentFragmentIndex drives the calendar flag, the event source and the
 * labs URL parameters. The name observation and both subscriptions are released together in
 * onCleared.
 */
package to.go.bratanix.home

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale

import javax.inject.Inject

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.account.Source
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.banner.BannerType
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_paywall.FeaturePaywallHelper.PaywallText
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.session.SessionListStore
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.go.zennenex.AccountPreferencesStore
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.commons.getEmailDomainName
import to.talk.kvstore.ObservableProperty
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import unnamed.ClientUpdateCta

class HomeActivityViewModel @Inject
constructor(@Email val email: String,
            val medusaEventManager: MedusaEventManager,
            val accountPreferenceStore: AccountPreferencesStore,
            val sessionsManager: SessionsManager,
            @param:AccountId
            val accountId: Long,
            @param:ApplicationContext
            private val context: Context, // application context
            val emailTemplateService: EmailTemplateService,
            val featurePaywallHelper: FeaturePaywallHelper,
            val featureSettingsService: FeatureSettingsService,
            val bannerStore: BannerStore,
            val sessionListStore: SessionListStore,
            /**
             * The timestamp at which titan was first logged in.
             */
            @param:FirstLoginOnTitan
            private val firstLoginOnTitan: Long) : ViewModel() {

    val name: ObservableField<String> = ObservableField()
    val bannerType: LiveData<BannerType> = MutableLiveData()
    val shouldShowTitanMaxTrialText = ObservableBoolean()
    val titanMaxTrialText = ObservableField<String>()
    val trialDaysRemaining = ObservableInt()
    val currentFragmentIndex = ObservableInt(0)
    // Passing currentFragmentIndex as a dependency makes this boolean notify its bindings whenever
    // the index changes; get() then recomputes, so index 1 gives true while 0 or 2 give false.
    val onCalendarTab = object : ObservableBoolean(currentFragmentIndex) {
        override fun get(): Boolean {
            return currentFragmentIndex.get() == 1
        }
    }

    val isTitanLabsEnabled: Boolean = AppConfig.product.isTitan
    val updateNavDrawerItems: LiveData<Event<Boolean>> = MutableLiveData()

    // Derived once at construction from the injected email, so it does not follow any later change
    // of account.
    val domain: String = getEmailDomainName(email)
    private val compositeDisposable = CompositeDisposable()

    // Assigned in init and stopped in onCleared; without stop() the store would keep calling back
    // into a cleared view model.
    private val handle: ObservableProperty.Handle

    // The current name is set directly after observing so the field is filled even before any
    // change notification arrives.
    init {
        initObservables()
        handle = accountPreferenceStore.nameObservable.observe({ name.set(it) })
        name.set(accountPreferenceStore.name)
    }

    val bannerActionLiveData: LiveData<Event<BannerAction>>
        get() = bannerStore.bannerActionLiveData

    // Both subscriptions go into compositeDisposable, so the dispose call in onCleared ends them
    // together.
    private fun initObservables() {
        featureSettingsService.getFeatureSettingsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logger.debug("Received feature settings")
                    updateDrawerItems()
                    // update titan max values if feature is enabled
                    updateTitanMaxValue()
                }
                .addTo(compositeDisposable)
        bannerStore.currentBannerObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // bannerType is exposed as read-only LiveData; only this subscriber writes to
                    // it, through the cast.
                    logger.debug("Received banner type as: " + it.name)
                    (bannerType as MutableLiveData<BannerType>).postValue(it)
                }.addTo(compositeDisposable)
    }

    // Each settings emission posts a fresh Event(true), so observers consuming the event refresh
    // the drawer once per update.
    private fun updateDrawerItems() {
        (updateNavDrawerItems as MutableLiveData<Event<Boolean>>).postEvent(true)
    }

    // whether titan max dialog variant B should be shown to user
    fun shouldShowTitanMaxDialogB(): Boolean =
            featurePaywallHelper.isTitanMaxExperimentEnabled()
                    && featurePaywallHelper.paywallTextForTrialInfo == PaywallText.TRY_TITAN_MAX

    // updates the titan max trial days left in the variables.
    fun updateTitanMaxValue() {
        // When trial info is hidden, only the visibility flag is cleared; trialDaysRemaining and
        // titanMaxTrialText keep their last values.
        if (featurePaywallHelper.showTitanMaxTrialInfo) {
            trialDaysRemaining.set(featurePaywallHelper.daysRemainingForTrial)
            shouldShowTitanMaxTrialText.set(true)
            val text = when (featurePaywallHelper.paywallTextForTrialInfo) {
                PaywallText.TITAN_MAX_DAYS_LEFT -> {
                    // if last day, show different text.
                    val daysRemaining = featurePaywallHelper.daysRemainingForTrial
                    // Zero days uses the fixed end-today string; otherwise the count picks the
                    // plural form and fills it, e.g. 3 selects the quantity-3 form with 3
                    // inserted.
                    if (daysRemaining == 0) {
                        context.getString(R.string.titan_max_trial_end_today_navigation_drawer)
                    } else {
                        context.resources.getQuantityString(R.plurals.titan_max_days_left_navigation_drawer,
                                daysRemaining, daysRemaining)
                    }
                }
                PaywallText.TITAN_MAX_TRIAL_END -> {
                    // This action is submitted on every run that lands here, so each settings
                    // emission in the ended state resubmits it.
                    bannerStore.submitAction(BannerAction.TITAN_MAX_TRIAL_ENDED)
                    context.getString(R.string.titan_max_trial_end_navigation_drawer)
                }
                PaywallText.TRY_TITAN_MAX -> context.getString(R.string.try_titan_max)
            }
            titanMaxTrialText.set(text)
        } else {
            shouldShowTitanMaxTrialText.set(false)
        }
    }

    // The event carries how many sessions exist at click time together with this view model's
    // account id.
    fun sendAccountAvatarClickedEvent(): to.go.velrotia.Event =
            medusaEventManager.accountAvatarClicked(sessionsManager.sessions().size, accountId)

    fun isAnySessionActive(): Boolean = sessionsManager.sessions().isNotEmpty()

    /**
     * The user's answer to the in-app update flow is reported under each signed-in account.
     */
    fun performActionOnSessions(action: ClientUpdateCta) {
        // Sessions for which findSession returns null, or that have no event manager, are skipped
        // silently.
        sessionsManager.sessions().forEach { (mailId, _) ->
            sessionsManager.findSession(mailId)?.medusaEventManager
                ?.sendEvent("client_update_cta", mapOf("cta" to action.name))
        }
    }

    /**
     * The site tab belongs to the Neo product.
     */
    fun isNeoSiteEnabled(): Boolean = AppConfig.product.isNeo

    fun fetchTemplatesOnLocaleChange() {
        // A fetch is triggered only when the stored template locale differs from the device
        // default; an equal locale makes this a no-op.
        if (emailTemplateService.getTemplateLocale() != Locale.getDefault()) {
            emailTemplateService.fetchTemplateOnLocaleChange()
        }
    }

    fun getFeaturePaywallApiObservable(): io.reactivex.Observable<Event<FeaturePaywallApiResult>> =
            featureSettingsService.getFeaturePaywallApiResultObservable()

    fun dismissBanner() {
        bannerStore.submitAction(BannerAction.DISMISS)
    }

    // Any index other than 0, including a third site tab at index 2, is reported as Calendar.
    val source: Source
        get() = if (currentFragmentIndex.get() == 0) Source.Mail else Source.Calendar

    fun onTitanLabsClicked() {
        medusaEventManager.titanLabsHookClicked(accountId, TITAN_LABS_SOURCE_HOOK)
        BrowserUtils.openBrowser(context, getTitanLabsURL())
    }

    // The view is reported when the client trial is inactive or its remaining time is zero or
    // less; an active trial with time left sends nothing.
    fun sendUpgradeFlowSeen() {
        // only report the paywall when no client trial time is left
        if (!featurePaywallHelper.isClientTrialActive() || featureSettingsService.getClientTrialTimeLeft() <= 0L) {
            medusaEventManager.paywallSeen("mobile_jumplist",
                    firstLoginOnTitan,
                    featurePaywallHelper.clientTrialExpiryTime,
                    featurePaywallHelper.isUserAdmin
            )
        }
    }

    // Index 0 gives "mail" and every other index gives "calendar".
    private fun getTitanLabsURL(): String {
        val langCode = Locale.getDefault()
        val sourceParam = if (currentFragmentIndex.get() == 0) "mail" else "calendar"
        // Only the first word of the stored name is used. An empty name leaves the bare
        // "&utm_term" key with no value.
        val accountNameParam = accountPreferenceStore.name.substringBefore(" ")
        var utm = "&utm_term"
        if (accountNameParam.isNotEmpty()) {
            utm += "=$accountNameParam"
        }
        // For a name "Mail User", index 0, account 42 and locale en_US, the suffix is
        // "/?utm_source=mail&utm_content=42&utm_term=Mail&utm_campaign=en_US", with the locale in
        // its toString form.
        return TITAN_LABS_URL + "/?utm_source=" + sourceParam +
                "&utm_content=" + accountId + utm + "&utm_campaign=" + langCode
    }

    // Stopping the name handle and disposing the subscriptions here ends all callbacks that would
    // otherwise write into this view model's fields after it is cleared.
    override fun onCleared() {
        super.onCleared()
        handle.stop()
        compositeDisposable.dispose()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(HomeActivityViewModel::class.java,
                "home-activity-view-model")
        /**
         * Sent as the source label with the labs click event in onTitanLabsClicked.
         */
        private const val TITAN_LABS_SOURCE_HOOK = "Mobile menu"
        private const val TITAN_LABS_URL = "https://labs.provider.example"
    }
}
