/*
 * Carries the server's reply after a draft is saved, mapping short JSON keys to ids, folder and
 * thread that can be merged into a Draft.
 */
package to.go.alvalix.poko

import com.google.gson.annotations.SerializedName

data class DraftResponse(
    @SerializedName("thread_id") var threadId: Long? = null,
    @SerializedName("mid") var id: String? = null,
    @SerializedName("folder_id") var folderId: Int? = null,
    @SerializedName("rmhid") var replyMessageHeaderId: String? = null,
    @SerializedName("rmidh") var replyMessageHeaderIdHash: String? = null,
    @SerializedName("mhid") var messageHeaderId: String? = null,
    @SerializedName("midh") var messageHeaderIdHash: String? = null
)
