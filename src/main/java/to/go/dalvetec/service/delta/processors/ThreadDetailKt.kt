/*
 * Converts between Thread and ThreadDetail. toThreadDetail attaches message maps to a copy of a
 * thread's fields, toThread drops those maps again, and toMessageDetails wraps them back into a
 * MessageDetails. The JvmName sets the class name Java callers use for these top-level functions.
 */
@file:JvmName("ThreadDetailKt")

package to.go.dalvetec.service.delta.processors

import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch
import to.go.obtelix.poko.Thread

fun Thread.toThreadDetail(messageDetails: MessageDetails): ThreadDetail {
    // Passes added as ma, updated as mu and deleted as md, which are the maps toMessageDetails
    // hands back.
    return toThreadDetail(messageDetails.added, messageDetails.updated, messageDetails.deleted)
}

fun Thread.toThreadDetail(ma: Map<String, Message>, mu: Map<String, MessagePatch>, md: Map<String, MessagePatch>): ThreadDetail {
    // Arguments are positional, so they must keep ThreadDetail's constructor order; swapping two
    // of the same type, such as unreadCount and starCount, would still compile.
    return ThreadDetail(this.id,
            this.uniqueMessageCount,
            this.unreadCount, this.starCount,
            this.attachmentCount, this.draftCount,
            this.subject, this.snippet,
            this.folderIds, this.lastMessageReceivedTimestamp,
            this.lastMessageSentTimestamp, this.lastMessageDraftTimestamp,
            this.firstScheduledTimestamp, this.state,
            this.v, this.threadParticipant,
            this.transactionId, ma, mu, md)

}

/**
 * Converts the thread details to thread.
 */
fun ThreadDetail.toThread(): Thread {
    // Named arguments copy each thread field, but the three message maps are lost, so getting them
    // back requires keeping the ThreadDetail or calling toMessageDetails first.
    return Thread(id = this.id,
            unreadCount = this.unreadCount,
            starCount = this.starCount,
            uniqueMessageCount = this.uniqueMessageCount,
            attachmentCount = this.attachmentCount,
            draftCount = this.draftCount,
            subject = this.subject,
            snippet = this.snippet,
            folderIds = this.folderIds,
            threadParticipant = this.threadParticipant,
            transactionId = this.transactionId,
            state = this.state,
            firstScheduledTimestamp = this.firstScheduledTimestamp,
            lastMessageReceivedTimestamp = this.lastMessageReceivedTimestamp,
            lastMessageSentTimestamp = this.lastMessageSentTimestamp,
            lastMessageDraftTimestamp = this.lastMessageDraftTimestamp,
            v = this.v)
}

fun ThreadDetail.toMessageDetails(): MessageDetails {
    return MessageDetails(this.ma, this.mu, this.md)
}
