/*
 * Uploads file content read from a content Uri to a given URL through IUploadAPI, and requests
 * log-upload metadata from one of two endpoints. The first uploadFile takes type and name from a
 * server metadata response. The second works them out from the Uri itself and reports progress.
 * Both wrap the Uri in a request body made by the injected factory. For log metadata, the session
 * id decides between the session endpoint and the signed pre-auth endpoint.
 */
package to.go.bratanix.uploader

import android.content.Context
import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

import to.go.bratanix.UploadProgressListener
import to.go.bratanix.UriRequestBody
import to.go.synetra.annotations.Environment
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.go.zallario.poko.PreAuthUploadLogFileMetaRequest
import to.go.zallario.poko.UploadFileMetaResponse
import to.go.zallario.poko.UploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse
import to.talk.commons.file.getFileName
import to.talk.commons.file.getMimeType
import to.talk.commons.retrofit.toHot
import to.talk.commons.security.EncryptionUtils
import to.talk.logging.LoggerFactory

@AppScope
class FileUploader @Inject constructor(
	@ApplicationContext private val context: Context, @Environment private val environment: String,
	private val uploadAPI: IUploadAPI, private val uploadLogFileMeta: UploadLogFileMeta,
	private val preAuthUploadLogFileMeta: PreAuthUploadLogFileMeta,
	private val uriRequestBodyFactory: UriRequestBody.Factory
) {
	/**
	 * Content type and file name come from the metadata response. The name is percent-encoded with
	 * Uri.encode before it goes into the Content-Disposition header, so "a b.txt" is sent as
	 * "a%20b.txt".
	 */
	fun uploadFile(uploadFileMetaResponse: UploadFileMetaResponse, fileURI: Uri): Completable {
		return uploadAPI.uploadFile(uploadFileMetaResponse.url, getMultipart(fileURI),
			uploadFileMetaResponse.contentType, Uri.encode(uploadFileMetaResponse.fileName))
	}

	fun uploadFile(url: String, fileURI: Uri, uploadProgressListener: UploadProgressListener): Completable {
		val fileName = fileURI.getFileName(context)
		// When the resolver gives no MIME type, the body is sent as application/octet-stream.
		val fileType = fileURI.getMimeType(context) ?: DEFAULT_MIME_TYPE
		return uploadAPI.uploadFile(url, getMultipartWithProgress(fileURI, uploadProgressListener),
			fileType, Uri.encode(fileName))
	}

	/**
	 * An empty sessionId selects the pre-auth path and any other value the session path; both
	 * return the result of toHot.
	 */
	fun uploadLogFileMeta(sessionId: String): Observable<UploadLogFileMetaResponse> {
		return when {
			sessionId.isNotEmpty() -> uploadLogFileMeta.uploadLogFileMeta(UploadLogFileMetaRequest(sessionId))
			else -> {
				// No session yet: use the pre-auth endpoint with a signed request
				val request = PreAuthUploadLogFileMetaRequest(environment, signature = EncryptionUtils.getSignature())
				return preAuthUploadLogFileMeta.preAuthUploadLogFileMeta(request).toHot()
			}
		}
	}

	private fun getMultipartWithProgress(fileURI: Uri, uploadProgressListener: UploadProgressListener): RequestBody {
		return uriRequestBodyFactory.create(fileURI, uploadProgressListener)
	}

	private fun getMultipart(fileURI: Uri): RequestBody {
		// Uses the same factory as the progress variant, but passes no listener.
		return uriRequestBodyFactory.create(fileURI, null)
	}

	companion object {
		private const val DEFAULT_MIME_TYPE = "application/octet-stream"
		private val logger = LoggerFactory.getLogger(FileUploader::class.java, "file-uploader")
	}
}
