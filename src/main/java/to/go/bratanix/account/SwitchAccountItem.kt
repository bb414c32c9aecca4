/*
 * Header and Divider hold no data, so each is one shared object.
 */
package to.go.bratanix.account

/**
 * A row of the account switcher: the header, an account, the divider or an action.
 */
sealed class SwitchAccountItem

object Header : SwitchAccountItem()

object Divider : SwitchAccountItem()
