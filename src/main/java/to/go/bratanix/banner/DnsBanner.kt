/*
 * Alert-style banner whose text and two buttons come from the DNS detail helper, with its icon
 * loaded through the application context.
 */
package to.go.bratanix.banner

import android.content.Context

import androidx.core.content.ContextCompat

import javax.inject.Inject

import to.go.bratanix.DnsBannerDetailsHelper
import to.go.bratanix.R
import to.go.synetra.annotations.context.ApplicationContext

/**
 * Helper values are read once, while the superclass constructor runs, so a banner shows the state
 * from when it was built.
 */
class DnsBanner @Inject constructor(
    private val dnsBannerDetailsHelper: DnsBannerDetailsHelper,
    @ApplicationContext
    val context: Context
) : Banner(
    R.style.DefaultBannerStyle,
    R.style.DefaultBannerButtonStyle,
    dnsBannerDetailsHelper.getActivationText(),
    ContextCompat.getDrawable(context, R.drawable.alert_icon_banner),
    dnsBannerDetailsHelper.getFirstBannerButton(),
    dnsBannerDetailsHelper.getSecondBannerButton()
) {
    override fun sendBannerShownEvent() {
        dnsBannerDetailsHelper.sendBannerShownEvent()
    }
}
