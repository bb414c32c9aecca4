/*
 * Hosts a Compose admin panel screen whose image, banner and flags depend on the source and banner
 * category in the launching intent. createIntent stores the source as its enum name, and the lazy
 * source property turns that name back into a constant. onCreate needs a user component from the
 * session and injects the account manager from it before composing. The banner text and the
 * auto-renew flag are worked out each time InitScreen composes.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import javax.inject.Inject
import unnamed.AccountManager
import unnamed.AdminPanelScreen
import unnamed.AdminPanelSource
import unnamed.AppTheme
import unnamed.Localization
import unnamed.SessionProvider

class AdminPanelActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context, src: AdminPanelSource, bannerCategory: String): Intent =
                Intent(context, AdminPanelActivity::class.java)
                        .putExtra(EXTRA_SRC, src.name)
                        .putExtra(EXTRA_BANNER_CATEGORY, bannerCategory)

        private const val EXTRA_SRC = "src"
        private const val EXTRA_BANNER_CATEGORY = "banner_category"
    }

    /**
     * A missing extra gives UNKNOWN, but a name that matches no constant makes valueOf throw.
     */
    private val source: AdminPanelSource by lazy {
        intent.getStringExtra(EXTRA_SRC)
                ?.let { AdminPanelSource.valueOf(it) }
                ?: AdminPanelSource.UNKNOWN
    }
    private val bannerCategory: String by lazy {
        intent.getStringExtra(EXTRA_BANNER_CATEGORY)
                ?: ""
    }

    @Inject
    lateinit var accountService: AccountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a user component, onCreate returns before setContent, so nothing is shown.
        val userComponent = SessionProvider.from(this).getUserComponent() ?: return
        userComponent.inject(this)
        setContent {
            InitScreen()
        }
    }

    @Composable
    private fun InitScreen() {
        AppTheme {
            AdminPanelScreen(
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onboardingOverlayImage = source.drawable,
                onboardingOverlayBannerText = bannerText ?: "",
                bannerCategory = bannerCategory,
                isAutoRenewBanner = isAutoRenewBanner
            )
        }
    }

    /**
     * The when lists every constant, so a new source value will not compile until it gets a branch
     * here.
     */
    private val isAutoRenewBanner: Boolean
        get() = when (source) {
            AdminPanelSource.AUTO_RENEW_BANNER -> true
            AdminPanelSource.DNS_BANNER,
            AdminPanelSource.UNKNOWN -> false
        }

    private val bannerText: String?
        get() = accountService.getAccountInfo()?.getBannerText(bannerCategory, Localization.currentLocale())

}
