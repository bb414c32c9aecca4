package to.go.melberio

import com.google.gson.annotations.SerializedName

/**
 * Keys mirror the account info JSON. alternateEmail is nullable; the empty-string default applies
 * only when built directly in Kotlin. flags are the account's feature flags, null when none were sent.
 */
data class AccountInfo(
        @SerializedName("email") val email: String,
        @SerializedName("accountId") val accountId: Long,
        @SerializedName("domainId") val domainId: Int,
        @SerializedName("domainCreatedOn") val domainCreatedOn: Long,
        @SerializedName("accountCreatedOn") val accountCreatedOn: Long,
        @SerializedName("mailService") val mailService: String,
        @SerializedName("limitInMB") val limitInMB: Long,
        @SerializedName("alternateEmail") val alternateEmail: String? = "",
        @SerializedName("alternateEmailSetByUser") val alternateEmailSetByUser: Boolean,
        @SerializedName("isAdmin") val isAdmin: Boolean,
        @SerializedName("flags") val flags: List<String>? = null
)
