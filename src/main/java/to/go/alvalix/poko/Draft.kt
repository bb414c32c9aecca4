/*
 * Holds an outgoing message draft as a Gson-mapped model whose fields are volatile so that writes
 * on one thread are seen on others. Until the server supplies id, thread id or header id, the
 * accessors fall back to internalId, which by default is negative. Attachment metadata lives in a
 * private list that is replaced wholesale under messageFilesLock, and addFiles also resets files
 * to the matching ids.
 */
package to.go.alvalix.poko

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Collections
import to.go.Disposition
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.MessageAdditionalInfo

// internalId defaults to the negated creation time
data class Draft(
    @Volatile var internalId: Long = -Calendar.getInstance().timeInMillis,
    @SerializedName("id") @Volatile var id: String? = null,
    @SerializedName("rmhi") @Volatile var replyMessageHeaderId: String? = null,
    @SerializedName("mhi") @Volatile var messageHeaderId: String? = null,
    @SerializedName("midh") @Volatile var messageHeaderIdHash: String? = null,
    @SerializedName("thread_id") @Volatile var threadId: Long? = null,
    @SerializedName("to") @Volatile var to: List<Address>? = null,
    @SerializedName("cc") @Volatile var cc: List<Address>? = null,
    @SerializedName("bcc") @Volatile var bcc: List<Address>? = null,
    @SerializedName("files") @Volatile var files: MutableList<String> = Collections.synchronizedList(mutableListOf<String>()),
    @SerializedName("tracked") @Volatile var tracked: Boolean? = null,
    @SerializedName("pmhid") @Volatile var parentMessageHeaderId: String? = null,
    @SerializedName("refs") @Volatile
    var referenceIds: List<String> = emptyList(),
    @SerializedName("source_hook") @Volatile var sourceHook: String? = null,
    @SerializedName("additionalInfo") @Volatile var additionalInfo: MessageAdditionalInfo? = null,
    @Volatile var folderId: Int,
    @Volatile var date: Long = Calendar.getInstance().timeInMillis,
    @Volatile var from: List<Address>? = null,
    private var internalMessageFiles: List<FileInfo> = emptyList(),
) {
    @SerializedName("flowId")
    @Volatile
    var flowId: String? = null

    var parentMessageId: String? = null

    @Volatile
    var snippet: String? = null

    @SerializedName("subject")
    @Volatile
    var subject: String? = null

    @SerializedName("body")
    @Volatile
    var body: String? = ""

    /**
     * Guards only the read-copy-replace of internalMessageFiles, so two concurrent appends cannot
     * drop each other's entry.
     */
    private val messageFilesLock = Any()

    fun getMessageFiles(): List<FileInfo> {
        return internalMessageFiles
    }

    /**
     * Copies the list, appends, then swaps the reference, so earlier getMessageFiles results are
     * left unchanged; the position given is the count before appending, so the first file gets 0
     * and the third gets 2.
     */
    fun updateMessageFiles(id: String, fileName: String, disposition: Disposition, contentType: String, size: Long, encoding: String) {
        synchronized(messageFilesLock) {
            val list = internalMessageFiles.toMutableList()
            list.add(FileInfo(id, list.size, fileName, disposition, contentType, size, encoding))
            internalMessageFiles = list
        }
    }

    /**
     * Replaces the metadata and the id list together, so both describe the same files, for example
     * ids [a, b] for two entries.
     */
    fun addFiles(files: List<FileInfo>) {
        synchronized(messageFilesLock) {
            internalMessageFiles = files
            this.files = files.map { it.id }.toMutableList()
        }
    }

    /**
     * Uses the server id when present; otherwise the internalId as text, such as "-1700000000000".
     */
    val messageId: String
        get() = id ?: internalId.toString()

    fun getThreadId(): Long {
        return threadId ?: internalId
    }

    val messageHeaderID: String
        get() = messageHeaderId ?: internalId.toString()

    /**
     * Only a positive value counts, so a missing id or zero is rejected, and so is a fallback
     * taken from the default negative internalId.
     */
    fun isServerThreadIdPresent() = threadId != null && threadId!! > 0

    /**
     * Matches on internalId or on a shared non-null id, so a local draft still equals its copy
     * after the server id arrives.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Draft) {
            if (other.internalId == internalId || (id != null && other.id == id)) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        // Drafts can be equal by internalId alone or by id alone, so neither field may feed the hash.
        return Draft::class.hashCode()
    }
}
