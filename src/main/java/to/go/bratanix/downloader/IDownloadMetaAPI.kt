/*
 * Retrofit interface that posts a DownloadFileRequest to the relative path v2/files/download/ and
 * returns one DownloadFileResponse.
 */
package to.go.bratanix.downloader

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.zendezo.poko.DownloadFileRequest
import to.go.zendezo.poko.DownloadFileResponse

interface IDownloadMetaAPI {
    @POST("v2/files/download/")
    fun downloadFile(@Body request: DownloadFileRequest): Single<DownloadFileResponse>
}
