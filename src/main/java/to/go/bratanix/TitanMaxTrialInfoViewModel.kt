/*
 * Backs the trial-info view through data-binding fields and a LiveData result stream. At
 * construction it fetches the paywall button, chooses the trial-days colour and reports a seen
 * event that matches the button kind. The view calls initializeContent to fill the heading and
 * visibility flags. It calls initiateApiCall to run the button's action. That call raises the
 * progress flag while the action runs and posts Success or Error wrapped in an Event.
 */
package to.go.bratanix

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import to.go.bratanix.feature_paywall.BuyTitanMaxButton
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_paywall.RequestAdminButton
import to.go.bratanix.feature_paywall.TitanMaxButton
import to.go.bratanix.feature_paywall.TryTitanMaxButton
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

class TitanMaxTrialInfoViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        private val featurePaywallHelper: FeaturePaywallHelper,
        @FirstLoginOnTitan private val firstLoginOnTitan: Long,
        private val medusaEventManager: MedusaEventManager
): ViewModel() {

    /**
     * Starts empty and is filled only by initHeading, so it stays empty until initializeContent is
     * called.
     */
    val heading = ObservableField<String>("")

    /**
     * Read once at construction; null means no action is offered, and initiateApiCall then returns
     * at once.
     */
    val button: TitanMaxButton? = featurePaywallHelper.getPaywallButtonForTitanMaxTrialInfo()

    /**
     * Empty string when there is no button.
     */
    val buttonText = button?.buttonText.orEmpty()

    val shouldShowTitanMaxFeatureHeader = ObservableBoolean(true)

    /**
     * Exposed as read-only; initiateApiCall casts it back to MutableLiveData to post results.
     */
    val apiResult: LiveData<Event<FeaturePaywallApiResult>> = MutableLiveData<Event<FeaturePaywallApiResult>>()

    /**
     * True from the start of initiateApiCall until its success or error callback runs.
     */
    val isApiCallInProgress = ObservableBoolean(false)

    private val logger = LoggerFactory.getLogger(TitanMaxTrialInfoViewModel::class.java,
            "titan-max-trial-info-view-model")

    val showTrialDays = ObservableBoolean(true)

    /**
     * Read once here, so neither this value nor the colour below follows later changes in the
     * helper.
     */
    val trialDaysRemaining: Int = featurePaywallHelper.daysRemainingForTrial
    /**
     * Zero days left makes the count red; any other value makes it black.
     */
    val trialDaysRemainingColor = if(trialDaysRemaining == 0) {
        ContextCompat.getColor(context, R.color.titan_max_trial_day_text_red)
    } else {
        ContextCompat.getColor(context, R.color.titan_max_trial_day_text_black)
    }

    /**
     * Init blocks and property initializers run in declaration order, so button is already set
     * when the seen event picks its analytics call.
     */
    init {
        sendPaywallSeenEvent()
    }

    fun initializeContent() {
        initHeading()
    }

    private fun initHeading() {
        // Each handled case sets the heading and flags. Any other PaywallText keeps the defaults:
        // empty heading, with the header and trial days shown.
        when(featurePaywallHelper.paywallTextForTrialInfo) {
            FeaturePaywallHelper.PaywallText.TITAN_MAX_TRIAL_END -> {
                heading.set(context.getString(R.string.titan_max_trial_ended))
                shouldShowTitanMaxFeatureHeader.set(true)
            }
            FeaturePaywallHelper.PaywallText.TITAN_MAX_DAYS_LEFT -> {
                val daysRemainingForTrial = featurePaywallHelper.daysRemainingForTrial

                // On the last day the count is 0, so a separate "ends today" string replaces the
                // plural text.
                if(daysRemainingForTrial == 0) {
                    heading.set(context.getString(R.string.titan_max_trial_ends_today))
                } else {
                    heading.set(context.resources.getQuantityString(
                            R.plurals.titan_max_trial_days_left,
                            daysRemainingForTrial, daysRemainingForTrial))
                }

                shouldShowTitanMaxFeatureHeader.set(true)
            }
            // The try offer hides both the feature header and the trial-day count.
            FeaturePaywallHelper.PaywallText.TRY_TITAN_MAX -> {
                heading.set(context.getString(R.string.supercharge_titan_mail))
                shouldShowTitanMaxFeatureHeader.set(false)
                showTrialDays.set(false)
            }
            else -> {

            }
        }
    }

    fun initiateApiCall() {

        // With no button there is nothing to run, and the progress flag is left false.
        if(button == null) {
            return
        }
        isApiCallInProgress.set(true)
        // On success it clears progress, reports the click and posts Success with the button's
        // apiType. On failure it clears progress and posts Error without reporting a click.
        button.buttonAction.subscribe({
            logger.debug("Completed api call for titan max trial")
            isApiCallInProgress.set(false)
            sendButtonClickEvent()
            (apiResult as MutableLiveData<Event<FeaturePaywallApiResult>>).postEvent(
                    FeaturePaywallApiResult.Success(button.apiType,
                    null))
        }, {
            logger.debug("Error while making api call for titan max trial")
            isApiCallInProgress.set(false)
            (apiResult as MutableLiveData<Event<FeaturePaywallApiResult>>).postEvent(
                    FeaturePaywallApiResult.Error)
        })
    }

    /**
     * Try buttons count as a trial start. Buy and request-admin buttons count as a paywall click
     * under purchase_max_cue. Any other button kind reports nothing.
     */
    private fun sendButtonClickEvent() {
        if (button is TryTitanMaxButton) {
            medusaEventManager.trialStarted("start_trial_cue", firstLoginOnTitan)
        }
        else if (button is BuyTitanMaxButton || button is RequestAdminButton) {
            medusaEventManager.paywallClicked("purchase_max_cue", firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime, featurePaywallHelper.isUserAdmin)
        }
    }

    /**
     * Uses the same button split as the click event: try buttons report a start-trial view, and
     * buy or request-admin buttons report a paywall view.
     */
    private fun sendPaywallSeenEvent() {
        if (button is TryTitanMaxButton) {
            medusaEventManager.startTrialSeen("start_trial_cue", firstLoginOnTitan)
        }
        else if (button is BuyTitanMaxButton || button is RequestAdminButton) {
            medusaEventManager.paywallSeen("purchase_max_cue", firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime, featurePaywallHelper.isUserAdmin)
        }
    }
}
