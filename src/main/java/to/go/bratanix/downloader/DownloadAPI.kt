/*
 * Wraps two Retrofit interfaces so callers get ConnectableObservable results: one posts a
 * file-metadata request, the other fetches a raw body from a URL, and both Single results go
 * through toHot.
 */
package to.go.bratanix.downloader

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import okhttp3.ResponseBody
import to.go.synetra.scope.SessionScope
import to.go.zendezo.poko.DownloadFileRequest
import to.go.zendezo.poko.DownloadFileResponse
import to.talk.commons.retrofit.toHot

@SessionScope
class DownloadAPI @Inject constructor(
        private val api: IDownloadAPI,
        private val metaApi: IDownloadMetaAPI
) {
    /**
     * Sends just this one id, wrapped in a one-element list, along with mid and mhid.
     */
    fun downloadFile(id: String, mid: String, mhid: String): ConnectableObservable<DownloadFileResponse> =
            metaApi.downloadFile(DownloadFileRequest(listOf(id), mid, mhid))
                    .toHot()

    fun downloadFileFromUrl(url: String): ConnectableObservable<ResponseBody> =
            api.downloadFileFromUrl(url).toHot()
}
