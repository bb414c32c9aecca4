/*
 * Registers the download helper's receiver on the application context for download-complete
 * broadcasts, and unregisters it again. unregister clears the helper's downloading-files cache
 * first. It catches and logs the exception thrown when the receiver was never registered, so
 * calling it without register only logs.
 */
package to.go.bratanix.attachments

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class DownloadBroadcastReceiverHandler @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val downloadHelper: DownloadHelper
) {

    fun register() {
        // The broadcast comes from the download provider, another app, so the receiver is
        // exported.
        ContextCompat.registerReceiver(
            context,
            downloadHelper.downloadBroadcastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun unregister() {
        // The cache is cleared even when unregistering then fails.
        downloadHelper.clearDownloadingFilesCache()
        try {
            context.unregisterReceiver(downloadHelper.downloadBroadcastReceiver)
        } catch (e: Exception) {
            logger.debug("Failed to unregister receiver", e)
        }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(
            DownloadBroadcastReceiverHandler::class.java,
            "download-broadcast-receiver-handler"
        )
    }
}
