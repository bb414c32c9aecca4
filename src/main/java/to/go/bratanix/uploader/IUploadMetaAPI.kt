/*
 * A Retrofit POST of file metadata to "files"; FileUploader's first uploadFile uses the response's
 * url, contentType and fileName.
 */
package to.go.bratanix.uploader

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import to.go.zallario.poko.UploadFileMetaRequest
import to.go.zallario.poko.UploadFileMetaResponse

interface IUploadMetaAPI {
	@POST("files")
	fun uploadFileMeta(@Body uploadFileMetaRequest: UploadFileMetaRequest): Single<UploadFileMetaResponse>
}
