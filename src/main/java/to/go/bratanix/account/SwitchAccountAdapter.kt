/*
 * Renders a mixed switch-account list of a header, account rows, dividers and action rows in one
 * RecyclerView. getItemViewType turns each item's kind into a companion constant, and
 * onCreateViewHolder turns that constant back into a layout and holder. onBindViewHolder then
 * fills the holder according to its class. Account rows are data-bound through an
 * AccountViewModel. Action and header rows are filled by setting their views directly, and
 * dividers need no binding.
 */
package to.go.bratanix.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.databinding.SwitchAccountItemBinding

class SwitchAccountAdapter(
    private val accountItemListener: AccountItemListener
) : ListAdapter<SwitchAccountItem, RecyclerView.ViewHolder>(SwitchAccountItemDiffCallback) {
    /**
     * Header and Divider are matched by equality, account and action rows by type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AccountItem -> ACCOUNT
            is Action -> ACTION
            Header -> HEADER
            Divider -> DIVIDER
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside the four constants throws, so a new item kind needs both a
        // constant and a branch in getItemViewType.
        return when (viewType) {
            HEADER -> {
                val view = inflater.inflate(R.layout.header_item, parent, false)
                HeaderViewHolder(view)
            }
            ACCOUNT -> {
                val binding =
                    DataBindingUtil.inflate<SwitchAccountItemBinding>(
                        inflater,
                        R.layout.switch_account_item,
                        parent,
                        false
                    )
                AccountViewHolder(binding)
            }
            DIVIDER -> {
                val view = inflater.inflate(R.layout.separator_item, parent, false)
                DividerViewHolder(view)
            }
            ACTION -> {
                // The action row has no bound variables, so it is filled in by hand.
                val view = inflater.inflate(R.layout.action_item, parent, false)
                ActionViewHolder(view)
            }
            else -> throw IllegalArgumentException("viewType cannot be: $viewType")
        }
    }

    /**
     * The item casts below hold because the holder was created from the same item's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AccountViewHolder -> {
                // A new AccountViewModel is built on every bind and set through the generated
                // BR.viewModel variable.
                val model = AccountViewModel(
                    accountItemListener, item as AccountItem
                )
                holder.binding.setVariable(BR.viewModel, model)
            }
            is ActionViewHolder -> {
                val action = item as Action
                holder.view.findViewById<ImageView>(R.id.actionIcon).setImageResource(action.resId)
                holder.view.findViewById<TextView>(R.id.actionTitle).text = action.title
                // Replaces the earlier click listener when the holder is reused for another
                // action.
                holder.view.setOnClickListener { action.onClick() }
            }
            is HeaderViewHolder -> {
                // The header layout's root view is cast to TextView.
                holder.itemView.also {
                    (it as TextView).text = it.context.getString(R.string.my_accounts)
                }
            }
        }
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    class AccountViewHolder(val binding: SwitchAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ActionViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    class DividerViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * View type ids returned by getItemViewType and read by onCreateViewHolder; they must stay
     * distinct.
     */
    companion object {
        const val HEADER = 0
        const val ACCOUNT = 1
        const val DIVIDER = 2
        const val ACTION = 3
    }
}
