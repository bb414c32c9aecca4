/*
 * A Retrofit POST, to the base URL, of a request carrying the environment and a signature;
 * FileUploader calls it when the session id is empty.
 */
package to.go.bratanix.uploader

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import to.go.zallario.poko.PreAuthUploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse

interface PreAuthUploadLogFileMeta {
	@POST(".")
	fun preAuthUploadLogFileMeta(@Body preAuthUploadLogFileMetaRequest: PreAuthUploadLogFileMetaRequest): Single<UploadLogFileMetaResponse>
}
