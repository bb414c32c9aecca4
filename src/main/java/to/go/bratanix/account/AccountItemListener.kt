/*
 * Callback called with function syntax, as listener(account), when an account is chosen.
 */
package to.go.bratanix.account

interface AccountItemListener {
    operator fun invoke(account: Account)
}
