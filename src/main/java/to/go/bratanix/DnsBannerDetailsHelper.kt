/*
 * Session-scoped helper that fetches the DNS banner code and turns the stored code into banner and
 * dialog text, titles and buttons. A fetch runs on construction and again on each Recheck tap, and
 * its result is observed on the main thread. Success clears the in-progress flag and submits
 * DNS_BANNER_CODE_RECEIVED to the banner store, while an error only clears the flag. The text and
 * title methods never use the fetched value directly: they read the code from the config service's
 * store through getBannerCode. The Recheck button shares recheckCallInProgress, so it can show its
 * checking label while a fetch runs.
 */
package to.go.bratanix

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.databinding.ObservableBoolean

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.galmevex.PartnerInfoService
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.banner.BannerStore
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.prinezo.BannerCode
import to.go.prinezo.BannerCode.BAD_DOMAIN
import to.go.prinezo.BannerCode.BAD_MX_PARTNER_NS
import to.go.prinezo.BannerCode.BAD_MX_USER_NS
import to.go.prinezo.BannerCode.BAD_SPF_USER_NS
import to.go.prinezo.DnsBannerConfigService
import to.go.velrotia.MedusaEventManager
import to.talk.commons.getEmailDomainName
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class DnsBannerDetailsHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    @AccountId val accountId: Long,
    @Email val email: String,
    private val dnsBannerConfigService: DnsBannerConfigService,
    private val bannerStore: BannerStore,
    private val medusaEventManager: MedusaEventManager,
    private val partnerInfoService: PartnerInfoService
) {

    /**
     * Set only after mxBannerShown is sent, so the event goes out at most once per helper; if no
     * config is available it stays false and a later call retries.
     */
    private var isBannerShownEventSent = false
    /**
     * True from a Recheck tap until the fetch succeeds or fails; the second button observes it.
     */
    private val recheckCallInProgress = ObservableBoolean(false)

    init {
        // The first fetch starts as soon as the helper is constructed, before any UI asks for
        // text.
        getDnsBanner()
    }

    private fun getDnsBanner() {
        // The emitted code is only logged here; callers see it through getBannerCode, which reads
        // the store.
        dnsBannerConfigService.getDnsBannerCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bannerCode ->
                    logger.debug("Received dns banner code : $bannerCode")
                    // Cleared on both paths so the Recheck button never stays in its checking
                    // state after the call ends.
                    recheckCallInProgress.set(false)
                    // Submitted only on success, so a failed fetch leaves the banner store
                    // untouched.
                    bannerStore.submitAction(BannerAction.DNS_BANNER_CODE_RECEIVED)
                },
                { error ->
                    logger.debug("Error while getting dns banner code", error)
                    // Errors are logged and swallowed; the previously stored banner code stays in
                    // effect.
                    recheckCallInProgress.set(false)
                }
            )
    }

    /**
     * For banner use, a bold header is prepended to the message; for the dialog (true) only the
     * message is returned, because the dialog title already carries that header. For example, if
     * action_required has 15 characters, the header is 17 characters with ": " and the bold span
     * covers 0 to 17.
     */
    fun getActivationText(isTextForAlertDialog: Boolean = false): SpannableString {
        val actionHeader: String
        val actionTxt = when (getBannerCode()) {
            BAD_DOMAIN -> {
                actionHeader = "${context.getString(R.string.action_required)}$BANNER_ACTION_HEADER_DELIMITER"
                context.getString(R.string.ensure_valid_domain)
            }
            BAD_SPF_USER_NS -> {
                actionHeader = "${context.getString(R.string.action_required)}$BANNER_ACTION_HEADER_DELIMITER"
                context.getString(R.string.ensure_domain_spf_set_correctly)
            }
            BAD_MX_USER_NS -> {
                actionHeader = "${context.getString(R.string.action_required)}$BANNER_ACTION_HEADER_DELIMITER"
                context.getString(R.string.ensure_domain_mx_spf_set_correctly)
            }
            BAD_MX_PARTNER_NS -> {
                // The partner case has no header, so the bold span below covers zero characters.
                actionHeader = ""
                context.getString(R.string.dns_records_not_configured)
            }
            else -> {
                // Codes not listed yield empty text, and the result is an empty SpannableString.
                actionHeader = ""
                ""
            }
        }
        val actionStr =
            if (isTextForAlertDialog) SpannableString(actionTxt)
            else SpannableString(actionHeader + actionTxt).apply {
                val bold = StyleSpan(Typeface.BOLD)
                // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either
                // edge of the header.
                setSpan(bold, 0, actionHeader.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        return actionStr
    }

    /**
     * Uses the same split as getActivationText: action_required for the three user-side codes,
     * attention_required for the partner code, and empty otherwise.
     */
    fun getActivationAlertTitle(): String =
        when (getBannerCode()) {
            BAD_DOMAIN -> {
                context.getString(R.string.action_required)
            }
            BAD_SPF_USER_NS -> {
                context.getString(R.string.action_required)
            }
            BAD_MX_USER_NS -> {
                context.getString(R.string.action_required)
            }
            BAD_MX_PARTNER_NS -> {
                context.getString(R.string.attention_required)
            }
            else -> {
                ""
            }
        }

    /**
     * Read fresh on every call, so each result reflects whatever code the store currently holds.
     */
    fun getBannerCode(): BannerCode = dnsBannerConfigService.getBannerCodeFromStore()

    fun sendBannerShownEvent() {
        if (isBannerShownEventSent) return

        // Without config there is nothing to report; the flag stays unset.
        val response = dnsBannerConfigService.getDnsBannerConfig() ?: return
        val bannerCode = response.bannerCode

        medusaEventManager.mxBannerShown(
            partnerId = partnerInfoService.getPartnerId(),
            domainName = getEmailDomainName(email),
            accountId = accountId,
            mxRecords = response.mxRecords,
            spfRecords = response.spfRecords,
            nsRecords = response.nsRecords,
            isMxVerified = response.mxVerified,
            isSpfVerified = response.spfVerified,
            isNsOfPartner = response.nsOfPartner,
            domainExists = response.domainExists,
            bannerCode = bannerCode
        )
        isBannerShownEventSent = true
    }

    internal fun handleKnowMoreClicked() {
        // The browser opens first and the click event is recorded after it.
        BrowserUtils.openBrowser(context, dnsBannerConfigService.getActivationLink())
        sendBannerClickedEvent()
    }

    internal fun handleRecheckClick() {
        // Set before the fetch starts so the button switches to its checking label immediately.
        recheckCallInProgress.set(true)
        getDnsBanner()
    }

    private fun sendBannerClickedEvent() {
        medusaEventManager.mxBannerClicked(
            partnerInfoService.getPartnerId(),
            getEmailDomainName(email),
            accountId
        )
    }

    fun getFirstBannerButton(): BannerButton {
        // The first button gets no progress flag, unlike the Recheck button.
        return BannerButton(context.getString(R.string.know_more), { handleKnowMoreClicked() })
    }

    fun getSecondBannerButton(): BannerButton {
        return BannerButton(
            context.getString(R.string.recheck),
            { handleRecheckClick() },
            recheckCallInProgress,
            context.getString(R.string.checking)
        )
    }

    companion object {
        private const val BANNER_ACTION_HEADER_DELIMITER = ": "
        private val logger: Logger =
            LoggerFactory.getLogger(DnsBannerDetailsHelper::class.java, "dns-banner-details-helper")
    }
}
