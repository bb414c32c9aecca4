/*
 * Holds two download paths over FileDownloader. downloadFile resolves the file's link, queues a
 * visible DownloadManager request, records the returned id in downloadingFiles and emits the file
 * id. When downloadBroadcastReceiver later gets that id, it drops the entry and shows a toast if
 * getStatus reports failure. downloadFileObservable queues a hidden request instead and polls
 * getStatus every PROGRESS_POLL_INTERVAL_MS until the download completes or fails. getStatus turns
 * the DownloadManager row for an id into a DownloadStatus and serves both paths.
 */
package to.go.bratanix.attachments

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import space.neo.app.R

import to.go.bratanix.downloader.FileDownloader
import to.go.synetra.scope.SessionScope
import to.talk.commons.Event
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * Downloads message files through Android's DownloadManager: either to open one (the progress
 * dialog follows the download) or to keep one in Downloads (the system notification shows it).
 */
@SessionScope
class DownloadHelper @Inject constructor(
    private val fileDownloader: FileDownloader
) {
    /**
     * DownloadManager ids of the files saved through downloadFile, until their download completes.
     */
    private val downloadingFiles = ConcurrentHashMap<Long, String>()

    /**
     * A PublishSubject hands a subscriber only the events sent after it subscribes; earlier starts
     * are not replayed.
     */
    private val fileDownloadStartedSubject = PublishSubject.create<Event<String>>()

    /**
     * Emits the file id each time a download to Downloads starts.
     */
    val fileDownloadStartedObservable: Observable<Event<String>> = fileDownloadStartedSubject

    /**
     * Registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE by DownloadBroadcastReceiverHandler.
     * A saved file whose download failed is reported with a toast.
     */
    val downloadBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra gives -1, which is looked up like any other id.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Only ids recorded by downloadFile are in the map, so completions of the hidden
            // downloads from downloadFileObservable stop here. Because the entry is removed before
            // the check, a second broadcast for the same id finds nothing.
            val fileId = downloadingFiles.remove(downloadId) ?: return
            // getStatus also answers Failed when the row is gone, so a download removed from
            // DownloadManager is reported as failed too.
            if (getStatus(downloadId) == DownloadStatus.Failed) {
                logger.debug("Download failed for file: $fileId")
                Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Ids cleared here no longer match, so their completions raise no toast.
     */
    fun clearDownloadingFilesCache() {
        downloadingFiles.clear()
    }

    /**
     * Shows the progress dialog, which downloads the file and then opens it.
     */
    fun downloadAndOpenFile(activity: FragmentActivity, fileInfo: UIFileInfo, mid: String, mhid: String, eventTrackingId: String) {
        DownloadingAttachmentDialog.create(fileInfo, mid, mhid, eventTrackingId)
            .show(activity.supportFragmentManager, DownloadingAttachmentDialog::class.java.simpleName)
    }

    /**
     * Saves the file to Downloads; the download runs on, with its notification, after the caller
     * goes away.
     */
    fun downloadFile(context: Context, fileId: String, mid: String, mhid: String) {
        fileDownloader.download(fileId, mid, mhid)
            .subscribe({ fileLink ->
                val downloadId = fileDownloader.sendRequestToDownloadManager(
                    fileLink, fileId, DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                // The map is keyed by the DownloadManager id because that id is all the completion
                // broadcast carries for finding the file again.
                downloadingFiles[downloadId] = fileId
                fileDownloadStartedSubject.onNext(Event(fileId))
            }, {
                logger.debug("Failed to start download of file: $fileId", it)
                // applicationContext is used because the error may arrive after the calling screen
                // has closed.
                Toast.makeText(context.applicationContext, R.string.download_failed, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Starting with the DownloadManager id, then Running with the percentage while the download
     * runs, and last Complete with the file's uri or Failed.
     */
    fun downloadFileObservable(fileId: String, mid: String, mhid: String): Observable<DownloadStatus> =
        fileDownloader.download(fileId, mid, mhid)
            .map { fileLink -> fileDownloader.sendRequestToDownloadManager(fileLink, fileId, DownloadManager.Request.VISIBILITY_HIDDEN) }
            .flatMap { downloadId ->
                Observable.interval(PROGRESS_POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .map { getStatus(downloadId) }
                    .takeUntil { it is DownloadStatus.Complete || it == DownloadStatus.Failed }
                    .startWith(DownloadStatus.Starting(downloadId))
            }

    /**
     * Stops the download and deletes what it wrote. An id of 0 (not started yet) does nothing.
     */
    fun cancelDownload(downloadId: Long) {
        if (downloadId != 0L) {
            fileDownloader.cancelDownload(downloadId)
        }
    }

    private fun getStatus(downloadId: Long): DownloadStatus {
        // use closes the cursor on every return, including the early Failed.
        fileDownloader.query(downloadId).use { cursor ->
            // A download removed from DownloadManager has no row any more.
            if (!cursor.moveToFirst()) {
                return DownloadStatus.Failed
            }
            // Pending and paused rows fall to the else branch and are reported as Running with
            // their percentage.
            return when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_SUCCESSFUL -> DownloadStatus.Complete(fileDownloader.getDownloadedFileUri(downloadId))
                DownloadManager.STATUS_FAILED -> DownloadStatus.Failed
                else -> {
                    val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Multiplying before dividing keeps the integer percentage: 1,500,000 of
                    // 6,000,000 bytes gives 150,000,000 / 6,000,000 = 25. A size that is not known
                    // yet (zero or below) gives 0 instead of dividing by zero.
                    DownloadStatus.Running(if (total > 0) (downloaded * 100 / total).toInt() else 0)
                }
            }
        }
    }

    companion object {
        /**
         * At 300 ms, a three-second download yields about ten Running values after the Starting
         * one.
         */
        private const val PROGRESS_POLL_INTERVAL_MS = 300L
        private val logger: Logger = LoggerFactory.getLogger(DownloadHelper::class.java, "download-helper")
    }
}
