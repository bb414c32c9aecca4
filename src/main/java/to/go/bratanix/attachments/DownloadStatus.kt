/*
 * Sealed set of download states: a starting id, a progress value, the finished file's Uri, or
 * failure.
 */
package to.go.bratanix.attachments

import android.net.Uri

sealed class DownloadStatus {
    data class Starting(val downloadId: Long) : DownloadStatus()
    data class Running(val progress: Int) : DownloadStatus()
    data class Complete(val fileUri: Uri) : DownloadStatus()
    data object Failed : DownloadStatus()
}
