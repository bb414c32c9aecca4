/*
 * Lets DiffUtil match accounts by mailId and redraw a row when any field changes.
 */
package to.go.bratanix.account

import androidx.recyclerview.widget.DiffUtil

object AccountDiffCallback : DiffUtil.ItemCallback<Account>() {
    override fun areItemsTheSame(oldItem: Account, newItem: Account) = oldItem.mailId == newItem.mailId
    override fun areContentsTheSame(oldItem: Account, newItem: Account) = oldItem == newItem
}
