/*
 * Supplies the MIUI auto-start intent action and the key under which Xiaomi devices record that
 * the alert was shown.
 */
package to.go.bratanix.appAutoStart

import android.content.Context

class XiaomiAutoStartSettingsHelper(
    applicationContext: Context
) : AppAutoStartSettingsHelper(applicationContext) {
    override val alertShownKey: String
        get() = "xiaomi-alert-shown"

    override val intentAction: String
        get() = "miui.intent.action.OP_AUTO_START"
}
