/*
 * Models one mail message that Gson builds from JSON, where SerializedName maps server keys such
 * as mid, u, s, d and t onto properties. The cid, additionalInfo, flowId and queued properties
 * have no annotation, so Gson matches them by their own names. Every property is a var, so callers
 * can change a message in place, for example with rectifyServerInfo after parsing. The helper
 * methods check whether ids look server-assigned and count addresses.
 */
package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

data class Message(
    var cid: Long?,
    @SerializedName("mid") var id: String,
    @SerializedName("folder_id") var folderId: Int,
    @SerializedName("thread_id") var threadId: Long,
    @SerializedName("subject") var subject: String,
    @SerializedName("snippet") var snippet: String,
    @SerializedName("to") var to: MutableList<Address>,
    @SerializedName("from") var from: MutableList<Address>,
    @SerializedName("bcc") var bcc: MutableList<Address>,
    @SerializedName("cc") var cc: MutableList<Address>,
    @SerializedName("body") var body: String?,
    @SerializedName("reply_to") var replyTo: MutableList<Address>,
    @SerializedName("files") var files: MutableList<FileInfo>,
    @SerializedName("u") var isUnread: Boolean,
    @SerializedName("s") var isStarred: Boolean,
    @SerializedName("d") var isDraft: Boolean,
    @SerializedName("t") var isTracked: Boolean,
    @SerializedName("headers") var headers: Headers,
    @SerializedName("state")  var state: Int = 0,
    var additionalInfo: MessageAdditionalInfo? = null,
    var flowId: String? = null,
    var queued : Boolean = false,
 ) {
    /**
     * Prints a placeholder for subject, snippet and body, so logging a message does not show its
     * content. It leaves out additionalInfo and flowId.
     */
    override fun toString(): String {
        return "Message(" +
                "id=$id" +
                ", cid=$cid" +
                ", folderId=$folderId" +
                ", threadId=$threadId" +
                ", subject=~~hidden~~" +
                ", snippet=~~hidden~~" +
                ", to=$to" +
                ", from=$from" +
                ", bcc=$bcc" +
                ", cc=$cc" +
                ", body=~~hidden~~" +
                ", replyTo=$replyTo" +
                ", files=$files" +
                ", unread=$isUnread" +
                ", star=$isStarred" +
                ", draft=$isDraft" +
                ", tracked=$isTracked" +
                ", state=$state" +
                ", headers=$headers" +
                ", queued = $queued" +
                ","

    }

    /**
     * A non-numeric id such as "abc" gives null and so returns true. "42" returns true, while "0"
     * or "-5" return false.
     */
    fun isServerMessageIdPresent(): Boolean {
        val id: Long? = id.toLongOrNull()
        return id == null || id > 0
    }

    /**
     * A threadId of zero or below means the server has not assigned one.
     */
    fun isServerThreadIdPresent(): Boolean {
        return threadId > 0
    }

    // Deserialization can leave these non-null fields null
    fun rectifyServerInfo() {
        // Only subject and snippet are reset here. Body and the address lists are left as they
        // are.
        subject = subject ?: ""
        snippet = snippet ?: ""
    }

    /**
     * Duplicate addresses count each time. For example, 2 to, 1 cc and 0 bcc give 3.
     */
    fun getRecipientLength() = to.size + cc.size + bcc.size

    /**
     * This is the recipient count plus the senders. With 1 from and the counts above, it gives 4.
     */
    fun getParticipantLength() = from.size + to.size + cc.size + bcc.size


}
