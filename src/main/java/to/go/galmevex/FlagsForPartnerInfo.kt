/*
 * Gson-mapped partner feature flags: DNS verification and support-ticket flags may arrive null,
 * and isTitanMail defaults to true.
 */
package to.go.galmevex

import com.google.gson.annotations.SerializedName

data class FlagsForPartnerInfo(
    @SerializedName("enableDNSVerification")
    private val _shouldEnableDNSVerification: Boolean?,
    @SerializedName("isTitanMail")
    val isTitanMail: Boolean = true,
    @SerializedName("cannyEnabled")
    val isCannyEnabled: Boolean,
    @SerializedName("disableSupportTickets")
    val disableSupportTickets: Boolean?) {

    /**
     * A missing enableDNSVerification value reads as false.
     */
    val shouldEnableDNSVerification get() =
        _shouldEnableDNSVerification ?: false
}
