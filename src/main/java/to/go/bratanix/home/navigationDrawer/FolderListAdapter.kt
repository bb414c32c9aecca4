/*
 * Builds one RecyclerView list from two sources: the folder rows held in items, followed by the
 * rows of a second adapter. submitFolders rebuilds items in a fixed order. Every adapter method
 * splits positions at items.size and forwards the tail to drawerAdapter, shifting the position
 * back by that size. selectedFolderId is the only selection state. selectFolder and row clicks
 * update it and redraw just the old and new rows before the listener hears of the choice.
 */
package to.go.bratanix.home.navigationDrawer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.FolderItemBinding
import to.go.bratanix.databinding.GmailFolderItemBinding
import to.go.bratanix.databinding.NavBarHeaderItemBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.bratanix.home.thread.UiFolder
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.synetra.annotations.context.ApplicationContext

/**
 * The drawer's list: the inbox, the linked Gmail folders, the system folders, then a header with
 * the user's own folders sorted by name, and after them the rows of drawerAdapter (the menu).
 * Each row's view type is its layout id; the menu rows keep the drawer adapter's own types.
 */
class FolderListAdapter @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted private val folderSelectedListener: HomeActivity.FolderSelectedListener,
    @Assisted private val drawerAdapter: DrawerAdapter,
    @Assisted private var selectedFolderId: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @AssistedFactory
    interface Factory {
        fun create(
            folderSelectedListener: HomeActivity.FolderSelectedListener,
            drawerAdapter: DrawerAdapter,
            currentFolderId: Int?
        ): FolderListAdapter
    }

    /**
     * UiFolder rows and String section headers.
     */
    private val items = mutableListOf<Any>()

    init {
        // The menu rows follow the folders, so a change among them moves by the folder count.
        drawerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the whole-data change callback of drawerAdapter is overridden, and it redraws
            // the entire combined list, folder rows included.
            @SuppressLint("NotifyDataSetChanged")
            override fun onChanged() = notifyDataSetChanged()
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitFolders(folders: List<UiFolder>) {
        // Replaces the whole list and redraws everything, menu rows included. An empty folders
        // list leaves only the menu rows.
        items.clear()
        items.addAll(buildItemList(folders))
        notifyDataSetChanged()
    }

    /**
     * Marks folder as the selected row, as when it was opened from elsewhere.
     */
    fun selectFolder(folder: Folder) {
        // Looked up before selectedFolderId changes, because positionOf searches by id. It is null
        // when the old folder is not in the list, for example when nothing was selected.
        val previous = positionOf(selectedFolderId)
        selectedFolderId = folder.id
        previous?.let { notifyItemChanged(it) }
        positionOf(folder.id)?.let { notifyItemChanged(it) }
    }

    /**
     * Only UiFolder rows are compared, so header strings never match. indexOfFirst returns -1 when
     * nothing matches, and that is turned into null.
     */
    private fun positionOf(folderId: Int?): Int? =
        items.indexOfFirst { it is UiFolder && it.id == folderId }.takeIf { it != -1 }

    private fun buildItemList(folders: List<UiFolder>): List<Any> {
        // associateBy keeps the last Titan folder of each type, so if two share a type only the
        // later one fills that type's slot below.
        val foldersByType = folders.filterIsInstance<UiFolder.TitanFolder>().associateBy { it.type }
        val orderedList = mutableListOf<Any>()

        foldersByType[FolderType.INBOX]?.let { orderedList.add(it) }

        // Gmail folders keep their incoming order, right after the inbox.
        folders.filterIsInstance<UiFolder.GmailFolder>()
            .run { orderedList.addAll(this) }

        // Types missing from the input are skipped by mapNotNull, so the order stays fixed with no
        // gaps. For example, with only TRASH and SENT present the rows are SENT, then TRASH.
        listOf(
            FolderType.SENT,
            FolderType.SPAM,
            FolderType.ARCHIVE,
            FolderType.TRASH,
            FolderType.DRAFTS,
            FolderType.SCHEDULED,
        ).mapNotNull { foldersByType[it] }
            .run { orderedList.addAll(this) }

        // Read from the full list rather than from foldersByType, because many OTHER folders can
        // exist and the map keeps only one per type. Folders with an empty name are left out.
        val otherFolders = folders
            .filter { it is UiFolder.TitanFolder && it.type == FolderType.OTHER && it.name.isNotEmpty() }
            .sortedBy { it.name.lowercase() }
        // The header is added only when at least one named folder of the user's exists.
        if (otherFolders.isNotEmpty()) {
            orderedList.add(context.getString(R.string.folders))
            orderedList.addAll(otherFolders)
        }
        return orderedList
    }

    /**
     * Example: 9 folder rows and 3 menu rows give 12 items. Positions 9 to 11 are drawerAdapter's
     * positions 0 to 2.
     */
    override fun getItemCount(): Int = items.size + drawerAdapter.itemCount

    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) {
            return drawerAdapter.getItemViewType(position - items.size)
        }
        // Any item that is not a UiFolder gets the header layout; buildItemList creates only the
        // section title string as such an item.
        return when (items[position]) {
            is UiFolder.GmailFolder -> R.layout.gmail_folder_item
            is UiFolder.TitanFolder -> R.layout.folder_item
            else -> R.layout.nav_bar_header_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The menu rows' view types come from drawerAdapter and must differ from the three layout
        // ids used here; otherwise a folder or header holder would be built for a menu row.
        return when (viewType) {
            R.layout.folder_item -> FolderViewHolder(FolderItemBinding.inflate(inflater, parent, false))
            R.layout.gmail_folder_item -> GmailFolderViewHolder(GmailFolderItemBinding.inflate(inflater, parent, false))
            R.layout.nav_bar_header_item -> HeaderViewHolder(NavBarHeaderItemBinding.inflate(inflater, parent, false))
            else -> drawerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= items.size) {
            drawerAdapter.onBindViewHolder(holder, position - items.size)
            return
        }
        val item = items[position]
        when (holder) {
            is FolderViewHolder -> {
                // Only Titan folder rows get this holder, so the cast holds. The count is always
                // allowed here, whereas on Gmail rows GmailFolderViewModel decides.
                val folder = item as UiFolder
                holder.binding.viewModel = FolderViewModel(context, folder, folder.id == selectedFolderId)
                holder.binding.allowShowingCount = true
                holder.binding.clickAction = View.OnClickListener { onFolderClick(folder) }
                // executePendingBindings applies the new values right away, so a recycled row does
                // not briefly show the previous folder.
                holder.binding.executePendingBindings()
            }
            is GmailFolderViewHolder -> {
                val folder = item as UiFolder.GmailFolder
                val folderViewModel = FolderViewModel(context, folder, folder.id == selectedFolderId)
                // The plain folder view model is wrapped so the layout can hide the count when
                // access has been revoked.
                holder.binding.viewModel = GmailFolderViewModel(folderViewModel, folder.accessRevoked)
                holder.binding.clickAction = View.OnClickListener { onFolderClick(folder) }
                holder.binding.executePendingBindings()
            }
            is HeaderViewHolder -> {
                holder.binding.heading = item as String
                holder.binding.showDivider = true
                holder.binding.executePendingBindings()
            }
        }
    }

    private fun onFolderClick(folder: UiFolder) {
        // The row is marked first, so the drawer already shows the new selection when the listener
        // reacts.
        selectFolder(folder.folder)
        folderSelectedListener.onFolderSelected(folder.folder)
    }

    class FolderViewHolder(val binding: FolderItemBinding) : RecyclerView.ViewHolder(binding.root)
    class GmailFolderViewHolder(val binding: GmailFolderItemBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(val binding: NavBarHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
