/*
 * Gson model of one product from the feature settings response, including subscription, trial and
 * pricing details. Its helpers derive trial state from those nested configs.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class ProductInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subscribed")
    val isProductSubscribed: Boolean,
    @SerializedName("subscriptionConfig")
    val subscriptionConfig: SubscriptionConfig?,
    @SerializedName("trialConfig")
    val trialConfig: TrialConfig?,
    @SerializedName("pricing")
    val pricing: PricingDetails?,
    @SerializedName("purchaseUrl")
    val purchaseUrl: String,
    @SerializedName("detailedHook")
    val isTitanMaxExperimentEnabled: Boolean?,
) {
    /**
     * True only when the subscription type is exactly "product_trial"; a missing
     * subscriptionConfig gives false.
     */
    val isTrialSubscriptionAvailable: Boolean
        get() = subscriptionConfig?.type == "product_trial"

    fun isTrialActive(): Boolean {
        return isProductSubscribed && isTrialSubscriptionAvailable
    }

    /**
     * Uses the subscription's expiresAt first and falls back to trialConfig; null when neither has
     * a value.
     */
    fun getTrialExpiryTime(): Long? {
        return subscriptionConfig?.expiresAt ?: trialConfig?.getExpiredAt()
    }

    /**
     * Defaults to true when trialConfig or its trialAvailable is absent.
     */
    fun getFurtherTrialsAvailable(): Boolean {
        return trialConfig?.trialAvailable ?: true
    }
}
