/*
 * Inflates the header row layout and writes the heading text into its data binding. The adapter
 * creates it through create and calls bind for each header entry.
 */
package to.go.bratanix.composer.emailTemplate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.EmailTemplateHeaderBinding

internal class EmailTemplateHeaderViewHolder(val binding: EmailTemplateHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): EmailTemplateHeaderViewHolder {
            return EmailTemplateHeaderViewHolder(
                EmailTemplateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(header: EmailTemplateListItem.EmailTemplateHeader) {
        binding.heading = header.heading
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show its previous heading.
        binding.executePendingBindings()
    }
}
