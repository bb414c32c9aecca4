package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

/**
 * {
 *  "present":false # false if no bulk operation is present, true otherwise.
 *  "opType":["UT"] # list of operation types.
 *  "sfid":1234, # folderId of the source.
 *  "tfid":1234, # folderId of the target.
 *  "l":-1 # state that the bulk operation is in.
 *  }
 */
data class BulkTaskResponse(
        @SerializedName("present")
        val present: Boolean,
        @SerializedName("opType")
        val opTypes: List<BulkAction.OpType>? = null,
        @SerializedName("tfid")
        val targetFolderId: Int? = null,
        @SerializedName("sfid")
        val sourceFolderId: Int? = null,
        @SerializedName("l")
        val state: Int? = null
)
