package to.go.brimeza

import com.google.gson.annotations.SerializedName

/**
 * Region-specific base URLs returned for an email before login.
 */
data class ClusterConfigResponse(@SerializedName("region") val region: String,
                                 @SerializedName("apiBaseUrl") val apiBaseUrl: String,
                                 @SerializedName("bllBaseUrl") val bllBaseUrl: String)
