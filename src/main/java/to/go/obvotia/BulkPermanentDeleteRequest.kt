/*
 * Builds the body for the bulk permanent-delete endpoint, which adds only the source folder type
 * to the shared attributes.
 */
package to.go.obvotia

import com.google.gson.annotations.SerializedName

import to.go.dordetro.poko.FolderType

class BulkPermanentDeleteRequest(
        commonBulkAttributes: CommonBulkAttributes,

        @SerializedName("sFType") val sourceFolderType: FolderType
) : BaseBulkRequest(commonBulkAttributes) {

    companion object {

        /**
         * The folder type comes from the sieve's folder through CommonBulkAttributes.
         */
        fun create(commonBulkAttributes: CommonBulkAttributes) = BulkPermanentDeleteRequest(commonBulkAttributes = commonBulkAttributes,
                sourceFolderType = commonBulkAttributes.sourceFolderType)
    }
}
