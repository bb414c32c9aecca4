/*
 * Holds the row shown below the message list; MessageAdapter creates it through create and then
 * calls bind with the last message, and every bind builds a fresh MessageFooterItemViewModel.
 */
package to.go.bratanix.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.MessageFooterItemViewBinding

class MessageFooterItemViewHolder(private val binding: MessageFooterItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiMessage: UIMessage, messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener) {
        binding.viewModel = MessageFooterItemViewModel(uiMessage, messageOptionsClickListener)
        // Applies the new model immediately instead of on the next frame, so a recycled row never
        // shows the previous message's footer.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches row views itself.
         */
        fun create(parent: ViewGroup): MessageFooterItemViewHolder =
                MessageFooterItemViewHolder(
                        MessageFooterItemViewBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false))
    }
}
