package to.go.brimeza

import com.google.gson.annotations.SerializedName

/**
 * Region-specific base URLs returned for an email before login. loginType is absent for mailbox
 * accounts, so Gson leaves it null.
 */
data class ClusterConfigResponse(@SerializedName("region") val region: String,
                                 @SerializedName("apiBaseUrl") val apiBaseUrl: String,
                                 @SerializedName("bllBaseUrl") val bllBaseUrl: String,
                                 @SerializedName("loginType") val loginType: LoginAccountType? = null)
