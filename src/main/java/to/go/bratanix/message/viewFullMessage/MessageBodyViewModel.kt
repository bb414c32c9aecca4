/*
 * Loads one message body in the background as soon as the view model is built and publishes it
 * through a LiveData. Short bodies come from the service's expanded body, formatted and wrapped as
 * a ShortMessageBody. Long bodies become a CachedBody pointing at an HTML file in a per-mail cache
 * directory. An existing file is reused; otherwise the long text and the message are fetched,
 * combined, their cid references resolved against the attachments, formatted and written to that
 * file. All subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package to.go.bratanix.message.viewFullMessage

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel
import java.io.File

import unnamed.Attachment
import unnamed.AttachmentHelper
import unnamed.CachedBody
import unnamed.Completable
import unnamed.CompositeDisposable
import unnamed.ExpandedBodyState
import unnamed.LoggerFactory
import unnamed.MessageBody
import unnamed.MessageSyncService
import unnamed.MutableValue
import unnamed.Observable
import unnamed.Schedulers
import unnamed.ShortMessageBody
import unnamed.TimeSource
import unnamed.applyTo
import unnamed.formatBody
import unnamed.mutableValueOf

class MessageBodyViewModel(
    private val context: Context,
    private val mailId: Long,
    private val messageService: MessageSyncService,
    private val attachmentHelper: AttachmentHelper,
    private val messageId: String,
    private val messageHeaderId: String,
    private val isLongBody: Boolean
) : ViewModel() {

    interface MessageBodyViewModelFactory {
        fun create(
            messageId: String,
            messageHeaderId: String,
            isLongBody: Boolean
        ): MessageBodyViewModel
    }

    companion object {
        private val logger = LoggerFactory.getLogger(
            MessageBodyViewModel::class.java,
            "view-full-message-fragment-view-model"
        )
    }

    private val bodyLiveData: LiveData<MessageBody> = MutableLiveData()

    /**
     * Each mail id gets its own subdirectory of the app cache, and the result of mkdir is ignored,
     * so a directory that already exists is fine. Being lazy, nothing touches the disk until the
     * path is first needed.
     */
    private val cacheDir by lazy { File(context.cacheDir, mailId.toString()).apply { mkdir() } }

    private val cacheFile by lazy { File(cacheDir, "$messageId.html") }
    private val cacheFileUrl by lazy { cacheFile.toURI().toString() }

    private val disposables = CompositeDisposable()

    private val expandedBodyState: MutableValue<ExpandedBodyState?> = mutableValueOf(null)

    /**
     * Loading starts on construction on the io scheduler. Errors from this wrapper are swallowed,
     * while the inner fetches log their own failures.
     */
    init {
        Completable.fromAction {
            loadInitialBody()
        }.subscribeOn(Schedulers.io())
            .subscribe(
                { noOp() },
                { EmptyErrorHandler.ignoreError(it) }
            ).applyTo(disposables)
    }

    private fun loadInitialBody() {
        if (!isLongBody) {
            fetchShortBody()
        } else {
            fetchLongBody()
        }
    }

    private fun noOp() {}


    fun getBodyLiveData(): LiveData<MessageBody> {
        return bodyLiveData
    }

    fun getExpandedBodyState(): MutableValue<ExpandedBodyState?> {
        return expandedBodyState
    }

    /**
     * zipWith emits only once both the long text and the message have emitted. The text is stored
     * into the message, then the attachments are fetched and the body is written to the cache file
     * as a side effect of the mapping.
     */
    private fun buildBodySingle(): Observable<CachedBody> {
        val textSingle = messageService.getLongBody(messageId, messageHeaderId)
        val messageSingle = messageService.getMessage(messageId)

        val bodySingle = textSingle.zipWith(messageSingle) { text, message ->
            MessageBodyCombiner(
                text,
                message
            )
        }

        return bodySingle.flatMapSingle { message ->
            val attachmentsSingle = attachmentHelper.getAttachments(message)
            val cacheBody = CacheBodyWriter(message)
            attachmentsSingle.map { attachments -> cacheBody(attachments) }
        }
    }

    /**
     * concat subscribes to buildBodySingle only after the cache observable completes empty, and
     * firstOrError stops after the first body. So a cache hit never triggers a fetch. There is no
     * subscribeOn here, so when this is called from init the work starts on the io thread.
     */
    private fun fetchLongBody() {
        // The cached HTML file is used when present, otherwise the body is fetched and cached.
        Observable.concat(cachedBodyIfExists(), buildBodySingle())
            .firstOrError()
            .subscribe(
                { body ->
                    logger.info("Long body fetched, mid: $messageId, mhid: $messageHeaderId")
                    (getBodyLiveData() as MutableLiveData<MessageBody>).postValue(body)
                },
                { LongBodyErrorLogger.logError(it) }
            ).applyTo(disposables)
    }

    /**
     * The existence check runs when the value is emitted on subscription, not when this method is
     * called.
     */
    private fun cachedBodyIfExists(): Observable<CachedBody> {
        return Observable.just(CachedBody(cacheFileUrl))
            .filter { cacheFile.exists() }
    }

    private fun fetchShortBody() {
        messageService.getExpandedBody(messageId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { rawBody ->
                    (getBodyLiveData() as MutableLiveData<MessageBody>)
                        .postValue(ShortMessageBody(formatBody(rawBody!!)))
                },
                { ExpandedBodyErrorLogger.logError(it) }
            )
            .applyTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Mutates and returns the same message instance, which is how CacheBodyWriter later reads the
     * text from message.body.
     */
    private object MessageBodyCombiner : (String, TimeSource) -> TimeSource {

        override fun invoke(body: String, message: TimeSource): TimeSource {
            message.body = body
            return message
        }
    }

    private inner class CacheBodyWriter(
        private val message: TimeSource
    ) : (List<Attachment>) -> CachedBody {

        /**
         * cid references are resolved before formatting. The file is written, replacing any
         * earlier one, before the URL is returned, so an observer receiving the CachedBody finds
         * the file in place.
         */
        override fun invoke(attachments: List<Attachment>): CachedBody {
            val attachmentHelper: AttachmentHelper = this@MessageBodyViewModel.attachmentHelper
            val body: String = message.body!!
            val cidBody = attachmentHelper.resolveCidReferences(body, attachments)
            cacheFile.writeText(formatBody(cidBody))
            return CachedBody(cacheFileUrl)
        }
    }

    /**
     * Only the initial loading Completable uses this handler.
     */
    private object EmptyErrorHandler {

        fun ignoreError(e: Throwable) {}
    }

    private object ExpandedBodyErrorLogger {

        fun logError(e: Throwable) {
            logger.error("Failed to get expanded message body", e)
        }
    }

    private object LongBodyErrorLogger {

        fun logError(e: Throwable) {
            logger.error("Failed to fetch long body", e)
        }
    }
}
