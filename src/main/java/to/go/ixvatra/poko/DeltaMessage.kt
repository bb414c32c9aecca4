package to.go.ixvatra.poko

/**
 * A subset of the fields in Message
 */
data class DeltaMessage(
    val id: String,
    val folderId: Int,
    val threadId: Long,

    val subject: String,
    val snippet: String,

    val to: List<Address>,
    val from: List<Address>,
    val bcc: List<Address>,
    val cc: List<Address>,
    val replyTo: List<Address>,

    val files: List<FileInfo>,

    val isUnread: Boolean,
    val isStarred: Boolean,
    val isDraft: Boolean,
    val isTracked: Boolean,
    val headers: Headers,
    val state: Int
)
