/*
 * Retrofit GET to an absolute URL passed per call, returning the raw body.
 */
package to.go.bratanix.downloader

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface IDownloadAPI {
    @GET
    fun downloadFileFromUrl(@Url url: String): Single<ResponseBody>
}
