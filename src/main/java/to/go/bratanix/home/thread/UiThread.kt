package to.go.bratanix.home.thread

import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread

/**
 * An adapter for the Thread POKO to appropriately display different timestamps based on the currently
 * selected folder.
 */
data class UiThread(val thread: Thread, val folderType: FolderType, var isSelected: Boolean = false) {
    /**
     * SENT and DRAFTS have no fallback and give null when their timestamp is missing.
     */
    val displayTime: Long? = when (folderType) {
        // Other folders fall back through received, sent, draft, then scheduled.
        FolderType.SCHEDULED -> thread.firstScheduledTimestamp ?: thread.lastMessageReceivedTimestamp ?:
                thread.lastMessageSentTimestamp ?: thread.lastMessageDraftTimestamp
        FolderType.SENT ->  thread.lastMessageSentTimestamp
        FolderType.DRAFTS ->  thread.lastMessageDraftTimestamp
        else -> thread.lastMessageReceivedTimestamp ?: thread.lastMessageSentTimestamp ?:
                thread.lastMessageDraftTimestamp ?: thread.firstScheduledTimestamp
    }
}
