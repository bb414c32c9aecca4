/*
 * Feeds a RecyclerView with a mixed folder list made of FolderItem rows, a string section header
 * and one shared add-folder row. submitFolders orders the folders with buildItemList, diffs them
 * against the current items and swaps the contents. onBindViewHolder binds each row and sends
 * clicks through the companion handlers to the HomeEventListener or to onAddFolder. selectedFolder
 * is shared state: binding may overwrite it, and selectFolder and clearSelectedFolder request
 * rebinds of the rows it affects.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import space.neo.app.R
import to.go.bratanix.HomeActivity
import to.go.zennenex.AccountPreferencesService

class FolderListAdapter(
    private val context: Context,
    private val accountPreferencesService: AccountPreferencesService,
    private val folderSelectedListener: HomeActivity.HomeEventListener,
    private val onAddFolder: () -> Unit,
) : RecyclerView.Adapter<FolderListAdapter.FolderViewHolder>() {

    companion object {
        /**
         * Navigation rows report their action. Every other item is cast to FolderItem and reports
         * its folder, so only FolderItem instances may reach this handler.
         */
        fun onFolderClick(currentItem: Any, adapter: FolderListAdapter, view: View) {
            when (currentItem) {
                is FolderItem.Navigation -> {
                    adapter.folderSelectedListener.onNavigationAction(currentItem.action)
                }

                else -> {
                    adapter.folderSelectedListener.onAccountAction((currentItem as FolderItem).folder)
                }
            }
        }

        fun onAddFolderClick(adapter: FolderListAdapter, view: View) {
            adapter.onAddFolder()
        }
    }

    /**
     * Drives row highlighting. Apart from selectFolder and clearSelectedFolder, binding a matching
     * row reassigns it to that row's folder object.
     */
    var selectedFolder: Folder? = null

    private val items = mutableListOf<Any>()

    class FolderViewHolder(val binding: ViewBindingUtil) : RecyclerView.ViewHolder(binding.root)

    /**
     * Asks the old row to rebind before dropping the selection; removeFolder only notifies a
     * change and never deletes an item.
     */
    fun clearSelectedFolder() {
        selectedFolder?.let { this@FolderListAdapter.removeFolder(it) }
        selectedFolder = null
    }

    /**
     * Orders rows as inbox, non-empty labels, enabled navigation actions, then sent, spam,
     * archive, trash, drafts and scheduled, then a header with name-sorted other folders, and last
     * the add-folder row.
     */
    private fun buildItemList(unorderedFolders: List<FolderItem>): List<Any> {
        // associateBy keeps the last item for each type, so with two INBOX items only the second
        // fills the inbox slot.
        val foldersByType = unorderedFolders
            .associateBy { it.folderType }

        val orderedList = mutableListOf<Any>()

        foldersByType[FolderType.INBOX]?.let { orderedList.add(it) }

        unorderedFolders
            .filterIsInstance<FolderItem.Label>()
            .filter { it.name.isNotEmpty() }
            .run { orderedList.addAll(this) }

        unorderedFolders
            .filterIsInstance<FolderItem.Navigation>()
            .filter { it.action.isEnabled }
            .run { orderedList.addAll(this) }

        listOf(
            FolderType.SENT,
            FolderType.SPAM,
            FolderType.ARCHIVE,
            FolderType.TRASH,
            FolderType.DRAFTS,
            FolderType.SCHEDULED,
        ).mapNotNull { foldersByType[it] }
            .run { orderedList.addAll(this) }

        if (unorderedFolders.any { it.isOtherFolder() }) {
            orderedList.add(context.getString(R.string.folders))

            unorderedFolders
                .filter { it.isOtherFolder() }
                .sortedWith(FolderNameComparator())
                .run { orderedList.addAll(this) }
        }

        if (unorderedFolders.isNotEmpty())
            orderedList.add(AddFolderItem.instance)

        return orderedList
    }

    /**
     * Other folders must be Custom, typed OTHER and named; an unnamed one of these is left out of
     * the list.
     */
    private fun FolderItem.isOtherFolder() = this is FolderItem.Custom && folderType == FolderType.OTHER && name.isNotEmpty()

    private fun hasFolderAccess(): Boolean {
        return accountPreferencesService.isThreadedViewEnabled()
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        when (val currentItem = items[position]) {
            is FolderItem -> {
                // True when the selected folder and this row are both TRASH or both SPAM, so those
                // rows highlight by type even when their ids differ.
                val isLabelNotSelected =
                    selectedFolder?.folderType == currentItem.folderType &&
                        listOf(FolderType.TRASH, FolderType.SPAM)
                            .contains(currentItem.folderType)

                val isSelected = selectedFolder?.id == currentItem.id || isLabelNotSelected

                if (isSelected) selectedFolder = currentItem.folder

                holder.binding.setVariable(
                    8,
                    View.OnClickListener { view ->
                        onFolderClick(
                            currentItem,
                            this@FolderListAdapter,
                            view,
                        )
                    },
                )

                val itemVm = FolderRowViewModel(
                    context,
                    hasFolderAccess(),
                    currentItem,
                    isSelected,
                )

                // Labels get their model wrapped in LabelRowViewModel; other folder rows get the
                // plain model plus a true flag.
                when (currentItem) {
                    is FolderItem.Label -> {
                        val labelRowVm = LabelRowViewModel(itemVm)
                        holder.binding.setVariable(31, labelRowVm)
                    }

                    else -> {
                        holder.binding.setVariable(5, true)
                        holder.binding.setVariable(31, itemVm)
                    }
                }
            }

            is AddFolderItem -> {
                holder.binding.setVariable(
                    8,
                    View.OnClickListener { view ->
                        onAddFolderClick(
                            this@FolderListAdapter,
                            view,
                        )
                    },
                )
            }

            else -> {
                // Anything that is neither a FolderItem nor an AddFolderItem is bound as the
                // header string; any other type would fail this cast.
                holder.binding.setVariable(14, currentItem as String)
                holder.binding.setVariable(28, true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBindingUtil = BindingInflater.inflate(inflater, viewType, parent, false)
        return FolderViewHolder(binding)
    }

    /**
     * Finds the folder's row by equality and only requests a rebind so its highlight redraws; a
     * folder that is not in the list is ignored.
     */
    private fun removeFolder(folder: Folder) {
        val position = items.indexOfFirst { it is FolderItem && it.folder == folder }
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * The new selection is set before notifying, so the old and the new row both rebind against
     * it. With no previous selection, only the new row refreshes.
     */
    fun selectFolder(folder: Folder) {
        val current = selectedFolder
        selectedFolder = folder

        current?.let { removeFolder(it) }

        removeFolder(folder)
    }

    /**
     * Scans in display order for the first FolderItem whose isMatch holds and reports its folder.
     * Returns false when nothing matches, including on an empty list.
     */
    fun openFirstMatch(): Boolean {
        val first = items.firstNotNullOfOrNull {
            when {
                it is FolderItem && it.isMatch() -> it
                else -> null
            }
        }
        if (first != null) {
            folderSelectedListener.onAccountAction(first.folder)
            return true
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitFolders(updatedFolders: List<FolderItem>) {
        // Captured before the swap: an adapter that starts empty gets a full reload, and later
        // submissions get the computed diff.
        val isEmpty = items.isEmpty()
        val newItems = buildItemList(updatedFolders)
        // The diff is computed while items still holds the old rows, since the callback receives
        // that same list, which is cleared right after.
        val diffUtil = DiffUtil.calculateDiff(
            FolderDiffCallback(
                items,
                newItems,
            ),
        )

        items.clear()
        items.addAll(newItems)

        if (isEmpty) {
            // First time filling the list
            notifyDataSetChanged()
        } else {
            diffUtil.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int) = when {
        items[position] is FolderItem.Label -> R.layout.gmail_folder_item
        items[position] is FolderItem.Custom || items[position] is FolderItem.Navigation -> R.layout.folder_item
        items[position] is AddFolderItem -> R.layout.add_folder_item
        else -> R.layout.nav_bar_header_item
    }

    class FolderNameComparator : Comparator<FolderItem> {
        override fun compare(o1: FolderItem, o2: FolderItem): Int {
            return o1.name.lowercase().compareTo(o2.name.lowercase())
        }
    }

    class AddFolderItem {
        companion object {
            val instance = AddFolderItem()
        }
    }

    interface FolderAdapterFactory {
        fun create(
            folderSelectedListener: HomeActivity.HomeEventListener,
            onAddFolder: () -> Unit,
        ): FolderListAdapter
    }
}
