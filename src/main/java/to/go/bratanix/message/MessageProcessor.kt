/*
 * Turns a Message into display strings for a message view: sender and recipient labels, detailed
 * "name <email>" lists, a snippet, the body and a date whose format depends on whether the message
 * is from today. Any address matching the injected session email is shown as the "me" resource
 * string. Attachment lists come either from the message's own files, minus those referenced inline
 * in the body, or from MessageService by id. Inline attachment processing and read receipts are
 * delegated to AttachmentHelper and MessageService.
 */
package to.go.bratanix.message

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import to.go.bratanix.R
import to.go.bratanix.attachments.AttachmentHelper
import to.go.bratanix.attachments.IdUrl
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.attachments.toUIFileInfo
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.ReadReceipt
import to.talk.commons.extensions.formatToString
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class MessageProcessor @Inject constructor(
        @ApplicationContext private val context: Context,
        private val attachmentHelper: AttachmentHelper,
        private val messageService: MessageService,
        @Email private val selfEmail: String) {

    /**
     * Queued messages show the "queued" label instead of a sender; otherwise only the first From
     * address is used, and an empty From list yields an empty string.
     */
    fun getFromString(message: Message) =
            if (message.queued) {
                context.resources.getString(R.string.queued)
            } else {
                message.from.firstOrNull()?.let { getNameFromAddress(it) } ?: ""
            }

    fun getToString(message: Message): String {
        // Copying into a set merges To and Cc, so an address that is equal under Address.equals in
        // both lists appears only once; the prefix is added only when the merged set is not empty.
        val to = message.to.toMutableSet()
        to.addAll(message.cc)
        val prefix = if (to.isNotEmpty()) context.getString(R.string.to) else ""

        return prefix + to.joinToString { getNameFromAddress(it) }
    }

    fun getBccString(message: Message): String {
        val prefix = if (message.bcc.isNotEmpty()) context.getString(R.string.bcc) else ""
        return prefix + message.bcc.joinToString { getNameFromAddress(it) }
    }

    internal fun getNameFromAddress(address: Address): String {
        // The check against the session email ignores case; otherwise the trimmed display name is
        // preferred, falling back to the trimmed email when the name is empty.
        return if (address.email.equals(selfEmail, true)) {
            context.getString(R.string.me)
        } else {
            if (address.name.isNotEmpty()) address.name.trim() else address.email.trim()
        }
    }

    fun getDetailedFromString(message: Message): String {
        val from = message.from.firstOrNull()
        // With no From address, both safe calls interpolate as the text "null", giving "null
        // <null>".
        return "${from?.name?.trim()} <${from?.email?.trim()}>"
    }

    fun getDetailedToString(message: Message): String {
        return message.to.joinToString("\n") { "${it.name.trim()} <${it.email.trim()}>" }
    }

    fun getCcString(message: Message): String {
        return message.cc.joinToString("\n") { "${it.name.trim()} <${it.email.trim()}>" }
    }

    fun getDetailedBccString(message: Message): String {
        return message.bcc.joinToString("\n") { "${it.name.trim()} <${it.email.trim()}>" }
    }

    // Files referenced inline in the body via "cid:" are not listed as attachments
    fun getAttachmentItems(message: Message): List<UIFileInfo> {
        // A file is kept when the body is null or does not contain "cid:<id>"; contains is a plain
        // substring match.
        return message.files.filter { (message.body?.contains("cid:${it.id}") != true) }.map {
            toUIFileInfo(it, false)
        }
    }

    fun getEmailForAvatar(message: Message): String {
        // Falls back to the session email when the message has no sender.
        return message.from.firstOrNull()?.email ?: selfEmail
    }

    fun isDraft(message: Message) = message.isDraft

    fun getDateString(message: Message, isDetailed: Boolean): String? {
        // Returns null when the headers carry no date. The detailed view always uses the full
        // weekday-and-year format. Otherwise, yesterday at 9:05 PM gets day and month plus time,
        // while a time from today shows only "h:mm a".
        return message.headers.date?.let { date ->
            when {
                isDetailed -> Date(date).formatToString("EEE dd MMM, yyyy, h:mm a")
                beforeToday(date) -> Date(date).formatToString("dd MMM, h:mm a")
                else -> Date(date).formatToString("h:mm a")
            }
        }
    }

    fun getSnippet(message: Message) = message.snippet.trim()

    fun getBody(message: Message) = message.body ?: ""

    fun processInlineAttachments(message: Message): Single<List<IdUrl>> =
            attachmentHelper.processInlineAttachment(message).observeOn(AndroidSchedulers.mainThread())

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(MessageProcessor::class.java, "message")
    }

    private fun beforeToday(threadTime: Long): Boolean {
        // Builds the start of the current day in the default time zone and compares against it:
        // 23:59 yesterday returns true, while 00:00 today does not.
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        return Date(threadTime).before(now.time)
    }

    fun getMessageReceipt(id: String, messageHeaderIdHash: String, threadId: Long): Observable<List<ReadReceipt>> {
        return messageService.getMessageReceipt(id, messageHeaderIdHash, threadId)
    }

    /**
     * Converts each file for the given id with the same false flag used by getAttachmentItems.
     */
    fun getLocalFiles(cid: Long): Single<List<UIFileInfo>> = messageService.getFilesForMessageSingle(cid).map { files ->
        files.map { file ->
            toUIFileInfo(file, false)
        }
    }
}
