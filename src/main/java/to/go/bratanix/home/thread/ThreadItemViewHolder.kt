/*
 * Builds one row of a RecyclerView list of threads and binds it through data binding. create
 * inflates the layout and sends row clicks, row long-clicks and avatar clicks to the listener,
 * using the holder's current adapter position. bind installs a new view model for each item, while
 * bindIfSelectionUpdate only pushes the selection flag into the existing one.
 */
package to.go.bratanix.home.thread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.ThreadItemViewBinding
import to.go.obtelix.poko.Thread

class ThreadItemViewHolder(
    view: View,
    private val binding: ThreadItemViewBinding,
    private val threadItemViewModelFactory: ThreadItemViewModel.Factory
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(
            parent: ViewGroup,
            threadItemViewModelFactory: ThreadItemViewModel.Factory,
            threadClickListener: ThreadsAdapter.ThreadClickListener
        ): ThreadItemViewHolder {
            val binding = ThreadItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ThreadItemViewHolder(binding.root, binding, threadItemViewModelFactory)
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the holder is created, so
                // it follows later moves; clicks that see NO_POSITION are ignored.
                val position = holder.adapterPosition
                if (isValidPosition(position)) {
                    threadClickListener.onClick(position)
                }
            }
            binding.root.setOnLongClickListener {
                val position = holder.adapterPosition
                if (isValidPosition(position)) {
                    threadClickListener.onLongClick(position)
                    return@setOnLongClickListener true
                }
                // Returning false leaves the long press unconsumed when there is no valid
                // position.
                return@setOnLongClickListener false
            }

            binding.avatarView.setOnClickListener {
                val position = holder.adapterPosition
                if (isValidPosition(position)) {
                    threadClickListener.onAvatarClick(position)
                }
            }
            return holder
        }

        private fun isValidPosition(position: Int): Boolean {
            return position != RecyclerView.NO_POSITION
        }
    }

    /**
     * This stays null until bind has set a view model.
     */
    val thread: Thread?
        get() = binding.viewModel?.thread

    fun bind(
        uiThread: UiThread,
        threadUpdateAction: (type: ActionType.SingleThread, action: ThreadAction) -> Unit,
        isThreadSelected: (uiThread: UiThread) -> Boolean
    ) {
        // The selection flag is written onto uiThread before the view model is created from it.
        uiThread.isSelected = isThreadSelected(uiThread)
        binding.viewModel = threadItemViewModelFactory.create(uiThread, threadUpdateAction)
        // This applies the bindings now rather than on the next frame, so the row shows the new
        // item right away.
        binding.executePendingBindings()
    }

    fun bindIfSelectionUpdate(
        uiThread: UiThread,
        isThreadSelected: (uiThread: UiThread) -> Boolean
    ) {
        val viewModel = binding.viewModel
        // This does nothing if bind has not run yet, because the view model is then null.
        viewModel?.updateThreadSelected(isThreadSelected(uiThread))
    }
}
