/*
 * Backs the email compose screen. It holds the draft being edited and the recipient, subject,
 * body, attachment and sender state the screen observes, and it turns that state back into a Draft
 * for saving, discarding or sending. setDraft must run first, because buildDraft, uploads and
 * sending all read currentDraft with a non-null assertion. setInitialDraft then records the
 * baseline that discardIfEmpty compares against. Picked files go through addFiles into a subject
 * whose subscriber, uploadFile, checks size and extension before copyToLocalFile and dataService
 * register them. Once sending or discarding starts, isUploadStopped turns true, and after that
 * saves and empty-draft checks do nothing.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.prinezo.DnsBannerConfigService
import to.go.email_template.EmailTemplateService
import to.go.zennenex.AccountPreferencesService

/**
 * The last three constructor flags match the three parameters of ComposerViewModelFactory.create,
 * stay fixed for the life of the instance, and only affect whether the contacts banners can
 * appear.
 */
class ComposerViewModel(
    private val dataService: DataService,
    private val messageService: MessageService,
    private val mailSessionStore: MailSessionStore,
    private val dnsBannerConfigService: DnsBannerConfigService,
    private val accountPreferencesService: AccountPreferencesService,
    private val performanceTracker: PerformanceTracker,
    private val medusaEventManager: MedusaEventManager,
    private val draftSourceStore: DraftSourceStore,
    private val attachmentHelper: AttachmentHelper,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val featureSettingsService: FeatureSettingsService,
    private val emailTemplateService: EmailTemplateService,
    private val aliasService: AliasService,
    private val partnerInfoService: PartnerInfoService,
    private val context: Context,
    private val email: String,
    private val sessionFileUtils: SessionFileUtils,
    private val draftProcessor: DraftProcessor,
    private val contactsBannerStore: ContactsBannerStore,
    private val contactsService: ContactsService,
    private val signatureDesignerUseCase: SignatureDesignerUseCase,
    private val attributeService: AttributeService,
    private val smartWriteStore: SmartWriteStore,
    private val isContactsPermissionActionTaken: Boolean,
    private val isTestEmailFlow: Boolean,
    private val isContactsPermissionGiven: Boolean,
) : ViewModel() {

    companion object {
        private val logger = LoggerProvider.getLogger(ComposerViewModel::class.java, "composer")

        /**
         * An address passes only if EmailValidator accepts it and neither the email nor the
         * display name is longer than 600 characters. For example, a valid 12-character email with
         * a 650-character name is rejected, because the larger of the two lengths, 650, exceeds
         * 600.
         */
        private fun isValidAddress(email: String, name: String): Boolean {
            return EmailValidator.isValid(email) && Math.max(email.length, name.length) <= 600
        }
    }

    // ── Core state ──
    @Volatile
    var currentDraft: Draft? = null
        /**
         * Readable from outside but assigned only in setDraft. It is volatile because lambdas run
         * through RxTasks and Rx subscribers also read it.
         */
        private set
    /**
     * Baseline draft built by setInitialDraft. While it is null, discardIfEmpty never discards.
     */
    private var initialDraft: Draft? = null
    /**
     * Template usage metadata. setDraft loads it from the draft extras, updateTemplateUsage bumps
     * it, and buildDraft writes it into DraftMeta.
     */
    private var draftVersion: DraftVersionV4? = null
    /**
     * Set in sendDraft and never cleared here. Together with isDiscarded it makes isUploadStopped
     * true, which blocks later saves and empty-draft discards.
     */
    @Volatile
    private var isSending: Boolean = false
    @Volatile
    private var isDiscarded: Boolean = false
    /**
     * Stored by sendMessage so that a later sendWithoutConfirmation uses the same schedule. Null
     * means send immediately.
     */
    private var scheduledSendInfo: ScheduledSendInfo? = null

    // ── Disposable + subjects ──
    private val disposables = hn1()
    /**
     * Filled by the inline-image fetch in setDraft. encodeInlineImages uses it to turn URLs back
     * into cid references, and onRemoveClick uses it to find the element id of a removed file.
     */
    private var inlineAttachments: List<InlineAttachment> = emptyList()
    /**
     * Each addFiles call emits one batch of URIs, and the subscription made in init runs
     * uploadFile once per batch.
     */
    private val attachmentUploadSubject: z88<List<Uri>> = z88.p1()

    // ── Observable state ──
    val toRecipients = ContactsLiveList()
    val ccRecipients = ContactsLiveList()
    val bccRecipients = ContactsLiveList()

    val subject = qb7<String>("")
    val body = qb7<String>()
    val showCcBccField = ua7(false)
    /**
     * Starts from the account's read-receipt preference; setDraft overwrites it with the draft's
     * own flag.
     */
    val readReceiptEnabled = ua7(isDefaultReadReceipt())
    val titanAiEnabled = ua7(false)
    val followupReminder = qb7<FollowupReminder>()
    /**
     * Diffed with AttachmentDiffCallback, which matches items by id and compares them by full
     * equality.
     */
    val attachmentList = fu2<Attachment>(AttachmentDiffCallback)
    /**
     * Holds the editor body set by setDraftBody, applySignature or the inline-image replacement in
     * setDraft. getDraftBody prefers this over the stored draft body.
     */
    val draftBodyLiveData: LiveData<String> = MutableLiveData()
    val errorLiveData: LiveData<Event<String>> = MutableLiveData()
    val discardEvent: LiveData<DiscardType> = MutableLiveData()
    val sendCompleted: LiveData<Boolean> = MutableLiveData()
    val scheduledSent: LiveData<Boolean> = MutableLiveData()
    val showAliasWarning: LiveData<Boolean> = MutableLiveData(false)
    val openedAttachment: LiveData<Attachment> = MutableLiveData()
    /**
     * Attachments already on the server. buildDraft copies this list into draft.attachments, so
     * removals made here through removeServerAttachment change what the next saved draft carries.
     */
    private var serverAttachments: MutableList<ServerAttachment> = ArrayList()

    val confirmSendState: LiveData<ConfirmSend> = MutableLiveData()
    val removedAttachmentId: LiveData<String> = MutableLiveData()
    /**
     * Starts from the default alias, and several methods read it with !!, so it is expected never
     * to hold null.
     */
    val fromAddress: MutableLiveData<Contact> =
        MutableLiveData(AliasContactMapper.toContact(aliasService.getDefaultAlias()))
    /**
     * Maps each selected contact group's key to the field it was added to. Insertion order is
     * kept, and buildDraft preserves that order when it splits the keys into TO, CC and BCC lists.
     * Adding the same group to a second field overwrites its earlier type.
     */
    private val recipientTypes: MutableMap<AddressKey, RecipientType> = LinkedHashMap()

    // Selecting a contact group adds its members and remembers the group for the given field
    val toGroup: qb7<ContactGroup> = object : qb7<ContactGroup>() {
        // A null group is ignored. Otherwise the group's members are appended after the existing
        // TO recipients with no email de-duplication, unlike addRecipients. The group key is
        // recorded as TO before the value is handed to the base j.
        override fun j(value: ContactGroup?) {
            if (value == null) {
                return
            }
            val existing = toRecipients.i() ?: emptyList()
            toRecipients.j(existing + value.members.map { it.toContact() })
            recipientTypes[value.toAddressKey()] = RecipientType.TO
            super.j(value)
        }
    }
    val ccGroup: qb7<ContactGroup> = object : qb7<ContactGroup>() {
        // Same steps as toGroup, applied to the CC list and recorded as CC.
        override fun j(value: ContactGroup?) {
            if (value == null) {
                return
            }
            val existing = ccRecipients.i() ?: emptyList()
            ccRecipients.j(existing + value.members.map { it.toContact() })
            recipientTypes[value.toAddressKey()] = RecipientType.CC
            super.j(value)
        }
    }
    val bccGroup: qb7<ContactGroup> = object : qb7<ContactGroup>() {
        // Same steps as toGroup, applied to the BCC list and recorded as BCC.
        override fun j(value: ContactGroup?) {
            if (value == null) {
                return
            }
            val existing = bccRecipients.i() ?: emptyList()
            bccRecipients.j(existing + value.members.map { it.toContact() })
            recipientTypes[value.toAddressKey()] = RecipientType.BCC
            super.j(value)
        }
    }
    /**
     * Replaced on every emission of the alias observer in init; the sorted list and the alias
     * warning both read it.
     */
    private var aliases: List<Alias> = emptyList()
    val contactsBannerVisible = ua7(false)
    val syncBannerVisible = ua7(false)
    val permissionRequest: LiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Receives exactly one event per showSignatureDesignerNudgeIfRequired call: either the nudge
     * or a focus request.
     */
    val startupEvent: LiveData<Event<ComposerStartupEvent>> = MutableLiveData()

    /**
     * Every Rx subscription started here is added to disposables, so onCleared stops it.
     */
    init {
        val aliasesDisposable = aliasService.observeAliases().L(
            { list: List<Alias> ->
                aliases = list
                // The !! relies on fromAddress having been initialised above this block with the
                // default alias.
                updateAliasWarning(fromAddress.value!!)
            },
            { e: Throwable -> logger.error("Error getting aliases", e) }
        )
        hw2.a(aliasesDisposable, disposables)
        val uploadDisposable = attachmentUploadSubject.O0 { uploadFile(it) }
        hw2.a(uploadDisposable, disposables)
        ContactsLiveList.linkAll(toRecipients, ccRecipients, bccRecipients)
        loadContactsBannerCounts()
        showSyncContactsBannerIfRequired()
        showSignatureDesignerNudgeIfRequired()
        // The AI flag, the smart-write attributes and the template locale check run together in
        // one background task, so a slow call delays the others but not the constructor.
        hw2.a(RxTasks.runInBackground {
            titanAiEnabled.j(isTitanAiEnabled())
            loadSmartWriteAttributes()
            updateTemplatesLocale()
        }, disposables)
    }

    /**
     * Checked against the extension derived from the file's MIME type, not its file name. This
     * property is initialised after the init block, and nothing that init runs synchronously reads
     * it.
     */
    private val blockedExtensions: Set<String> =
        "ade|adp|apk|bat|chm|cmd|com|cpl|dll|dmg|exe|hta|ins|isp|jar|js|jse|lib|lnk|mde|msc|msi|msp|mst|nsh|pif|scr|sct|shb|sys|vb|vbe|vbs|vxd|wsc|wsf|wsh|cab"
            .split('|')
            .toSet()

    // ── Import contacts banner ──
    fun loadContactsBannerCounts() {
        // Skipped in the test-email flow and once a contacts-permission action has been taken.
        // Otherwise, if the store allows the banner, the contacts count decides through
        // onContactsCount.
        if (!isTestEmailFlow && !isContactsPermissionActionTaken) {
            val counts = xo9.w { contactsBannerStore.shouldShowImportBanner() }
                .L(l69.c())
                .o { value: Boolean ->
                    logger.debug("Can show import contacts banner bannerShownStoreValue $value")
                }
                .r { value: Boolean -> value }
                .i { _: Boolean -> contactsService.getContactsCount() }
            // Errors anywhere in the chain are only logged at debug level, and the banner simply
            // stays hidden.
            val zv = counts.J(
                { count: Int -> onContactsCount(count) },
                { e: Throwable -> logger.debug("Unable to get counts from DB $e") }
            )
            hw2.a(zv, disposables)
        }
    }

    private fun onContactsCount(count: Int) {
        logger.debug("Can show import contacts banner contacts count $count")
        // The banner shows for fewer than 20 contacts: a count of 19 shows it and logs the event,
        // a count of 20 does nothing.
        if (count < 20) {
            medusaEventManager.logImportContactsBannerShown("composer")
            contactsBannerVisible.j(true)
        }
    }

    fun showSyncContactsBannerIfRequired() {
        // The sync banner needs the permission already granted, outside the test-email flow, not
        // dismissed before, and allowed by the store.
        if (!isTestEmailFlow && isContactsPermissionGiven &&
            !contactsBannerStore.isSyncBannerDismissed() && contactsBannerStore.canShowSyncBanner()
        ) {
            syncBannerVisible.j(true)
            medusaEventManager.logSyncContactsBannerShown("composer")
        }
    }

    fun updateTemplatesLocale() {
        // Templates are refreshed only when their stored locale differs from the device default,
        // so repeated opens with the same locale do not refetch.
        if (emailTemplateService.getLocale() != Locale.getDefault()) {
            emailTemplateService.refreshTemplates()
        }
    }

    // Lifecycle cleanup
    override fun onCleared() {
        super.onCleared()
        // Releases every Rx subscription collected above; coroutines started on viewModelScope are
        // cancelled separately by the lifecycle library.
        disposables.dispose()
    }

    // ── Public access ──
    fun getDraftBody(): String {
        // Falls back from the live body to the stored draft body, then to empty text when neither
        // exists.
        return draftBodyLiveData.value ?: currentDraft?.body ?: ""
    }

    fun getFollowupTime(): Long? {
        // Epoch milliseconds of the follow-up date, or null when no reminder is set.
        return followupReminder.i()?.date?.time
    }

    fun getTrackingEvents(): TrackingEvents {
        return medusaEventManager.getTrackingEvents()
    }

    // ── Alias validation ──
    fun isAliasCurrent(alias: Alias): Boolean {
        // Aliases are matched by email only, so a display-name difference does not matter.
        return alias.email == fromAddress.value?.email
    }

    fun isUploadStopped(): Boolean {
        // True once either sending or discarding has begun; neither flag is reset in this class.
        return isSending || isDiscarded
    }

    fun isCurrentDraftFlagged(): Boolean {
        return currentDraft?.isFlagged ?: false
    }

    // ── Draft validation ──
    fun hasDraftChanged(draft: Draft, other: Draft): Boolean {
        // The drafts count as unchanged only when body, subject, all recipient lists, sender,
        // meta, the set of attachment ids and the read-receipt flag all match. A null meta on the
        // first draft is compared as a default DraftMeta.
        if (draft.body == other.body && draft.subject == other.subject && draft.to == other.to &&
            draft.cc == other.cc && draft.bcc == other.bcc && draft.from == other.from
        ) {
            val meta = draft.meta ?: DraftMeta()
            if (meta == other.meta && !attachmentsChanged(draft, other.attachmentIds) &&
                draft.readReceipt == other.readReceipt
            ) {
                // Even with identical fields, the draft is reported as changed while any
                // attachment in the list is still pending, so an upload in progress prevents an
                // empty-draft discard.
                return attachmentList.any { it.isPending }
            }
        }
        return true
    }

    fun attachmentsChanged(draft: Draft, files: List<String>): Boolean {
        // Order-insensitive comparison of attachment ids, for example [b, a] against [a, b] counts
        // as unchanged. Duplicates count, so [a, a] against [a] counts as changed.
        return !Arrays.equals(
            draft.attachmentIds.sorted().toTypedArray(),
            files.sorted().toTypedArray()
        )
    }

    fun isSubjectEmpty(): Boolean {
        return subject.i().isNullOrEmpty()
    }

    fun isScheduledTimeReached(): Boolean {
        val reminder = followupReminder.i() ?: return false
        // False when no reminder exists; a reminder whose time equals the current instant counts
        // as reached.
        return reminder.date.time <= Calendar.getInstance().timeInMillis
    }

    // ── Contacts addition ──
    fun qb7<List<Contact>>.valueOrEmpty(): List<Contact> {
        return i() ?: emptyList()
    }

    /**
     * A null list adds nothing. New addresses are appended and the list is de-duplicated by email,
     * keeping the first occurrence, so an existing contact keeps its name when a template lists
     * the same email under another name.
     */
    fun qb7<List<Contact>>.addRecipients(contacts: List<ContactAddress>?) {
        if (contacts == null) {
            return
        }
        val existingList = i()?.toMutableList() ?: ArrayList()
        existingList.addAll(contacts.map { Contact(it.email, it.name) })
        set(existingList.distinctBy { it.email })
    }

    private fun qb7<List<Contact>>.set(list: List<Contact>) {
        j(list)
    }

    fun addFiles(fileUris: List<Uri>) {
        // Hands the batch to the upload subject instead of uploading directly, so all size and
        // type checks happen in uploadFile.
        attachmentUploadSubject.d(fileUris)
    }

    // ── Feature flags and preferences ──
    fun isDefaultReadReceipt(): Boolean {
        return accountPreferencesService.isReadReceiptDefault()
    }

    fun isReadReceiptsFeatureOn(): Boolean {
        // Read-receipt availability uses the paywall's unlocked check, while the AI flag below
        // uses its enabled check.
        return featurePaywallHelper.isFeatureUnlocked(Feature.READ_RECEIPTS)
    }

    private fun isTitanAiEnabled(): Boolean {
        return featurePaywallHelper.isFeatureEnabled(Feature.TITAN_AI)
    }

    fun isAppointmentBookingDisabled(): Boolean {
        return !featureSettingsService.isFeatureSupported(Feature.APPOINTMENT_BOOKING)
    }

    fun isSignatureBuilderEnabled(): Boolean {
        return featureSettingsService.isFeatureEnabled(Feature.SIGNATURE_BUILDER)
    }

    fun getDnsBannerState(): Pair<Boolean, DnsStatus> {
        // With no banner config, the banner is hidden and the status is ALL_GOOD.
        val config = dnsBannerConfigService.getBannerConfig() ?: return false to DnsStatus.ALL_GOOD
        return config.showBanner to config.status
    }

    // ── Banner texts ──
    fun getSyncContactsText(): Spannable {
        return syncContactsSpannable()
    }

    fun getContactsBannerText(): Spannable {
        return importContactsSpannable()
    }

    fun syncContactsSpannable(): Spannable {
        return syncSpannableFrom(R.string.sync_contacts_banner_desc)
    }

    fun importContactsSpannable(): Spannable {
        return syncSpannableFrom(R.string.import_contacts_banner_desc)
    }

    // Highlights the parts of the text marked with a style="highlight" annotation
    private fun syncSpannableFrom(textRes: Int): Spannable {
        // The string resource must contain annotation markup so that getText returns a
        // SpannedString; a plain string resource would fail this cast.
        val text = context.getText(textRes)
        val spanned = text as SpannedString
        val ssb = SpannableStringBuilder(spanned)
        val annots = ssb.getSpans(0, ssb.length, Annotation::class.java)
        // Only annotations with key style and value highlight are restyled, and each gets both
        // blue text and bold.
        val highlighted = annots.filter {
            it.key == "style" && it.value == "highlight"
        }
        for (highlight in highlighted) {
            val color = kx1.c(context, R.color.blue)
            val span1 = ForegroundColorSpan(color)
            val span2 = StyleSpan(Typeface.BOLD)
            SpannableUtils.applySpans(ssb, highlight, listOf(span1, span2))
        }
        return ssb
    }

    // ── Draft body and signature ──
    fun setDraftBody(draftBody: String) {
        // The body goes through SignatureHelper.prepareBody before it becomes the live body.
        val prepared = SignatureHelper.prepareBody(draftBody)
        (draftBodyLiveData as MutableLiveData<String>).value = prepared
    }

    fun getCurrentSignature(): String {
        return SignatureHelper.extractSignature(getDraftBody())
    }

    fun applySignature(draftBody: String, signature: Signature) {
        // Replaces the signature in the given body rather than in the stored one, and publishes
        // the result as the live body.
        val result = SignatureHelper.replaceSignature(draftBody, signature)
        (draftBodyLiveData as MutableLiveData<String>).value = result
    }

    fun setInitialDraft(initialBody: String) {
        // Must run after setDraft, because buildDraft asserts currentDraft is non-null.
        initialDraft = buildDraft(initialBody)
    }

    fun setSubject(subject: String) {
        this.subject.j(subject)
    }

    fun setSubjectFromTemplate(subject: String) {
        val draft = currentDraft
        // Template subjects are applied only to drafts that are not replies, and an empty template
        // subject never clears the current one.
        if (draft != null && draft.inReplyTo == null && subject.length > 0) {
            this.subject.j(subject)
        }
    }

    // ── Aliases ──
    fun getSortedAliases(): List<Alias> {
        // The account alias is always added. The current sender sorts first because true ranks
        // above false in the descending comparison, and the rest follow in email order.
        return (aliases + aliasService.getAccountAlias())
            .sortedWith(compareByDescending<Alias> { isAliasCurrent(it) }.thenBy { it.email })
    }

    fun changeFromAddress(item: Alias) {
        val current = fromAddress.value!!.email
        val next = item.email
        // Choosing the current sender again does nothing and logs no change event.
        if (current == next) return
        logFromAddressChange(current, next)
        // posted rather than set, so observers see the new sender on a later main-thread pass.
        fromAddress.postValue(AliasContactMapper.toContact(item))
    }

    private fun updateAliasWarning(contact: Contact) {
        // With aliases enabled, the warning is hidden only when there are no aliases and the
        // sender is the account alias. Any alias in the list, or a different sender, shows it.
        // With aliases disabled it is always hidden.
        val visible = if (featureSettingsService.isAliasEnabled()) {
            !(aliases.isEmpty() && contact.email == aliasService.getAccountAlias().email)
        } else {
            false
        }
        (showAliasWarning as MutableLiveData<Boolean>).value = visible
    }

    // ── Errors ──
    private fun showErrorMessage(message: String) {
        (errorLiveData as MutableLiveData<Event<String>>).postValue(Event(message))
    }

    private fun showToast(message: String) {
        // Shown directly through the context, unlike errors, which go through errorLiveData.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // ── Attachments ──
    private fun removeServerAttachment(id: String): Boolean {
        // Returns whether any entry with that id was removed.
        return serverAttachments.removeAll { it.id == id }
    }

    fun setServerAttachments(atts: List<ServerAttachment>) {
        serverAttachments = atts.toMutableList()
    }

    fun loadAttachments(cid: Long) {
        logger.debug("show attachments: cid => $cid")
        // Server attachments and local files for the draft id are combined into one pair, and each
        // emission rebuilds the whole list.
        val localFiles = messageService.observeLocalFiles(cid)
        val merged = bx3.a(messageService.observeAttachments(cid), localFiles).z(jm.a())
        val cvn = merged.L(
            { result: Pair<List<ServerAttachment>, List<LocalFile>> ->
                val (server, local) = result
                logger.debug("show attachments: success server $server, local: $local")
                // Must come before buildAttachmentList, which reads serverAttachments.
                setServerAttachments(server)
                attachmentList.o(buildAttachmentList(local))
            },
            { e: Throwable -> logger.error("show attachments: failure", e) }
        )
        hw2.a(cvn, disposables)
    }

    private fun buildAttachmentList(localFiles: List<LocalFile>): List<Attachment> {
        val list = ArrayList<Attachment>()
        // Server attachments come first and local files follow, so the list order is server then
        // local.
        list.addAll(serverAttachments.map { AttachmentMapper.fromServerAttachment(it, true) })
        list.addAll(localFiles.map { AttachmentMapper.fromLocalFile(it) })
        return list
    }

    fun getAttachmentItemBinding(): b85<Attachment> {
        // Binds each attachment row to a listener that handles info, remove and open clicks.
        return b85.d<Attachment>(20, R.layout.attachment_item_view).b(21, object : AttachmentItemListener {
            override fun onInfoClick(fileInfo: Attachment): Boolean {
                val message = fileInfo.statusMessage
                if (message != null) {
                    showToast(message)
                }
                // The click is always reported as handled, whether or not a status message existed
                // to show.
                return true
            }

            override fun onRemoveClick(fileInfo: Attachment) {
                logger.debug("Removing file: $fileInfo")
                // Removes the file from the visible list, from serverAttachments and, through the
                // background delete, from storage. removedAttachmentId receives the file id and
                // then, for inline images, the element id in the body.
                val remaining = attachmentList.filter { fileInfo.id != it.id }
                val elementId = inlineAttachments.firstOrNull { it.fileId == fileInfo.id }?.elementId
                attachmentList.o(remaining)
                removeServerAttachment(fileInfo.id)
                (removedAttachmentId as MutableLiveData<String>).value = fileInfo.id
                if (elementId != null) {
                    (removedAttachmentId as MutableLiveData<String>).value = elementId
                }
                hw2.a(RxTasks.runInBackground {
                    // Reads currentDraft when the task runs, so it needs a draft to exist by then.
                    val draft = currentDraft!!
                    messageService.deleteAttachment(draft.serverId, currentDraft!!.localId, fileInfo.id)
                }, disposables)
            }

            override fun onItemClick(view: AttachmentView, fileInfo: Attachment) {
                logger.debug("Attachment clicked: " + fileInfo.id)
                (openedAttachment as MutableLiveData<Attachment>).value = fileInfo
            }
        })
    }

    private fun uploadFile(uris: List<Uri>) {
        // A limit of zero or less imposes no limit.
        val maxSize = mailSessionStore.getMaxAttachmentSize()
        var totalSize = 0L
        // The running total starts with every attachment already listed, so the limit covers the
        // whole message and not only this batch.
        for (attachment in attachmentList) {
            totalSize += attachment.size
        }
        for (uri in uris) {
            val size = UriFileUtils.getFileSize(uri, context)
            // Empty or unreadable files are skipped with an error and add nothing to the total.
            if (size <= 0L) {
                val message = context.getString(R.string.cannot_upload_empty_file)
                showErrorMessage(message)
                logger.debug(message)
                continue
            }
            val extension = UriFileUtils.getMimeType(uri, context)?.let { UriFileUtils.getExtension(it) }
            // The extension comes from the MIME type; an unknown type is rejected the same way as
            // a blocked extension.
            if (extension == null || blockedExtensions.contains(extension)) {
                val message = context.getString(R.string.file_extension_not_allowed, extension)
                showErrorMessage(message)
                logger.debug(message)
                continue
            }
            // With a 25 MB limit and 20 MB already attached, a 3 MB file brings the total to 23
            // and uploads, then a 4 MB file brings it to 27 and stops the batch. Files already
            // started stay uploaded.
            totalSize += size
            // A non-positive limit means no limit
            if (1L <= maxSize && maxSize < totalSize) {
                val message = context.getString(
                    R.string.cannot_upload_file_larger_than,
                    FileSizeFormatter.format(maxSize)
                )
                showErrorMessage(message)
                medusaEventManager.logAttachmentSizeExceeded()
                logger.debug(message)
                // Returning drops the rest of the batch, not just this file.
                return
            }
            uploadAttachment(uri)
        }
    }

    fun uploadAttachment(uri: Uri) {
        // The copy is made for the current draft's local id. The returned file id is passed to
        // dataService.addAttachment, and any failure shows the generic upload error.
        val single = xo9.w { copyToLocalFile(uri, currentDraft!!.localId, Disposition.ATTACHMENT) }
            .L(l69.c())
            .A(jm.a())
        val cvn = single.J(
            { fileId: String -> dataService.addAttachment(currentDraft!!, fileId) },
            { _: Throwable -> showErrorMessage(context.getString(R.string.upload_failed)) }
        )
        disposables.a(cvn)
    }

    // Copies the picked file into session storage and registers it as a local file of the draft
    @Throws(IOException::class)
    fun copyToLocalFile(fileUri: Uri, internalId: Long, disposition: Disposition): String {
        // The generated id becomes both the LocalFile id and the value returned to
        // uploadAttachment.
        val id = IdGenerator.generateId()
        val fileName = UriFileUtils.getFileName(fileUri, context)
        val mimeType = UriFileUtils.getMimeType(fileUri, context)
            ?: throw IllegalArgumentException("Cannot get mime type from uri")
        logger.debug("file meta: $fileName $mimeType")
        val file = sessionFileUtils.createFile(fileName)
        try {
            // If the resolver returns no stream, nothing is copied and the session file stays
            // empty.
            context.contentResolver.openInputStream(fileUri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
        } catch (e: FileNotFoundException) {
            logger.error("discarding upload attachment task because file doesn't exist", e)
            // Cleans up by the generated id and rethrows, so uploadAttachment's error handler
            // reports the failure.
            sessionFileUtils.deleteFile(id)
            throw e
        }
        // The size is measured again through the provider URI of the copied file rather than the
        // picked URI.
        val uri = FileProvider.getUriForFile(context, "space.neo.app.provider.clientSideLogProvider", file)
        val size = UriFileUtils.getFileSize(uri, context)
        val localFile = LocalFile(id, uri, internalId, fileName, size, mimeType, disposition)
        logger.debug("Inserting local file for draft with id: $internalId size: $size $localFile")
        // Registering the local file makes it appear through observeLocalFiles in loadAttachments.
        messageService.insertLocalFile(localFile)
        return id
    }

    // ── Draft loading ──
    fun setDraft(draft: Draft) {
        // Copies the draft into the observable state. The recipient, subject and read-receipt
        // fields take the draft's values, and CC/BCC is shown only when one of those lists is
        // non-empty.
        currentDraft = draft
        toRecipients.j(draft.to)
        ccRecipients.j(draft.cc)
        bccRecipients.j(draft.bcc)
        subject.j(draft.subject)
        readReceiptEnabled.j(draft.readReceipt)
        // CC/BCC visible if any recipients
        val anyCc = !ccRecipients.i().isNullOrEmpty() || !bccRecipients.i().isNullOrEmpty()
        showCcBccField.j(anyCc)

        val attachments = draft.attachments.map { AttachmentMapper.fromServerAttachment(it, true) }
        // Server attachments are shown at once, then loadAttachments replaces the list with server
        // and local files together.
        attachmentList.o(attachments)
        setServerAttachments(draft.attachments)
        loadAttachments(draft.localId)
        followupReminder.j(DraftExtras.getFollowupReminder(draft))
        // Group recipient keys saved in the draft extras are restored, so buildDraft writes them
        // back on the next save.
        DraftExtras.getGroupRecipients(draft)?.to?.forEach { recipientTypes[it] = RecipientType.TO }
        DraftExtras.getGroupRecipients(draft)?.cc?.forEach { recipientTypes[it] = RecipientType.CC }
        DraftExtras.getGroupRecipients(draft)?.bcc?.forEach { recipientTypes[it] = RecipientType.BCC }
        draftVersion = DraftExtras.getTemplateUsage(draft)
        // When inline images exist, their URLs replace the references in the draft body and the
        // live body is updated. An empty result leaves the body unchanged.
        val observable = attachmentHelper.getInlineAttachments(draft).A(jm.a())
        val cvn = observable.J(
            { list: List<InlineAttachment> ->
                inlineAttachments = list
                if (list.isEmpty()) {
                    return@J
                }
                logger.debug("Inline attachment fetch successful: $list")
                val draftBody = currentDraft?.body
                if (draftBody != null) {
                    val replaced = attachmentHelper.replaceInlineImages(draftBody, list)
                    (draftBodyLiveData as MutableLiveData<String>).value = replaced
                }
            },
            { _: Throwable -> logger.debug("Failed to fetch urls for draft: $draft") }
        )
        hw2.a(cvn, disposables)
        // A draft with no sender keeps the current fromAddress, which is the default alias on
        // first load.
        val from = draft.from.firstOrNull() ?: return
        fromAddress.postValue(from)
        // Uses the draft's sender directly because the posted value may not be applied yet.
        updateAliasWarning(from)
    }

    // ── Followup reminder ──
    fun setFollowupReminder(followupReminder: FollowupReminder) {
        this.followupReminder.j(followupReminder)
    }

    fun clearFollowupReminder() {
        followupReminder.j(null)
    }

    // ── Analytics ──
    fun logAliasChanged() {
        // Logs the current sender with the number of known aliases.
        medusaEventManager.logFromAddressClicked(fromAddress.value!!.email, aliases.size)
    }

    fun logFromAddressChange(oldFromEmail: String, newFromEmail: String) {
        medusaEventManager.logFromAddressChanged(oldFromEmail, newFromEmail, aliases.size)
    }

    fun logSourceHook(sourceHook: String) {
        medusaEventManager.logSourceHook(sourceHook)
    }

    fun logTestEmail() {
        medusaEventManager.trackEvent("pendo_test_email")
    }

    fun logComposeOpened() {
        medusaEventManager.logComposeOpened()
    }

    fun logEvent(type: String) {
        medusaEventManager.logSyncContactsBannerEvent("composer", type)
    }

    fun logComposeType(type: String) {
        medusaEventManager.logComposeType(type)
    }

    fun showPermissionPrompt() {
        medusaEventManager.logContactsPermissionRequested("composer")
        // Logged first, then a one-shot event asks the screen to request the permission.
        LiveDataEvents.postEvent(permissionRequest as MutableLiveData<Event<Boolean>>, true)
    }

    fun closeImportContactsBanner() {
        // Hiding the import banner also stores the dismissal so it stays hidden later.
        contactsBannerVisible.j(false)
        contactsBannerStore.setImportBannerDismissed()
        medusaEventManager.logImportContactsBannerClosed("composer")
    }

    fun closeSyncContactsBanner() {
        syncBannerVisible.j(false)
        contactsBannerStore.setSyncBannerDismissed()
        logEvent("close_clicked")
    }

    fun dismissContactsBanner(granted: Boolean, location: String) {
        contactsBannerVisible.j(false)
        contactsBannerStore.setImportBannerDismissed()
        // Device contacts are counted only when permission was granted; otherwise zero is logged.
        val shownCount = if (granted) contactsService.getDeviceContactsCount(context) else 0
        medusaEventManager.logContactsPermissionResult(granted, location, shownCount)
    }

    // ── Smart write ──
    private fun loadSmartWriteAttributes() {
        // Nothing is fetched when the AI feature is disabled. A missing smart-write attribute is
        // stored as false.
        if (!isTitanAiEnabled()) {
            return
        }
        val attrs = attributeService.observeAttributes()
        val cv = attrs.P0(
            { attributes: UserAttributes -> smartWriteStore.setSmartWriteEnabled(attributes.smartWriteEnabled ?: false) },
            { e: Throwable -> logger.error("Failed to get smart write attributes", e) }
        )
        hw2.a(cv, disposables)
        // Usage is fetched only until the store records it as loaded. After one successful
        // response, later composers skip the call.
        if (!smartWriteStore.isUsageLoaded()) {
            val features = featureSettingsService.getFeatureUsage(Feature.TITAN_AI)
            val cv2 = features.J(
                { response: FeatureUsageResponse ->
                    for (usage in response.usages) {
                        if (usage.name == Feature.TITAN_AI.value) {
                            smartWriteStore.setUsage(usage.usage)
                        }
                    }
                    // Marked loaded even when no usage entry matched the feature name. An error
                    // leaves the flag unset, so a later composer retries.
                    smartWriteStore.setUsageLoaded(true)
                },
                { e: Throwable -> logger.error("Failed to get smart write usage", e) }
            )
            hw2.a(cv2, disposables)
        }
    }

    // ── Signature designer nudge ──
    fun showSignatureDesignerNudgeIfRequired() {
        // Runs on viewModelScope, so the event is posted only if the model is still alive when the
        // check finishes.
        viewModelScope.launch {
            val showNudge = signatureDesignerUseCase.shouldShowNudge()
            LiveDataEvents.postEvent(
                startupEvent as MutableLiveData<Event<ComposerStartupEvent>>,
                if (showNudge) ComposerStartupEvent.SignatureNudge else ComposerStartupEvent.RequestFocus
            )
        }
    }

    fun updateSignatureNudgeShown() {
        viewModelScope.launch {
            signatureDesignerUseCase.markNudgeShown()
        }
    }

    // ── View event handlers ──
    fun toggleShowCcBcc() {
        showCcBccField.j(!showCcBccField.i())
    }

    fun toggleReadReceipt(): Boolean {
        // Returns the state after toggling, so the caller can show the new setting.
        readReceiptEnabled.j(!readReceiptEnabled.i())
        return readReceiptEnabled.i()
    }

    // ── Discard and save ──
    fun discardDraft(discardType: DiscardType = DiscardType.MANUAL) {
        val draft = currentDraft
        // Without a draft, the user only gets a generic error toast and nothing is deleted.
        if (draft == null) {
            logger.debug("Cannot delete draft because draft is null")
            showToast(context.getString(R.string.something_went_wrong))
            return
        }
        // Set before deleting so that saves and empty-draft checks stop even if they race with the
        // delete.
        isDiscarded = true
        dataService.deleteDraft(draft)
        (discardEvent as MutableLiveData<DiscardType>).value = discardType
    }

    fun discardIfEmpty(body: String) {
        // Needs both drafts and no send or discard in progress. The draft is discarded only when a
        // draft rebuilt from the current body is unchanged from the initial one.
        if (currentDraft != null && initialDraft != null && !isUploadStopped()) {
            val draft = buildDraft(body)
            logger.debug("Checking if empty draft")
            if (hasDraftChanged(draft, initialDraft!!)) return
            logger.debug("Discarding empty draft $currentDraft")
            discardDraft(DiscardType.EMPTY_DRAFT)
        }
    }

    fun saveDraft() {
        // currentDraft must exist here; once sending or discarding has started, nothing is saved.
        if (!isUploadStopped()) {
            dataService.saveDraft(currentDraft!!)
        }
    }

    fun saveDraftIfChanged(html: String) {
        if (currentDraft != null && !isUploadStopped()) {
            // The current draft is updated in place and saved only when buildDraft shows a
            // difference.
            if (updateDraft(currentDraft!!, buildDraft(html))) {
                saveDraft()
            }
        }
    }

    fun updateDraft(target: Draft, source: Draft): Boolean {
        // Returns whether the target was changed, copying the source fields only in that case.
        if (hasDraftChanged(target, source)) {
            copyDraftFields(target, source)
            return true
        }
        return false
    }

    fun copyDraftFields(target: Draft, source: Draft) {
        // Identity fields such as localId and draftType are left untouched, so the target keeps
        // its place in storage.
        target.body = source.body
        target.snippet = source.snippet
        target.subject = source.subject
        target.to = source.to
        target.cc = source.cc
        target.bcc = source.bcc
        target.from = source.from
        target.readReceipt = source.readReceipt
        target.meta = source.meta
        target.attachments = source.attachments
    }

    // ── Sending ──
    fun sendMessage(draftBody: String, scheduledSendInfo: ScheduledSendInfo?) {
        // Stored before any validation so that the confirmation path can still send with the same
        // schedule.
        this.scheduledSendInfo = scheduledSendInfo
        val draft = currentDraft
        if (draft == null) {
            logger.debug("Cannot send message draft is null")
            return
        }
        // Applies the UI state to the draft in place whether or not anything changed.
        updateDraft(draft, buildDraft(draftBody))
        // The raw lists are checked here because buildDraft silently drops invalid addresses.
        // Without this check, a bad address would be lost instead of reported.
        val invalid = findInvalidAddress(
            toRecipients.valueOrEmpty() + ccRecipients.valueOrEmpty() + bccRecipients.valueOrEmpty()
        )
        if (invalid != null) {
            showErrorMessage(context.getString(R.string.invalid_email_address, invalid))
            return
        }
        // Checked on the filtered draft lists, so a draft whose only recipients were invalid never
        // gets this far.
        if (draft.to.isNullOrEmpty() && draft.cc.isNullOrEmpty() && draft.bcc.isNullOrEmpty()) {
            logger.debug("cannot send message. No participant selected")
            showErrorMessage(context.getString(R.string.add_at_least_one_recipient))
            return
        }
        val draftSubject = draft.subject
        // A non-blank subject and a non-blank body send at once; otherwise the screen asks for
        // confirmation.
        if (draftSubject != null && !draftSubject.isBlank() && !draftBody.isBlank()) {
            sendDraft(draft)
            return
        }
        // The flags tell the screen whether the subject or body is blank and whether this is a
        // scheduled send. Confirming then calls sendWithoutConfirmation.
        val confirmSend = ConfirmSend(
            draft.subject.isNullOrBlank(),
            draftBody.isBlank(),
            scheduledSendInfo != null
        )
        (confirmSendState as MutableLiveData<ConfirmSend>).postValue(confirmSend)
    }

    fun sendWithoutConfirmation() {
        sendDraft(currentDraft!!)
    }

    fun sendDraft(draft: Draft) {
        // The trace id is passed to dataService.sendDraft only for immediate sends.
        val traceId = performanceTracker.startTrace("send_message", emptyMap())
        isSending = true
        if (AppConfig.getBrand().isNeo()) {
            val clientId = draftProcessor.getClientId()
            val domain = email.substringAfter("@")
            NeoSendTracker.trackSend(draft, clientId, domain)
        }
        val scheduled = scheduledSendInfo
        // A stored schedule routes to scheduleSend and scheduledSent; otherwise the draft is sent
        // now with the connection state and whether attachments exist.
        if (scheduled != null) {
            dataService.scheduleSend(draft, scheduled)
            (scheduledSent as MutableLiveData<Boolean>).postValue(true)
        } else {
            dataService.sendDraft(draft, traceId, NetworkStatus.isConnected(context), attachmentList.size > 0)
            (sendCompleted as MutableLiveData<Boolean>).postValue(true)
        }
    }

    // ── Draft building ──
    fun encodeInlineImages(body: String): String {
        var out = body
        // Reverses the inline-image replacement from setDraft. Each URL is HTML-encoded first, so
        // an "&" in it matches the "&amp;" form in the body before the URL is swapped for its cid
        // reference.
        for (att in inlineAttachments) {
            val id = att.contentId
            val encodedUrl = TextUtils.htmlEncode(att.url)
            out = out.replace(encodedUrl, "cid:$id")
        }
        return out
    }

    fun buildDraft(body: String): Draft {
        // Needs currentDraft and fromAddress to be set, and copies only the draft's identity from
        // currentDraft; everything else comes from the observable state.
        val localId = currentDraft!!.localId
        val draftType = currentDraft!!.draftType
        // Invalid addresses are dropped here without any error; sendMessage reports them before
        // building.
        val toList = filterValidAddresses(toRecipients.valueOrEmpty())
        val ccList = filterValidAddresses(ccRecipients.valueOrEmpty())
        val bccList = filterValidAddresses(bccRecipients.valueOrEmpty())
        val fromList = listOf(fromAddress.value!!)
        val draftMeta = DraftMeta(followupReminder = followupReminder.i(), templateUsage = draftVersion)
        val readReceipt = readReceiptEnabled.i()

        val draft = Draft(
            localId = localId,
            to = toList,
            cc = ccList,
            bcc = bccList,
            readReceipt = readReceipt,
            meta = draftMeta,
            draftType = draftType,
            from = fromList,
        )

        val encoded = encodeInlineImages(body)
        draft.body = encoded
        val document = df5.a(encoded)
        val text = document.W0()
        // The snippet is the plain text of the parsed body with newlines turned into spaces and
        // cut to its first 200 characters.
        draft.snippet = text.replace('\n', ' ').take(200)
        // The subject must be non-null here; it starts as an empty string.
        draft.subject = subject.i()!!
        draft.attachments = serverAttachments
        // Group recipients are written only when at least one group was selected or restored.
        if (recipientTypes.isNotEmpty()) {
            val toGroups = ArrayList<AddressKey>()
            val ccGroups = ArrayList<AddressKey>()
            val bccGroups = ArrayList<AddressKey>()
            for ((key, type) in recipientTypes) {
                when (type) {
                    RecipientType.TO -> toGroups.add(key)
                    RecipientType.CC -> ccGroups.add(key)
                    RecipientType.BCC -> bccGroups.add(key)
                    else -> {}
                }
            }
            DraftExtras.setGroupRecipients(draft, GroupRecipients(toGroups, ccGroups, bccGroups))
        }
        // The signature id is read from the parsed body and matched against the account's
        // signatures. No match stores null.
        val signatureId = SignatureHelper.findSignatureId(document)
        val signature = accountPreferencesService.getSignatures().firstOrNull { it.id == signatureId }
        DraftExtras.setSignature(draft, signature)
        return draft
    }

    fun filterValidAddresses(list: List<Contact>): List<Contact> {
        // Keeps only contacts that pass isValidAddress, in their original order.
        return list.filter { isValidAddress(it.email, it.name) }
    }

    fun findInvalidAddress(addressList: List<Contact>): String? {
        // Returns the first failing email in To, then CC, then BCC order, or null when all pass.
        val invalid = addressList.firstOrNull {
            !isValidAddress(it.email, it.name)
        }
        return invalid?.email
    }

    private fun GroupMember.toContact(): Contact {
        return Contact(email, name)
    }

    private fun ContactGroup.toAddressKey(): AddressKey {
        // The key combines the group id with its members' emails, so the same group with different
        // members gives a different key.
        return AddressKey(id, members.map { it.email })
    }

    // ── Templates ──
    fun applyTemplate(template: Template, noFromAddress: Boolean) {
        // Template usage is recorded before any field changes, so even a template that changes
        // nothing bumps the usage version.
        updateTemplateUsage(template)
        setSubjectFromTemplate(template.subject)
        // Checked before the template recipients are added, so the log shows whether the draft had
        // recipients beforehand.
        val noRecipients = toRecipients.i().isNullOrEmpty() &&
            bccRecipients.i().isNullOrEmpty() &&
            ccRecipients.i().isNullOrEmpty()
        toRecipients.addRecipients(template.recipients?.to)
        bccRecipients.addRecipients(template.recipients?.bcc)
        ccRecipients.addRecipients(template.recipients?.cc)
        // Template CC or BCC recipients make the CC/BCC field visible; a template never hides it.
        if (!template.recipients?.bcc.isNullOrEmpty()) {
            showCcBccField.j(true)
        } else {
            if (!template.recipients?.cc.isNullOrEmpty()) {
                showCcBccField.j(true)
            }
        }
        logTemplateApplied(template, noFromAddress, noRecipients)
    }

    private fun updateTemplateUsage(template: Template) {
        val recipientsType = template.recipients?.recipientsType
        val type = if (recipientsType != null) TemplateType.from(recipientsType) else null
        // The version counts template applications on this draft: the first gives 1, and applying
        // another template after a restored version 3 gives 4.
        val version = (draftVersion?.version ?: 0L) + 1L
        draftVersion = DraftVersionV4(
            template.name, version, template.id, TemplateType.from(template.type), type
        )
    }

    fun logTemplateApplied(template: Template, noFromAddress: Boolean, noRecipients: Boolean) {
        // The body is logged as blank only when there were no recipients, no sender and no subject
        // at the time of the log.
        val bodyState = if (noRecipients && noFromAddress && isSubjectEmpty()) "blank" else "not_blank"
        val draft = currentDraft ?: return
        // A missing source is logged as an empty string, and the source new_mail_btn is reported
        // as new_mail.
        var source = draftSourceStore.getSource(draft.localId)
        if (source != null) {
            if (source == "new_mail_btn") {
                source = "new_mail"
            }
        } else {
            source = ""
        }
        medusaEventManager.logTemplateUsed(
            template.id,
            template.name,
            template.type,
            bodyState,
            source,
            template.recipients?.recipientsType
        )
    }

    // ── Factory ──
    interface ComposerViewModelFactory {
        /**
         * The three flags become the matching constructor parameters.
         */
        fun create(
            isContactsPermissionActionTaken: Boolean,
            isTestEmailFlow: Boolean,
            isContactsPermissionGiven: Boolean,
        ): ComposerViewModel
    }

    // ── Attachment list diffing ──
    object AttachmentDiffCallback : fu2.b<Attachment> {
        /**
         * Reports true only when the two attachments are fully equal.
         */
        override fun b(oldItem: Attachment, newItem: Attachment): Boolean {
            return oldItem == newItem
        }

        /**
         * Reports true when both attachments share the same id.
         */
        override fun a(oldItem: Attachment, newItem: Attachment): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
