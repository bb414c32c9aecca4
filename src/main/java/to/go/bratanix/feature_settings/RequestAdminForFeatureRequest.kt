/*
 * Request body naming a feature; product defaults to "titan_max" when omitted.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class RequestAdminForFeatureRequest(
    @SerializedName("feature")
    val feature: String?,
    @SerializedName("product")
    val product: String = "titan_max",
)
