/*
 * Banner for the trial and purchase states, built per TitanMaxBannerType through an
 * assisted-injection factory. The factory supplies only the type, and Dagger injects the context
 * and helper. The type selects the text and buttons from the detail helper and is kept for the
 * seen event.
 */
package to.go.bratanix.banner

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.bratanix.R
import to.go.bratanix.TitanMaxBannerDetailsHelper
import to.go.synetra.annotations.context.ApplicationContext

class TitanMaxBanner @AssistedInject constructor(
    @ApplicationContext
    val context: Context,
    private val bannerDetailsHelper: TitanMaxBannerDetailsHelper,
    @Assisted private val bannerType: TitanMaxBannerType
) : Banner(
    R.style.TitanMaxBannerStyle,
    R.style.TitanMaxButtonStyle,
    SpannableString(bannerDetailsHelper.getTextForBanner(bannerType)),
    ContextCompat.getDrawable(context, R.drawable.titan_max_diamond_icon),
    bannerDetailsHelper.getFirstBannerButton(bannerType),
    bannerDetailsHelper.getSecondBannerButton(bannerType)
) {
    override fun sendBannerShownEvent() {
        bannerDetailsHelper.sendBannerSeenEvent(bannerType)
    }

    /**
     * Dagger generates this factory, and BannerFactory calls create for each matching request.
     */
    @AssistedFactory
    interface Factory {
        fun create(bannerType: TitanMaxBannerType): TitanMaxBanner
    }
}
