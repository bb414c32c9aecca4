/*
 * Resolves download links for a file through DownloadApi and hands one of them to the system
 * DownloadManager. Each getter calls getFileLinks with the same three ids and keeps only the first
 * entry of fileLinks, so an empty list makes get(0) throw inside the map step. The status lookups
 * then make a second DownloadApi call on that link's url. enqueueDownload picks a MIME type and a
 * file name from the link, builds a request that saves into the public Downloads directory, and
 * returns the id DownloadManager assigns.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class FileDownloader(private val context: Context, private val downloadApi: DownloadApi) {

    private val downloadManager =  context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun getFileLink(id: String, mid: String, mhid: String): ra7<FileLink> {
        return downloadApi.getFileLinks(id, mid, mhid).map { it.fileLinks.get(0) }
    }

    fun getDownloadStatus(id: String, mid: String, mhid: String): ra7<DownloadStatus> {
        return downloadApi.getFileLinks(id, mid, mhid).map { it.fileLinks.get(0) }.flatMap { (downloadApi.getDownloadStatus(it.url)) }
    }

    fun getDownloadStatusByUrl(id: String, mid: String, mhid: String): ra7<DownloadStatus> {
        return getFileUrl(id, mid, mhid).flatMap { downloadApi.getDownloadStatusByUrl(it) }
    }

    fun getFileUrl(id: String, mid: String, mhid: String): ra7<String> {
        return downloadApi.getFileLinks(id, mid, mhid).map { it.fileLinks.get(0).url }
    }

    fun enqueueDownload(fileLink: FileLink, id: String, notificationVisibility: Int): Long {
        val uri = Uri.parse(fileLink.url)

        // get extension from file name
        val ext = fileLink.fileName?.substringAfterLast('.')

        // get mime type
        var mime = fileLink.mimeType
        // A generic octet-stream type counts as unknown, so the file extension gets a chance to
        // give a better one. If that lookup yields null, mime goes back to fileLink.mimeType. For
        // example, "data.xyz" with octet-stream and no mapping for "xyz" keeps octet-stream. A
        // name without a dot makes substringAfterLast return the whole name as ext.
        if(mime == "application/octet-stream") {
            mime = null
        }
        if (mime == null) {
            mime = if (ext == null) null else MimeTypeUtils.getMimeTypeFromExtension(ext)
            mime?: run { mime = fileLink.mimeType }
        }

        // The destination name prefers the link's own base name. Only when that is null does
        // buildFileName derive a name from id and the chosen mime.
        val request: DownloadManager.Request = DownloadManager.Request(uri)
            .setNotificationVisibility(notificationVisibility)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, baseFileName(fileLink.fileName)?: buildFileName(id, mime))
            .setMimeType(mime)
        return downloadManager.enqueue(request)
    }

    /**
     * Keeps only the part after the last '/' or '\', so "dir/sub\a.pdf" gives "a.pdf". Null,
     * empty, "." and ".." give null, and so does a name ending in a separator.
     */
    private fun baseFileName(name: String?): String? {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\')
        return if (base.isNullOrEmpty() || base == "." || base == "..") null else base
    }

    companion object {
        /**
         * Appends the extension mapped from the MIME type: id "42" with a type that maps to "pdf"
         * gives "42.pdf". A null type, or a null or empty mapping, leaves just "42".
         */
        fun buildFileName(fileId: String, fileType: String?): String {
            val ext = if (fileType != null) MimeTypeUtils.getExtensionFromMimeType(fileType) else null
            return if (ext.isNullOrEmpty()) fileId else "$fileId.$ext"
        }
    }
}
