/*
 * View model for the DNS config dialog that exposes the activation link and stored banner code
 * from DnsBannerConfigService and sends dialog shown and clicked events. Each event carries the
 * partner id, the email's domain and the account id.
 */
package to.go.bratanix

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import to.go.galmevex.PartnerInfoService
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.prinezo.BannerCode
import to.go.prinezo.DnsBannerConfigService
import to.go.velrotia.MedusaEventManager
import to.talk.commons.getEmailDomainName

class DnsConfigDialogViewModel @Inject constructor(
    val partnerInfoService: PartnerInfoService,
    val dnsBannerConfigService: DnsBannerConfigService,
    @Email private val email: String,
    @AccountId private val accountId: Long,
    val medusaEventManager: MedusaEventManager
) : ViewModel() {

    /**
     * Fetched from PartnerInfoService on each access rather than cached, so events use the current
     * value.
     */
    private val partnerId: Long
        get() = partnerInfoService.getPartnerId()

    fun getActivationLink(): String {
        return dnsBannerConfigService.getActivationLink()
    }

    fun getBannerCode(): BannerCode {
        return dnsBannerConfigService.getBannerCodeFromStore()
    }

    fun sendAlertDialogShownEvent() {
        medusaEventManager.mxAlertDialogShown(partnerId, getEmailDomainName(email), accountId)
    }

    fun sendAlertDialogClickedEvent() {
        medusaEventManager.mxAlertDialogClicked(partnerId, getEmailDomainName(email), accountId)
    }
}
