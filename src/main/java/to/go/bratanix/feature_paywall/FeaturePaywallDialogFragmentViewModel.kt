/*
 * Backs a paywall dialog for one feature type and source string, both supplied at creation through
 * the assisted factory. The button kind is taken once from the helper, and it decides the bindable
 * flags, which analytics event is sent when the dialog is shown and when it is clicked, and what
 * the main action does. Construction sends the seen event. The host must call initializeContent
 * before reading heading or subheading. A max button passes the progress flag and apiResult to the
 * API helper, an upgrade button opens its url in a browser, and upgradePlanClicked instead posts
 * an event for the host to observe.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.R
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent

class FeaturePaywallDialogFragmentViewModel @AssistedInject constructor(
    private val featurePaywallHelper: FeaturePaywallHelper,
    @ApplicationContext private val context: Context,
    @FirstLoginOnTitan private val firstLoginOnTitan: Long,
    private val medusaEventManager: MedusaEventManager,
    private val featurePaywallAPIHelper: FeaturePaywallAPIHelper,
    @Assisted private val featureType: FeatureType,
    @Assisted private val source: String
) : ViewModel() {

    /**
     * Only initializeContent assigns these, and only for the feature types handled in initText.
     * For any other type they stay unassigned, and reading them throws.
     */
    lateinit var heading: String
    lateinit var subheading: String

    /**
     * Computed once at construction, so later changes in the helper's state are not reflected in
     * any flag, event or action below.
     */
    val button = featurePaywallHelper.getPaywallButtonTypeForFeature(featureType)

    //upgrade plan is enabled when the paywall button is an upgrade plan button
    val isUpgradePlanEnabled = object : ObservableBoolean() {
        // Overriding get means the value is derived from button on each read; a set call on this
        // field has no effect on what it returns.
        override fun get() = button is UpgradePlanButton
    }

    val upgradePlanButtonSubtitle = object: ObservableField<Int>() {
        // Yields a string resource id, not text. Any other type, for example READ_RECEIPTS or
        // EMAIL_LABELS, falls to the email tracking string.
        override fun get() = when(featureType) {
            FeatureType.EMAIL_TEMPLATES -> R.string.get_templates
            FeatureType.SCHEDULE_SEND -> R.string.get_send_later
            FeatureType.EMAIL_REMINDERS -> R.string.get_reminders
            else -> R.string.get_email_tracking
        }
    }

    val isApiCallInProgress =  ObservableBoolean(false)
    /**
     * Declared read-only but created mutable, so code holding the object can cast it and post to
     * it, as upgradePlanClicked does with initiateUpgradePlan.
     */
    val apiResult: LiveData<FeaturePaywallApiResult> = MutableLiveData()
    val initiateUpgradePlan: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this must stay below
     * button. If it ran earlier, button would still be null, match neither type, and fall to the
     * paywallSeen branch with source.
     */
    init {
        sendPaywallSeenEvent()
    }

    fun initializeContent() {
        initText()
    }

    fun initiateApiCall() {
        sendButtonClickEvent()
        // button is a val, so the smart casts below hold. A button of neither kind only logs the
        // click.
        when (button) {
            is TitanMaxButton -> {
                featurePaywallAPIHelper.initiateApiCall(
                    isApiCallInProgress,
                    featureType,
                    button,
                    apiResult
                )
            }
            is UpgradePlanButton -> {
                BrowserUtils.openBrowser(context, button.url)
            }

            else -> {}
        }

    }

    fun upgradePlanClicked() {
        sendButtonClickEvent()
        (initiateUpgradePlan as MutableLiveData<Event<Boolean>>).postEvent(true)
    }

    /**
     * Delegates the underline styling to the helper; the text is supplied by the caller.
     */
    fun getCancelButtonText(cancelButtonText: String): SpannableString = featurePaywallHelper.getUnderlineText(cancelButtonText)

    private fun initText() {
        // Six types are handled. For any other type, both fields are left unassigned.
        when (featureType) {
            FeatureType.EMAIL_TEMPLATES -> {
                heading = context.getString(R.string.email_template_paywall_heading)
                subheading = context.getString(R.string.email_template_paywall_subheading)
            }
            FeatureType.SCHEDULE_SEND -> {
                heading = context.getString(R.string.schedule_send_paywall_heading)
                subheading = context.getString(R.string.schedule_send_paywall_subheading)
            }
            FeatureType.EMAIL_REMINDERS -> {
                heading = context.getString(R.string.email_reminder_paywall_heading)
                subheading = context.getString(R.string.email_reminder_paywall_subheading)
            }
            FeatureType.READ_RECEIPTS -> {
                heading = context.getString(R.string.read_receipt_paywall_heading)
                subheading = context.getString(R.string.read_receipt_paywall_subheading)
            }
            // Shares the subheading with READ_RECEIPTS; only the heading differs.
            FeatureType.READ_RECEIPTS_OPEN -> {
                heading = context.getString(R.string.read_receipt_open_paywall_heading)
                subheading = context.getString(R.string.read_receipt_paywall_subheading)
            }
            FeatureType.EMAIL_LABELS -> {
                heading = context.getString(R.string.email_labels_heading)
                subheading = context.getString(R.string.email_label_subheading)
            }
            else -> {}
        }
    }

    /**
     * Branches are checked in order. TryTitanMaxButton logs trialStarted with source,
     * UpgradePlanButton logs paywallClicked with featureType.value first, and any other button
     * logs the same call with source first.
     */
    private fun sendButtonClickEvent() {
        when (button) {
            is TryTitanMaxButton -> {
                medusaEventManager.trialStarted(
                    source,
                    firstLoginOnTitan
                )
            }
            is UpgradePlanButton -> {
                medusaEventManager.paywallClicked(
                    featureType.value,
                    firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime,
                    featurePaywallHelper.isUserAdmin
                )
            }

            else -> {
                medusaEventManager.paywallClicked(
                    source,
                    firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime,
                    featurePaywallHelper.isUserAdmin
                )
            }
        }
    }

    /**
     * Mirrors sendButtonClickEvent with the seen events, using the same branch order and the same
     * first-argument choice.
     */
    private fun sendPaywallSeenEvent() {
        when (button) {
            is TryTitanMaxButton -> {
                medusaEventManager.startTrialSeen(
                    source,
                    firstLoginOnTitan
                )
            }
            is UpgradePlanButton -> {
                medusaEventManager.paywallSeen(
                    featureType.value,
                    firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime,
                    featurePaywallHelper.isUserAdmin
                )
            }

            else -> {
                medusaEventManager.paywallSeen(
                    source,
                    firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime,
                    featurePaywallHelper.isUserAdmin
                )
            }
        }
    }

    /**
     * Callers supply only featureType and source; the dependency graph provides the other
     * constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            featureType: FeatureType,
            source: String
        ): FeaturePaywallDialogFragmentViewModel
    }
}
