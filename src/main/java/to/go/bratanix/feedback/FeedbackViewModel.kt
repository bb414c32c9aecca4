/*
 * Drives a feedback form that uploads files and then submits the feedback text with the ids of the
 * uploaded files. Log files go through uploadFile and uploadLogFiles, whose per-file Success or
 * Error outcomes are stored as one list in uploadResults. User-picked files go through
 * uploadFiles, which adds an Attachment to _attachments once its metadata id arrives and drops it
 * if its upload fails. submitFeedback needs uploadResults to be set; it merges the successful ids
 * with every attachment id and sends an authenticated or a guest request, depending on whether a
 * user email is known.
 */
package to.go.bratanix.feedback

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.n
import space.neo.app.R
import unnamed.Attachment
import unnamed.AttachmentItemListener
import unnamed.CallerInfo
import unnamed.ClientInfo
import unnamed.FeatureFlags
import unnamed.FeedbackRequest
import unnamed.FeedbackService
import unnamed.FileTypeHelper
import unnamed.FileUploader
import unnamed.GuestFeedbackRequest
import unnamed.LoggerFactory
import unnamed.Product
import unnamed.SessionManager
import unnamed.TimeSource
import unnamed.UploadProgressListener
import unnamed.a
import unnamed.af1
import unnamed.b85
import unnamed.getFileName
import unnamed.getFileSize
import unnamed.getMimeType
import unnamed.hn1
import unnamed.hw6
import unnamed.isValidEmail
import unnamed.jm
import unnamed.l69
import unnamed.r7
import unnamed.ra7
import unnamed.sa7
import unnamed.st1

class FeedbackViewModel(
    private val authenticated: Boolean,
    private val product: Product,
    private val fileUploader: FileUploader,
    private val feedbackService: FeedbackService,
    val sessionsManager: SessionManager
) : ViewModel() {
    companion object {
        private val LOGGER = LoggerFactory.getLogger(FeedbackViewModel::class.java, "feedback")
    }

    /**
     * Guests get an empty email, and an authenticated user whose email comes back empty is handled
     * the same way; from then on the guest request path is used and canSubmit asks for a valid
     * alternate email.
     */
    private val userEmail = if (authenticated) sessionsManager.currentUserEmail() else ""

    /**
     * User-picked files, added by uploadFiles and removed by onRemove or by a failed upload; every
     * entry's id is sent with the feedback.
     */
    val _attachments = sa7<Attachment>()

    private val _uiState = hw6<UiState>()
    val state: n<UiState> = _uiState

    // 20 and 21 are the binding variable ids for the item and its listener
    val attachmentAdapter: b85<Attachment> =
        b85.d<Attachment>(
            20,
            R.layout.attachment_item_view
        )
            .b(
                21,
                object : AttachmentItemListener {
                    // Matches by id rather than by object, so the first entry sharing the clicked
                    // item's id is the one removed.
                    override fun onRemove(fileInfo: Attachment) {
                        _attachments.remove(_attachments.firstOrNull { fileInfo.id == it.id })
                    }

                    override fun onClick(
                        holder: TimeSource,
                        fileInfo: Attachment
                    ) {
                        LOGGER.info("Attachment item clicked")
                    }
                }
            )

    /**
     * Per-file outcomes from uploadLogFiles; each result list replaces the previous one as a
     * whole.
     */
    val uploadResults = hw6<List<FeedbackResult>>()

    /**
     * Guest contact email read by canSubmit; submitFeedback uses its own alternateEmail argument
     * instead.
     */
    val alternateEmail = hw6("")

    private val disposables = hn1()

    private val progressListener = ProgressListener()

    val isUserEmailEmpty: Boolean
        get() = userEmail.isEmpty()

    val hasUploadResults: Boolean
        get() = uploadResults.f()?.isNotEmpty() ?: false

    /**
     * Needs a non-empty uploadResults list, even one made only of Error results, plus either a
     * user email or an alternateEmail that passes isValidEmail; a null alternateEmail is checked
     * as an empty string.
     */
    val canSubmit: Boolean
        get() = if (!hasUploadResults) false else !isUserEmailEmpty || (alternateEmail.f() ?: "").isValidEmail()

    fun buildFileInfo(
        context: Context,
        fileUri: Uri,
        fileId: String
    ): Attachment {
        val filename = fileUri.getFileName(context)
        val size = fileUri.getFileSize(context)
        val mimeType = fileUri.getMimeType(context)
        // The icon is picked from the file name, not from the MIME type.
        val icon = FileTypeHelper.iconFor(filename)
        return Attachment(fileId, filename, size, icon, mimeType, true, true, false)
    }

    /**
     * With a user email the request carries userEmail and alternateEmail is ignored; otherwise the
     * guest request carries the client id, the fixed "prod" value, the alternate email and the
     * product's type name.
     */
    fun buildFeedbackRequest(
        subject: String,
        body: String,
        files: List<String>,
        alternateEmail: String
    ): af1 =
        if (userEmail.isNotEmpty()) {
            feedbackService.submitFeedback(FeedbackRequest(userEmail, subject, body, files, ""))
        } else {
            feedbackService.submitGuestFeedback(
                GuestFeedbackRequest(
                    ClientInfo.clientId(),
                    subject,
                    body,
                    files,
                    "prod",
                    alternateEmail,
                    "",
                    product.getTypeName()
                )
            )
        }

    fun submitFeedback(
        body: String,
        alternateEmail: String
    ) {
        LOGGER.info(CallerInfo.currentMethodName())
        _uiState.n(UiState.LoadingState)

        // uploadResults must already hold a list; if it holds null, the !! throws after
        // LoadingState was passed to _uiState and before any request is built.
        val results = this.uploadResults.f()!!
        val successResults = ArrayList<FeedbackResult.Success>()
        val iterator = results.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Error results are skipped, so files that failed to upload are never referenced.
            if (element is FeedbackResult.Success) {
                successResults.add(element)
            }
        }
        val resultIds = ArrayList<String>(successResults.size)
        val successIterator = successResults.iterator()
        while (successIterator.hasNext()) {
            resultIds.add(successIterator.next().id)
        }
        val attachmentIds = ArrayList<String>(_attachments.size)
        val attachmentIterator = _attachments.iterator()
        while (attachmentIterator.hasNext()) {
            attachmentIds.add(attachmentIterator.next().id)
        }
        // Log file ids come first, then attachment ids in list order; an attachment that is still
        // uploading is included, since it already has its id.
        val fileIds = ArrayList<String>()
        fileIds.addAll(resultIds)
        fileIds.addAll(attachmentIds)

        // Subject is the first line of the body, at most 100 characters
        val subject =
            if (FeatureFlags.isFeedbackSubjectEnabled()) {
                // For "App froze\nsteps", the subject is "App froze". A body with no newline gives
                // up to its first 100 characters, and an empty body gives an empty subject.
                val firstLineEnd = body.indexOf('\n').let { if (it < 0) body.length else it }
                body.substring(0, kotlin.math.min(firstLineEnd, 100))
            } else {
                ""
            }

        buildFeedbackRequest(subject, body, fileIds, alternateEmail)
            .D(l69.c())
            .v(jm.a())
            .B(
                r7 {
                    _uiState.n(UiState.IdleState)
                },
                { e -> _uiState.n(UiState.Error(e)) }
            )
            .a(disposables)
    }

    fun uploadFiles(
        fileURIs: List<Uri>,
        context: Context
    ) {
        // Each URI runs its own chain, so one file's failure does not stop the others; if sending
        // the metadata fails, nothing is added.
        fileURIs.forEach { fileUri ->
            fileUploader
                .sendFileMeta(userEmail)
                .q0(jm.a())
                .P0(
                    st1 { meta ->
                        LOGGER.info("File $fileUri meta sent with id : ${meta.fileMeta.id}")
                        val fileInfo =
                            buildFileInfo(
                                context,
                                fileUri,
                                meta.fileMeta.id
                            )
                        // Added before the upload starts, so the entry is listed while it uploads.
                        _attachments.add(fileInfo)
                        fileUploader
                            .uploadFile(meta.fileMeta.uploadUrl, fileUri, fileInfo)
                            .D(l69.c())
                            .v(jm.a())
                            .B(
                                r7 {
                                    fileInfo.isUploading = false
                                    // If the user removed the entry during the upload, indexOf is
                                    // -1 and the event is only logged; otherwise the entry is
                                    // taken out and put back at the same index, keeping the list
                                    // order.
                                    val indexOf = _attachments.indexOf(fileInfo)
                                    if (indexOf != -1) {
                                        _attachments.remove(fileInfo)
                                        _attachments.add(indexOf, fileInfo)
                                    } else {
                                        LOGGER.info("Attachment not found after uploading $fileInfo")
                                    }
                                }
                            ) { t ->
                                LOGGER.info("Failed to upload file $t")
                                // Dropping the entry keeps its id out of the feedback request.
                                _attachments.remove(fileInfo)
                            }
                            .a(disposables)
                    },
                    { t -> LOGGER.info("Failed to send file meta $t") }
                )
                .a(disposables)
        }
    }

    /**
     * Sends the metadata, uploads to the returned URL with the shared progressListener, then emits
     * the metadata id wrapped in Success; the last lambda wraps any throwable as Error with
     * fileURI.
     */
    fun uploadFile(fileURI: Uri): ra7<FeedbackResult> =
        fileUploader
            .sendFileMeta(userEmail)
            .Y { meta ->
                fileUploader
                    .uploadFile(meta.fileMeta.uploadUrl, fileURI, progressListener)
                    .e(ra7.n0(meta.fileMeta.id))
            }.o0 { data -> FeedbackResult.Success(data) }
            .k(FeedbackResult::class.java)
            .v0 { err -> FeedbackResult.Error(fileURI, err) }

    fun uploadLogFiles(fileUris: List<Uri>) {
        // Collects the zipped upload results into one list
        fun combiner(results: Array<Any?>): List<FeedbackResult> = results.map { it as FeedbackResult }

        // Each combined element comes from one uploadFile call, cast because the combiner receives
        // untyped values.
        ra7.k1(fileUris.map { uploadFile(it) }, ::combiner)
            .P0(
                st1 { resultList -> uploadResults.n(resultList) },
                { e -> LOGGER.error(e) }
            )
            .a(disposables)
    }

    /**
     * Every chain subscribed in this class is passed to disposables, so they all stop here.
     */
    override fun e() {
        super.e()
        disposables.dispose()
    }

    interface Factory {
        /**
         * Only authenticated is given per call; an implementation must supply the other
         * constructor arguments.
         */
        fun create(authenticated: Boolean): FeedbackViewModel
    }

    sealed class UiState {
        object IdleState : UiState()

        object LoadingState : UiState()

        data class Error(
            val throwable: Throwable
        ) : UiState()
    }

    /**
     * Receives progress from uploadFile's uploads and discards it; uploadFiles passes fileInfo in
     * that position instead.
     */
    class ProgressListener : UploadProgressListener {
        override fun onProgress(
            bytesSent: Long,
            bytesTotal: Long
        ) {
        }
    }
}
