/*
 * Inflates a template row and attaches its click handler once, at creation. The adapter binds the
 * template into the layout each time it reuses the holder.
 */
package to.go.bratanix.composer.emailTemplate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.EmailTemplateItemBinding
import to.go.bratanix.util.call

internal class EmailTemplateItemViewHolder(val binding: EmailTemplateItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onClickListener: EmailTemplateAdapter.OnClickListener
        ): EmailTemplateItemViewHolder {
            val viewHolder = EmailTemplateItemViewHolder(
                EmailTemplateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            // The handler is registered once per holder, not in bind. At click time it goes
            // through the holder's call helper to reach the adapter's listener, so it does not
            // capture any entry from creation time.
            viewHolder.binding.root.setOnClickListener { viewHolder.call { onClickListener.onClick(it) } }
            return viewHolder
        }
    }

    fun bind(templateItem: EmailTemplateListItem.EmailTemplateItem) {
        binding.item = templateItem.template
        // Applies the bound template immediately so a recycled row never shows stale content.
        binding.executePendingBindings()
    }
}
