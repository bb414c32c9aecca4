/*
 * Uploads log files and user-picked attachments through FileUploader, then sends a feedback
 * request that carries the ids of the uploaded files. uploadLogFiles fills logsUploadStatus, and
 * that value gates sendEnabled. uploadCustomAttachments fills attachmentItems. sendFeedback reads
 * both and reports progress through feedbackStatus. The session id is fixed at construction, and
 * it decides whether requests use the session or take the pre-auth route, which also asks for an
 * alternate email.
 */
package to.go.bratanix.feedback

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.talrolor.utils.validation.isEmailValid
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.UploadProgressListener
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.uploader.FileUploader
import to.go.bratanix.util.FileHelper
import to.go.synetra.annotations.ProductType
import to.go.ixvatra.poko.Message
import to.talk.commons.file.getFileName
import to.talk.commons.file.getMimeType
import to.talk.commons.file.getSize
import to.talk.commons.security.EncryptionUtils
import to.talk.logging.LoggerFactory

/**
 * Built through the assisted Factory: the caller passes authenticated at runtime and Dagger
 * injects the other dependencies.
 */
class FeedbackActivityViewModel @AssistedInject constructor(
    @Assisted private val authenticated: Boolean,
    @ProductType private val productType: String,
    private val fileUploader: FileUploader,
    private val feedbackService: FeedbackService,
    private val sessionsManager: SessionsManager
) : ViewModel() {

    companion object {
        private val logger = LoggerFactory.getLogger(FeedbackActivityViewModel::class.java, "feedback")
    }

    /**
     * An empty value marks the user as logged out: askAlternateEmail then becomes true and
     * getFeedbackRequestObservable sends the pre-auth request.
     */
    private val sessionId = if (authenticated) sessionsManager.provideSessionId() else ""
    /**
     * Backs the attachment list in the UI and also supplies the custom file ids that sendFeedback
     * sends.
     */
    val attachmentItems = ObservableArrayList<UIFileInfo>()
    private val _feedbackStatus = MutableLiveData<FeedbackResult>()

    val feedbackStatus: LiveData<FeedbackResult> = _feedbackStatus

    /**
     * Binds each UIFileInfo to the attachment_item_view layout and passes the click listener below
     * as an extra binding variable.
     */
    val attachmentItemBinding = ItemBinding.of<UIFileInfo>(21, R.layout.attachment_item_view)
        .bindExtra(22, object : OnAttachmentClickListener {
            override fun onAttachmentClick(message: Message, fileInfo: UIFileInfo) {
                logger.debug("Attachment item clicked")
            }

            override fun onRemoveClick(fileInfo: UIFileInfo) {
                // Matches by fileId rather than object equality, so the first row with that id is
                // removed, and nothing happens if no row matches.
                run { attachmentItems.firstOrNull { attachment -> attachment.fileId == fileInfo.fileId } }
                    ?.let {
                        attachmentItems.remove(it)
                    }
            }
        })

    /**
     * Holds one Result per log file in input order, set only once every log upload has finished.
     */
    val logsUploadStatus = MutableLiveData<List<Result>>()

    /**
     * False while nothing has been posted or the list is empty; true even when every entry is an
     * Error.
     */
    val logsUploaded: Boolean
        get() = logsUploadStatus.value?.let { it.isNotEmpty() } ?: kotlin.run { false }

    val alternateEmail = MutableLiveData("")

    val askAlternateEmail: Boolean
        get() {
            return sessionId.isEmpty()
        }

    /**
     * A logged-in user needs only the logs uploaded, while a logged-out user also needs a valid
     * alternate email.
     */
    val sendEnabled: Boolean
        get() {
            return logsUploaded &&
                    //allow if user is logged in or alternate email is valid
                    (!askAlternateEmail || isEmailValid(alternateEmail.value ?: ""))
        }

    // log uploads report no progress
    private val uploadListenerEmpty: UploadProgressListener = object : UploadProgressListener {}

    /**
     * Requests upload metadata (url and fileId), uploads the file to that url, then emits the
     * fileId. Any error becomes Result.Error carrying the uri, so this stream never fails.
     */
    private fun uploadLogFile(fileUri: Uri): Observable<Result> {
        return fileUploader.uploadLogFileMeta(sessionId)
            .flatMap {
                fileUploader.uploadFile(it.body.url, fileUri, uploadListenerEmpty)
                    .andThen(Observable.just(it.body.fileId))
            }
            .map { Result.Success(it) as Result } // since on error return clause of diff type has to return, so eventually Observable needs to be of that type
            .onErrorReturn { Result.Error(fileUri, it) }
    }

    /**
     * Zip waits for every per-file stream. Because each stream turns its errors into Result.Error,
     * one failed file does not cancel the others. postValue is used because no observeOn is
     * applied here.
     */
    fun uploadLogFiles(fileUris: List<Uri>) {
        Observable.zip(fileUris.map { uploadLogFile(it) }) { it.map { it as Result } }
            .subscribe(
                {
                    logsUploadStatus.postValue(it)
                }, {
                    logger.error(it)
                }
            )
    }

    /**
     * Each uri is handled on its own. The row is added as soon as its metadata returns, before the
     * content upload, and the UIFileInfo is also passed as the upload progress listener.
     */
    fun uploadCustomAttachments(fileURIs: List<Uri>, context: Context) {
        fileURIs.forEach { uri ->
            fileUploader.uploadLogFileMeta(sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uploadFileResponse ->
                    val fileId = uploadFileResponse.body.fileId
                    logger.debug("File $uri meta sent with id : $fileId")
                    val uiFileInfo =
                        getUiFileInfo(context, uri, uploadFileResponse.body.fileId)
                    attachmentItems.add(uiFileInfo)
                    fileUploader.uploadFile(uploadFileResponse.body.url, uri, uiFileInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            uiFileInfo.let {
                                it.isUploading = false
                                // Removing and reinserting at the same index makes the observable
                                // list emit change events, so the row redraws with isUploading now
                                // false. Changing the field alone would not notify the list.
                                val index = attachmentItems.indexOf(it)
                                if (index != -1) {
                                    attachmentItems.removeAt(index)
                                    attachmentItems.add(index, it)
                                } else {
                                    logger.debug("Attachment not found after uploading $it")
                                }
                            }
                        }, {
                            logger.debug("Failed to upload file $it")
                            // The row is dropped on upload failure. If the user already removed
                            // it, this call does nothing.
                            attachmentItems.remove(uiFileInfo)
                        })
                }, {
                    // When the metadata request fails, no row is added.
                    logger.debug("Failed to send file meta $it")
                })
        }
    }

    /**
     * logsUploadStatus must already hold a value, or the !! throws. Only Success log ids are sent,
     * and every attachment currently listed is included whether or not its upload finished.
     */
    fun sendFeedback(body: String, alternateEmail: String) {
        _feedbackStatus.postValue(FeedbackResult.Loading)
        val logFileIds = logsUploadStatus.value!!.filterIsInstance<Result.Success>().map { it.id }
        val customFileIds = attachmentItems.map { it.fileId }
        val feedbackFileIds = mutableListOf<String>().apply {
            addAll(logFileIds)
            addAll(customFileIds)
        }

        // subject is the first line, capped at 100 characters
        val newlineIndex = body.indexOf('\n').let { if (it == -1) body.length else it }
        val subject = if (AppConfig.addSubject) body.substring(
            0,
            Math.min(newlineIndex, 100)
        ) else ""
        getFeedbackRequestObservable(subject, body, feedbackFileIds, alternateEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _feedbackStatus.postValue(FeedbackResult.Success)
            }, {
                _feedbackStatus.postValue(FeedbackResult.Error(it))
            })
    }

    private fun getFeedbackRequestObservable(
        subject: String,
        body: String,
        files: List<String>,
        alternateEmail: String
    ): Completable {
        // The authenticated request ignores alternateEmail. The pre-auth request is signed with
        // EncryptionUtils.getSignature and also carries alternateEmail and productType.
        return if (sessionId.isNotEmpty()) feedbackService.sendFeedback(
            FeedbackRequest(
                sessionId,
                subject,
                body,
                files,
                ""
            )
        ) else feedbackService.sendPreAuthFeedback(
            PreAuthFeedbackRequest(
                EncryptionUtils.getSignature(),
                subject,
                body,
                files,
                "prod",
                alternateEmail,
                "",
                productType
            )
        )
    }

    /**
     * Name, size and MIME type are read from the uri through the context, and the icon is chosen
     * from the file name.
     */
    private fun getUiFileInfo(context: Context, fileUri: Uri, fileId: String): UIFileInfo {
        val fileName = fileUri.getFileName(context)
        val size = fileUri.getSize(context)
        val mimeType = fileUri.getMimeType(context)
        return UIFileInfo(
            fileId, fileName,
            size, FileHelper.getDrawableResource(fileName),
            mimeType,
            true,
            true,
            false
        )
    }

    /**
     * Loading is posted before the request is sent, followed by either Success or Error carrying
     * the failure.
     */
    sealed class FeedbackResult {
        object Loading : FeedbackResult()
        object Success : FeedbackResult()
        data class Error(val throwable: Throwable) : FeedbackResult()
    }

    @AssistedFactory
    interface Factory {
        fun create(authenticated: Boolean): FeedbackActivityViewModel
    }
}
