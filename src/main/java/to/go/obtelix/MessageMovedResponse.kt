/*
 * Gson-mapped pair linking a message's old id to its new id.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class MessageMovedResponse(
    @SerializedName("old_mid")
    var oldMessageId: String,
    @SerializedName("new_mid")
    var newMessageId: String
)
