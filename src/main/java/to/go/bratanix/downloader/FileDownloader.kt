/*
 * Turns a file id plus mid and mhid into download links through DownloadAPI, then either hands a
 * link to the system DownloadManager or fetches the body through DownloadAPI itself. Each metadata
 * call takes the first entry of filesLink, so an empty list throws IndexOutOfBoundsException
 * inside map and reaches subscribers as an error. enqueue returns a request id, which
 * cancelDownload, query and getDownloadedFileUri take back to refer to the same download.
 */
package to.go.bratanix.downloader

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.zendezo.poko.FileLink
import to.talk.commons.file.getMimeType

@SessionScope
class FileDownloader @Inject constructor(@ApplicationContext private val context: Context,
                                         private val downloadAPI: DownloadAPI) {

    private val downloadManager: DownloadManager

    init {
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    fun download(id: String, mid: String, mhid: String): Observable<FileLink> {
        return downloadAPI
                .downloadFile(id, mid, mhid)
                .map { it.filesLink[0] }
    }

    fun getDownloadUrl(id: String, mid: String, mhid: String): Observable<String> =
            downloadAPI
                    .downloadFile(id, mid, mhid)
                    .map { it.filesLink[0].url }

    /**
     * The file lands in the public Downloads folder under a name from destinationName, and the
     * returned id identifies this request in DownloadManager.
     */
    fun sendRequestToDownloadManager(fileLink: FileLink, id: String, notificationVisibility: Int): Long {
        val uri = Uri.parse(fileLink.url)
        val request = DownloadManager.Request(uri).apply {
            setNotificationVisibility(notificationVisibility)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destinationName(fileLink.fileName, id))

            // A generic content type is replaced by one guessed from the file extension, if any
            val fileExtension: String? = fileLink.fileName?.substringAfterLast(".")
            var mimeType: String? = fileLink.contentType

            if (mimeType == MIME_TYPE_OCTET_STREAM)
                mimeType = null

            if (mimeType == null)
                // Example: contentType application/octet-stream with name report.pdf looks up
                // getMimeType("pdf"); a name with no dot passes the whole name, and a null lookup
                // puts the original contentType back.
                mimeType = fileExtension?.let(::getMimeType) ?: fileLink.contentType

            setMimeType(mimeType)
        }

        return downloadManager.enqueue(request)
    }

    fun cancelDownload(requestId: Long) {
        downloadManager.remove(requestId)
    }

    /**
     * Only the part after the last '/' or '\' is kept, so a/b\c.txt gives c.txt; a null, blank,
     * "." or ".." name falls back to the id.
     */
    private fun destinationName(fileName: String?, id: String): String {
        val name = fileName?.substringAfterLast('/')?.substringAfterLast('\\')
        return if (name.isNullOrBlank() || name == "." || name == "..") id else name
    }

    /**
     * flatMap makes the body request start only after the metadata response has given the first
     * link's URL.
     */
    fun downloadInternal(id: String, mid: String, mhid: String): Observable<ResponseBody> =
            downloadAPI
                    .downloadFile(id, mid, mhid)
                    .map { it.filesLink[0] }
                    .flatMap {
                        downloadAPI
                                .downloadFileFromUrl(it.url)
                    }

    fun getDownloadedFileUri(downloadedFileId: Long): Uri = downloadManager.getUriForDownloadedFile(downloadedFileId)

    /**
     * The cursor holds at most the row for this one request id.
     */
    fun query(fileId: Long): Cursor = downloadManager.query(DownloadManager.Query().setFilterById(fileId))

    companion object {
        const val MIME_TYPE_OCTET_STREAM = "application/octet-stream"
    }
}
