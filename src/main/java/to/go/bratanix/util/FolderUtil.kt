/*
 * Presentation helpers for mail folders that pick sidebar icons, order folders and resolve display
 * names. The icons come in a default set and a white-background set. Icons and names are chosen by
 * FolderType, except that Gmail folders get a fixed icon. The bulk-action overload maps Archive,
 * Delete and Move to the name of the folder where the mail lands, and it reuses the Folder
 * overload for moves.
 */
package to.go.bratanix.util

import android.content.Context

import to.go.obvotia.Archive
import to.go.obvotia.BulkAction
import to.go.obvotia.Delete
import to.go.obvotia.Move
import to.go.bratanix.R
import to.go.bratanix.home.thread.UiFolder
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType

fun getFolderIcon(folder: UiFolder): Int {
    // The GmailFolder check runs before the type switch, so a Gmail folder always gets the Gmail
    // icon whatever its type.
    if (folder is UiFolder.GmailFolder) {
        return R.drawable.gmail_sidebar
    }

    return when (folder.type) {
        FolderType.DRAFTS -> R.drawable.drafts_sidebar
        FolderType.ARCHIVE -> R.drawable.archive_sidebar
        FolderType.SENT -> R.drawable.sent_mail_sidebar
        FolderType.INBOX -> R.drawable.inbox_sidebar
        FolderType.SPAM -> R.drawable.spam_sidebar
        FolderType.TRASH -> R.drawable.trash_sidebar
        FolderType.SCHEDULED -> R.drawable.scheduled_sidebar
        else -> R.drawable.folders_sidebar
    }
}

fun getFolderIconForWhiteBG(folder: UiFolder): Int {
    if (folder is UiFolder.GmailFolder) {
        return R.drawable.gmail_sidebar_white_bg
    }

    return when (folder.type) {
        FolderType.DRAFTS -> R.drawable.drafts_sidebar_white_bg
        FolderType.ARCHIVE -> R.drawable.archive_sidebar_white_bg
        FolderType.SENT -> R.drawable.sent_mail_sidebar_white_bg
        FolderType.INBOX -> R.drawable.inbox_sidebar_white_bg
        FolderType.SPAM -> R.drawable.spam_sidebar_white_bg
        FolderType.TRASH -> R.drawable.trash_sidebar_white_bg
        FolderType.SCHEDULED -> R.drawable.scheduled_sidebar_white_bg
        else -> R.drawable.folders_sidebar_white_bg
    }
}

/**
 * Can serve as a Comparator. Folders sort by their position in the fixed type list and then by
 * name, ignoring case. For example, INBOX (index 2) comes before SENT (index 3), and two OTHER
 * folders named "b" and "A" order as "A", "b". Types not in the list, such as IGNORE, get index -1
 * and so sort ahead of every listed type.
 */
fun getFolderComparator(folder1: Folder, folder2: Folder): Int {
    val orderedFolderTypes = listOf(
        FolderType.ARCHIVE,
        FolderType.DRAFTS,
        FolderType.INBOX,
        FolderType.SENT,
        FolderType.SPAM,
        FolderType.TRASH,
        FolderType.SCHEDULED,
        FolderType.OTHER,
        FolderType.UNKNOWN
    )
    return if (orderedFolderTypes.indexOf(folder1.type) == orderedFolderTypes.indexOf(folder2.type))
        folder1.name.compareTo(folder2.name, true)
    else
        orderedFolderTypes.indexOf(folder1.type).compareTo(orderedFolderTypes.indexOf(folder2.type))
}

fun getFolderName(folder: Folder, context: Context): String {
    return when (folder.type) {
        FolderType.DRAFTS -> context.getString(R.string.draft_folder_name)
        FolderType.ARCHIVE -> context.getString(R.string.archive_folder_name)
        FolderType.SENT -> context.getString(R.string.sent_folder_name)
        FolderType.INBOX -> context.getString(R.string.inbox_folder_name)
        FolderType.SPAM -> context.getString(R.string.spam_folder_name)
        FolderType.TRASH -> context.getString(R.string.trash_folder_name)
        FolderType.SCHEDULED -> context.getString(R.string.scheduled_folder_name)
        // For these types the folder's own name is shown, and an empty name falls back to a
        // generic string. The when has no else branch, so adding a FolderType requires a new
        // branch here.
        FolderType.OTHER, FolderType.IGNORE, FolderType.UNKNOWN -> {
            if (folder.name.isNotEmpty()) folder.name
            else context.getString(R.string.unknown_folder_name)
        }
    }
}

fun getFolderName(action: BulkAction, context: Context): String? {
    return when {
        // Archive and Delete are matched by equality, while a Move uses its target folder. Any
        // other action returns null.
        action == Archive -> context.getString(R.string.archive_folder_name)
        action == Delete -> context.getString(R.string.trash_folder_name)
        action is Move -> {
            getFolderName(action.targetFolder, context)
        }
        else -> null
    }
}
