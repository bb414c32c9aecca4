/*
 * Used on devices other than Xiaomi: the alert check does nothing, and the null key makes
 * autoStartActivityShown store nothing.
 */
package to.go.bratanix.appAutoStart

import android.content.Context

import to.go.bratanix.BaseActivity

class NoOpAutoStartSettingsHelper(applicationContext: Context) : AppAutoStartSettingsHelper(applicationContext) {
    override fun checkAndShowAutoStartAlert(baseActivity: BaseActivity) {}

    override val alertShownKey: String?
        get() = null

    override val intentAction: String?
        get() = null
}
