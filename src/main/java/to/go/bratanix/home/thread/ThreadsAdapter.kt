/*
 * Feeds paged UiThread items to a RecyclerView, building each ThreadItemViewHolder from the
 * supplied factory and click listener. A full bind hands the item, the update action and the
 * selection predicate to the holder. A partial bind refreshes only selection state when the
 * selection payload arrives. The comparator keys rows on thread id.
 */
package to.go.bratanix.home.thread

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import to.go.dordetro.poko.FolderType

class ThreadsAdapter(
    private val threadClickListener: ThreadClickListener,
    private val threadUpdateAction: (ActionType.SingleThread, ThreadAction) -> Unit,
    private var currentFolderType: FolderType,
    private val threadItemViewModelFactory: ThreadItemViewModel.Factory,
    private val isThreadSelected: (UiThread) -> Boolean
) : PagedListAdapter<UiThread, ThreadItemViewHolder>(THREAD_COMPARATOR) {

    interface ThreadClickListener {

        fun onClick(position: Int)

        fun onLongClick(position: Int)

        fun onAvatarClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadItemViewHolder {
        return ThreadItemViewHolder.create(parent, threadItemViewModelFactory, threadClickListener)
    }

    override fun onBindViewHolder(viewHolder: ThreadItemViewHolder, position: Int) {
        // A PagedList returns null for a placeholder that has not loaded yet, and the !! makes
        // that case throw.
        val threadItem = getItem(position)!!
        viewHolder.bind(threadItem, threadUpdateAction, isThreadSelected)
    }

    override fun onBindViewHolder(viewHolder: ThreadItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. An empty payload list or any other marker goes to
        // super, which performs the full two-argument bind.
        if (payloads.firstOrNull() == UPDATE_SELECTION_PAYLOAD) {
            val threadItem = getItem(position)!!
            viewHolder.bindIfSelectionUpdate(threadItem, isThreadSelected)
        } else {
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }

    fun setCurrentFolderType(currentFolderType: FolderType) {
        this.currentFolderType = currentFolderType
    }

    companion object {

        /**
         * Rows with the same thread id count as the same item, so an edited thread is rebound in
         * place rather than removed and reinserted. Contents use UiThread equality.
         */
        private val THREAD_COMPARATOR = object : DiffUtil.ItemCallback<UiThread>() {

            override fun areItemsTheSame(oldItem: UiThread, newItem: UiThread): Boolean {
                return oldItem.thread.id == newItem.thread.id
            }

            override fun areContentsTheSame(oldItem: UiThread, newItem: UiThread): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Passing this to notifyItemChanged(position, UPDATE_SELECTION_PAYLOAD) routes that row to
         * the selection-only bind.
         */
        const val UPDATE_SELECTION_PAYLOAD: String = "update-selection"
    }
}
