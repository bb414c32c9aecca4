package to.go.bratanix.ics

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

import to.go.bratanix.downloader.FileDownloader
import to.go.bratanix.parser.parseIcs
import to.go.synetra.scope.SessionScope
import to.go.db.dao.IcsEventDao
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class IcsService @Inject constructor(
        private val icsApi: IcsApi,
        private val icsEventDao: IcsEventDao,
        private val fileDownloader: FileDownloader
) {

    fun syncIcsForMessages(messages: List<Message>) {
        // Each message syncs independently; a failure is only logged and does not stop the other
        // messages.
        val disposables = messages.map { msg ->
            syncIcsFromServer(msg).subscribe({}, {
                logger.debug("Failed to download ics files for message: ${msg.id}", it)
            })
        }
    }

    /**
     * refresh the stored ics events of a message from the server. If no events are stored for the message yet,
     * fall back to the ics attachments of the message.
     */
    fun syncIcsFromServer(message: Message): Completable = icsEventDao.getSingleIcsEventsByMessageId(message.id)!!
            .toObservable()
            .flatMap { icsEvents ->
                if (icsEvents.isNullOrEmpty())
                    // With nothing stored yet there is no uid to refresh by, so the attachments
                    // are downloaded and parsed instead.
                    fetchIcsFromMessage(message)
                else
                    Observable.fromIterable(icsEvents).flatMap { icsEvent ->
                        fetchFromServerInsertIntoDb(FetchIcsRequest(uid = icsEvent.uid, dateTimestamp = icsEvent.dtStamp), message, icsEvent.method, icsEvent.contributor)
                    }
            }.ignoreElements()

    /**
     * return the current value of all ics events for some message and keep streaming the db updates to it.
     */
    fun getIcsFromMessage(message: Message): Observable<List<IcsEvent>> = icsEventDao.getIcsEventsByMessageId(message.id)!!
            .map<List<IcsEvent>> { it.orEmpty() }
            .toObservable()
            .distinctUntilChanged { data1, data2 ->
                data1.size == data2.size && data1.zip(data2) { a, b -> a == b }.all { it }
            }

    /**
     * given a message download all the ics attachments in that message, parse them, fetch the events from the
     * server and insert them into the db.
     */
    fun fetchIcsFromMessage(message: Message): Observable<IcsEvent> = Observable.fromIterable(message.files)
            .filter(::icsFilesFromAllFiles)
            .flatMap { fileInfo -> downloadIcsFile(message, fileInfo) }
            .map(::parseIcs)
            .flatMap { (uid, dtStamp, method, contributor) ->
                fetchFromServerInsertIntoDb(FetchIcsRequest(uid, dtStamp), message, method, contributor)
            }

    /**
     * Files with no name are skipped, and the suffix match is case-sensitive, so a name ending in
     * .ICS is not picked.
     */
    private fun icsFilesFromAllFiles(fileInfo: FileInfo): Boolean = fileInfo.fileName?.endsWith(".ics") ?: false

    /**
     * A message with no messageID throws here; inside the flatMap this errors the stream rather
     * than crashing the caller.
     */
    private fun downloadIcsFile(message: Message, fileInfo: FileInfo): Observable<String> = fileDownloader
            .downloadInternal(fileInfo.id, message.id, message.headers.messageID!!)
            .map(ResponseBody::string)

    /**
     * doOnNext inserts each event into the db before it is passed downstream.
     */
    private fun fetchFromServerInsertIntoDb(request: FetchIcsRequest, message: Message, method: String, contributor: String?): Observable<IcsEvent> = icsApi.fetchIcs(request)
            .map { it.toIcsEvent(request, message.id, method, contributor) }
            .doOnNext(icsEventDao::insert)

    /**
     * send the new rsvp to the server; on success the db gets the new rsvp, on failure the db is set back to
     * the previous [status].
     */
    fun updateIcsRsvp(uid: String, status: RsvpStatus, request: RsvpRequest): Completable {
        val updateRequest = icsApi.updateIcsRsvp(UpdateIcsRsvpRequest(uid, request))
        // The call is subscribed here, so the db is updated or reverted even if the caller never
        // subscribes; status must be the value held before the change.
        updateRequest.subscribe({ updateDbWithNewRsvp(uid, request) },
                { err -> revertDbToOldRsvp(uid, status, err) })
        return updateRequest
    }

    private fun updateDbWithNewRsvp(uid: String, newRsvp: RsvpRequest) {
        icsEventDao.update(uid, newRsvp.toRsvpStatus())
        logger.debug("update rsvp complete updating db with $uid: ${newRsvp.toRsvpStatus()}")
    }

    private fun revertDbToOldRsvp(uid: String, oldRsvp: RsvpStatus, err: Throwable) {
        icsEventDao.update(uid, oldRsvp)
        logger.error("update rsvp error reverting db to $uid: $oldRsvp", err)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(IcsService::class.java, "ics")
    }
}
