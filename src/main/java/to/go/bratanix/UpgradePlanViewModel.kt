/*
 * Drives the upgrade flow from a single state field: visibility flags and the confirmation title
 * recompute whenever upgradePlanState changes. Construction subscribes to feature settings
 * updates, then either opens the client trial screen or logs a paywall click.
 * seeUpgradePlansClicked moves to REDIRECT and opens a purchase URL in a browser. A later settings
 * update that reports the current plan among the plans last recorded turns the state into
 * SUCCESSFUL. Analytics events accompany these steps, and onCleared disposes the subscription.
 */
package to.go.bratanix

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureSettingsInfo
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.talk.commons.getEmailDomainName
import to.talk.commons.extensions.formatToString
import to.talk.logging.LoggerFactory

/**
 * sourceHook and clientTrialActive come from the activity's extras through Factory; the other
 * parameters are injected.
 */
class UpgradePlanViewModel @AssistedInject constructor(
    @Assisted("sourceHook") private val sourceHook: String,
    @Assisted("clientTrialActive") private val clientTrialActive: Boolean,
    @ApplicationContext private val context: Context,
    @Email private val email: String,
    private val featureSettingsService: FeatureSettingsService,
    private val medusaEventManager: MedusaEventManager,
    @FirstLoginOnTitan private val firstLoginOnTitan: Long,
    private val featurePaywallHelper: FeaturePaywallHelper,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("sourceHook") sourceHook: String,
            @Assisted("clientTrialActive") clientTrialActive: Boolean,
        ): UpgradePlanViewModel
    }

    val upgradePlanState = ObservableField(UpgradePlanState.INITIATE)
    /**
     * Each flag is built with upgradePlanState as its dependency, so a state change notifies
     * bindings, and get compares against the current state; at most one flag is true at a time.
     */
    val isUpgradeClientTrialViewVisible = object : ObservableBoolean(upgradePlanState) {
        override fun get(): Boolean {
            return upgradePlanState.get() == UpgradePlanState.CLIENT_TRIAL
        }
    }
    val isUpgradeInitiateViewVisible = object : ObservableBoolean(upgradePlanState) {
        override fun get(): Boolean {
            return upgradePlanState.get() == UpgradePlanState.INITIATE
        }
    }
    val isUpgradeRedirectViewVisible = object : ObservableBoolean(upgradePlanState) {
        override fun get(): Boolean {
            return upgradePlanState.get() == UpgradePlanState.REDIRECT
        }
    }
    val isUpgradeSuccessfulViewVisible = object : ObservableBoolean(upgradePlanState) {
        override fun get(): Boolean {
            return upgradePlanState.get() == UpgradePlanState.SUCCESSFUL
        }
    }

    val domain = getEmailDomainName(email)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Snapshot of the upgradable plans, taken on every state change and settings update, and
     * compared with the new current plan to detect a finished purchase.
     */
    private val upgradablePlans = ObservableField<List<String>>()

    /**
     * Depends on upgradePlanState, so it recomputes on each state change; it returns "" unless the
     * state is SUCCESSFUL and the store gives a name for the current plan.
     */
    val confirmationScreenTitle = object : ObservableField<String>(upgradePlanState) {
        override fun get(): String {
            val currentPlan = featureSettingsInfo?.currentPlan.orEmpty()
            val planName = featureSettingsInfo?.getPlanName(currentPlan)
            return when {
                upgradePlanState.get() == UpgradePlanState.SUCCESSFUL
                        && planName != null -> {
                    context.getString(R.string.upgrade_successful_title, planName)
                }
                else -> ""
            }
        }
    }

    val daysLeft = ObservableField<String>()
    val activationTime = ObservableField<String>()

    /**
     * Each access calls the service anew and nothing is cached here, so two reads in one method
     * may return different values.
     */
    private val featureSettingsInfo: FeatureSettingsInfo?
        get() = featureSettingsService.getFeatureSettingsInfoFromStore()

    val featureList: List<FeatureType>
        get() = FeatureType.values().asList()

    init {
        // No scheduler is set, so the callback runs on whichever thread the observable emits on;
        // each value may advance REDIRECT to SUCCESSFUL.
        featureSettingsService.getFeatureSettingsObservable()
            .subscribe {
                showConfirmationScreenIfNeeded(it)
                logger.debug("Received feature settings")
            }
            .addTo(compositeDisposable)

        // Trial users start on the countdown screen; everyone else stays on INITIATE, and a
        // paywall click is logged at once.
        if (clientTrialActive) initClientTrialViews() else sendAnalyticsForPaywallClicked()
    }

    private fun initClientTrialViews() {
        upgradePlanState.set(UpgradePlanState.CLIENT_TRIAL)
        val clientTrialExpiryInDays = featureSettingsService.getClientTrialExpiryInDays()

        // The day count selects the plural form and also fills the text, so 1 and 5 can use
        // different wording.
        val clientTrialExpiryString = context.resources.getQuantityString(
            R.plurals.days_left_on_premium_trial,
            clientTrialExpiryInDays,
            clientTrialExpiryInDays
        )
        daysLeft.set(clientTrialExpiryString)

        initActivationTime()
        sendAnalyticsForPaywallSeen()
        // A paywall seen event is always logged here; the jumplist hook then adds a countdown
        // click with the days left, while any other hook logs a paywall click.
        if (sourceHook == MOBILE_CLIENT_TRIAL_JUMPLIST) {
            medusaEventManager.clientTrialCountDownButtonClicked(sourceHook, clientTrialExpiryInDays)
        } else {
            sendAnalyticsForPaywallClicked()
        }
    }

    /**
     * Logs the event for REDIRECT or SUCCESSFUL, then snapshots the upgradable plans before
     * setting the state, so a later update received in REDIRECT has a list to compare against.
     */
    private fun updateUpgradeState(upgradeState: UpgradePlanState) {
        when (upgradeState) {
            UpgradePlanState.REDIRECT -> medusaEventManager.upgradeRedirectButtonClicked(sourceHook)
            UpgradePlanState.SUCCESSFUL -> medusaEventManager.upgradeConfirmationScreenShown(sourceHook)
            else -> {}
        }
        updateUpgradablePlans()
        upgradePlanState.set(upgradeState)
    }

    private fun updateUpgradablePlans() {
        upgradablePlans.set(featureSettingsInfo?.upgradablePlans)
    }

    /**
     * Does nothing when settings are missing, the list is empty or no plan has a purchase URL.
     * Otherwise it picks the first plan with a URL (with plans [a, b] where only b has one, it
     * picks b), switches to REDIRECT and opens that URL.
     */
    fun seeUpgradePlansClicked() {
        val upgradablePlans = featureSettingsInfo?.upgradablePlans
        if (featureSettingsInfo != null && upgradablePlans != null) {
            if (upgradablePlans.isNotEmpty()) {
                val firstPaddlePlan = upgradablePlans.firstOrNull {
                    featureSettingsInfo?.getPurchaseURL(it) != null
                }
                if (!firstPaddlePlan.isNullOrEmpty()) {
                    updateUpgradeState(UpgradePlanState.REDIRECT)
                    BrowserUtils.openBrowser(context, featureSettingsInfo?.getPurchaseURL(firstPaddlePlan))
                }
            }
        }
    }

    /**
     * Leaves the trial screen for the standard INITIATE screen and logs a paywall click.
     */
    fun upgradeClickedForClientTrial() {
        upgradePlanState.set(UpgradePlanState.INITIATE)
        sendAnalyticsForPaywallClicked()
    }

    /**
     * Acts only in REDIRECT: if the snapshot was [pro, ultra] and the new current plan is pro, the
     * purchase counts as done and SUCCESSFUL is shown. Either way the snapshot is then refreshed
     * from the store, ready for the next update.
     */
    private fun showConfirmationScreenIfNeeded(currentFeatureSettingsInfo: FeatureSettingsInfo) {
        val upgradablePlans = upgradablePlans.get()
        val currentPlan = currentFeatureSettingsInfo.currentPlan
        if (upgradePlanState.get() == UpgradePlanState.REDIRECT
            && currentPlan != null
            && upgradablePlans?.contains(currentPlan) == true
        ) {
            logger.debug("Showing confirmation screen")
            updateUpgradeState(UpgradePlanState.SUCCESSFUL)
        }
        updateUpgradablePlans()
    }

    /**
     * Date reads the start time as epoch milliseconds; ACTIVATION_DATE_FORMAT writes the full
     * month name, a two-digit day and a four-digit year.
     */
    private fun initActivationTime() {
        val clientTrialStartTime = featureSettingsService.getClientTrialStartTime()
        val startDate = Date(clientTrialStartTime)
        val formattedDate = startDate.formatToString(ACTIVATION_DATE_FORMAT)
        activationTime.set(context.getString(R.string.activation_time, formattedDate))
    }

    /**
     * This event and the paywall click carry the same fields: source hook, first login time,
     * paywall expiry and admin flag.
     */
    private fun sendAnalyticsForPaywallSeen() {
        medusaEventManager.paywallSeen(
            sourceHook,
            firstLoginOnTitan,
            featurePaywallHelper.expiryTime,
            featurePaywallHelper.isUserAdmin
        )
    }

    private fun sendAnalyticsForPaywallClicked() {
        medusaEventManager.paywallClicked(
            sourceHook,
            firstLoginOnTitan,
            featurePaywallHelper.expiryTime,
            featurePaywallHelper.isUserAdmin
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the settings subscription so it no longer calls into this view model once it is
        // cleared.
        compositeDisposable.dispose()
    }

    companion object {
        private const val MOBILE_CLIENT_TRIAL_JUMPLIST = "mobile_client_trial_jumplist"
        private val logger = LoggerFactory.getLogger(
            UpgradePlanViewModel::class.java,
            "upgrade-titan-view-model"
        )

        private const val ACTIVATION_DATE_FORMAT = "MMMM dd, yyyy"
    }
}
