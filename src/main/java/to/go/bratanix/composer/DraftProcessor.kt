/*
 * Builds composer drafts for the edit, reply, reply-all, forward, share, undo, cancelled-schedule
 * and new-message flows, each returned as an RxJava Observable. Most flows load a message with its
 * body through getMessage and, when a fresh draft is needed, pair it with the drafts folder. They
 * then fill a Draft, stamp it with a date later than the thread's last message, and store it
 * through DataService.createDraft before emitting it. Fresh drafts start from getDraft, which sets
 * the default alias as sender and appends the signature and, for one product setting, a
 * promotional footer. Reply recipients depend on whether the source message counts as sent by the
 * user.
 */
package to.go.bratanix.composer

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.max
import to.go.melbevo.AliasService
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.alias.toAddressList
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.DataService
import to.go.lorronia.service.toDraft
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.followupReminder
import to.go.alvalix.poko.neoComposerHookInfo
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.getInlineFiles
import to.go.ixvatra.poko.isScheduleCancelled
import to.go.ixvatra.poko.isScheduled
import to.go.ixvatra.poko.isSent
import to.go.zennenex.AccountPreferencesService
import to.go.obtelix.ThreadService
import to.talk.commons.extensions.formatToString

/**
 * Lives for one session; the injected email is that session's address and is read only when the
 * footer link is built.
 */
@SessionScope
class DraftProcessor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataService: DataService,
    private val messageService: MessageService,
    private val folderService: FolderService,
    private val threadService: ThreadService,
    private val accountPreferencesService: AccountPreferencesService,
    private val aliasService: AliasService,
    @Email private val email: String
) {

    /**
     * Turns the stored message itself into the draft and never calls createDraft. When the message
     * has no cid, or its cid differs from the draft's internalId, updateMessageCid is called with
     * the internalId and this messageId.
     */
    fun getEditDraft(messageId: String, referenceIds: List<String>): Observable<Draft> {
        return getMessage(messageId)
            .map { message ->
                message.toDraft().apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                    if(message.cid == null || message.cid != this.internalId) {
                        messageService.updateMessageCid(this.internalId, messageId)
                    }
                }
            }
    }

    /**
     * Storing happens in a second map, so the draft reaches createDraft only after referenceIds
     * and date are set on it.
     */
    fun getReplyDraft(messageId: String, referenceIds: List<String>): Observable<Draft> {
        return getMessageAndDraftFolderDetails(messageId)
            .map { (message, folder) ->
                getReplyDraftDetailsFromMessage(message, folder.id).apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                }
            }.map {
                createDraft(it)
            }
    }

    fun getReplyAllDraft(messageId: String, referenceIds: List<String>): Observable<Draft> {
        return getMessageAndDraftFolderDetails(messageId)
            .map { (message, folder) ->
                getReplyAllDraftDetailsFromMessage(message, folder.id).apply {
                    // Drops any CC entry equal to the first address in the draft's own from list.
                    // getDraft fills that list from the default alias, so the user is not copied
                    // on their own reply.
                    cc = cc?.filter {
                        it != from?.getOrNull(0)
                    }

                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                }
            }.map {
                createDraft(it)
            }

    }

    /**
     * The draft is stored inside the same map that builds it, so each folder emission yields one
     * stored draft.
     */
    fun getNewComposeDraft(body: String = ""): Observable<Draft> {
        return folderService.draftsFolder
            .toObservable()
            .map {
                getDraft(it.id, body).apply {
                    dataService.createDraft(this)
                }
            }
    }

    fun getShareDraft(addresses: List<Address>, subject: String?, body: String): Observable<Draft> {
        return getNewComposeDraft(body)
            .map { draft ->
                draft.apply {
                    // These fields are assigned after getNewComposeDraft has already passed the
                    // draft to createDraft; only the emitted object is changed here.
                    this.to = addresses
                    this.subject = subject
                }
            }
    }

    /**
     * Looks the message up by its client id rather than by server id. The hook info is cleared
     * before the draft is stored under a new date.
     */
    fun getUndoDraft(clientId: Long, referenceIds: List<String>): Observable<Draft> {
        return messageService.getMessageWithBodyWithCid(clientId)
            .map { message ->
                message.toDraft().apply {
                    this.referenceIds = referenceIds
                    neoComposerHookInfo = null
                    date = setDateForDraft(message.threadId)
                }
            }.map {
                createDraft(it)
            }
    }

    /**
     * Clears both the follow-up reminder and the hook info, so the rebuilt draft does not carry
     * them over from the scheduled message.
     */
    fun getDraftFromCancelScheduledMessage(id: String, referenceIds: List<String>): Observable<Draft> {
        return getMessage(id)
            .map { message ->
                message.toDraft().apply {
                    followupReminder = null
                    neoComposerHookInfo = null
                    this.referenceIds = referenceIds
                    this.date = setDateForDraft(message.threadId)
                }
            }.map {
                createDraft(it)
            }
    }

    /**
     * zip pairs the two sources item by item. If the drafts folder source completes without a
     * value, no pair and therefore no draft is emitted.
     */
    private fun getMessageAndDraftFolderDetails(messageId: String): Observable<Pair<Message, Folder>> {
        return Observable.zip(
            getMessage(messageId),
            folderService.draftsFolder.toObservable(),
            BiFunction<Message, Folder, Pair<Message, Folder>> { message, folder ->
                return@BiFunction Pair(message, folder)
            }
        )
    }

    fun getForwardDraft(messageId: String, referenceIds: List<String>): Observable<Draft> {
        return getMessageAndDraftFolderDetails(messageId)
            .map { (message, folder) ->
                getForwardDraftDetailsFromMessage(message, folder.id).apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                }
            }.map {
                createDraft(it)
            }
    }

    private fun createDraft(draft: Draft): Draft {
        dataService.createDraft(draft)
        return draft
    }

    /**
     * Both replyMessageHeaderId and parentMessageHeaderId take the source's Message-ID header. The
     * new body keeps getDraft's signature and footer first and appends the quoted original after
     * them.
     */
    private fun getReplyDraftDetailsFromMessage(message: Message, folderId: Int): Draft {
        return getDraft(folderId).apply {
            replyMessageHeaderId = message.headers.messageID
            parentMessageId = message.id
            parentMessageHeaderId = message.headers.messageID
            threadId = message.threadId
            subject = createSubjectWithPrefix(RE, message.subject)
            to = getToAddresses(message)
            body = "$body${getReplyQuotedBody(message)}"
            // Must run after body is assigned, because getInlineFiles selects attachments against
            // the body that now contains the quote.
            addFiles(message.files.getInlineFiles(body))
        }
    }

    /**
     * Same as a reply, with CC added; the reply-all caller then filters the sender alias out of
     * that CC list.
     */
    private fun getReplyAllDraftDetailsFromMessage(message: Message, folderId: Int): Draft {
        val draft = getReplyDraftDetailsFromMessage(message, folderId)

        return draft.apply {
            cc = getCCAddresses(message)
        }
    }

    /**
     * Leaves to empty for the user to fill and carries over every file of the source, not only the
     * inline ones.
     */
    private fun getForwardDraftDetailsFromMessage(message: Message, folderId: Int): Draft {
        return getDraft(folderId).apply {
            subject = createSubjectWithPrefix(FWD, message.subject)
            body = "$body${getForwardQuotedBody(message)}"
            threadId = message.threadId
            parentMessageId = message.id
            parentMessageHeaderId = message.headers.messageID
            addFiles(message.files)
        }
    }

    /**
     * Loads the header first, then the body. If the body request fails, onErrorReturn emits the
     * message with whatever body it already had, and the quote builders fall back to an empty
     * string when that is null.
     */
    private fun getMessage(messageId: String): Observable<Message> {
        return messageService.getMessage(messageId)
            .flatMapSingle { message ->
                messageService.getBodyForMessage(messageId)
                    .map { body ->
                        message.apply {
                            this.body = body
                        }
                    }.onErrorReturn {
                        message
                    }
            }
    }

    /**
     * Example: body "Hi" with signature "S" gives "Hi", then a break and S wrapped in signature
     * tags, then the footer when it is enabled.
     */
    private fun getDraft(folderId: Int, body: String = ""): Draft {
        return Draft(
            folderId = folderId,
            from = aliasService.defaultAlias.toAddressList()
        ).apply {
            this.body = "$body${getSignature()}${getNeoComposerHook()}"
        }
    }

    /**
     * Keeps drafts ordered after the thread. If now is 1000 and the last message is at 1500, the
     * result is 1501; if the last message is at 400, it is 1000.
     */
    private fun setDateForDraft(threadId: Long): Long {
        return max(Calendar.getInstance().timeInMillis, threadService.getLastMessageTimestampForAThread(threadId) + 1)
    }

    private fun getReplyQuotedBody(message: Message): String {
        // headers.date must be present. Otherwise !! throws inside the caller's map, and the
        // Observable ends with that error.
        val formattedDate = getFormattedDate(message.headers.date!!)
        val from = message.from.firstOrNull()
        return """
            <br/>
            <br/>
            <br/>
            <div class='gmail_quote'>
                <div class='flockmail-reply-quote-header'>
                    ${context.getString(R.string.on_date_from_wrote, formattedDate, from?.show())}
                    <br>
                </div>
                <blockquote class='gmail_quote' 
                    style="margin:0 0 0 .8ex;border-left:1px #ccc solid;
                    padding: initial; padding-left:1ex;">
                    ${message.body ?: ""}
                </blockquote>
            </div>
        """.trimIndent()
    }

    private fun getForwardQuotedBody(message: Message): String {
        val from = message.from.firstOrNull()
        val fromStr = context.getString(R.string.from_user, from?.show())
        val subjectStr = context.getString(R.string.subject, message.subject)
        val date = context.getString(R.string.date, getFormattedDate(message.headers.date!!))
        var to: String = ""
        // The header shows the first To recipient. If To is empty it shows the first CC under the
        // cc label, and if both are empty that line stays blank.
        if(message.to.isNotEmpty()) {
            to = context.getString(R.string.to_user, message.to.firstOrNull()?.show())
        } else if(message.cc.isNotEmpty()) {
            to = "${context.getString(R.string.cc_label)} ${message.cc.firstOrNull()?.show()}"
        }

        val body = message.body ?: ""

        return """
            <br/>
            <br/>
            <br/>
            <div>
                ${context.getString(R.string.forwarded_message)}
                <br>$fromStr
                <br>$subjectStr
                <br>$date
                <br>$to
                <br>
            </div>
            <div>
                $body
            </div>
        """.trimIndent()
    }

    /**
     * Escapes the angle brackets so name and address render as text inside the HTML body.
     */
    private fun Address.show() = "$name &lt;$email&gt;"

    /*
    Get To addresses for reply and reply-all
    Scenarios:
    1. Email is from a new recipient
    2. You sent an email to a recipient and you replied to your own email
    3. A recipient replied to one of your emails
     */
    private fun getToAddresses(message: Message): List<Address> {
        // Branch order matters. For mail the user sent, replying goes back to its original To
        // list. Otherwise Reply-To wins over From, which covers both a new sender and a recipient
        // answering the user.
        return when {
            wasMailSentByMe(message) -> message.to

            message.replyTo.isNotEmpty() -> message.replyTo

            else -> message.from
        }
    }

    /**
     * Example: a received message with cc [A], to [B, C] and from [C] gives [A, B, C] minus C, so
     * [A, B]. For mail the user sent, only the original CC is kept before filtering.
     */
    private fun getCCAddresses(message: Message): List<Address> {
        val wasMailSentByMe = wasMailSentByMe(message)
        val ccAddresses = arrayListOf<Address>()
        ccAddresses.addAll(message.cc)

        if(!wasMailSentByMe) {
            ccAddresses.addAll(message.to)
        }

        ccAddresses.removeAll {
            message.from.contains(it) || message.replyTo.contains(it)
        }

        return ccAddresses
    }

    /**
     * The sent-folder id may be null when no sent folder is found; scheduled and
     * schedule-cancelled messages also count as the user's own.
     */
    private fun wasMailSentByMe(message: Message): Boolean {
        return message.isSent(folderService.getFolderSync(FolderType.SENT)?.id)
            || message.isScheduled
            || message.isScheduleCancelled
    }

    private fun getFormattedDate(date: Long): String {
        return Date(date).formatToString(QUOTE_DATE_FORMAT)
    }

    /**
     * Strips at most one leading "Re: " and then one "Fwd: " before adding the prefix. For
     * example, "Re: Hi" forwarded becomes "Fwd: Hi".
     */
    private fun createSubjectWithPrefix(prefix: String, subject: String): String {
        return "$prefix${subject.removePrefix(RE).removePrefix(FWD)}"
    }

    fun getSignature(): String {
        val signature = accountPreferencesService.getDefaultSignature()
        // An empty signature adds nothing, not even the leading break.
        if (signature.isEmpty()) {
            return ""
        }

        return """
            <br>
            <signature>
            $signature
            </signature>
        """.trimIndent()
    }

    fun getNeoComposerHook(): String {
        // The footer is added only when AppConfig marks the product as Neo; otherwise drafts carry
        // just body and signature.
        return if (AppConfig.product.isNeo) {
            getNeoComposerHook(getNeoComposerHookURL())
        } else {
            ""
        }
    }

    private fun getNeoComposerHook(href: String) ="""
         <br>
         <div class="neo-viral-hook">
         ----
         <div class="neo-link-container">Get <a class="neo-link" target="_blank" href=$href>your-name@personal.example from Homemail</a>!</div>
         </div>"""

    fun getNeoComposerHookURL(): String {
        // With no '@' in the address, both calls return the whole string. The domain then matches
        // no case and falls to the unknown prefix.
        val userName = email.substringBefore("@")
        val domain = email.substringAfter('@')

        // Tag the link with the sender's domain so the source of the promo can be told apart
        val identifier = when(domain) {
            "personal.example" -> "my$userName"
            PRO_FOR_NEO_SPACE -> "pfn$userName"
            MAIL_FOR_NEO_SPACE -> "mfn$userName"
            NEO_SPACE -> "neo$userName"
            PRO_SPACE -> "pro$userName"
            MAIL_SPACE -> "mail$userName"
            else -> "unknown$userName"
        }

        // Uri.Builder encodes each query value, so the spaces and '@' in utm_term are escaped in
        // the resulting href.
        return Uri.Builder().apply {
            scheme("https")
            authority("www.home.example")
            appendQueryParameter("utm_content", identifier)
            appendQueryParameter("utm_source", "neo_email")
            appendQueryParameter("utm_medium", "composer")
            appendQueryParameter("utm_campaign", "promo_in_footer")
            appendQueryParameter("utm_term", "Get your-name@personal.example from Homemail!")
        }.build().toString()
    }

    companion object {
        private const val QUOTE_DATE_FORMAT = "EEE, MMM dd, yyyy, hh:mm a"
        /**
         * Used both to add a prefix and to strip an existing one, so each includes its trailing
         * space.
         */
        private const val RE = "Re: "
        private const val FWD = "Fwd: "

        private const val MY_EMAIL = "personal.example"
        /**
         * These domains only choose the short tag that getNeoComposerHookURL puts before the user
         * name.
         */
        private const val PRO_FOR_NEO_SPACE = "proplan.example"
        private const val MAIL_FOR_NEO_SPACE = "mailplan.example"
        private const val NEO_SPACE = "home.example"
        private const val PRO_SPACE = "business.example"
        private const val MAIL_SPACE = "post.example"

    }


}
