/*
 * Supplies the text, buttons and analytics for each TitanMaxBannerType, with one instance per
 * session scope. getTextForBanner picks a localized string for each banner type and fills in trial
 * days, currency and monthly price from FeaturePaywallHelper. getFirstBannerButton and
 * getSecondBannerButton set the button layout. Informational types get a single dismiss button.
 * Purchase types get a buy or request-admin button followed by dismiss. Button clicks submit
 * BannerStore actions and report paywall clicks through MedusaEventManager.
 */
package to.go.bratanix

import android.content.Context
import javax.inject.Inject
import to.go.bratanix.banner.BannerAction.DISMISS
import to.go.bratanix.banner.BannerAction.GET_TITAN_MAX
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.banner.TitanMaxBannerType
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_ACTIVATED
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_DAYS_LEFT_BUY
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_TRIAL_END
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_TRIAL_START
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.velrotia.MedusaEventManager

@SessionScope
class TitanMaxBannerDetailsHelper @Inject constructor(
        @ApplicationContext private val context: Context,
        @FirstLoginOnTitan private val firstLoginOnTitan: Long,
        private val medusaEventManager: MedusaEventManager,
        private val featurePaywallHelper: FeaturePaywallHelper,
        private val featureSettingsService: FeatureSettingsService,
        private val bannerStore: BannerStore
) {
    fun getTextForBanner(bannerType: TitanMaxBannerType):String {
        return when(bannerType) {
            // The day count is passed twice: once to choose the plural form and once as the format
            // argument, so 1 gives the singular text and 3 the plural.
            TITAN_MAX_TRIAL_START -> context.resources.getQuantityString(
                    R.plurals.titan_max_trial_days_left,
                    featurePaywallHelper.daysRemainingForTrial,
                    featurePaywallHelper.daysRemainingForTrial)
            // Only admins see the price; non-admins get a string with no format arguments.
            TITAN_MAX_TRIAL_END -> if (featurePaywallHelper.isUserAdmin) {
                context.getString(
                        R.string.titan_max_trial_end_banner_admin,
                        featurePaywallHelper.currencyForPricing,
                        featurePaywallHelper.monthlyPriceForTitanMax)
            } else {
                context.getString(R.string.titan_max_trial_end_banner_non_admin)
            }
            TITAN_MAX_ACTIVATED -> context.getString(R.string.titan_max_activated_banner)
            // The format arguments go in this order: days remaining, then currency, then monthly
            // price.
            TITAN_MAX_DAYS_LEFT_BUY -> context.getString(
                    R.string.titan_max_days_left_buy_banner,
                    featurePaywallHelper.daysRemainingForTrial,
                    featurePaywallHelper.currencyForPricing,
                    featurePaywallHelper.monthlyPriceForTitanMax)
        }
    }

    /**
     * Admins get a button that submits GET_TITAN_MAX. Non-admins get one that asks the admin for
     * the feature and then dismisses the banner. Both also report a paywall click.
     */
    private fun getBuyButton(): BannerButton{
        return if (featurePaywallHelper.isUserAdmin) {
            BannerButton(context.getString(R.string.get_titan_max), {
                bannerStore.submitAction(GET_TITAN_MAX)
                sendPaywallClickEvent()
            })
        } else {
            BannerButton(context.getString(R.string.request_admin), {
                // The request is sent with null, and the empty callback discards its value; the
                // dismiss action and click event below do not depend on its outcome.
                featureSettingsService.requestAdminForFeatureUse(null).subscribe {

                }
                sendDismissAction()
                sendPaywallClickEvent()
            })
        }
    }

    /**
     * The activated banner labels its button "got it" and every other type uses "dismiss"; either
     * way a click submits DISMISS.
     */
    private fun getDismissButton(bannerType: TitanMaxBannerType): BannerButton {
        val text = context.getString(
                if(bannerType == TITAN_MAX_ACTIVATED) R.string.got_it else R.string.dismiss)
        return BannerButton(text, {
            sendDismissAction()
        })
    }

    /**
     * Tags the click with source mobile_banner, the first-login time, the trial expiry and the
     * admin flag.
     */
    private fun sendPaywallClickEvent() {
        medusaEventManager.paywallClicked("mobile_banner", firstLoginOnTitan,
                featurePaywallHelper.trialExpiryTime, featurePaywallHelper.isUserAdmin)
    }

    private fun sendDismissAction() {
        bannerStore.submitAction(DISMISS)
    }

    /**
     * Trial-start and activated banners put dismiss first; trial-end and days-left banners put the
     * buy or request button first.
     */
    fun getFirstBannerButton(bannerType: TitanMaxBannerType):BannerButton {
        return when (bannerType) {
            TITAN_MAX_TRIAL_START,
            TITAN_MAX_ACTIVATED -> {
                 getDismissButton(bannerType)
            }
            TITAN_MAX_TRIAL_END,
            TITAN_MAX_DAYS_LEFT_BUY -> {
                getBuyButton()
            }
        }
    }

    /**
     * Returns null for the types whose only button is dismiss; for purchase types dismiss becomes
     * the second button.
     */
    fun getSecondBannerButton(bannerType: TitanMaxBannerType): BannerButton? {
        return when (bannerType) {
            TITAN_MAX_TRIAL_START,
            TITAN_MAX_ACTIVATED -> {
                null
            }
            TITAN_MAX_TRIAL_END,
            TITAN_MAX_DAYS_LEFT_BUY -> {
                getDismissButton(bannerType)
            }
        }
    }

    /**
     * Only the trial-end banner counts as a paywall view; other types send nothing.
     */
    fun sendBannerSeenEvent(bannerType: TitanMaxBannerType) {
        if (bannerType == TITAN_MAX_TRIAL_END) {
            medusaEventManager.paywallSeen("mobile_banner", firstLoginOnTitan,
                    featurePaywallHelper.trialExpiryTime, featurePaywallHelper.isUserAdmin)
        }
    }
}
