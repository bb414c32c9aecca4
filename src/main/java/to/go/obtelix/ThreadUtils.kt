package to.go.obtelix

import to.go.dordetro.poko.FolderType

/**
 * Receive sort type for threads based on folder type
 */
fun getThreadSortType(folderType: FolderType): SortBy {
    // Folders other than sent, drafts and scheduled sort by received time.
    return when (folderType) {
        FolderType.SENT -> SortBy.SENT
        FolderType.DRAFTS -> SortBy.DRAFT
        FolderType.SCHEDULED -> SortBy.SCHEDULED
        else -> SortBy.RECEIVED
    }
}
