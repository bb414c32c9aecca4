/*
 * Shows a mixed list of header, separator, action and account rows in a RecyclerView.
 * getItemViewType maps each ListItem to one of four int constants. onCreateViewHolder turns that
 * constant into a holder: plain inflated views for header and separator rows, and data-binding
 * layouts for action and account rows. onBindViewHolder then fills the holder with the item at
 * that position. List diffing goes through ListItemDiffCallback, and every account row shares the
 * adapter's accountItemListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import space.neo.app.R
import to.go.bratanix.account.AccountItem
import to.go.bratanix.account.AccountListener
import to.go.bratanix.account.Action

class AccountListAdapter(
    val accountItemListener: AccountListener
) : ListAdapter<ListItem, ViewHolder>(ListItemDiffCallback) {

    /**
     * The when has no else branch, so it compiles only if these cases cover every ListItem.
     * HeaderItem and SeparatorItem are matched by equality, not by type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is AccountItem -> VIEW_TYPE_ACCOUNT
        is Action -> VIEW_TYPE_ACTION
        HeaderItem -> VIEW_TYPE_HEADER
        SeparatorItem -> VIEW_TYPE_SEPARATOR
    }

    /**
     * run makes the inflater the receiver, so both inflate and the `this` passed to
     * DataBindingUtil refer to it; an unknown viewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).run {
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = inflate(R.layout.header_item, parent, false)
                HeaderViewHolder(view)
            }
            VIEW_TYPE_SEPARATOR -> {
                val view = inflate(R.layout.separator_item, parent,false)
                SeparatorViewHolder(view)
            }
            VIEW_TYPE_ACTION -> {
                val binding = DataBindingUtil.inflate<ActionItemBinding>(this, R.layout.action_item, parent, false)
                ActionViewHolder(binding)
            }
            VIEW_TYPE_ACCOUNT -> {
                val binding = DataBindingUtil.inflate<SwitchAccountItemBinding>(this, R.layout.switch_account_item, parent, false)
                SwitchAccountViewHolder(binding)
            }
            else -> throw IllegalArgumentException("viewType cannot be: $viewType")
        }
    }

    /**
     * Separator holders have no branch here, so they stay as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Raw numbers are data binding variable ids
        when (holder) {
            is HeaderViewHolder -> {
                // The header text is always the my_accounts string, and the cast requires
                // header_item's root view to be a TextView.
                val text = holder.itemView.context.getString(R.string.my_accounts)
                (holder.itemView as TextView).text = text
            }
            is ActionViewHolder -> holder.binding.setVariable(2, item as Action)
            is SwitchAccountViewHolder -> {
                // This cast holds because getItemViewType chose the account holder only for
                // AccountItem positions.
                val model = item as AccountItem
                // A new handler is built on every bind, so a recycled row never keeps a previous
                // account's model.
                val clickHandler = AccountItemClickHandler(accountItemListener, model)
                holder.binding.setVariable(31, clickHandler)
            }
        }
    }

    class HeaderViewHolder(val view: View) : ViewHolder(view)
    class SeparatorViewHolder(val view: View) : ViewHolder(view)
    class ActionViewHolder(val binding: ActionItemBinding) : ViewHolder(binding.root)
    class SwitchAccountViewHolder(val binding: SwitchAccountItemBinding) : ViewHolder(binding.root)

    companion object {
        /**
         * These values only need to be distinct, since they are used solely as view-type keys.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ACCOUNT = 1
        const val VIEW_TYPE_SEPARATOR = 2
        const val VIEW_TYPE_ACTION = 3
    }
}
