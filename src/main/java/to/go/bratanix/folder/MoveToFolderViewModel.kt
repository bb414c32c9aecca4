/*
 * Loads the folders on each setList call, drops those a thread cannot be moved to, and publishes
 * the rest as icon-and-name rows sorted for display. Results arrive on the main thread and replace
 * the contents of items, which the list adapter observes through itemBinding. Row clicks go to the
 * listener supplied through the assisted Factory. A failed fetch shows a toast and calls the
 * caller's failure callback instead.
 */
package to.go.bratanix.folder

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.R
import to.go.bratanix.home.thread.UiFolder
import to.go.bratanix.home.thread.UiFoldersHelper
import to.go.bratanix.util.getFolderComparator
import to.go.bratanix.util.getFolderIconForWhiteBG
import to.go.bratanix.util.getFolderName
import to.go.dordetro.poko.FolderType
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class MoveToFolderViewModel @AssistedInject constructor(
    private val uiFoldersHelper: UiFoldersHelper,
    @Assisted onMoveToFolderItemClickListener: OnMoveToFolderItemClickListener
) : ViewModel() {
    /**
     * Observable list, so the bound adapter refreshes on each clear, add and sort.
     */
    var items: ObservableArrayList<FolderInfo> = ObservableArrayList()
    // 21 and 22 are the data binding variable ids for the item and its click listener
    val itemBinding: ItemBinding<FolderInfo> = ItemBinding.of<FolderInfo>(21, R.layout.move_to_folder_item_view)
        .bindExtra(22, onMoveToFolderItemClickListener)

    private var folderList: MutableList<UiFolder> = ArrayList()
    /**
     * Orders rows by their underlying folders, so sorting follows getFolderComparator.
     */
    private var folderComparator: Comparator<FolderInfo> = Comparator { folder1: FolderInfo, folder2: FolderInfo ->
        getFolderComparator(folder1.folder, folder2.folder)
    }

    fun setList(context: Context, onFailedFolderFetch:() -> Unit) {
        uiFoldersHelper.getUiFoldersSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiFolderList: List<UiFolder> ->
                    folderList = uiFolderList.toMutableList()
                    // Example: with folders Inbox, Sent, Trash and an unnamed one, and Sent as the
                    // current folder, the removal leaves Inbox and Trash, and the sent rule then
                    // keeps only Trash. With no current folder this block is skipped.
                    uiFoldersHelper.getCurrentFolder()?.apply {
                      val type: FolderType = this.type
                      val name: String = this.name

                      folderList.removeAll { it.name == name || it.name.isEmpty() }

                      // Drafts can't be moved anywhere; sent items can only go to trash
                      if (type == FolderType.DRAFTS) {
                        folderList.clear()
                      } else if (type == FolderType.SENT) {
                        folderList = folderList.filter { it.type == FolderType.TRASH }.toMutableList()
                      }
                    }

                    // Applies even when no current folder is known, so these types never appear as
                    // targets.
                    folderList.removeAll {
                        it.type == FolderType.SENT ||
                        it.type == FolderType.DRAFTS ||
                        it.type == FolderType.SCHEDULED
                    }
                    // Clearing first makes a repeated call replace the rows rather than append to
                    // them.
                    items.clear()
                    items.addAll(folderList.map {
                        FolderInfo(it.folder, ContextCompat.getDrawable(context, getFolderIconForWhiteBG(it)), getFolderName(it.folder, context))
                    })
                    items.sortWith(folderComparator)
                    logger.debug("Final list of items is: $items")
                },
                { error: Throwable ->
                    logger.warn("Unable to get Folder list")
                    // Runs on the main thread because of the observeOn above.
                    Toast.makeText(context, R.string.folder_fetch_failed, Toast.LENGTH_SHORT).show()
                    onFailedFolderFetch()
                }
            )
    }

    @AssistedFactory
    interface Factory {
        fun create(onMoveToFolderItemClickListener: OnMoveToFolderItemClickListener): MoveToFolderViewModel
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(MoveToFolderViewModel::class.java, "Move to folder view Model")
    }
}
