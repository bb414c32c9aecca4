/*
 * Shows accounts in a RecyclerView as data-bound manage-account rows. AccountDiffCallback lets
 * ListAdapter work out row changes when a new list is submitted. Each row receives its account and
 * the shared item listener.
 */
package to.go.bratanix.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R
import to.go.bratanix.databinding.ManageAccountItemBinding

class ManageAccountsAdapter(
    private val accountItemListener: AccountItemListener
) : ListAdapter<Account, ManageAccountsAdapter.AccountViewHolder>(AccountDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        val binding =
            DataBindingUtil.inflate<ManageAccountItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.manage_account_item,
                parent,
                false
            )
        return AccountViewHolder(binding)
    }

    /**
     * Both variables are set again on every bind, since holders are recycled between accounts.
     */
    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.account = item
        holder.binding.listener = accountItemListener
    }

    class AccountViewHolder(val binding: ManageAccountItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
