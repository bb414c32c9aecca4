/*
 * Converts drafts to messages and messages back to drafts, and builds a one-message thread from a
 * draft once it is sent. Nullable text and recipient fields become empty values on the way to a
 * Message or Thread. Going back to a Draft, server ids and thread ids are dropped when they are
 * absent or not positive. A missing date or cid keeps the value the new Draft starts with.
 */
package to.go.lorronia.service

import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.followupReminder
import to.go.ixvatra.poko.Headers
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.setFollowupReminder
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadParticipant

/**
 * This is the extension method to transform a Draft POKO into a Message POKO
 */
fun Draft.toMessage(): Message {
    // Null subject and snippet become empty strings, and null recipient lists become empty lists.
    // Non-null recipient lists are turned into separate mutable lists, and a null tracked flag
    // counts as false.
    val message = Message(
            internalId,
            messageId,
            folderId,
            getThreadId(),
            subject ?: "",
            snippet ?: "",
            to?.toMutableList() ?: mutableListOf(),
            from?.toMutableList() ?: mutableListOf(),
            bcc?.toMutableList() ?: mutableListOf(),
            cc?.toMutableList() ?: mutableListOf(),
            body,
            mutableListOf(),
            getMessageFiles().toMutableList(),
            false,
            false,
            true,
            tracked ?: false,
            Headers(messageHeaderID, replyMessageHeaderId, messageHeaderIdHash, date),
            additionalInfo = additionalInfo,
            flowId = flowId
    )
    // Any non-null follow-up reminder on the draft marks the new message through
    // setFollowupReminder.
    followupReminder?.let {
        message.setFollowupReminder()
    }
    return message
}

/**
 * This is the extension method to transform a Message POKO into a Draft POKO
 */
fun Message.toDraft(): Draft {
    val draft = Draft(folderId = folderId)
    draft.apply {
        body = this@toDraft.body
        subject = this@toDraft.subject
        // The id is copied only when isServerMessageIdPresent() reports a server id, so unsent
        // messages get a null draft id.
        id = if (isServerMessageIdPresent()) this@toDraft.id else null
        messageHeaderId = this@toDraft.headers.messageID
        replyMessageHeaderId = this@toDraft.headers.replyMessageHeaderId
        // Zero or negative thread ids mean no thread. For example, threadId 0 becomes null and
        // threadId 42 stays 42.
        threadId = if (this@toDraft.threadId > 0) this@toDraft.threadId else null
        addFiles(this@toDraft.files)
        tracked = this@toDraft.isTracked
        to = this@toDraft.to
        cc = this@toDraft.cc
        bcc = this@toDraft.bcc
        snippet = this@toDraft.snippet
        from = this@toDraft.from
        flowId = this@toDraft.flowId
        additionalInfo = this@toDraft.additionalInfo
        // A null header date or null cid keeps the draft's own initial date or internalId instead
        // of clearing it.
        date = this@toDraft.headers.date ?: date
        internalId = this@toDraft.cid ?: internalId
    }

    return draft
}

/**
 * This is the extension method to create a Thread POKO from Sent State
 */
fun Draft.createThreadFromSentState(): Thread {
    // The from and to lists must be non-null, or the !! throws NullPointerException. A null bcc
    // list gives no bcc participants, and the draft's date becomes the thread's last-sent
    // timestamp.
    return Thread(
            getThreadId(),
            0,
            0,
            1,
            files.size,
            0,
            subject ?: "",
            snippet ?: "",
            listOf(folderId),
            lastMessageSentTimestamp = date,
            threadParticipant = ThreadParticipant(
                    from!!.map { Participant(it.email, it.name) },
                    to!!.map { Participant(it.email, it.name) },
                    bcc?.map { Participant(it.email, it.name) } ?: listOf()
            )
    )
}
