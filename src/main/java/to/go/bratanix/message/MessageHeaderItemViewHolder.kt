/*
 * Holds one header row in a message list. create inflates the binding without attaching it to the
 * parent, and bind gives the row a new header view model for each message it shows.
 */
package to.go.bratanix.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.databinding.MessageHeaderItemViewBinding
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager

/**
 * These are the messages in a thread view
 */
class MessageHeaderItemViewHolder(private val binding: MessageHeaderItemViewBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
    fun bind(message: UIMessage, isStarred: Boolean, dataService: DataService, medusaEventManager: MedusaEventManager) {
        binding.viewModel = MessageHeaderItemViewModel(message, isStarred, dataService, medusaEventManager, context)
        // Applies the new view model right away, so a recycled row does not show the previous
        // message's values until the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): MessageHeaderItemViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            val viewBinding : MessageHeaderItemViewBinding = MessageHeaderItemViewBinding.inflate(layoutInflater, parent, false)
            // The view model keeps this context to read strings, and the application context ties
            // it to no activity.
            return MessageHeaderItemViewHolder(viewBinding, viewBinding.root.context.applicationContext)
        }
    }
}
