/*
 * Exposes one account row's data and forwards a tap to the listener.
 */
package to.go.bratanix.account

class AccountViewModel(private val listener: AccountItemListener, accountItem: AccountItem) {
    val account = accountItem.account
    val isSelected = accountItem.selected

    fun selectAccount() = listener(account)
}
