/*
 * Decides whether to open the auto-start screen and remembers that it was shown. Subclasses supply
 * a store key and an intent action. checkAndShowAutoStartAlert opens AppAutoStartActivity only
 * when the key's flag is unset and some activity answers the action, and autoStartActivityShown
 * sets that flag so the alert is not shown again.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import android.content.Intent

import to.go.bratanix.BaseActivity
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

abstract class AppAutoStartSettingsHelper(
    @ApplicationContext
    private val applicationContext: Context
) {

    private var kvStore = BasicKVStore(applicationContext, null, APP_AUTO_START_STORE)

    abstract val alertShownKey: String?

    abstract val intentAction: String?

    open fun checkAndShowAutoStartAlert(baseActivity: BaseActivity) {
        // A null key makes the method return early without logging, so a subclass with a null key
        // never shows the alert.
        if (!kvStore.getBoolean(alertShownKey ?: return) && isAutoStartActivityPresent()) {
            logger.debug("Showing enable app autostart alert")
            launchAppAutoStartActivity(baseActivity, false)
        } else {
            logger.debug("Not showing enable app autostart alert")
        }
    }

    open fun launchAppAutoStartActivity(baseActivity: BaseActivity, isOpenedFromSettings: Boolean) {
        baseActivity.startActivity(AppAutoStartActivity.getIntent(baseActivity, isOpenedFromSettings))
    }

    open fun autoStartActivityShown() {
        // With a null key, nothing is stored.
        kvStore.putBoolean(alertShownKey ?: return, true)
    }

    private fun isAutoStartActivityPresent(): Boolean {
        val intent = Intent(intentAction)
        // The action counts as present when one or more activities resolve it.
        val activities = applicationContext.packageManager.queryIntentActivities(intent, 0)
        return activities.size > 0
    }

    companion object {
        private const val APP_AUTO_START_STORE = "app-auto-start-store"
        private val logger: Logger = LoggerFactory.getLogger(AppAutoStartSettingsHelper::class.java, "app-auto-start")
    }
}
