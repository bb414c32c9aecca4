/*
 * Backs the message thread screen: it streams a thread's deduplicated messages, adds bodies and
 * calendar (ics) events, and publishes the result as LiveData. It also cancels or deletes
 * scheduled sends, updates follow-up reminders, toggles spam, sends analytics events and hands
 * simple thread actions to ThreadActionsHandler. The message stream lives in the single disposable
 * field and shares idBodyCache across its emissions. The download receiver is registered in init
 * and unregistered in onCleared, so the two steps always come as a pair over the view model's
 * life.
 */
package to.go.bratanix.message

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result
import to.go.melberio.AccountService
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.attachments.DownloadBroadcastReceiverHandler
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.home.thread.ThreadActionsHandler
import to.go.bratanix.ics.IcsService
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.label.ChangeLabel
import to.go.bratanix.reminder.FollowupUpdateResult
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.alvalix.DraftService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.MoveToPriorityHook
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.go.ixvatra.poko.isScheduleCancelled
import to.go.quamerel.poko.FollowupReminder
import to.go.lanvinex.ReminderService
import to.go.obtelix.poko.ThreadInfo
import to.go.obtelix.poko.ThreadState
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class MessageActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataService: DataService,
    private val icsService: IcsService,
    private val messageService: MessageService,
    private val draftService: DraftService,
    private val medusaEventManager: MedusaEventManager,
    private val reminderService: ReminderService,
    private val featureSettingsService: FeatureSettingsService,
    private val downloadBroadcastReceiverHandler: DownloadBroadcastReceiverHandler,
    @AccountId val accountId: Long,
    private val accountService: AccountService,
    private val threadActionsHandler: ThreadActionsHandler
) : ViewModel() {

    /**
     * Holds only the getMessagesForThread subscription; it is disposed before a new load starts
     * and again in onCleared.
     */
    private var disposable: Disposable? = null

    private val _scheduleSendCancelled = MutableLiveData<Event<ScheduledMessageResponse>>()
    val scheduleSendCancelled: LiveData<Event<ScheduledMessageResponse>> = _scheduleSendCancelled

    private val _deleteScheduledMessage = MutableLiveData<Event<ScheduledMessageResponse>>()
    val deleteScheduledMessage: LiveData<Event<ScheduledMessageResponse>> = _deleteScheduledMessage

    val showScheduledMsgsDeleteDialog = MutableLiveData<Boolean>()

    /**
     * Posts Result.success with the UI list for each emission, or Result.failure with the error
     * that ended the stream.
     */
    private val _deDupedMessages = MutableLiveData<Result<List<UIMessage>>>()
    val messages: LiveData<Result<List<UIMessage>>> get() = _deDupedMessages

    private val _followupUpdated = MutableLiveData<Event<FollowupUpdateResult>>()
    val followupUpdated: LiveData<Event<FollowupUpdateResult>> get() = _followupUpdated

    /**
     * Null means no update is running; true while a reminder is being set and false while one is
     * being removed, then reset to null on success.
     */
    private val _followupUpdating = MutableLiveData<Boolean>(null)
    val followupUpdating: LiveData<Boolean> get() = _followupUpdating

    /**
     * Message id to body, kept across emissions of the thread stream and never cleared here; a
     * null body is stored as the failed-to-load text, so that id still counts as cached.
     */
    private val idBodyCache = LinkedHashMap<String, String>()

    private val _showPermanentDeleteScheduledMsgDialog = MutableLiveData<Message>()
    val showPermanentDeleteScheduledMsgDialog: LiveData<Message> =
        _showPermanentDeleteScheduledMsgDialog

    val changeLabelAction: LiveData<Event<Result<ChangeLabel>>> = MutableLiveData()

    companion object {
        val logger: Logger = LoggerFactory.getLogger(
            MessageActivityViewModel::class.java,
            "message"
        )
    }

    init {
        downloadBroadcastReceiverHandler.register()
    }

    /**
     * Each emission from the data service has its bodies fetched and then gets its ics events;
     * switchMap drops the previous list's ics combination as soon as a newer list arrives.
     */
    fun getMessagesForThread(threadId: Long, isThreadUnread: Boolean) {
        // Without this, a second call for another thread would leave two streams posting into the
        // same LiveData.
        disposable?.dispose()
        disposable = dataService.getDeDupedMessagesForThread(threadId)
            .flatMapSingle(this::getBody)
            .switchMap { getIcs(it, isThreadUnread) }
            .subscribe({
                _deDupedMessages.postValue(Result.success(it))
            },
                {
                    // An error ends the Rx stream, so no further updates arrive until this method
                    // is called again.
                    _deDupedMessages.postValue(Result.failure(it))
                })
    }

    /**
     * Falls back to the inbox as current folder when the thread was opened from a notification
     * and no folder is selected yet.
     */
    fun updateCurrentFolderIfNeeded(fromNotification: Boolean) {
        if (dataService.getCurrentFolder() == null && fromNotification) {
            dataService.updateCurrentFolderAsInbox()
        }
    }

    fun updateRsvp(uid: String, status: RsvpStatus, request: RsvpRequest) {
        logger.debug("update rsvp $uid, $status")
        // Fire-and-forget: success is ignored, and a failure is only logged.
        icsService.updateIcsRsvp(uid, status, request).subscribe({}, {
            logger.debug("Failed to update rsvp $uid, $status", it)
        })
    }

    fun sendThreadOpenEvent(threadId: Long, isUnread: Boolean, source: MessageActivity.Source) {
        val threadObservable = dataService.getThread(threadId, false)
            .firstOrError()
        val lastMessageObservable = messageService.getMessageIdsInThread(threadId)

        // zip waits for both the first thread value and the id list; the thread's last message id
        // becomes null when the list is empty.
        Single.zip(threadObservable, lastMessageObservable, { thread, list ->
            thread to list.lastOrNull()
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                val thread = pair.first
                val messageId = pair.second
                // With no current folder the open event is skipped entirely.
                val folder = dataService.getCurrentFolder() ?: return@subscribe

                medusaEventManager.threadOpened(
                    folder,
                    thread,
                    isUnread,
                    getSourceHook(source),
                    messageId
                )
            }
    }

    private fun getSourceHook(source: MessageActivity.Source): String {
        // An exhaustive when over the enum, so a new Source value will not compile until it gets
        // an analytics label here.
        return when (source) {
            MessageActivity.Source.HOME -> "thread_select"
            MessageActivity.Source.NOTIFICATION -> "notification"
            MessageActivity.Source.SEARCH -> "search"
            MessageActivity.Source.READ_RECEIPT_NOTIFICATION -> "read_receipt_notification"
            MessageActivity.Source.SCHEDULED_CANCELLED_NOTIFICATION -> "schedule_cancelled_notification"
            MessageActivity.Source.VIEW_MESSAGE_SNACKBAR -> "view_message_toast"
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        downloadBroadcastReceiverHandler.unregister()
    }

    private fun getBody(messages: List<Message>): Single<List<Message>> {
        // Ids are fetched unless they are cached and the message is neither a draft nor queued.
        // For example, A cached, B a cached draft and C new gives ids [B, C].
        val ids = messages
            .filter { !(idBodyCache.containsKey(it.id) && !it.isDraft && !it.queued) }
            .map { it.id }

        logger.debug("Fetching message body from db for ids: $ids")

        // Called even when ids is empty; the cache is filled from the returned pairs before any
        // body is applied.
        return messageService.getBody(ids)
            .map {
                it.forEach { idBody ->
                    idBodyCache[idBody.id] = idBody.body
                        ?: context.getString(R.string.failed_to_load_body)
                }
                // Sets bodies on the same Message objects that came from the stream, then returns
                // that list.
                messages.setBodyOnMessages(idBodyCache)
            }
    }

    /**
     * Messages whose id is missing from the map keep whatever body they already had.
     */
    private fun List<Message>.setBodyOnMessages(idBodyMap: Map<String, String>) = this.onEach {
        if (idBodyMap.containsKey(it.id)) {
            it.body = idBodyMap[it.id]
        }
    }

    private fun getIcs(
        messages: List<Message>,
        isThreadUnread: Boolean
    ): Observable<List<UIMessage>> {
        // Sync the stored ics events with the current messages.
        icsService.syncIcsForMessages(messages)

        // combineLatest over no sources would complete without emitting, so an empty thread still
        // has to emit an empty list.
        if (messages.isEmpty()) return Observable.just(listOf())

        // Associate each to a UI Message object.
        val messageCount = messages.size
        val uiMessages = messages.mapIndexed { index, message ->
            UIMessage(
                message,
                shouldExpand(message, index, messageCount, isThreadUnread)
            )
        }

        // Populate ics attributes on each uiMessage object.
        val observables = uiMessages.map {
            addIcs(it)
        }

        // Emits only once every message's ics observable has emitted at least once, and again
        // whenever any of them changes; output order follows uiMessages.
        return Observable.combineLatest(observables) { combineToList(it) }
    }

    // Drafts stay collapsed; the last message and unread messages of an unread thread expand.
    private fun shouldExpand(
        message: Message,
        index: Int,
        size: Int,
        isThreadUnread: Boolean
    ): Boolean {
        // Example: in an unread thread of 3, index 2 expands if it is not a draft, and index 0
        // expands if it is unread with a loaded body; in a read thread only the last non-draft
        // message expands.
        return !message.isDraft &&
                (index == size - 1 ||
                        (message.body != null && message.isUnread && isThreadUnread))
    }

    @Suppress("UNCHECKED_CAST")
    private fun combineToList(uiMessages: Array<Any>) = uiMessages.map { it as UIMessage }

    private fun addIcs(uiMessage: UIMessage): Observable<UIMessage> {
        // Each emission of events makes a new copy, leaving the input UIMessage unchanged.
        return icsService.getIcsFromMessage(uiMessage.message).map { events ->
            uiMessage.copy(icsEvents = events)
        }
    }

    fun handleSpamSwitch(vararg threadInfo: ThreadInfo) {
        // With no current folder, neither the analytics event nor the move happens.
        val fromFolder = dataService.getCurrentFolder() ?: return
        val action =
            if (fromFolder.type == FolderType.SPAM) "not_spam"
            else "report_as_spam"

        medusaEventManager.threadAction(
            action,
            "detailed_view",
            "one_column"
        )

        // A thread in spam moves to the inbox; from any other folder type it moves to spam.
        val folderFetchSingle = when (fromFolder.type) {
            FolderType.SPAM -> dataService.getInboxFolder()
            else -> dataService.getSpamFolder()
        }

        folderFetchSingle.subscribe(
            { toFolder -> dataService.moveThreadToFolder(threadInfo, toFolder) },
            {
                logger.debug("Failed to get folder for action: $action")
            }
        )
    }

    fun readRecipientsDialogShown(
        threadID: Long,
        messageId: String,
        noOfRecipients: Int,
        noOfParticipants: Int,
        source: MessageActivity.Source
    ) {
        // Shadows the parameter and maps the notification source to one label; every other source
        // becomes "Message tracking".
        val source = if (source == MessageActivity.Source.READ_RECEIPT_NOTIFICATION)
            "Push notification" else "Message tracking"
        medusaEventManager.readRecipientsDialogShown(
            threadID,
            messageId,
            noOfRecipients,
            noOfParticipants,
            source
        )
    }

    fun cancelScheduledMessage(message: Message) {
        // The analytics event with action "Edit" is sent only for messages whose schedule is
        // already cancelled, and it comes before the server call.
        if (message.isScheduleCancelled){
            medusaEventManager.cancelledMessageAction(accountId,
                accountService.getDomainId(), message.threadId, message.id,
                getMessagesCount(message.threadId), "Edit")
        }
        // Requires a non-null header message ID; !! throws otherwise, before any request is made.
        draftService.cancelScheduledMessage(message.headers.messageID!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Local data is updated only after the server call succeeds; the last argument is
                // true when no observer is watching scheduleSendCancelled.
                dataService.cancelScheduledMessage(
                    message, it, !scheduleSendCancelled.hasActiveObservers()
                )
                _scheduleSendCancelled.postEvent(ScheduledMessageResponse(message, true))
                // Safe to show here because observeOn moves the callback to the main thread.
                Toast.makeText(context, R.string.message_moved_to_draft, Toast.LENGTH_SHORT).show()
                logger.debug("Scheduled send cancelled")
            }, {
                _scheduleSendCancelled.postEvent(ScheduledMessageResponse(message, false))
                logger.debug("Failed to cancel scheduled send", it)
            })
    }

    fun deleteScheduledMessage(message: Message) {
        if (message.isScheduleCancelled){
            medusaEventManager.cancelledMessageAction(accountId,
                accountService.getDomainId(), message.threadId, message.id,
                getMessagesCount(message.threadId), "Delete")
        }
        // The same header message ID precondition applies as in cancelScheduledMessage; the thread
        // id is passed as a string.
        draftService.deleteScheduledMessage(
            message.headers.messageID!!, message.id, message.threadId.toString(), message.flowId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The message is deleted locally before it is removed from its thread's scheduled
                // state, and both happen only after the server confirms.
                dataService.deleteScheduledMessage(message)
                dataService.removeScheduledMsgFromThread(message.threadId, message.folderId)
                _deleteScheduledMessage.postEvent(ScheduledMessageResponse(message, true))
                logger.debug("Scheduled message deleted")
            }, {
                _deleteScheduledMessage.postEvent(ScheduledMessageResponse(message, false))
                logger.debug("Failed to delete scheduled messages", it)
            })
    }

    private fun getMessagesCount(threadId: Long): Long {
        return messageService.getMessagesCount(threadId)
    }

    fun updateFollowupReminder(
        messageId: String,
        messageHeaderId: String,
        followupReminder: FollowupReminder?
    ) {
        // A non-null reminder means set (true); null means remove (false).
        _followupUpdating.postValue(followupReminder != null)
        reminderService.updateFollowupReminder(messageId, messageHeaderId, followupReminder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _followupUpdating.postValue(null)
                // Whether to post Updated or Removed depends on the argument given, not on the
                // service's result.
                if (followupReminder != null) {
                    _followupUpdated.postValue(
                        Event(
                            FollowupUpdateResult.Updated(
                                messageId,
                                followupReminder
                            )
                        )
                    )
                } else {
                    _followupUpdated.postValue(Event(FollowupUpdateResult.Removed(messageId)))
                }
                logger.debug("Followup updated successfully")
            }, {
                // Any failure maps to the single Error result, with no message id attached.
                _followupUpdated.postValue(Event(FollowupUpdateResult.Error))
                logger.debug("Followup failed to update")
            })
    }

    fun updatePermanentDeleteScheduleMsg(message: Message?){
        // A null message may be posted.
        _showPermanentDeleteScheduledMsgDialog.postValue(message)
    }
    /**
     * Returns the service observable as is; callers own the subscription.
     */
    fun getFeaturePaywallApiObservable(): Observable<Event<FeaturePaywallApiResult>> {
        return featureSettingsService.getFeaturePaywallApiResultObservable()
    }

    fun markThreadUnread(threadInfo: ThreadInfo) {
        threadActionsHandler.updateThreadState(ThreadState.UNREAD, threadInfo)
    }

    fun archiveThread(threadInfo: ThreadInfo) {
        threadActionsHandler.archiveThread(threadInfo)
    }

    fun moveThreadToFolder(threadInfo: ThreadInfo, folder: Folder) {
        threadActionsHandler.moveThread(threadInfo, folder)
    }

    fun deleteThread(threadInfo: ThreadInfo) {
        threadActionsHandler.deleteThread(threadInfo)
    }

    fun deletePermanent(threadInfo: ThreadInfo, sourceFolderType: FolderType) {
        threadActionsHandler.deletePermanent(threadInfo, sourceFolderType)
    }

    fun updateThreadPriority(changeLabel: ChangeLabel) {
        // Priority changes from this screen are always reported with the top quick-action hook.
        threadActionsHandler.updateThreadPriority(
            changeLabel,
            MoveToPriorityHook.TOP_QUICK_ACTION
        )
    }

    /**
     * changeLabelAction is exposed as LiveData but is built as MutableLiveData, so it has to be
     * cast to post.
     */
    @Suppress("UNCHECKED_CAST")
    fun postChangeLabelAction(threadId: Long, toPriority: Boolean, messages: List<UIMessage>) {
        // Success wraps the sender returned by the data service in a ChangeLabel with the given
        // thread and priority flag; failure posts the error as a Result and logs the whole message
        // list.
        dataService.getValidLastSender(messages.map { it.message })
            .subscribe({
                (changeLabelAction as MutableLiveData<Event<Result<ChangeLabel>>>)
                    .postEvent(Result.success(ChangeLabel(threadId, toPriority, it)))
            }) {
                (changeLabelAction as MutableLiveData<Event<Result<ChangeLabel>>>)
                    .postEvent(Result.failure(it))
                logger.debug("Failed to fetch last sender from messages: $messages", it)
            }
    }

}
