/*
 * Fetches the DNS check of the account's domain from DnsBannerConfigApi. The response is kept in
 * DnsBannerConfigStore as JSON together with its fetch time, and banner questions are answered
 * from that copy. Within this class, getDnsBannerCode is the only path that fetches or writes the
 * store. The store readers parse the JSON on each call and fall back to ALL_GOOD or an empty link
 * when nothing usable is stored.
 */
package to.go.prinezo

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.galmevex.PartnerInfoService
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.talk.commons.getEmailDomainName
import to.talk.logging.LoggerFactory

/**
 * Holds the DNS check of the account's domain as the server last reported it. The stored config
 * decides the banner code and whether sending is blocked; it is refreshed on request and, when
 * older than [REFRESH_INTERVAL_MS], each time the app comes to the foreground.
 */
@SessionScope
class DnsBannerConfigService @Inject constructor(
    @Email private val email: String,
    private val api: DnsBannerConfigApi,
    private val partnerInfoService: PartnerInfoService,
    private val dnsBannerConfigStore: DnsBannerConfigStore,
    backgroundMonitor: BackgroundMonitor
) {
    private val gson = Gson()

    init {
        // The timestamp only moves on a successful save, so after a failed fetch the next
        // foreground tries again.
        backgroundMonitor.onMoveToForeground {
            // The check uses >=. Example: with the last save at 0 ms, a foreground at 3,599,999 ms
            // skips the refresh and one at 3,600,000 ms refreshes.
            if (isRefreshDue()) {
                getDnsBannerCode().subscribe(
                    { bannerCode -> logger.debug("Refreshed dns banner code: $bannerCode") },
                    { e -> logger.debug("Failed to refresh dns banner config", e) }
                )
            }
        }
    }

    /**
     * Fetches the domain's DNS config and stores it. When the partner doesn't ask for DNS
     * verification nothing is fetched, the stored config is dropped and the code is ALL_GOOD.
     */
    fun getDnsBannerCode(): Single<BannerCode> =
        partnerInfoService.shouldCheckForMxValidation()
            .flatMap { shouldCheck ->
                if (shouldCheck) {
                    // The API receives only the domain part of the session email. doOnSuccess
                    // saves the response before map turns its bannerCode into a BannerCode, so a
                    // failed call leaves the old config and timestamp in place.
                    api.getDnsBannerConfig(getEmailDomainName(email))
                        .doOnSuccess(::saveDnsBannerConfig)
                        .map { BannerCode.getBannerCode(it.bannerCode) }
                } else {
                    // Clearing the JSON makes getDnsBannerConfig return null, so
                    // getBannerCodeFromStore gives ALL_GOOD and getActivationLink gives an empty
                    // string. The fetch timestamp is left unchanged.
                    dnsBannerConfigStore.dnsBannerConfig = ""
                    Single.just(BannerCode.ALL_GOOD)
                }
            }

    /**
     * The last stored config; null before the first fetch or when none applies.
     */
    fun getDnsBannerConfig(): DnsBannerConfigResponse? {
        val json = dnsBannerConfigStore.dnsBannerConfig
        // This is the no-config case, the value the skip branch of getDnsBannerCode writes.
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, DnsBannerConfigResponse::class.java)
        } catch (e: JsonParseException) {
            logger.error("Stored dns banner config is unreadable", e)
            null
        }
    }

    /**
     * Never fetches; ALL_GOOD without a stored config.
     */
    fun getBannerCodeFromStore(): BannerCode =
        getDnsBannerConfig()?.let { BannerCode.getBannerCode(it.bannerCode) } ?: BannerCode.ALL_GOOD

    /**
     * The help page on setting up the domain's records; empty without a stored config.
     */
    fun getActivationLink(): String = getDnsBannerConfig()?.bannerUrl?.mobileDoc ?: ""

    private fun saveDnsBannerConfig(response: DnsBannerConfigResponse) {
        dnsBannerConfigStore.dnsBannerConfig = gson.toJson(response)
        // This stamp is what isRefreshDue measures from.
        dnsBannerConfigStore.lastDnsConfigFetchTimestamp = System.currentTimeMillis()
    }

    private fun isRefreshDue(): Boolean =
        System.currentTimeMillis() - dnsBannerConfigStore.lastDnsConfigFetchTimestamp >= REFRESH_INTERVAL_MS

    companion object {
        private val REFRESH_INTERVAL_MS = TimeUnit.HOURS.toMillis(1)
        private val logger = LoggerFactory.getLogger(DnsBannerConfigService::class.java, "dns-banner-config")
    }
}
