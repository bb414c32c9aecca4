/*
 * Uploads one local attachment for a draft in two remote steps: the file's metadata is sent under
 * the draft message's id, then the bytes are sent using the returned response. doRemote finds the
 * local file and the draft's message, chains both uploads, and gives Result.Success only when both
 * complete. On success the draft takes the server's file details and the local copy is removed; on
 * failure local records are cleaned up according to the error, and the error is passed on.
 */
package to.go.lorronia.service.tasks.draft

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.FileNotFoundException
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException
import to.go.talrolor.utils.network.UndeliverableTaskException
import to.go.bratanix.uploader.FileUploader
import to.go.bratanix.uploader.IUploadMetaAPI
import to.go.synetra.annotations.context.ApplicationContext
import to.go.alvalix.poko.Draft
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.torvonex.utils.PermanentErrorCodes
import to.go.zallario.poko.UploadFileMetaRequest
import to.go.zallario.poko.UploadFileMetaResponse
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class UploadAttachmentWorker @Inject constructor(@ApplicationContext private val context: Context,
                                                 private val messageService: MessageService,
                                                 private val medusaEventManager: MedusaEventManager,
                                                 private val fileUploader: FileUploader,
                                                 private val uploadMetaAPI: IUploadMetaAPI
) : TaskWorker<UploadAttachmentTask> {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(UploadAttachmentWorker::class.java, "task")
    }

    override fun doLocal(task: UploadAttachmentTask): Completable {
        return Completable.complete()
    }

    override fun doRemote(task: UploadAttachmentTask): Single<Result> {
        return uploadAttachment( task)
                .andThen(Single.just<Result>(Result.Success))
    }

    private fun uploadAttachment(task: UploadAttachmentTask): Completable {
        // Positional destructuring takes the task's first two components, so reordering the
        // UploadAttachmentTask properties would swap these values.
        val (draft, fileId) = task
        logger.debug("Uploading attachment for message with draft id: ${draft.internalId} and id = $fileId")
        // zip pairs emissions one to one, and the Single-backed file source emits once, so at most
        // one pair reaches the upload, using the first message emitted; an error from either
        // lookup fails the whole upload.
        return Observable.zip(
                        messageService.getFileById(fileId).toObservable(),
                        messageService.getMessageWithCid(draft.internalId),
                        BiFunction {file: LocalFile, message: Message -> Pair(file, message)})
                .flatMapSingle { (file, message) -> uploadMetadata(message.id, file) }
                .flatMapCompletable { (file, uploadResponse) -> uploadFile(draft, file, uploadResponse)
        }
    }

    private fun uploadFile(draft: Draft, file: LocalFile, uploadResponse: UploadFileMetaResponse): Completable {
        return fileUploader
                .uploadFile(uploadResponse, file.uri)
                .doOnComplete {
                    logger.debug("File upload completed ${file.id}")
                    // The size is reported in whole kilobytes, rounded down: a 2500-byte file
                    // gives 2.
                    medusaEventManager.attachmentAdded(getType(uploadResponse.fileName),
                            (uploadResponse.fileSize / 1024).toInt(), uploadResponse.fileName, "btn", draft.id)
                    messageService.updateMessageFilesInDraft(draft.internalId, uploadResponse.id,
                            uploadResponse.fileName, uploadResponse.disposition,
                            uploadResponse.contentType, uploadResponse.fileSize, uploadResponse.encoding)
                    // These steps run only after the draft holds the server's file details;
                    // deleteFile removes the copy named by the URI's last path segment from the
                    // app's private files directory.
                    messageService.removeFile(file.id)
                    context.deleteFile(file.uri.lastPathSegment)
                }
                .onErrorResumeNext { throwable ->
                    logger.debug("File upload failed ${file.id}", throwable)
                    // Metadata is cleared on every failure; a missing source file also drops the
                    // file record and turns into UndeliverableTaskException, while other errors
                    // pass through unchanged.
                    messageService.removeFileMetadata(file.id)
                    if (throwable is FileNotFoundException) {
                        messageService.removeFile(file.id)
                        Completable.error(UndeliverableTaskException("cannot upload file: $throwable"))
                    } else {
                        Completable.error(throwable)
                    }
                }
    }

    private fun uploadMetadata(draftMessageId: String, file: LocalFile): Single<Pair<LocalFile, UploadFileMetaResponse>> {
        return uploadMetaAPI
                .uploadFileMeta(uploadFileMetaRequest(draftMessageId, file))
                .doOnSuccess { (fileId, uploadedBytes, location, backendUri, multipart, disposition, fileName, uploadUser) ->
                    logger.debug("File metadata upload complete ${file.id}")
                    messageService.updateFileMetadata(file.id, fileId, uploadedBytes, location, disposition, fileName)
                }
                .doOnError { throwable ->
                    if (throwable is HttpException && PermanentErrorCodes.contains(throwable.code())) {
                        messageService.removeFile(file.id)
                        context.deleteFile(file.uri.lastPathSegment)
                    }
                }
                .map { Pair(file, it) }
    }

    private fun getType(fileName: String): String {
        // Takes the text after the last dot, lowercased: "Report.PDF" gives "pdf", "a.tar.gz"
        // gives "gz", and a name with no dot gives an empty string.
        return fileName.substringAfterLast(".", "")
                .lowercase(Locale.getDefault())
    }

    private fun uploadFileMetaRequest(messageId: String, file: LocalFile) : UploadFileMetaRequest {
        return UploadFileMetaRequest(messageId, file.name, to.go.Disposition.ATTACHMENT, file.contentType, file.size)
    }
}
