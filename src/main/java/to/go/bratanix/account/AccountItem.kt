/*
 * Pairs an account with its selected flag as one kind of SwitchAccountItem.
 */
package to.go.bratanix.account

data class AccountItem(val account: Account, val selected: Boolean) : SwitchAccountItem()
