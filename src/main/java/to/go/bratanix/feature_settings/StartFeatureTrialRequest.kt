/*
 * Trial start body; product defaults to "titan_max" when omitted.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class StartFeatureTrialRequest(
    @SerializedName("trialOfProduct")
    val product: String = "titan_max",
)
