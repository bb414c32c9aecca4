/*
 * Turns a queued banner type into a concrete banner, or returns null when nothing should show. DNS
 * banners come from an injected provider, and only when the detail helper's code is not ALL_GOOD.
 * The four trial and purchase types go through the assisted factory, which is passed the matching
 * TitanMaxBannerType.
 */
package to.go.bratanix.banner

import javax.inject.Inject
import javax.inject.Provider

import to.go.bratanix.DnsBannerDetailsHelper
import to.go.synetra.scope.SessionScope
import to.go.prinezo.BannerCode

@SessionScope
class BannerFactory @Inject constructor(
    private val dnsBannerProvider: Provider<DnsBanner>,
    private val dnsBannerDetailsHelper: DnsBannerDetailsHelper,
    private val titanMaxBannerFactory: TitanMaxBanner.Factory
) {
    fun createBanner(bannerType: BannerType): Banner? {
        var banner: Banner? = null

        when (bannerType) {
            BannerType.DNS_BANNER -> {
                // Example: a DNS_BANNER request while the code is ALL_GOOD returns null, the same
                // as NONE.
                if (dnsBannerDetailsHelper.getBannerCode() != BannerCode.ALL_GOOD) {
                    banner = dnsBannerProvider.get()
                }
            }
            BannerType.TITAN_MAX_TRIAL_START -> {
                banner = titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_TRIAL_START)
            }
            BannerType.TITAN_MAX_TRIAL_END -> {
                banner = titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_TRIAL_END)
            }
            BannerType.TITAN_MAX_DAYS_LEFT_BUY -> {
                banner = titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_DAYS_LEFT_BUY)
            }
            BannerType.TITAN_MAX_ACTIVATED -> {
                banner = titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_ACTIVATED)
            }
            BannerType.NONE -> {}
        }

        return banner
    }
}
