/*
 * Picks the paywall text, buttons, trial countdown and pricing for gated features and the Titan
 * Max trial. Every property re-reads feature settings from FeatureSettingsService on each access,
 * so results follow the latest stored state and nothing is cached here. The private trial-state
 * getters feed the public text, day-count and button choosers. Buttons pair a display string with
 * a Completable, and trial buttons also submit TITAN_MAX_TRIAL_STARTED to the BannerStore when
 * starting the trial completes.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.melberio.AccountService
import to.go.bratanix.R
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.feature_settings.FeatureInfo
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.feature_settings.ProductInfo
import to.go.bratanix.feature_settings.TrialProduct
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.commons.getCurrencySymbol

@SessionScope
class FeaturePaywallHelper @Inject constructor(@ApplicationContext private val context: Context,
                                        private val featureSettingsService: FeatureSettingsService,
                                        private val accountService: AccountService,
                                         private val bannerStore: BannerStore) {
    /**
     * Read fresh from the service's store on each access; may be null when no settings are stored.
     */
    private val featureSettingsInfo
        get() = featureSettingsService.getFeatureSettingsInfoFromStore()

    private val isTrialActivated: Boolean
        get() = featureSettingsService.isTrialActive

    private val titanMaxProduct: ProductInfo?
        get() = featureSettingsInfo?.product(TrialProduct.TITAN_MAX)

    val trialExpiryTime: Long
        get() = featureSettingsService.getTrialExpiryEpochTime()

    /**
     * False with no Titan Max product; otherwise true if the product reports an active trial or
     * the service-wide trial flag is set.
     */
    private val titanMaxTrialActive: Boolean
            get() {
                if (titanMaxProduct.let { it == null }) return false
                return (titanMaxProduct ?: return false).isTrialActive() || isTrialActivated
            }

    /**
     * For a subscribed product the trial counts as ended only when a trial subscription is
     * available and the current time is past trialExpiryTime. For an unsubscribed product it
     * counts as ended once no further trials are available.
     */
    private val titanMaxTrialEnded: Boolean
            get() {
                if (titanMaxProduct.let { it == null }) return false
                return if ((titanMaxProduct ?: return false).isProductSubscribed)
                {
                    (titanMaxProduct ?: return false).isTrialSubscriptionAvailable
                            && (System.currentTimeMillis() > (trialExpiryTime))
                }
                else {
                    (titanMaxProduct ?: return false).getFurtherTrialsAvailable().not()
                }
            }

    val isUserAdmin: Boolean
        get() = accountService.isUserAdmin()

    /**
     * Fallbacks used when the product, its pricing or its trial config is absent.
     */
    companion object {
        const val DEFAULT_CURRENCY_SYMBOL = "$"
        const val DEFAULT_MONTHLY_PRICING = 0f
        const val DEFAULT_TRIAL_DURATION_VALUE = 60
    }

    /**
     * The paywall is hidden when any trial is activated or the feature is subscribed; with no
     * stored settings the feature counts as subscribed, so the paywall stays hidden.
     */
    fun shouldShowFeaturePaywall(featureType: FeatureType) = !hideFeaturePaywall(featureType)

    val showTitanMaxTrialInfo: Boolean
        get() = titanMaxProduct?.showTrialInfo() ?: false

    /**
     * Ended is checked before active, so a product that meets both conditions gets
     * TITAN_MAX_TRIAL_END.
     */
    val paywallTextForTrialInfo: PaywallText
        get() = when {
            titanMaxTrialEnded -> PaywallText.TITAN_MAX_TRIAL_END
            titanMaxTrialActive -> PaywallText.TITAN_MAX_DAYS_LEFT
            else -> PaywallText.TRY_TITAN_MAX
        }

    /**
     * Null when there is no Titan Max product. A trial button is offered if more trials remain and
     * none is running. During an active trial, a buy or request button appears only when the
     * subscription config explicitly enables the paywall. In every other case the admin role
     * decides.
     */
    fun getPaywallButtonForTitanMaxTrialInfo(): TitanMaxButton? {
        return when {
            (titanMaxProduct ?: return null).getFurtherTrialsAvailable() && !titanMaxTrialActive -> {
                getTryTitanMaxButton()
            }
            titanMaxTrialActive -> {
                if ((titanMaxProduct ?: return null).subscriptionConfig?.enablePaywall == true) {
                    getButtonBasedOnAdminRole()
                } else null
            }
            else -> return getButtonBasedOnAdminRole()
        }
    }

    // Integer.MAX_VALUE when no trial has been started and none has ended yet
    val daysRemainingForTrial: Int
        get() = when {
            // Whole days, rounded down: with 36 hours left this gives 1, and a past expiry gives
            // 0.
            titanMaxTrialActive-> {
                val diff = trialExpiryTime - System.currentTimeMillis()
                if (diff >= 0) {
                    TimeUnit.MILLISECONDS.toDays(diff).toInt()
                } else 0
            }
            titanMaxTrialEnded.not() -> Integer.MAX_VALUE
            else -> 0
        }

    /**
     * Trial length in days from the product's trial config, or 60 if the product or config is
     * missing.
     */
    private val trialDurationForTitanMax: Int
        get() = (titanMaxProduct ?: return DEFAULT_TRIAL_DURATION_VALUE).trialConfig?.trialOfDays
            ?: DEFAULT_TRIAL_DURATION_VALUE

    fun isTitanMaxExperimentEnabled(): Boolean {
        return titanMaxProduct?.isTitanMaxExperimentEnabled ?: false
    }

    fun isUpgradePlanAvailable(): Boolean {
        val featureSettingsInfo = featureSettingsService.getFeatureSettingsInfoFromStore()
        // False when settings are missing, the list is null or it is empty.
        return !featureSettingsInfo?.upgradablePlans.isNullOrEmpty()
    }

    fun isClientTrialActive(): Boolean {
        return featureSettingsService.isClientTrialActive()
    }

    val clientTrialExpiryTime: Long
        get() = featureSettingsService.getClientTrialExpiryTime()

    val monthlyPriceForTitanMax: Float
        get() {
            val pricing = (titanMaxProduct ?: return DEFAULT_MONTHLY_PRICING).pricing
            return pricing?.billingCyclePriceMap?.monthly ?: DEFAULT_MONTHLY_PRICING
        }

    /**
     * The product's pricing currency is passed through getCurrencySymbol, with "$" as the
     * fallback.
     */
    val currencyForPricing: String
        get() = titanMaxProduct?.pricing?.currency?.let { getCurrencySymbol(it) } ?: DEFAULT_CURRENCY_SYMBOL

    val expiryTime: Long
        get() {
            // The client trial's expiry is used only while that trial is active and has time left;
            // otherwise the regular trial expiry is used.
            return if (isClientTrialActive() && featureSettingsService.getClientTrialTimeLeft() > 0) {
                clientTrialExpiryTime
            } else {
                trialExpiryTime
            }
        }

    private fun hideFeaturePaywall(featureType: FeatureType): Boolean = isTrialActivated || isFeatureSubscribed(featureType)

    private fun isFeatureSubscribed(featureType: FeatureType) = featureSettingsInfo?.let {
        it.isFeatureSubscribed(featureType)
    } ?: true

    /**
     * Trial info is shown to unsubscribed products, or to subscribed ones that still have a trial
     * subscription available.
     */
    private fun ProductInfo.showTrialInfo() = isProductSubscribed.not() || isTrialSubscriptionAvailable

    /**
     * Throws IllegalArgumentException when the feature or product entry is missing, and
     * IllegalStateException for a subscribed feature. Only call it for unsubscribed features that
     * are present in settings.
     */
    fun getPaywallButtonTypeForFeature(featureType: FeatureType): PaywallButton {
        val featureInfo = featureSettingsInfo?.feature(featureType)
        val productInfo = featureSettingsInfo?.product(featureType)
        if (featureInfo == null) {
            throw IllegalArgumentException("FeatureInfo missing for feature: $featureType")
        }
        if (productInfo == null) {
            throw IllegalArgumentException("ProductInfo missing for feature: $featureType")
        }
        if (featureInfo.isFeatureSubscribed) {
            throw IllegalStateException("Paywall should not be shown for subscribed feature")
        }

        // Features whose trial product matches Titan Max get Titan Max buttons; any other feature
        // gets an upgrade button pointing at the product's purchaseUrl.
        return if (featureInfo.trialProduct == TrialProduct.TITAN_MAX.value) {
               getTitanMaxButton(featureType, featureInfo, productInfo)
        } else {
            getUpgradePlanButton(productInfo)
        }
    }

    private fun getUpgradePlanButton(productInfo: ProductInfo): UpgradePlanButton {
        val upgradePlanText = context.getString(R.string.upgrade_plan)
        return UpgradePlanButton(upgradePlanText, productInfo.purchaseUrl)
    }

    private fun getTitanMaxButton(featureType: FeatureType,
                                  featureInfo: FeatureInfo,
                                  productInfo: ProductInfo): PaywallButton {
        return if (featureInfo.trialAvailable) getTryTitanMaxButton(featureType, productInfo)
        else getButtonBasedOnAdminRole(featureType)
    }

    /**
     * Admins get the buy button and others get a request-admin button. featureType is passed to
     * the admin request and is null on the trial-info path.
     */
    private fun getButtonBasedOnAdminRole(featureType: FeatureType? = null): TitanMaxButton {
        return if (accountService.isUserAdmin()) getBuyTitanMaxButton()
        else getRequestAdminButton(featureType)
    }

    fun getTryTitanMaxButton(): TryTitanMaxButton {
        val buttonText = context.getString(R.string.try_titan_max_free, trialDurationForTitanMax)
        // A null feature type starts the general Titan Max trial. The banner action is submitted
        // only if the returned Completable completes, not on error.
        val buttonAction = featureSettingsService.startFeatureTrial(null)
                .doOnComplete {
                    bannerStore.submitAction(BannerAction.TITAN_MAX_TRIAL_STARTED)
                }
        return TryTitanMaxButton(buttonText, buttonAction)
    }

    fun getTryTitanMaxButton(featureType: FeatureType,
                                     productInfo: ProductInfo): TryTitanMaxButton {
        // A null experiment flag counts as disabled and picks the default text.
        val buttonText = if (productInfo.isTitanMaxExperimentEnabled == true) {
            context.getString(R.string.try_titan_max_free_B, trialDurationForTitanMax)
        } else {
            context.getString(R.string.try_titan_max_free, trialDurationForTitanMax)
        }
        val buttonAction = featureSettingsService.startFeatureTrial(featureType)
                .doOnComplete {
                    bannerStore.submitAction(BannerAction.TITAN_MAX_TRIAL_STARTED)
                }
        return TryTitanMaxButton(buttonText, buttonAction)
    }

    private fun getRequestAdminButton(featureType: FeatureType? = null): RequestAdminButton {
        val buttonText = context.getString(R.string.request_admin_for_titan_max)
        val buttonAction = featureSettingsService.requestAdminForFeatureUse(featureType)
        return RequestAdminButton(buttonText, buttonAction)
    }

    private fun getBuyTitanMaxButton(): BuyTitanMaxButton {
        val buttonText = context.getString(R.string.buy_titan_max,
                currencyForPricing, monthlyPriceForTitanMax)
        // The buy button's action is an already-completed Completable, so subscribing to it does
        // nothing else.
        return BuyTitanMaxButton(buttonText, Completable.complete())
    }

    enum class PaywallText {
        TRY_TITAN_MAX,
        TITAN_MAX_DAYS_LEFT,
        TITAN_MAX_TRIAL_END
    }

    fun getUnderlineText(text: String): SpannableString {
        val content = SpannableString(text)
        // Underlines the whole string; an empty string gets a zero-length span.
        content.setSpan(UnderlineSpan(), 0, text.length, 0)
        return content
    }
}
