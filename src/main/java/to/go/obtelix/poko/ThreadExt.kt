/*
 * Merges partial thread updates field by field: a ThreadPatch carries fields that may be null, and
 * each non-null one overrides the matching field while each null one keeps the existing value.
 * patch applies one patch to a full Thread, and plus folds two patches into one, so several
 * updates can be combined before they are applied. Both build new objects through copy rather than
 * changing their receiver or argument.
 */
package to.go.obtelix.poko

/**
 * Null means "not sent" here, so a patch cannot clear a field back to null. For example, a patch
 * with unreadCount 0 and subject null, applied to a thread with unreadCount 4 and subject "Hi",
 * gives unreadCount 0 and subject "Hi". folderIds is replaced as a whole list, not merged.
 */
fun Thread.patch(threadPatch: ThreadPatch): Thread = copy(
    id = threadPatch.id ?: this.id,
    unreadCount = threadPatch.unreadCount ?: this.unreadCount,
    starCount = threadPatch.starCount ?: this.starCount,
    uniqueMessageCount = threadPatch.uniqueMessageCount ?: this.uniqueMessageCount,
    attachmentCount = threadPatch.attachmentCount ?: this.attachmentCount,
    draftCount = threadPatch.draftCount ?: this.draftCount,
    subject = threadPatch.subject ?: this.subject,
    snippet = threadPatch.snippet ?: this.snippet,
    folderIds = threadPatch.folderIds ?: this.folderIds,
    lastMessageReceivedTimestamp = threadPatch.lastMessageReceivedTimestamp ?: this.lastMessageReceivedTimestamp,
    lastMessageSentTimestamp = threadPatch.lastMessageSentTimestamp ?: this.lastMessageSentTimestamp,
    lastMessageDraftTimestamp = threadPatch.lastMessageDraftTimestamp ?: this.lastMessageDraftTimestamp,
    firstScheduledTimestamp = threadPatch.firstScheduledTimestamp ?: this.firstScheduledTimestamp,
    v = threadPatch.v ?: this.v,
    state = threadPatch.state ?: this.state,
    threadParticipant = threadPatch.threadParticipant ?: this.threadParticipant,
    transactionId = threadPatch.transactionId ?: this.transactionId
)

/**
 * The right-hand patch wins wherever both sides set a field, so order matters: a with starCount 2
 * plus b with starCount 5 gives 5, while b plus a gives 2. Applying a + b to a thread gives the
 * same result as applying a and then b.
 */
operator fun ThreadPatch.plus(threadPatch: ThreadPatch): ThreadPatch = copy(
    id = threadPatch.id ?: this.id,
    unreadCount = threadPatch.unreadCount ?: this.unreadCount,
    starCount = threadPatch.starCount ?: this.starCount,
    uniqueMessageCount = threadPatch.uniqueMessageCount ?: this.uniqueMessageCount,
    attachmentCount = threadPatch.attachmentCount ?: this.attachmentCount,
    draftCount = threadPatch.draftCount ?: this.draftCount,
    subject = threadPatch.subject ?: this.subject,
    snippet = threadPatch.snippet ?: this.snippet,
    folderIds = threadPatch.folderIds ?: this.folderIds,
    lastMessageReceivedTimestamp = threadPatch.lastMessageReceivedTimestamp ?: this.lastMessageReceivedTimestamp,
    lastMessageSentTimestamp = threadPatch.lastMessageSentTimestamp ?: this.lastMessageSentTimestamp,
    lastMessageDraftTimestamp = threadPatch.lastMessageDraftTimestamp ?: this.lastMessageDraftTimestamp,
    firstScheduledTimestamp = threadPatch.firstScheduledTimestamp ?: this.firstScheduledTimestamp,
    v = threadPatch.v ?: this.v,
    state = threadPatch.state ?: this.state,
    threadParticipant = threadPatch.threadParticipant ?: this.threadParticipant,
    transactionId = threadPatch.transactionId ?: this.transactionId
)
