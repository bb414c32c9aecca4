package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

/**
 * Maps the different billing cycles with their corresponding price points.
 */
data class BillingCyclePriceMap(
  @SerializedName("monthly")
  val monthly: Float,

  @SerializedName("yearly")
  val yearly: Float,
)
