/*
 * Downloads a single attachment as soon as the view model is created and passes the stream of
 * DownloadStatus events on to the UI. downloadFile subscribes to the helper's observable on the IO
 * scheduler and handles each event on the main thread. Starting and Running events update the
 * bound observables, while Complete and Failed go out through downloadResult. The id captured from
 * Starting is shared state that cancelDownload later hands back to the helper.
 */
package to.go.bratanix.attachments

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import to.go.solnenor.PerformanceTracker
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class DownloadingAttachmentViewModel @AssistedInject constructor(
        @Assisted("fileId") private val fileId: String,
        @Assisted("mid") private val mid: String,
        @Assisted("mhid") private val mhid: String,
        @Assisted("eventTrackingId") private val eventTrackingId: String,
        private val downloadHelper: DownloadHelper,
        private val performanceTracker: PerformanceTracker,
) : ViewModel() {
    /**
     * Stays 0 until a Starting event arrives, so cancelDownload only passes a real download id
     * after that point.
     */
    private var downloadId = 0L

    private val mutableDownloadResult = MutableLiveData<DownloadStatus>()
    val downloadResult: LiveData<DownloadStatus> = mutableDownloadResult

    val observableProgress = ObservableInt(0)
    val downloadStarted = ObservableBoolean(false)

    /**
     * The download begins during construction, so observers attach to a download that is already
     * running.
     */
    init {
        downloadFile()
    }

    private fun downloadFile() {
        downloadHelper.downloadFileObservable(fileId, mid, mhid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            when (it) {
                                is DownloadStatus.Starting -> {
                                    downloadId = it.downloadId
                                    downloadStarted.set(true)
                                }
                                is DownloadStatus.Running -> {
                                    observableProgress.set(it.progress)
                                }
                                is DownloadStatus.Complete -> {
                                    // Only a completed download stops the timing action for
                                    // eventTrackingId; a Failed event or a stream error leaves it
                                    // open.
                                    mutableDownloadResult.postValue(it)
                                    performanceTracker.stopAction(eventTrackingId, emptyMap())
                                }
                                DownloadStatus.Failed -> {
                                    mutableDownloadResult.postValue(it)
                                }
                            }
                        },
                        {
                            // A stream error is reported as the same Failed status that a failure
                            // event produces, so observers treat both cases alike.
                            mutableDownloadResult.postValue(DownloadStatus.Failed)
                            logger.debug("Failed to download file : $fileId", it)
                        }
                )
    }

    fun cancelDownload() {
        downloadHelper.cancelDownload(downloadId)
    }

    /**
     * The caller supplies the four string ids, while the download helper and performance tracker
     * come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("fileId") fileId: String,
                   @Assisted("mid") mid: String,
                   @Assisted("mhid") mhid: String,
                   @Assisted("eventTrackingId") eventTrackingId: String): DownloadingAttachmentViewModel
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(DownloadingAttachmentViewModel::class.java, "download-attachment-dialog")
    }
}
