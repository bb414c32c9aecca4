/*
 * Request to relabel a thread, with last sender and message-move flag.
 */
package to.go.bratanix.label

data class ChangeLabel(val threadId: Long, val toPriority: Boolean, val lastSender: String, val moveExistingMessages: Boolean = false)
