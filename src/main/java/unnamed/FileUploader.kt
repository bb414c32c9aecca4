/*
 * Builds request bodies from content URIs through the injected factory and sends them with
 * uploadAPI. The target is either the one named in an upload metadata response or a given URL.
 * fetchUploadLogFile picks between a session-scoped metadata call and a pre-authenticated one.
 */
package unnamed

import android.content.Context
import android.net.Uri

/**
 * Uploads files and log file metadata through the upload APIs.
 */
class FileUploader(
    private val context: Context,
    private val environment: String,
    private val uploadAPI: fv4,
    private val uploadLogFileMeta: agb,
    private val preAuthUploadLogFileMeta: xz7,
    private val uriRequestBodyFactory: zgb.a
) {

    /**
     * Passes a null listener, so no progress is reported for this body.
     */
    fun createRequestBody(fileURI: Uri): dq8 {
        return uriRequestBodyFactory.a(fileURI, null)
    }

    fun createRequestBodyWithProgress(fileURI: Uri, uploadProgressListener: fgb): dq8 {
        return uriRequestBodyFactory.a(fileURI, uploadProgressListener)
    }

    /**
     * Target, content type and file name all come from the metadata response, and the name is
     * URI-encoded.
     */
    fun uploadFile(uploadFileMetaResponse: zfb, fileURI: Uri): af1 {
        val contentType = uploadFileMetaResponse.d()
        return uploadAPI.a(
            uploadFileMetaResponse.j(),
            createRequestBody(fileURI),
            contentType,
            Uri.encode(uploadFileMetaResponse.g()))
    }

    fun uploadFileToUrl(url: String, fileURI: Uri, uploadProgressListener: fgb): af1 {
        val fileName = mo3.b(fileURI, context)
        val defaultType = "application/octet-stream"
        // Falls back to the generic binary type when mo3.c finds no type for the URI.
        val contentType = mo3.c(fileURI, context) ?: defaultType

        return uploadAPI.a(
            url,
            createRequestBodyWithProgress(fileURI, uploadProgressListener),
            contentType,
            Uri.encode(fileName))
    }

    fun fetchUploadLogFile(sessionId: String): ra7<cgb> {
        // An empty session id selects the pre-authenticated request, which is built from
        // environment and the signature from qb3.a.b().
        return if (sessionId.isNotEmpty()) {
            uploadLogFileMeta.a(bgb(sessionId))
        } else {
            val env = environment
            val signature = qb3.a.b()
            val preAuthUploadFileMetaRequest = PreAuthUploadLogFileMetaRequest(env, signature = signature)
            preAuthUploadLogFileMeta.a(preAuthUploadFileMetaRequest).c()
        }
    }

    companion object {
        private val LOG = c16.h(FileUploader::class.java, "file-uploader")
    }
}
