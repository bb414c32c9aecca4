/*
 * Sits between a message DAO, a remote message API, a search index, an ICS service and a
 * read-receipt store. Reads go to the DAO first. When a thread has no stored messages, or a stored
 * message has no body, the data is fetched from the API and written back to the DAO and the search
 * index as a side effect. Two in-memory sets remember deleted drafts, so later draft writes with
 * the same cid or header id are dropped; this only works once deleteDraftSync has run. Two
 * concurrent maps act as in-flight markers, so each thread or message has at most one background
 * fetch running, and the marker is cleared on success or error.
 */
package to.go.ixvatra

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import to.go.bratanix.ics.IcsService
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.db.dao.MessageDao
import to.go.db.dao.ReadReceiptDao
import to.go.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.IdBody
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.ReadReceipt
import to.go.ixvatra.poko.clearScheduleCancellable
import to.go.ixvatra.poko.clearScheduleCancelled
import to.go.ixvatra.poko.clearScheduled
import to.go.ixvatra.poko.setScheduleCancellable
import to.go.ixvatra.poko.setScheduleCancelled
import to.talk.logging.LoggerFactory

/**
 * The deleted-draft sets and in-flight maps belong to the instance, so they last as long as this
 * object's injection scope.
 */
@SessionScope
class MessageService @Inject constructor(private val messageAPI: MessageAPI,
                                         private val messageDao: MessageDao,
                                         private val searchService: SearchService,
                                         private val icsService: IcsService,
                                         private val readReceiptDao: ReadReceiptDao) {

  /**
   * Header ids of drafts removed through deleteDraftSync. updateDraft, insertMessage and
   * insertMessageSync check it. This class only adds entries and never removes them, so a header
   * id stays blocked for the object's lifetime.
   */
  private val deletedDraftsMessageHeaderId = LinkedHashSet<String>()
  /**
   * Cids of drafts removed through deleteDraftSync. Only updateDraft checks it; the insert paths
   * check the header id alone.
   */
  private val deletedDraftsCid = LinkedHashSet<Long>()
  /**
   * Thread ids with a syncMessagesForThread fetch in progress. The Unit values make the map a
   * concurrent set, and putIfAbsent lets one caller atomically claim a thread.
   */
  private val enqueuedMessagesRequests = ConcurrentHashMap<Long, Unit>()
  /**
   * Message ids with a syncBodyForMessage body fetch in progress, claimed and released the same
   * way as the thread map.
   */
  private val enqueuedBodyRequests = ConcurrentHashMap<String, Unit>()

  fun updateDraft(draft: Message) {
    // A draft is dropped if either its cid or its header id matches a deleted one. For example, a
    // late save for cid 7 after deleteDraftSync on cid 7 writes nothing.
    if (draft.cid in deletedDraftsCid || draft.headers.messageID in deletedDraftsMessageHeaderId) {
      // Skip drafts that have already been deleted
      return
    }

    logger.debug("Updating draft to new draft - $draft")
    messageDao.updateDraft(draft)
  }

  fun removeFileFromDraft(cid: Long, fileId: String) {
    messageDao.removeFileFromDraft(cid, fileId)
  }

  /**
   * Updates Message File info to the message
   *
   * @param fileId, file id
   * @param fileName, name of the file
   * @param disposition, file disposition
   * @param contentType, content type of the file
   * @param fileSize, size of the file
   * @param encoding, encoding type
   */
  fun updateMessageFilesInDraft(cid: Long, fileId: String, fileName: String, disposition: Disposition, contentType: String, fileSize: Long, encoding: String) {
    logger.debug("Updating message files in draft with id: " + cid + " and fileId: " + fileId)
    messageDao.updateMessageFilesInDraft(cid, fileId, fileName, disposition, contentType, fileSize, encoding)
  }

  /**
   * Inserts a message into the database, unless its draft has already been deleted.
   *
   * @param message   the message to insert
   * @return true if the message was inserted, false if it was skipped
   */
  fun insertMessage(message: Message): Observable<Boolean> {
    // Only the header id is checked here. A skipped message returns false without touching the
    // DAO.
    if (message.headers.messageID in deletedDraftsMessageHeaderId) {
      // Skip messages whose draft has already been deleted
      return Observable.just(false)
    } else {
      logger.debug("Inside insertMessage of message service. Inserting message $message")
      // Emits true for each item the DAO's async insert emits, whatever that value is.
      return messageDao.insertMessageAsync(message).map { true }
    }
  }

    /**
     * Applies the same header-id filter as insertMessage, but runs the insert synchronously and
     * returns nothing.
     */
    fun insertMessageSync(message: Message) {
        if (message.headers.messageID !in deletedDraftsMessageHeaderId) {
            logger.debug("insertMessage through delta $message")
            messageDao.insertMessageSync(message)
        }
    }

  fun insertAllMessages(messages: List<Message>) {
    messages.forEach { it ->
      val existingMessage = messageDao.getMessageIfPresent(it.id) ?: return@forEach
      // Keeps the stored body when the incoming message has none, so a list without bodies does
      // not blank bodies that were already fetched.
      if (it.body == null) {
        it.body = existingMessage.body
      }
      // Drafts keep the flowId already stored for that id, replacing whatever the incoming draft
      // carried.
      if (it.isDraft) {
        it.flowId = existingMessage.flowId
      }
    }
    messageDao.insertAllMessages(messages)
  }

  /**
   * Get message from service.
   *
   * @param id			Id of the message
   * @return message wrapped in an Observable.
   */
  fun getMessage(id: String) = messageDao.getMessageAsync(id)

  fun getMessagesCount(threadId: Long) = messageDao.getMessagesCount(threadId)

  fun deleteMessage(id: String) = messageDao.deleteMessageAsync(id)

  fun deleteMessageSync(id: String) = messageDao.deleteMessage(id)

  fun deleteMessagesInThread(threadId: Long) {
    messageDao.deleteMessageByThreadId(threadId)
  }

  fun deleteMessagesInFolder(folderId: Int) = messageDao.deleteMessagesInFolder(folderId)

  fun deleteMessagesByThreadIdAndFolderId(threadIds: List<Long>, folderId: Int) {
    messageDao.deleteMessagesByThreadIdAndFolderId(threadIds, folderId)
  }

  fun replaceMessage(cid: Long, prevId: String, newMsg: Message): Observable<Boolean> {
    // Runs the replace on the io scheduler and emits true once it returns. An exception thrown by
    // the DAO reaches onError instead.
    return Observable.fromCallable { messageDao.replaceMessage(cid, prevId, newMsg) }.subscribeOn(Schedulers.io()).map { true }
  }

  // 32 is the scheduled message state
  fun isAnyMessageScheduled(threadId: Long) = messageDao.isAnyMessageScheduled(threadId, 32)

    /**
     * Uses the same scheduled-state value as isAnyMessageScheduled.
     */
    fun getScheduledMessageCount(threadId: Long) = messageDao.getScheduledMessageCount(threadId, 32)

  fun isFlowIdSame(id: String, flowId: String): Boolean {
    return messageDao.isFlowIdSame(id, flowId)
  }

  fun isBodyAbsent(id: String): Single<Boolean> {
    return messageDao.isBodyAbsentAsync(id)
  }

  fun isThreadQueued(threadID: Long) = messageDao.isThreadQueued(threadID)

  /**
   * Records the header id and cid before deleting, so any updateDraft or insert that runs after
   * this point is rejected even if it carries stale data.
   */
  fun deleteDraftSync(draft: Message) {
    draft.headers.messageID?.let {
      deletedDraftsMessageHeaderId += it
    }
    // The cid must be non-null. A draft without one throws here, after its header id has already
    // been recorded.
    val cid = draft.cid!!
    deletedDraftsCid += cid
    messageDao.deleteMessageWithCid(cid)

    // A second delete by header id also covers rows stored under that header id with a different
    // cid.
    messageDao.deleteMessageByHeaderId(draft.headers.messageID)
  }


  /**
   * The returned stream is the DAO stream unchanged; each emission only triggers background work.
   * An empty list starts a thread fetch, and a non-empty list starts a body sync for every message
   * in it.
   */
  fun getDeDupedMessagesForThread(threadId: Long): Observable<List<Message>> {
    return messageDao.getDeDupedMessagesForThreadAsync(threadId)
        .doOnNext {
          if (it.isEmpty()) {
            logger.debug("Empty list returned, fetching messages for tid: $threadId")
            syncMessagesForThread(threadId)
          } else {
            logger.debug("list for threadId: $threadId " +
                "returned with data as ${it.map { it.id }}")
            it.forEach { syncBodyForMessage(it) }
          }
        }
  }

  /**
   * Unlike getDeDupedMessagesForThread, an empty list is replaced in the stream by the API result.
   * Each empty emission starts a new fetch.
   */
  fun getOrFetchMessagesForThread(threadId: Long): Observable<List<Message>> {
    return messageDao.getDeDupedMessagesForThreadAsync(threadId)
        .flatMap { messages ->
          if (messages.isEmpty()) {
            logger.debug("No messages in db, fetching messages for tid: $threadId")
            fetchMessagesForThread(threadId)
          } else {
            Observable.just(messages)
          }
        }
  }

  /**
   * For each API response, starts the ICS download and the store update, then emits the response's
   * messages without waiting for either.
   */
  fun fetchMessagesForThread(threadID: Long): Observable<List<Message>> {
    return messageAPI.getMessagesForThread(threadID).flatMap { getMessagesResponse ->
      downloadIcs(threadID, getMessagesResponse)
      updateStore(getMessagesResponse)
      Observable.just(getMessagesResponse.messages)
    }
  }

  fun getBodyForMessage(id: String) = messageDao.getBodyForMessageAsync(id)

  fun getBody(ids: List<String>): Single<List<IdBody>> = messageDao.getBodyAsync(ids)

  fun getMessageSync(messageId: String) = messageDao.getMessageSync(messageId)

  fun getMessageIdsInThread(threadId: Long) = messageDao.getMessageIdsInThreadAsync(threadId)
  private fun downloadIcs(threadID: Long, getMessagesResponse: GetMessagesResponse) {
    // Merges every message's ICS stream into one list. This subscription runs independently of the
    // caller, and its result and errors are only logged, with at most two events shown.
    Observable.fromIterable(getMessagesResponse.messages)
        .flatMap { message ->
          icsService.fetchIcsFromMessage(message)
        }
        .toList()
        .subscribe({ icsEvents ->
          logger.debug("icsEvents for tid: $threadID inserted in db ${icsEvents.take(2)}")
        }, { logger.error("failed to get icsEvents for tid: $threadID", it) })
  }


    fun getLastMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long? {
        return messageDao.getLastMessageDateInThreadByFolder(threadId, folderId)
    }

    fun getFirstMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long? {
        return messageDao.getFirstMessageDateInThreadByFolder(threadId, folderId)
    }

    fun purgeData(): Observable<Int> = messageDao.purgeAsync()

  /**
   * Fetches the body of the message and updates it in store
   */
  fun fetchBodyAndUpdateStore(message: Message): Completable {
    val id = message.id
    // Throws if the message has no header id, before any request is made.
    val messageID = message.headers.messageID!!

    return messageAPI.getMessageBody(id, messageID)
        .flatMapCompletable { messageBodyResponse ->
          Completable.fromAction {
            // copy leaves the caller's message untouched; only the copy carries the fetched body
            // into search.
            val updatedMessage = message.copy(body = messageBodyResponse.body)
            // The message is indexed only when the DAO reports at least one updated row. A message
            // deleted while the fetch was in flight is therefore not indexed.
            if (messageDao.updateBodyIfMessageIsPresent(message.id, messageBodyResponse.body) > 0) {
              searchService.storeMessages(mutableListOf(updatedMessage))
            }
          }
        }
        .doOnError { logger.debug("error in getting body for message: $message", it) }
  }

  /**
   * Passes the same response list to the DAO's async insert and to the search index.
   */
  private fun updateStore(messageResponse: GetMessagesResponse) {
    messageDao.insertAllMessagesAsync(messageResponse.messages)
    searchService.storeMessages(messageResponse.messages)
  }

  fun updateIds(cid: Long, id: String, threadId: Long, messageHeaderId: String) {
    messageDao.updateIdsForMessage(cid, id, threadId, messageHeaderId)
  }

  fun updateMessageCid(cid: Long, id: String) {
    messageDao.updateMessageCid(cid, id)
  }

  fun getMessageWithCid(cid: Long) = messageDao.getMessageWithCidAsync(cid)

  fun getMessageWithBodyWithCid(cid: Long) = messageDao.getMessageWithBodyWithCidAsync(cid)


  fun insertFile(file: LocalFile): Long {
    return messageDao.insertFile(file)
  }


  fun getFileById(id: String): Maybe<LocalFile> {
    return messageDao.getFileById(id)
  }

  /**
   * update file metadata
   *
   * @param id file id
   * @param fileId new file id
   * @param url blob download url
   * @param fileName updates file name
   * @param contentType updates content type
   * @param fileSize updates file size
   */
  fun updateFileMetadata(id: String, fileId: String, url: String, fileName: String, contentType: String, fileSize: Long) {
    messageDao.updateFileMetadata(id, fileId, url, fileName, contentType, fileSize)
  }

  fun removeFileMetadata(id: String) {
    messageDao.removeFileMetadata(id)
  }

  fun getFilesForMessage(id: Long): Flowable<List<LocalFile>> {

    return messageDao.getFilesForMessage(id)
  }

  fun getFilesForMessageSingle(id: Long): Single<List<LocalFile>> {
    return messageDao.getFilesForMessageSingle(id)
  }

  fun getServerFilesForMessage(id: Long): Flowable<List<FileInfo>> {
    return messageDao.getServerFilesForMessage(id)
  }

  fun removeFile(id: String) {
    messageDao.deleteFile(id)
  }

  fun deleteFilesForDraft(cid: Long): Observable<Int> {
    return messageDao.deleteFilesForDraft(cid)
  }

  /**
   * Returns the API's ConnectableObservable as is, so it emits only after connect is called.
   */
  fun getMessagesForThreadFromApi(threadId: Long): ConnectableObservable<GetMessagesResponse> {
    return messageAPI.getMessagesForThread(threadId)
  }

  fun getMessageReceipt(id: String, messageHeaderId: String, threadId: Long): Observable<List<ReadReceipt>> {
    // Cached receipts are served from the receipt store on the io scheduler. An empty list falls
    // through to the API.
    return readReceiptDao.getReadReceipt(id).toObservable()
        .subscribeOn(Schedulers.io())
        .flatMap { receiptList ->
          if (receiptList.isEmpty()) {
            getMessageReceiptFromApi(id, messageHeaderId, threadId)
          } else {
            Observable.just(receiptList)
          }
        }
  }

  fun getMessageReceiptFromApi(id: String, messageHeaderId: String, threadId: Long): Observable<List<ReadReceipt>> {
    // If loading the message fails, the thread is fetched and the message with this id is picked.
    // first throws if the fetched list has no such id.
    return getMessage(id)
        .onErrorResumeNext(fetchMessagesForThread(threadId).map { list -> list.first { it.id == id } })
        .flatMap { message ->
          messageAPI.getMessageReceipt(messageHeaderId)
              .map { getMessageReceiptResponse ->
                getMessageReceiptResponse.receiptDataList.map { receiptData -> ReadReceipt(id, receiptData.email, receiptData.timestamp) }
              }.doOnNext { readReceiptList ->
                readReceiptDao.insert(readReceiptList)
              }
        }
  }

    fun revertMessageToDraft(cid: Long, folderId: Int) {
        messageDao.revertMessageToDraft(cid, folderId)
    }
  private fun syncMessagesForThread(threadId: Long) {
    // putIfAbsent returns the earlier value, so non-null means another fetch already holds this
    // thread. For example, two quick empty emissions for thread 5 cause one fetch; the second only
    // logs.
    if (enqueuedMessagesRequests.putIfAbsent(threadId, Unit) != null) {
      // Skip if a fetch for this thread is already in progress
      logger.debug("Message fetch for threadId: $threadId in progress. Skipping")
      return
    }
    fetchMessagesForThread(threadId)
        .subscribe({
          // The marker is cleared on both success and error, so a failed fetch can be retried by
          // the next empty emission.
          enqueuedMessagesRequests.remove(threadId)
        }, {
          enqueuedMessagesRequests.remove(threadId)
          logger.debug("Unable to fetch messages for thread: $threadId", it)
        })
  }

  private fun syncBodyForMessage(message: Message) {

    val id = message.id
    // Same claim as syncMessagesForThread, keyed by message id.
    if (enqueuedBodyRequests.putIfAbsent(id, Unit) != null) {
      // Skip if a body fetch for this message is already in progress
      logger.debug("Body fetch for messageId: ${message.id} in progress. Skipping")
      return
    }

    // Checks the DAO first, so only bodies that are still absent cause a network request.
    isBodyAbsent(message.id)
        .flatMapCompletable { absent ->
          if (absent) {
            fetchBodyAndUpdateStore(message)
          } else {
            Completable.complete()
          }
        }
        .subscribe({
          enqueuedBodyRequests.remove(id)
        }, {
          // Errors are swallowed after releasing the marker; fetchBodyAndUpdateStore already logs
          // them in its doOnError.
          enqueuedBodyRequests.remove(id)
        })
  }

    fun cancelScheduledMessage(messageId: String){
        // Loads the message on the io scheduler, sets the cancellable and cancelled flags on the
        // loaded copy, then writes its state back. The caller gets no signal, and failures are
        // only logged.
        messageDao.getMessage(messageId).doOnSuccess {
            it.setScheduleCancellable()
            it.setScheduleCancelled()
            messageDao.updateMessageState(messageId, it.state)
        }.subscribeOn(Schedulers.io())
            .subscribe({}, { logger.error("Unable to cancel scheduled message: $messageId", it) })
    }

    fun revertScheduledMessageToDraft(message: Message){
        // Clears the three schedule flags on the caller's object in place, then saves the
        // resulting state together with its folder.
        message.clearScheduled()
        message.clearScheduleCancellable()
        message.clearScheduleCancelled()
        messageDao.revertScheduledMessageToDraft(message.id, message.state, message.folderId)
    }

    fun updateCancelledScheduleMessage(newId: String, oldId: String, folderId: Int, threadId: Long, messageHeaderId: String?, state: Int, flowId: String, cid: Long, body: String?){
        messageDao.updateCancelledScheduleMessage(newId, oldId, folderId, threadId, messageHeaderId, state, flowId, cid, body)
    }
  companion object {
    /**
     * Logger tagged "message-sync", shared by every instance.
     */
    private val logger = LoggerFactory.getLogger(MessageService::class.java, "message-sync")
  }
}
