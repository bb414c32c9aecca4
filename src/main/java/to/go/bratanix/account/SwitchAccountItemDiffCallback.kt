/*
 * Tells DiffUtil how to compare switch-account rows: two rows are the same item when their mail
 * ids match, and unchanged when the AccountItem values are equal. A pair where either side is not
 * an AccountItem always counts as different.
 */
package to.go.bratanix.account

import androidx.recyclerview.widget.DiffUtil

object SwitchAccountItemDiffCallback: DiffUtil.ItemCallback<SwitchAccountItem>() {
    override fun areItemsTheSame(oldItem: SwitchAccountItem, newItem: SwitchAccountItem): Boolean {
        return if (oldItem is AccountItem && newItem is AccountItem) {
            (oldItem).account.mailId == (newItem).account.mailId
        } else {
            return false
        }
    }

    override fun areContentsTheSame(oldItem: SwitchAccountItem, newItem: SwitchAccountItem): Boolean {
        return if (oldItem is AccountItem && newItem is AccountItem) {
            oldItem == newItem
        } else {
            return false
        }
    }
}
