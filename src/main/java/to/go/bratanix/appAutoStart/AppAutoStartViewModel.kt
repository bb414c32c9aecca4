/*
 * Backs the auto-start screen. Dagger injects the shared helper, while the activity and whether
 * the screen was opened from settings come in through the assisted Factory. A button click records
 * the screen as shown, tries to open the system auto-start page, and closes the activity either
 * way.
 */
package to.go.bratanix.appAutoStart

import android.content.ActivityNotFoundException
import android.content.Intent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.bratanix.BaseActivity
import to.go.bratanix.R
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class AppAutoStartViewModel @AssistedInject constructor(
    private val appAutoStartSettingsHelper: AppAutoStartSettingsHelper,
    @Assisted
    private val baseActivity: BaseActivity,
    @Assisted
    private val openedFromSettings: Boolean
) {
    val toolBarVisibility = openedFromSettings

    /**
     * Any helper other than the Xiaomi one gets 0, which is not a valid resource id.
     */
    val buttonTextResourceId: Int =
        if (appAutoStartSettingsHelper is XiaomiAutoStartSettingsHelper) R.string.app_auto_start_button_xiaomi
        else 0

    fun buttonClicked() {
        // The flag is stored before launching, so even a failed launch keeps the alert from
        // reappearing.
        appAutoStartSettingsHelper.autoStartActivityShown()
        try {
            val intent = Intent(appAutoStartSettingsHelper.intentAction)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            baseActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.warn("[AutoStart] auto-start component not found")
        } finally {
            baseActivity.finish()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(baseActivity: BaseActivity, openedFromSettings: Boolean): AppAutoStartViewModel
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(AppAutoStartSettingsHelper::class.java, "auto-start")
    }
}
