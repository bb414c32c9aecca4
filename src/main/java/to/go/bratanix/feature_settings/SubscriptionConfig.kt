/*
 * Gson-mapped subscription settings; several JSON keys differ from property names (startedEpoch
 * fills startedAt), and only startedAt is declared nullable.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class SubscriptionConfig(
    @SerializedName("type")
    val type: String,
    @SerializedName("expiresInDays")
    val expiresInDays: Int,
    @SerializedName("startedEpoch")
    val startedAt: Long?,
    @SerializedName("expiryEpoch")
    val expiresAt: Long,
    @SerializedName("enablePaywall")
    val enablePaywall: Boolean
)
