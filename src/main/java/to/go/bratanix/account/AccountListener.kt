/*
 * Callback for a chosen account; reacting to removal is optional.
 */
package to.go.bratanix.account

import unnamed.SessionItem

interface AccountListener {
    fun onAccountSelected(account: SessionItem)

    // No-op by default
    fun onAccountRemoved(account: SessionItem) {
    }
}
