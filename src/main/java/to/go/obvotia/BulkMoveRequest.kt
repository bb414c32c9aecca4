/*
 * Builds the body for the bulk move endpoint, which adds a source folder id and one form of target
 * to the shared attributes. The two factories choose the target form, either a folder type or a
 * folder id, and leave the other target field null.
 */
package to.go.obvotia

import com.google.gson.annotations.SerializedName

import to.go.dordetro.poko.FolderType

class BulkMoveRequest(
        commonBulkAttributes: CommonBulkAttributes,

        @SerializedName("sfid") val sourceFolderId: Int,
        @SerializedName("tFType") val targetFolderType: String? = null,
        @SerializedName("tfid") val targetFolderId: Int? = null
) : BaseBulkRequest(commonBulkAttributes) {

    companion object {

        /**
         * Targets by type name in lower case, so FolderType.TRASH becomes "trash" and
         * targetFolderId stays null.
         */
        fun create(folderType: FolderType,
                   commonBulkAttributes: CommonBulkAttributes) =
                BulkMoveRequest(
                        commonBulkAttributes = commonBulkAttributes,
                        sourceFolderId = commonBulkAttributes.sourceFolderId,
                        targetFolderType = folderType.name.lowercase()
                )

        /**
         * Targets by numeric id and leaves targetFolderType null; both factories take the source
         * folder id from the sieve.
         */
        fun create(folderId: Int,
                   commonBulkAttributes: CommonBulkAttributes) =
                BulkMoveRequest(
                        commonBulkAttributes = commonBulkAttributes,
                        sourceFolderId = commonBulkAttributes.sourceFolderId,
                        targetFolderId = folderId
                )
    }
}
