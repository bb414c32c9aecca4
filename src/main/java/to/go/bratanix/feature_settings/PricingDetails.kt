/*
 * Gson model of a product price: currency plus prices keyed by billing cycle.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class PricingDetails(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("billingCyclePriceMap")
    val billingCyclePriceMap: BillingCyclePriceMap,
)
