package to.go.bratanix.composer

/**
 * Building this with both flags false throws IllegalArgumentException, and so does copy().
 */
data class ConfirmSend(val emptySubject: Boolean, val emptyBody: Boolean, val messageScheduled: Boolean) {
    init {
        // A confirmation is only needed when at least one of subject or body is missing
        require(emptySubject || emptyBody) { "Both subject and body cannot be filled" }
    }
}
