package to.go.bratanix.attachments

/**
 * The download URL of a message file, by the file's id (the cid an inline image refers to).
 */
data class IdUrl(
    val id: String,
    val url: String
)
