/*
 * Backs an email compose screen by holding a Draft loaded through setDraft and mirroring its
 * recipients, subject, body, follow-up reminder, contact groups and attachments into observable
 * fields for data binding. updateDraftAndSave and sendMessage both funnel through
 * modifyDraftFromUI, which compares each UI field with the draft and copies only what differs; the
 * result is then saved through dataService.updateDraft, or sent or scheduled. Attachments go from
 * attachFiles through a PublishSubject to size and extension checks, then to a private copy made
 * on an IO thread, then to dataService.uploadAttachment; showAttachments merges server and local
 * file streams into attachmentItems. Inline image cid references are swapped for URLs in the body
 * on load and swapped back before saving or sending. setDraft must run before most other calls,
 * since several of them dereference draft with !!, and every stored Rx subscription is released in
 * onCleared.
 */
package to.go.bratanix.composer

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

import javax.inject.Inject

import kotlin.math.max

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

import org.jsoup.Jsoup

import to.go.melbevo.AliasService
import to.go.talrolor.utils.validation.isEmailValid
import to.go.Disposition
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.alias.toAddress
import to.go.bratanix.attachments.AttachmentHelper
import to.go.bratanix.attachments.IdUrl
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.attachments.toUIFileInfo
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.email_template.TemplateInfo
import to.go.bratanix.email_template.TemplateType
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.session.SessionStore
import to.go.bratanix.util.FileHelper
import to.go.bratanix.util.NetworkConnectivity
import to.go.cydanix.poko.EmailAddress
import to.go.zentarel.ContactInfo
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.draft.NeoComposerHookHelper
import to.go.db.Alias
import to.go.prinezo.DnsBannerConfigService
import to.go.alvalix.DraftSourceStore
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.alvalix.poko.contactGroups
import to.go.alvalix.poko.followupReminder
import to.go.alvalix.poko.templateInfo
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.ContactGroupInfo
import to.go.ixvatra.poko.ContactGroups
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.solnenor.PerformanceTracker
import to.go.zennenex.AccountPreferencesService
import to.go.quamerel.poko.FollowupReminder
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.poko.Participant
import to.talk.commons.Event
import to.talk.commons.file.getExtension
import to.talk.commons.file.getFileName
import to.talk.commons.file.getMimeType
import to.talk.commons.file.getSize
import to.talk.logging.LoggerFactory

/**
 * Attachment identifier, compared in this class against UIFileInfo.fileId, FileInfo.id and
 * IdUrl.id.
 */
internal typealias FileId = String


/**
 * context is the application context; it is used for strings, toasts, content resolution and
 * private file storage.
 */
class ComposerViewModel @Inject constructor(
  private val dataService: DataService,
  private val messageService: MessageService,
  private val sessionStore: SessionStore,
  private val dnsBannerConfigService: DnsBannerConfigService,
  private val accountPreferencesService: AccountPreferencesService,
  private val performanceTracker: PerformanceTracker,
  private val medusaEventManager: MedusaEventManager,
  private val draftSourceStore: DraftSourceStore,
  private val attachmentHelper: AttachmentHelper,
  private val featurePaywallHelper: FeaturePaywallHelper,
  private val featureSettingsService: FeatureSettingsService,
  private val aliasService: AliasService,
  @ApplicationContext private val context: Context,
  @Email private val selfEmail: String,
  private val draftProcessor: DraftProcessor
) : ViewModel() {

  /**
   * Null until setDraft runs; methods that read it either return early on null or use !!, which
   * requires setDraft to have been called first.
   */
  @Volatile
  private var draft: Draft? = null // Set in setDraft()

  /**
   * Set by deleteDraft; once this or hasDraftBeenSent is true, saveDraft and updateDraftAndSave no
   * longer write the draft.
   */
  @Volatile
  var hasDraftBeenDiscarded = false

  /**
   * Set at the start of sendInternal, before the send or schedule call is made.
   */
  @Volatile
  var hasDraftBeenSent = false

  /**
   * Stored by sendMessage so that confirmSend, which takes no arguments, still schedules rather
   * than sends when schedule data was given.
   */
  private var scheduleMessageData: ScheduleMessageData? = null

  private fun hasDraftBeenCompleted(): Boolean = hasDraftBeenSent || hasDraftBeenDiscarded

  /**
   * True only when the paywall helper's experiment flag is on and the draft's thread holds more
   * than one message; requires the draft to be set.
   */
  fun getShowScheduleCancelOption(): Boolean = isTitanMaxExperimentEnabled() && draft!!.let { messageService.getMessagesCount(it.getThreadId()) > 1 }

  fun isTitanMaxExperimentEnabled(): Boolean = featurePaywallHelper.isTitanMaxExperimentEnabled()
  /**
   * Emits when sendMessage finds a blank subject or body; confirmSend carries on with the send
   * after that.
   */
  fun getConfirmSendLiveData(): LiveData<ConfirmSend> {
    return confirmSendLiveData
  }

  /**
   * Copied from the draft in setDraft, replaced on each template pick by updateTemplateInfo, and
   * written back to the draft on save and send.
   */
  private var updatedTemplateInfo: TemplateInfo? = null

  private val compositeDisposable = CompositeDisposable()
  /**
   * Pairs of inline attachment id and URL from processInlineAttachment; used to rewrite the body
   * in both directions and to find the URL to drop when an attachment is removed.
   */
  private var idUrlList: List<IdUrl> = ArrayList()
  /**
   * attachFiles pushes URI batches here; the subscription made in init passes each batch to
   * uploadFile(List).
   */
  private val uploadFileStream = PublishSubject.create<List<Uri>>()

  /**
   * The three recipient fields are linked together in init through
   * GroupObservableField.createGroup.
   */
  val toList = GroupObservableField()
  val ccList = GroupObservableField()
  val bccList = GroupObservableField()

  val subjectString: ObservableField<String> = ObservableField()
  val bodyString: ObservableField<String> = ObservableField()
  val webViewUrl: ObservableField<String> = ObservableField()

  /**
   * Whether the cc/bcc rows are shown; set to true on load when cc or bcc is non-empty, or when a
   * template adds cc or bcc.
   */
  val addressExpended: ObservableBoolean = ObservableBoolean(false)
  /**
   * Starts from the account preference; updateMailTrackingValue keeps this field and the
   * preference in step.
   */
  val mailTrackingEnabled: ObservableBoolean = ObservableBoolean(mailTrackingEnabled())

  val followupReminderObservable: ObservableField<FollowupReminder> = ObservableField()

  /**
   * Attachment list shown in the UI; each update is diffed with AttachmentDiffCallback, which
   * matches items by fileId.
   */
  val attachmentItems = DiffObservableList<UIFileInfo>(AttachmentDiffCallback)

  /**
   * Exposed as LiveData but created as MutableLiveData; this class casts it back to post values,
   * as it does for the other LiveData fields here.
   */
  val showSnackbar: LiveData<Event<String>> = MutableLiveData()
  val discardMessage: LiveData<Boolean> = MutableLiveData()
  val sendMessage: LiveData<Boolean> = MutableLiveData()
  val scheduleMessage: LiveData<Boolean> = MutableLiveData()
  /**
   * Starts false and is recomputed by enableAliasDropdown.
   */
  val aliasPresent: LiveData<Boolean> = MutableLiveData<Boolean>(false)
  /**
   * Server-side files currently attached; replaced by updateMessageFiles, pruned by
   * removeMessageFile, and compared with draft.files in isFileListModified.
   */
  private var updatedMessageFiles: MutableList<FileInfo> = mutableListOf()
  private val confirmSendLiveData = MutableLiveData<ConfirmSend>()
  /**
   * Receives the file id and, for inline images, the image URL as well, so observers can drop
   * either form from the body.
   */
  private val removeImage = MutableLiveData<FileId>()
  /**
   * Starts at the default alias's address; replaced by the draft's first from address in setDraft,
   * or by updateFromAddress.
   */
  val selectedFromAddress = MutableLiveData(aliasService.defaultAlias.toAddress())

  /**
   * LinkedHashMap keeps insertion order, so modifyDraftFromUI lists groups in the order they were
   * added; adding an equal ContactGroupInfo again keeps its position but takes the new field.
   */
  private val contactGroupsRecipientFieldMap: MutableMap<ContactGroupInfo, RecipientFieldType> = LinkedHashMap()

  /**
   * Adding a group appends all of its emails to the TO list without removing duplicates, so a
   * group of 2 added to a list of 1 gives 3; a null value is ignored and does not clear the field.
   */
  val toLastContactGroupAdded: ObservableField<ContactInfo> = object : ObservableField<ContactInfo>() {
    override fun set(value: ContactInfo?) {
      if (value == null) return

      toList.set(toList.get().orEmpty() + value.emailList.map { it.toAddress() })

      contactGroupsRecipientFieldMap[value.toContactGroupInfo()] = RecipientFieldType.TO

      super.set(value)
    }
  }
  /**
   * Same as the TO variant, but appends to the CC list and records the group as CC.
   */
  val ccLastContactGroupAdded: ObservableField<ContactInfo> = object : ObservableField<ContactInfo>() {
    override fun set(value: ContactInfo?) {
      if (value == null) return

      ccList.set(ccList.get().orEmpty() + value.emailList.map { it.toAddress() })

      contactGroupsRecipientFieldMap[value.toContactGroupInfo()] = RecipientFieldType.CC

      super.set(value)
    }
  }
  /**
   * Same as the TO variant, but appends to the BCC list and records the group as BCC.
   */
  val bccLastContactGroupAdded: ObservableField<ContactInfo> = object : ObservableField<ContactInfo>() {
    override fun set(value: ContactInfo?) {
      if (value == null) return

      bccList.set(bccList.get().orEmpty() + value.emailList.map { it.toAddress() })

      contactGroupsRecipientFieldMap[value.toContactGroupInfo()] = RecipientFieldType.BCC

      super.set(value)
    }
  }

  /**
   * Filled asynchronously by the init subscription; until then getAliases returns only the primary
   * alias.
   */
  private var enabledAliases: List<Alias> = emptyList()

  /**
   * Once aliases arrive, aliasPresent is recomputed for the current from address; errors are only
   * logged.
   */
  init {
    aliasService
      .getEnabledAliases()
      .subscribe(
        { aliases ->
          enabledAliases = aliases
          enableAliasDropdown(selectedFromAddress.value!!)
        },
        { throwable -> logger.debug("Error getting aliases", throwable) }
      )
      .addTo(compositeDisposable)
    // Bound to the List<Uri> overload of uploadFile, so each emitted batch is checked as a whole.
    uploadFileStream.subscribe(::uploadFile).addTo(compositeDisposable)
    GroupObservableField.createGroup(toList, ccList, bccList)
  }

  /**
   * Converts an EmailAddress to an Address, keeping its email and name.
   */
  private fun EmailAddress.toAddress(): Address = Address(email, name)

  /**
   * A group is identified by the ContactInfo id together with its email strings.
   */
  private fun ContactInfo.toContactGroupInfo(): ContactGroupInfo = ContactGroupInfo(id, emailList.map { it.email })

  fun getRemoveImage(): LiveData<FileId> = removeImage

  /**
   * Builds the attachment item binding; a plain click only logs.
   */
  fun getAttachmentItemBinding(): ItemBinding<UIFileInfo> {
    // data binding variable ids for the item and its click listener
    return ItemBinding.of<UIFileInfo>(21, R.layout.attachment_item_view)
      .bindExtra(22, object : OnAttachmentClickListener {
        override fun onAttachmentClick(message: Message, fileInfo: UIFileInfo) {
          logger.debug("Clicked...")
        }

        // Removes the file from the UI list and from updatedMessageFiles, so the next save sees a
        // changed file list; it then posts the id and any inline URL, detaches the file from the
        // stored draft, and cleans up the local copy.
        override fun onRemoveClick(fileInfo: UIFileInfo) {
          logger.debug("Removing file: $fileInfo")
          val items: List<UIFileInfo> = attachmentItems.filter { it.fileId != fileInfo.fileId }
          val imageUrlIdForRemoval = idUrlList.firstOrNull { it.id == fileInfo.fileId }?.url
          attachmentItems.update(items)
          removeMessageFile(fileInfo.fileId)
          removeImage.postValue(fileInfo.fileId)
          imageUrlIdForRemoval?.let { removeImage.postValue(it) }
          // Requires a draft to be set.
          messageService.removeFileFromDraft(draft!!.internalId, fileInfo.fileId)
          // When a local file exists, its metadata and its cached copy, named by the last URI path
          // segment, are both deleted.
          messageService
            .getFileById(fileInfo.fileId)
            .subscribe(
              { localFileInfo ->
                // Remove file metadata from the database
                messageService.removeFile(fileInfo.fileId)
                // Remove file from cache
                context.deleteFile(localFileInfo.uri.lastPathSegment!!)
              },
              { error ->
                logger.debug("error in getting file", error)
              },
              {
                // Completing without an item means there is no local copy, so only the metadata is
                // removed.
                messageService.removeFile(fileInfo.fileId)
              }
            )
        }

        // Shows the file name as a toast when there is one, and returns true to consume the long
        // click.
        override fun onAttachmentLongClick(fileInfo: UIFileInfo): Boolean {
          fileInfo.fileName?.let {
            showToast(it)
          }
          return true
        }

      })
  }

  /**
   * Fills the UI in this order: recipients, subject, body, expand state, attachments, reminder,
   * contact groups, template info; inline image URLs and the from address are handled last.
   */
  fun setDraft(draft: Draft) {
    this.draft = draft

    toList.set(draft.to)
    ccList.set(draft.cc)
    bccList.set(draft.bcc)

    subjectString.set(draft.subject)
    bodyString.set(draft.body.orEmpty())
    // For example, an empty cc with one bcc address gives expanded = true.
    addressExpended.set(!ccList.get().isNullOrEmpty() || !bccList.get().isNullOrEmpty())

    // The draft's own files show at once as uploaded (true), before the showAttachments streams
    // emit.
    val messageFiles = draft.getMessageFiles().map { toUIFileInfo(it, true) }
    attachmentItems.update(messageFiles)

    updateMessageFiles(draft.getMessageFiles())
    // This subscription replaces attachmentItems whenever the server or local files change.
    showAttachments(draft.internalId)
    followupReminderObservable.set(draft.followupReminder)
    // Recipient fields from the draft's stored contact groups are written into the map, so later
    // saves rebuild the same groups.
    draft.contactGroups?.to.orEmpty().forEach { contactGroup ->
      contactGroupsRecipientFieldMap[contactGroup] = RecipientFieldType.TO
    }
    draft.contactGroups?.cc.orEmpty().forEach { contactGroup ->
      contactGroupsRecipientFieldMap[contactGroup] = RecipientFieldType.CC
    }
    draft.contactGroups?.bcc.orEmpty().forEach { contactGroup ->
      contactGroupsRecipientFieldMap[contactGroup] = RecipientFieldType.BCC
    }
    updatedTemplateInfo = draft.templateInfo

    // Results arrive on the main thread; an empty list leaves the body as set above, otherwise the
    // body is rebuilt with URLs in place of cid references.
    attachmentHelper
      .processInlineAttachment(draft)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { idUrlList ->
          this.idUrlList = idUrlList
          if (idUrlList.isEmpty()) return@subscribe
          logger.debug("Inline attachment fetch successful: $idUrlList")
          // Rewrites from the draft's stored body, read again at callback time, and returns if no
          // draft is present then.
          val draftbody = this.draft?.body ?: return@subscribe
          val newbody = attachmentHelper.updateBody(draftbody, idUrlList)
          bodyString.set(newbody)
        },
        { error ->
          logger.debug("Failed to fetch urls for draft: $draft")
        }
      )

    // The first from address becomes the selection and drives the alias dropdown.
    draft.from?.let { from ->
      selectedFromAddress.value = from.first()
      enableAliasDropdown(from.first())
    }
  }

  /**
   * The dropdown shows only when the alias feature is enabled and there are enabled aliases or the
   * from address differs from the primary alias; with no aliases and from equal to the primary
   * alias, the result is false. postValue may be called from any thread.
   */
  private fun enableAliasDropdown(fromAddress: Address) {
    (aliasPresent as MutableLiveData).postValue(
      featureSettingsService.aliasFeatureEnabled &&
        (enabledAliases.isNotEmpty() || fromAddress.email != aliasService.primaryAlias.email)
    )
  }

  /**
   * A missing DNS banner config means sending is not blocked.
   */
  fun isEmailSendingBlocked(): Boolean {
    val dnsBannerConfig = dnsBannerConfigService.getDnsBannerConfig()
    return if (dnsBannerConfig == null) {
      false
    } else {
      dnsBannerConfig.blockMailSend
    }
  }

  /*returns true if draft was modified*/
  private fun modifyDraftFromUI(): Boolean {
    // Invalid addresses are dropped silently here, while sendMessage rejects them before calling
    // this. Returns false when there is no draft.
    draft?.let { draft ->
      var draftUpdated = false;
      // update from from ui
      val fromAddress = selectedFromAddress.value!!
      // Only the first from entry is compared; a null from list counts as changed.
      if (fromAddress != draft.from?.getOrNull(0)) {
        draftUpdated = true
        draft.from = listOf(fromAddress)
      }

      // update to from ui
      val toList = toList.get()?.filterInvalidAddress()
      // A null UI list stays null; lists are compared by equality.
      if (toList != draft.to) {
        draftUpdated = true
        draft.to = toList
      }

      // update cc from ui
      val ccList = ccList.get()?.filterInvalidAddress()
      if (ccList != draft.cc) {
        draftUpdated = true
        draft.cc = ccList
      }

      // update bcc from ui
      val bccList = bccList.get()?.filterInvalidAddress()
      if (bccList != draft.bcc) {
        draftUpdated = true
        draft.bcc = bccList
      }

      // update subject with ui
      val subjectString = subjectString.get()
      if (subjectString != draft.subject) {
        draftUpdated = true
        draft.subject = subjectString
      }

      // update followup reminder with ui
      val followupReminder = followupReminderObservable.get()
      // A null reminder clears the draft's reminder.
      if (followupReminder != draft.followupReminder) {
        draft.followupReminder = followupReminder
        draftUpdated = true
      }

      // update contact groups with ui
      if (contactGroupsRecipientFieldMap.isNotEmpty()) {
        // Groups are rebuilt only when the map is non-empty, so an empty map never clears the
        // draft's groups; for example, {A: TO, B: CC} gives ContactGroups([A], [B], []).
        val to: MutableList<ContactGroupInfo> = ArrayList()
        val cc: MutableList<ContactGroupInfo> = ArrayList()
        val bcc: MutableList<ContactGroupInfo> = ArrayList()
        contactGroupsRecipientFieldMap.forEach { contactGroupInfoFieldEntry ->
          when (contactGroupInfoFieldEntry.value) {
            RecipientFieldType.TO -> to.add(contactGroupInfoFieldEntry.key)
            RecipientFieldType.CC -> cc.add(contactGroupInfoFieldEntry.key)
            RecipientFieldType.BCC -> bcc.add(contactGroupInfoFieldEntry.key)
            else -> {
            }
          }
        }
        val contactGroups = ContactGroups(to, cc, bcc)
        // Groups are written to the draft only when they differ by equality from what it already
        // holds.
        if(contactGroups != draft.contactGroups){
          draftUpdated = true
          draft.contactGroups = contactGroups
        }
      }

      // Files are only added when the file list changed or an upload is still in progress
      if (!isFileListModified(draft.files) && !attachmentItems.any { it.isUploading }) return draftUpdated

      // This branch always reports a change, even when only uploads are in progress and the file
      // list matches.
      draft.addFiles(updatedMessageFiles)
      return true
    }
    return false
  }

  fun updateFollowupReminder(followupReminder: FollowupReminder) {
    followupReminderObservable.set(followupReminder)
  }

  fun clearFollowupReminder() = followupReminderObservable.set(null)

  fun getFollowupReminderTime() = followupReminderObservable.get()?.date?.time

  /**
   * A reminder at or before the current time counts as past; no reminder gives false.
   */
  fun isFollowupSetOnPastTime(): Boolean {
    val reminder = followupReminderObservable.get() ?: return false
    return reminder.date.time <= Calendar.getInstance().timeInMillis
  }

  /**
   * Steps, in order: store schedule data, revert inline URLs in the body, set tracking, validate
   * the raw addresses, copy the UI into the draft, set the template, check for recipients, check
   * for blanks, then send.
   */
  fun sendMessage(draftBody: String, scheduleMessageData: ScheduleMessageData?) {
    this.scheduleMessageData = scheduleMessageData
    val draft = this.draft
    if (draft == null) {
      logger.debug("Cannot send message draft is null")
      return
    }

    draft.body = updateInlineImageUrls(draftBody)
    draft.tracked = mailTrackingEnabled()

    // Checks the unfiltered lists, so one bad address stops the send rather than being dropped as
    // modifyDraftFromUI would drop it.
    val invalidEmail = (getList(toList) + getList(ccList) + getList(bccList)).getInvalidEmail()
    if (invalidEmail != null) {
      val errorMsg = context.getString(R.string.invalid_email_address, invalidEmail)
      postSnackbarValue(errorMsg)
      return
    }

    modifyDraftFromUI()

    draft.templateInfo = updatedTemplateInfo

    // Checked after filtering, so recipients that were all invalid also end up here.
    if (draft.to.isNullOrEmpty() && draft.cc.isNullOrEmpty() && draft.bcc.isNullOrEmpty()) {
      logger.debug("cannot send message. No participant selected")
      val errorMsg = context.getString(R.string.add_at_least_one_recipient)
      postSnackbarValue(errorMsg)
      return
    }

    // Ask the user to confirm before sending when subject or body is blank
    val isSubjectBlank = draft.subject.isNullOrBlank()
    // Blankness is judged on the draftBody argument, not on the converted body.
    val isBodyBlank = draftBody.isBlank()
    val isScheduledForLater = scheduleMessageData != null

    if (isSubjectBlank || isBodyBlank) {
      // Uses setValue, so this must run on the main thread.
      confirmSendLiveData.value = ConfirmSend(isSubjectBlank, isBodyBlank, isScheduledForLater)
      return
    }
    sendInternal(draft)
  }

  /**
   * The performance action id is passed to sendDraft; marking the draft as sent first stops
   * further autosaves.
   */
  private fun sendInternal(draft: Draft) {
    val uuid = performanceTracker.startAction("send_message", emptyMap())
    hasDraftBeenSent = true
    // When the product flag is set, the draft goes through NeoComposerHookHelper with the URL from
    // draftProcessor before it is dispatched.
    if (AppConfig.product.isNeo) {
      val url = draftProcessor.getNeoComposerHookURL()
      NeoComposerHookHelper("Get your-name@mail.example from Neo!").modifyNeoDraft(draft, url)
    }

    // Schedule data stored by the last sendMessage call decides between scheduling and sending.
    if(scheduleMessageData!=null){
      (scheduleMessage as MutableLiveData).value = true
      dataService.scheduleDraft(draft,scheduleMessageData!!)
    }else{
      (sendMessage as MutableLiveData).value = true
      // Passes the current network state and whether any attachment item is present.
      dataService.sendDraft(
        draft,
        uuid,
        NetworkConnectivity.isNetworkConnected(context),
        attachmentItems.size > 0
      )
    }
  }

  /**
   * This method is used to send draft when user accept to send message when we ask a confirmation
   * to user as there are some missing value in message.
   * for example : Sending message without subject or message body
   */
  fun confirmSend() {
    // Requires a draft; uses the schedule data stored by the last sendMessage call.
    val draft = draft!!
    sendInternal(draft)
  }

  fun deleteDraft() {
    val draft = draft
    if (draft == null) {
      logger.debug("Cannot delete draft because draft is null")
      val errorMsg = context.getString(R.string.something_went_wrong)
      showToast(errorMsg)
      return
    }
    // Marked as discarded before the delete, so saves that follow are skipped.
    hasDraftBeenDiscarded = true
    dataService.deleteDraft(draft)
    (discardMessage as MutableLiveData).value = true
  }

  private fun saveDraft() {
    // Nothing is written once the draft has been sent or discarded; requires a draft.
    if (!hasDraftBeenCompleted()) {
      dataService.updateDraft(draft!!)
    }
  }

  private fun List<Address>.getInvalidEmail(): String? {
    // Returns the first address that fails isValidAddress, or null when all pass.
    return firstOrNull { !isValidAddress(it.email, it.name) }?.email
  }

  fun addressExpandClicked() {
    addressExpended.set(!addressExpended.get())
  }


  /**
   * Keeps a running total against the session's size limit. Example: limit 25 MB, 20 MB already
   * attached, files of 3 MB and 4 MB; the first brings the total to 23 and uploads, the second
   * makes 27 and stops the loop, so it and any later files are skipped. A limit below 1 means no
   * limit.
   */
  private fun uploadFile(fileUris: List<Uri>) {
    val maxAttachmentSize = sessionStore.maxFileSizeBytes
    val totalAttachmentSizeSoFar: Long = attachmentItems.sumOf { it.fileSize }
    var totalAttachmentSizePlusNewFilesUris = totalAttachmentSizeSoFar

    for (fileUri in fileUris) {
      val fileSize: Long = fileUri.getSize(context)

      // Empty or unreadable sizes are skipped with a snackbar, and the loop goes on to the next
      // file.
      if (fileSize <= 0L) {
        val errorMsg = context.getString(R.string.cannot_upload_empty_file)
        postSnackbarValue(errorMsg)
        logger.debug(errorMsg)
        continue
      }

      val mimeType = fileUri.getMimeType(context)
      val ext = mimeType?.let { getExtension(it) }

      // The extension comes from the MIME type; a null extension is rejected as well.
      if (ext == null || ext in unsupportedExtensions) {
        val errorMsg = context.getString(R.string.file_extension_not_allowed, ext)
        postSnackbarValue(errorMsg)
        logger.debug(errorMsg)
        continue
      }

      // Rejected files never reach this addition, so they do not count toward the total.
      totalAttachmentSizePlusNewFilesUris += fileSize
      if (1 <= maxAttachmentSize && totalAttachmentSizePlusNewFilesUris > maxAttachmentSize) {
        val errorMsg = context.getString(
          R.string.cannot_upload_file_larger_than,
          FileHelper.bytesToHumanReadableString(maxAttachmentSize)
        )
        postSnackbarValue(errorMsg)
        medusaEventManager.largeAttachmentUpload()
        logger.debug(errorMsg)
        return
      }
      uploadFile(fileUri)
    }
  }

  /**
   * Copies the file on an IO thread, then uploads on the main thread using the returned local id;
   * any failure, such as a missing MIME type or file, shows upload_failed.
   */
  private fun uploadFile(fileUri: Uri) {
    val disposable = Single
      .fromCallable {
        createLocalCopyOfFile(fileUri, draft!!.internalId, Disposition.ATTACHMENT)
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { localFileId ->
          dataService.uploadAttachment(draft!!, localFileId)
        },
        { throwable ->
          val errorMsg = context.getString(R.string.upload_failed)
          postSnackbarValue(errorMsg)
        }
      )
    compositeDisposable.add(disposable)
  }

  /**
   * Copies the content into private app storage, exposes the copy through FileProvider, and
   * records a LocalFile whose id is returned and used as the file id.
   */
  private fun createLocalCopyOfFile(fileUri: Uri, internalId: Long, disposition: Disposition): String {
    val id = getRandomReqId()
    val fileName = fileUri.getFileName(context)
    val fileType = fileUri.getMimeType(context)

    if (fileType == null)
      throw IllegalArgumentException("Cannot get mime type from uri")
    else
      logger.debug("file meta: ${fileName} ${fileType}")
    // The random id prefix keeps names apart; for example, id r1 and name a.pdf give r1-a.pdf.
    val fileTemp = "$id-$fileName"

    try {
      context.contentResolver.openInputStream(fileUri)
        ?.use { inputStream ->
          (context.openFileOutput(fileTemp, Context.MODE_PRIVATE))
            .use { outputStream ->
              inputStream.transferTo(outputStream)
            }
        }
    } catch (e: FileNotFoundException) {
      logger.debug("discarding upload attachment task because file doesn't exist", e)
      throw e
    }
    val localFile = File(context.filesDir, fileTemp)
    // FileProvider.getUriForFile needs an authority that matches a provider declared in the
    // manifest, with filesDir among its paths.
    val contentUri = FileProvider.getUriForFile(context, "space.neo.app.provider.clientSideLogProvider", localFile)
    // The size is read from the copy, not from the source URI.
    val fileSize = contentUri.getSize(context)
    val file = LocalFile(id, contentUri, internalId, fileName, fileSize, fileType, disposition)
    logger.debug("Inserting local file for draft with id: $internalId size: $fileSize $file")
    messageService.insertFile(file)
    return id
  }

  // Copies the stream in chunks of 4096 bytes
  private fun InputStream.transferTo(outputStream: OutputStream) {
    // read returns -1 at end of stream, and only bytesRead bytes are written because the last
    // chunk may be partial; 10000 bytes are read as 4096, 4096 and 1808.
    val buffer = ByteArray(4096)
    var bytesRead = read(buffer, 0, 4096)
    while (bytesRead != -1) {
      outputStream.write(buffer, 0, bytesRead)
      bytesRead = read(buffer, 0, 4096)
    }
  }

  /**
   * combineLatest emits once both streams have emitted and again on any change; the server list
   * replaces updatedMessageFiles before the UI list is rebuilt.
   */
  private fun showAttachments(cid: Long) {
    logger.debug("show attachments: cid => $cid")
    val localFileStream = messageService.getFilesForMessage(cid)
    val serverFileStream = messageService.getServerFilesForMessage(cid)
    val disposable = serverFileStream.combineLatest(localFileStream)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { data ->
          val (fileInfoList, localFiles) = data
          logger.debug("show attachments: success server $fileInfoList, local: $localFiles")
          updateMessageFiles(fileInfoList)
          val allItems = combine(localFiles)
          attachmentItems.update(allItems)
        },
        { error ->
          logger.debug("show attachments: failure", error)
        }
      )
    disposable.addTo(compositeDisposable)
  }

  /**
   * Server files come first, marked as uploaded, followed by local files.
   */
  private fun combine(localFiles: List<LocalFile>): List<UIFileInfo> {
    val allItems = mutableListOf<UIFileInfo>()
    allItems.addAll(
      updatedMessageFiles.map { toUIFileInfo(it, true) }
    )
    allItems.addAll(
      localFiles.map { toUIFileInfo(it) }
    )
    return allItems
  }

  /**
   * Returns when there is no draft or it has been sent or discarded; otherwise it updates the
   * body, snippet and template, then copies the UI fields.
   */
  fun updateDraftAndSave(html: String) {
    if (draft == null || hasDraftBeenCompleted()) {
      return
    }

    var modified = false

    draft?.let { draft ->
      val updatedbody = updateInlineImageUrls(html)
      if (draft.body != updatedbody) {
        modified = true
        draft.body = updatedbody
        // The snippet is the first 200 characters of the HTML's text with newlines turned into
        // spaces.
        val plainText = Jsoup.parse(updatedbody).text().replace('\n', ' ').take(200)
        draft.snippet = plainText
      }

      if (draft.templateInfo != updatedTemplateInfo) {
        modified = true
        draft.templateInfo = updatedTemplateInfo
      }
    }

    // modifyDraftFromUI is evaluated first, so it runs even when modified is already true.
    if (modifyDraftFromUI() || modified) {
      saveDraft()
    }
  }

  private fun postSnackbarValue(message: String) {
    (showSnackbar as MutableLiveData).value = Event(message)
  }

  private fun showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  fun mailTrackingEnabled(): Boolean {
    return accountPreferencesService.mailTrackingEnabled
  }

  fun toggleMailTrackingValue() {
    updateMailTrackingValue(!mailTrackingEnabled())
  }

  /**
   * True when the helper says the READ_RECEIPTS paywall should show.
   */
  fun shouldShowPaywallForTracking(): Boolean {
    return featurePaywallHelper.shouldShowFeaturePaywall(FeatureType.READ_RECEIPTS)
  }

  fun getFeaturePaywallApiObservable(): Observable<Event<FeaturePaywallApiResult>> {
    return featureSettingsService.getFeaturePaywallApiResultObservable()
  }

  /**
   * Already handled events are never handled; a Success event for TITAN_MAX_TRIAL is handled
   * unless its feature is EMAIL_TEMPLATES; any other event is handled if not yet handled.
   */
  fun shouldHandlePaywallApiEvent(event: Event<out FeaturePaywallApiResult>): Boolean {
    val featurePaywallApiResult = event.peekContent()
    val shouldHandle = if (featurePaywallApiResult is FeaturePaywallApiResult.Success
      && featurePaywallApiResult.apiType == ApiType.TITAN_MAX_TRIAL) {
      !event.hasBeenHandled &&
        FeatureType.EMAIL_TEMPLATES != featurePaywallApiResult.feature
    } else {
      !event.hasBeenHandled
    }
    return shouldHandle
  }

  /**
   * Updates the bound field and the stored preference together.
   */
  private fun updateMailTrackingValue(enabled: Boolean) {
    mailTrackingEnabled.set(enabled)
    accountPreferencesService.mailTrackingEnabled = enabled
  }

  // Analytics

  fun sendEmailTemplateButtonClickedEvent() {
    medusaEventManager.emailTemplateButtonClicked()
  }

  private fun sendEmailTemplateSelectedEvent(template: EmailTemplate, isBodyEmpty: Boolean, isParticipantListEmpty: Boolean) {
    // BLANK only when participants, body and subject are all empty; the subject is read after
    // handleTemplateSelected may have set it from the template.
    val blankInfo = if (isParticipantListEmpty && isBodyEmpty && isSubjectEmpty()) BLANK else NOT_BLANK

    val draft = draft ?: return

    // Maps new_mail_btn to new_mail and keeps other sources; a missing source becomes an empty
    // string. No event is sent without a draft.
    val source = draftSourceStore.get(draft.internalId)?.let { it ->
      when (it) {
        "new_mail_btn" -> "new_mail"
        else -> it
      }
    } ?: ""

    medusaEventManager.emailTemplateSelected(
      template.id,
      template.name,
      template.type,
      blankInfo,
      source,
      template.additionalInfo?.source
    )
  }

  /**
   * Participant emptiness is taken before the template's recipients are merged, so the event
   * reflects the state before the template.
   */
  fun handleTemplateSelected(template: EmailTemplate, isBodyEmpty: Boolean) {
    updateTemplateInfo(template)
    updateSubjectFromEmailTemplate(template.subject)
    val isParticipantListEmpty = toList.get().isNullOrEmpty() && bccList.get().isNullOrEmpty() && ccList.get().isNullOrEmpty()

    val additionalInfo = template.additionalInfo
    toList.update(additionalInfo?.to)
    bccList.update(additionalInfo?.bcc)
    ccList.update(additionalInfo?.cc)

    // Expands the address rows when the template brings cc or bcc addresses.
    if (!additionalInfo?.bcc.isNullOrEmpty() || !additionalInfo?.cc.isNullOrEmpty()) {
      addressExpended.set(true)
    }

    sendEmailTemplateSelectedEvent(template, isBodyEmpty, isParticipantListEmpty)
  }

  /**
   * The template counter goes up by one on each pick, starting from the draft's template info;
   * from none, the first pick gives 1 and the second gives 2.
   */
  private fun updateTemplateInfo(template: EmailTemplate) {
    val source = template.additionalInfo?.source?.let { TemplateType.getTemplateType(it) }
    val templateType = TemplateType.getTemplateType(template.type)
    this.updatedTemplateInfo = TemplateInfo(
      template.name,
      (updatedTemplateInfo?.noOfTemplates ?: 0L) + 1L,
      template.id,
      templateType,
      source
    )
  }

  /**
   * Null is a no-op; otherwise it appends and removes duplicates by email, keeping the first.
   * Example: [a@x "A"] plus [a@x "B", b@x] gives [a@x "A", b@x].
   */
  fun ObservableField<List<Address>>.update(participants: List<Participant>?) {
    if(participants==null){
      return
    }
    val addresses = get()?.toMutableList() ?: mutableListOf()
    addresses += (participants.map { Address(it.email, it.name) })
    set(addresses.distinctBy { it.email })
  }

  /**
   * A null field yields an empty list.
   */
  private fun getList(items: ObservableField<List<Address>>): List<Address> = items.get() ?: emptyList()

  // Drops addresses that fail validation
  private fun List<Address>.filterInvalidAddress(): List<Address> {
    return filter { isValidAddress(it.email, it.name) }
  }

  fun attachFiles(fileUris: List<Uri>) {
    // The batch is handled by the uploadFileStream subscription made in init.
    uploadFileStream.onNext(fileUris)
  }

  /**
   * Removes every server file with this id, so the next save sees a changed list.
   */
  private fun removeMessageFile(id: FileId) = updatedMessageFiles.removeAll { it.id == id }

  private fun updateMessageFiles(files: List<FileInfo>) {
    updatedMessageFiles = files.toMutableList()
  }

  /**
   * Modified when sizes differ or the ids differ in order; for example, [f1, f2] against [f2, f1]
   * counts as modified.
   */
  private fun isFileListModified(files: List<FileId>): Boolean = !(updatedMessageFiles.size == files.size
        && updatedMessageFiles.map { it.id } == files)

  /**
   * The template subject is applied only when the thread has exactly one message and the template
   * subject is not empty.
   */
  private fun updateSubjectFromEmailTemplate(subject: String) {
    val draft = draft ?: return
    val threadMessageCount = messageService.getMessagesCount(draft.getThreadId())
    if (threadMessageCount == 1L && subject.isNotEmpty()) {
      subjectString.set(subject)
    }
  }

  fun getMessageId() = draft?.messageId

  /**
   * Reverses updateBody. URLs appear HTML-encoded in the body, so "a?x=1&y=2" is matched as
   * "a?x=1&amp;y=2".
   */
  private fun updateInlineImageUrls(body: String): String {
    var updatedbody = body
    // Each URL is replaced everywhere it appears; an empty idUrlList leaves the body unchanged.
    for ((id, url) in idUrlList) {
      updatedbody = updatedbody.replace(TextUtils.htmlEncode(url), "cid:$id")
    }
    return updatedbody
  }

  private fun isSubjectEmpty(): Boolean {
    val subject = subjectString.get()
    return subject.isNullOrEmpty()
  }

  /**
   * The primary alias is appended, then the selected alias comes first, since false sorts before
   * true, followed by the rest in email order.
   */
  fun getAliases(): List<Alias> {
    return (enabledAliases + aliasService.primaryAlias)
      .sortedWith(
        compareBy(
          { !isSelected(it) },
          Alias::email
        )
      )
  }

  fun isSelected(alias: Alias): Boolean = alias.email == selectedFromAddress.value?.email

  fun updateFromAddress(item: Alias) {
    val oldFromEmail = selectedFromAddress.value!!.email
    val newFromEmail = item.email

    // Picking the alias already selected changes nothing and sends no event.
    if (oldFromEmail ==  newFromEmail) return

    sendAsEmailChanged(oldFromEmail, newFromEmail)

    selectedFromAddress.value = item.toAddress()
  }

  fun sendAsSwitcherClicked() {
    val fromEmail = selectedFromAddress.value!!.email
    // Reports the current from email and the number of enabled aliases.
    medusaEventManager.sendAsSwitcherClicked(fromEmail, enabledAliases.size)
  }

  fun sendAsEmailChanged(oldFromEmail: String, newFromEmail: String) {
    medusaEventManager.sendAsEmailChanged(oldFromEmail, newFromEmail, enabledAliases.size)
  }

  override fun onCleared() {
    // Clearing disposes every subscription added to compositeDisposable.
    super.onCleared()
    compositeDisposable.clear()
  }

  /**
   * Items are matched by fileId, and their contents are compared with equals.
   */
  object AttachmentDiffCallback: DiffObservableList.Callback<UIFileInfo> {
    override fun areItemsTheSame(
      oldItem: UIFileInfo,
      newItem: UIFileInfo
    ): Boolean {
      return oldItem.fileId == newItem.fileId
    }

    override fun areContentsTheSame(
      oldItem: UIFileInfo,
      newItem: UIFileInfo
    ): Boolean {
      return oldItem == newItem
    }

  }

  companion object {
    private val logger = LoggerFactory.getLogger(ComposerViewModel::class.java, "composer")
    /**
     * Upper bound applied to both the email and the name length.
     */
    private const val MAX_ADDRESS_LENGTH = 600

    /**
     * Extensions to reject, split on '|' into a set and matched against the extension derived from
     * the MIME type.
     */
    private val unsupportedExtensions = "ade|adp|apk|bat|chm|cmd|com|cpl|dll|dmg|exe|hta|ins|isp|jar|js|jse|lib|lnk|mde|msc|msi|msp|mst|nsh|pif|scr|sct|shb|sys|vb|vbe|vbs|vxd|wsc|wsf|wsh|cab"
      .splitToSequence('|')
      .toSet()

    const val COMPOSE_URL = "file:///android_asset/compose.html"

    /**
     * Values for the blankInfo field of the template selected event.
     */
    const val BLANK = "blank"
    const val NOT_BLANK = "not_blank"

    /**
     * Both checks must pass; a 601-character name fails even when the email is valid.
     */
    private fun isValidAddress(email: String, name: String): Boolean {
      return isEmailValid(email)
              && max(email.length, name.length) <= MAX_ADDRESS_LENGTH
    }
  }
}
