/*
 * Gson request body listing message ids under `message_ids`; the list defaults to null.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class ArchiveThreadRequest(

    @SerializedName("message_ids")
    var messageIds: List<String>? = null

)
