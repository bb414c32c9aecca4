/*
 * Describes one banner as its style resources, text, an optional icon and up to two optional
 * buttons.
 */
package to.go.bratanix.banner

import android.graphics.drawable.Drawable
import android.text.SpannableString

abstract class Banner(
    val bannerStyle: Int,
    val bannerButtonStyle: Int,
    val bannerText: SpannableString,
    val bannerIcon: Drawable?,
    val firstBannerButton: BannerButton?,
    val secondBannerButton: BannerButton?
) {
    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun sendBannerShownEvent() {}
}
