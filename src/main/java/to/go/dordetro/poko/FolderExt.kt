/*
 * Merges partial folder updates. For each non-null field of the argument, that value is taken, and
 * the receiver's value is kept otherwise. Results are new copies made with data-class copy.
 */
package to.go.dordetro.poko

/**
 * Folder(unreadCount = 5, starCount = 2) patched with FolderPatch(unreadCount = 0) gives
 * unreadCount 0 and starCount 2. A patch can never set a field back to null.
 */
fun Folder.patch(folderPatch: FolderPatch): Folder {
    return this.copy(
        id = folderPatch.id ?: id,
        name = folderPatch.name ?: name,
        type = folderPatch.type ?: type,
        syncState = folderPatch.syncState ?: syncState,
        unreadCount = folderPatch.unreadCount ?: unreadCount,
        parentFolderId = folderPatch.parentFolderId ?: parentFolderId,
        threadCount = folderPatch.threadCount ?: threadCount,
        starCount = folderPatch.starCount ?: starCount
    )
}

/**
 * The right-hand patch wins. FolderPatch(name = "a") + FolderPatch(name = "b") has name "b", and a
 * null on the right keeps the left value.
 */
operator fun FolderPatch.plus(folderPatch: FolderPatch) = copy(
    id = folderPatch.id ?: id,
    name = folderPatch.name ?: name,
    type = folderPatch.type ?: type,
    syncState = folderPatch.syncState ?: syncState,
    unreadCount = folderPatch.unreadCount ?: unreadCount,
    parentFolderId = folderPatch.parentFolderId ?: parentFolderId,
    threadCount = folderPatch.threadCount ?: threadCount,
    starCount = folderPatch.starCount ?: starCount
)
