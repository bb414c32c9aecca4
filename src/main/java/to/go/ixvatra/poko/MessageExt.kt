/*
 * Applies partial updates to a message and merges partial updates together. In both functions a
 * non-null MessagePatch field replaces the matching value and a null one keeps the current value,
 * so no field can be cleared to null; headers are merged rather than replaced.
 */
package to.go.ixvatra.poko

/**
 * Arguments to copy are positional, so their order must follow the constructor's parameter order.
 * Patch lists go through toMutableList, so the result holds new lists, not the patch's own.
 * Example: a patch with only subject set returns the message with just its subject changed.
 */
fun Message.patch(messagePatch: MessagePatch): Message =
        copy(
                messagePatch.cid ?: cid,
                messagePatch.id ?: id,
                messagePatch.folderId ?: this.folderId,
                messagePatch.threadId ?: this.threadId,
                messagePatch.subject ?: subject,
                messagePatch.snippet ?: snippet,
                messagePatch.to?.toMutableList() ?: to,
                messagePatch.from?.toMutableList() ?: from,
                messagePatch.bcc?.toMutableList() ?: bcc,
                messagePatch.cc?.toMutableList() ?: cc,
                messagePatch.body ?: body,
                messagePatch.replyTo?.toMutableList() ?: replyTo,
                messagePatch.files?.toMutableList() ?: files,
                messagePatch.isUnread ?: isUnread,
                messagePatch.isStarred ?: isStarred,
                messagePatch.isDraft ?: isDraft,
                messagePatch.isTracked?: isTracked,
                messagePatch.headers?.let{ headers.patch(it) } ?: headers,
                messagePatch.state ?:  state,
                messagePatch.additionalInfo ?: additionalInfo,
                messagePatch.flowId ?: flowId,
                messagePatch.queued ?: queued
        )



/**
 * The right-hand patch wins per field: (subject=A) + (subject=B, isUnread=false) gives subject B
 * and isUnread false. When both sides have headers they are joined with +; otherwise whichever
 * side has them is kept. Lists are passed through without copying.
 */
operator fun MessagePatch.plus(messagePatch: MessagePatch): MessagePatch =
        copy(
               messagePatch.cid ?: cid,
               messagePatch.id ?: id,
               messagePatch.folderId ?: this.folderId,
               messagePatch.threadId ?: this.threadId,
               messagePatch.subject ?: subject,
               messagePatch.snippet ?: snippet,
               messagePatch.to ?: to,
               messagePatch.from ?: from,
                messagePatch.bcc ?: bcc,
               messagePatch.cc ?: cc,
                messagePatch.body ?: body,
               messagePatch.replyTo ?: replyTo,
               messagePatch.files ?: files,
               messagePatch.isUnread ?: isUnread,
               messagePatch.isStarred ?: isStarred,
                messagePatch.isDraft ?: isDraft,
                messagePatch.isTracked ?: isTracked,
                headers?.let { messagePatch.headers?.let { newHeaders -> it + newHeaders } } ?: messagePatch.headers ?: headers,
                messagePatch.state ?: state,
               messagePatch.additionalInfo ?: additionalInfo,
               messagePatch.flowId ?: flowId,
                messagePatch.queued ?: queued
        )
