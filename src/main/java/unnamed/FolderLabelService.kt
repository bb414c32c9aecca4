/*
 * Gives the current folder from FolderService and, through LabelsFeatureCache, the label it
 * matches.
 */
package unnamed

import javax.inject.Inject
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.synetra.scope.SessionScope

/**
 * What the user is looking at: the current folder, which is a label when it is one of the
 * account's labels.
 */
@SessionScope
class FolderLabelService @Inject constructor(
    private val folderService: FolderService,
    private val labelsFeatureCache: LabelsFeatureCache
) {
    fun getSelectedFolder(): Folder? = folderService.getCurrentFolder()

    /**
     * Null when there is no current folder or the cache has no label with its id.
     */
    fun getSelectedLabel(): Label? = getSelectedFolder()?.let { labelsFeatureCache.getLabelById(it.id) }
}
