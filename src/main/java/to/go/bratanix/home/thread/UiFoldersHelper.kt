/*
 * Builds UiFolder lists by pairing FolderService's folder list with GmailSyncService's latest
 * account map keyed by folder name. A folder whose name is a key becomes a GmailFolder carrying
 * that account's accessRevoked flag, and any other folder becomes a TitanFolder. The combined
 * streams emit only after both sources have emitted once, then again on every later emission from
 * either.
 */
package to.go.bratanix.home.thread

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.garnovan.GmailAccountInfo
import to.go.garnovan.GmailSyncService
import javax.inject.Inject

class UiFoldersHelper @Inject constructor(
        private val gmailSyncService: GmailSyncService,
        private val folderService: FolderService
) {
    val folderChangedObservable: Observable<Folder> = folderService.folderChangedObservable

    /**
     * Pairs each folder change with the latest account map, yielding false when no account matches
     * the folder's name; under backpressure only the newest change is kept.
     */
    val accessRevokedFlowable: Flowable<Boolean> = Flowable.combineLatest(
            folderService.folderChangedObservable.toFlowable(BackpressureStrategy.LATEST),
            gmailSyncService.getGmailAccountsFlowable()
    ) { folder: Folder, gmailInfos: Map<String, GmailAccountInfo> -> gmailInfos[folder.name]?.accessRevoked ?: false }

    fun getUiFolders(): Flowable<List<UiFolder>> {
        return Flowable.combineLatest(
                folderService.folders,
                gmailSyncService.getGmailAccountsFlowable()
        ) { folders, gmailInfos -> addGmailInfo(folders, gmailInfos) }
    }

    /**
     * Takes the first combined list, or an empty list if the stream completes without emitting.
     */
    fun getUiFoldersSingle(): Single<List<UiFolder>> = getUiFolders().first(emptyList())

    fun getCurrentFolder(): Folder? = folderService.getCurrentFolder()

    /**
     * Yields 0 when there is no scheduled folder.
     */
    fun getScheduledFolderCount() = folderService.getFolderSync(FolderType.SCHEDULED)?.unreadCount ?: 0

    /**
     * Gets the email associated with the current folder, if any
     */
    fun getCurrentGmailFolderEmail(): String? {
        val currentFolder = folderService.getCurrentFolder() ?: return null

        return gmailSyncService.getGEmailByFolderName(currentFolder.name)
    }

    private fun addGmailInfo(folders: List<Folder>, gmailInfos: Map<String, GmailAccountInfo>) = folders.map { folder ->
        toUiFolder(folder, gmailInfos)
    }

    /**
     * The key check comes first, so the following lookup finds an entry.
     */
    private fun toUiFolder(folder: Folder, gmailInfos: Map<String, GmailAccountInfo>): UiFolder = if (gmailInfos.keys.contains(folder.name)) {
        val gmailInfo = gmailInfos[folder.name]!!
        UiFolder.GmailFolder(folder, gmailInfo.accessRevoked)
    } else {
        UiFolder.TitanFolder(folder)
    }

}
