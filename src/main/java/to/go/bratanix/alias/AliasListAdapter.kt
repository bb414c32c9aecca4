/*
 * Shows aliases in a RecyclerView and reports taps through the onAliasItemClicked callback. The
 * adapter is given whole lists, and DiffUtil uses the callback below to work out which rows
 * changed. Each view holder binds one alias, asks the ComposerViewModel whether it is selected,
 * and sets the tap handler.
 */
package to.go.bratanix.alias

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.composer.ComposerViewModel
import to.go.bratanix.databinding.AliasAdapterItemBinding
import to.go.db.Alias

class AliasListAdapter(
    val viewModel: ComposerViewModel,
    private val onAliasItemClicked: (Alias) -> Unit
) : ListAdapter<Alias, AliasListAdapter.AliasViewHolder>(ALIAS_DIFF_CALLBACK) {
    companion object {
        /**
         * Rows with equal ids count as the same item; equality of the whole alias then decides
         * whether that row must be rebound.
         */
        val ALIAS_DIFF_CALLBACK: DiffUtil.ItemCallback<Alias> = object : DiffUtil.ItemCallback<Alias>() {
            override fun areItemsTheSame(oldItem: Alias, newItem: Alias) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Alias, newItem: Alias) = oldItem == newItem
        }
    }

    class AliasViewHolder(
        val binding: AliasAdapterItemBinding,
        val viewModel: ComposerViewModel,
        val onAliasItemClicked: (Alias) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(alias: Alias) {
            binding.apply {
                this.alias = alias
                // Selection is read only at bind time, so a change in selection alone shows once
                // the row is bound again.
                layout.isSelected = viewModel.isSelected(alias)
                // The listener is set on every bind, so a recycled holder reports the alias it
                // currently shows.
                root.setOnClickListener { onAliasItemClicked(alias) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AliasViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return AliasViewHolder(AliasAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            , viewModel, onAliasItemClicked)
    }

    override fun onBindViewHolder(holder: AliasViewHolder, position: Int) {
        val alias = getItem(position)
        holder.bind(alias)
    }
}
