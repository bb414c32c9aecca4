/*
 * A non-account row with a drawable icon, a title and a click callback.
 */
package to.go.bratanix.account

import androidx.annotation.DrawableRes

data class Action(@DrawableRes val resId: Int, val title: String, val onClick: () -> Unit) : SwitchAccountItem()
