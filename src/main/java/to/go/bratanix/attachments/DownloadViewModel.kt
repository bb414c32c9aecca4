/*
 * Holds the state of one attachment download for a screen, built by an assisted factory from
 * message and file identifiers plus injected helpers. startDownload subscribes to the helper's
 * status stream on the io scheduler and handles each status on the main thread. Starting and
 * Running only update the observable fields, while Complete and Failed are posted to the status
 * LiveData. Complete also ends performance tracking for the event id. cancelDownload and onCleared
 * both dispose the one shared CompositeDisposable, and once it is disposed, RxJava disposes any
 * later addition at once.
 */
package to.go.bratanix.attachments

import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.Call2
import unnamed.FileDownloader
import unnamed.LoggerFactory
import unnamed.MedusaEventManager
import unnamed.PerformanceTracker

class DownloadViewModel @AssistedInject constructor(
    @Assisted("FILE_ID") private val fileId: String,
    @Assisted("MID") private val mid: String,
    @Assisted("MHID") private val mhid: String,
    @Assisted("FILE_NAME") private val fileName: String?,
    @Assisted("FILE_TYPE") private val fileType: String?,
    @Assisted("EVENT_TRACKING_ID") private val eventTrackingId: String,
    @Assisted("IS_DRAFT") private val isDraft: Boolean,
    @Assisted("THREADID") private val threadId: Long?,
    private val downloadHelper: DownloadHelper,
    private val performanceTracker: PerformanceTracker,
    medusaEventManager: MedusaEventManager
) : ViewModel() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            @Assisted("FILE_ID") fileId: String,
            @Assisted("MID") mid: String,
            @Assisted("MHID") mhid: String,
            @Assisted("FILE_NAME") fileName: String?,
            @Assisted("FILE_TYPE") fileType: String?,
            @Assisted("EVENT_TRACKING_ID") eventTrackingId: String,
            @Assisted("IS_DRAFT") isDraft: Boolean,
            @Assisted("THREADID") threadId: Long?
        ): DownloadViewModel
    }

    /**
     * Not cached: each read asks downloadHelper again for the Uri of this mid and fileId.
     */
    val downloadedUri: Call2<Uri>
        get() = downloadHelper.getFileUri(mid, fileId)

    /**
     * Exposed read-only; the class casts it back to MutableLiveData to set values, which is done
     * on the main thread.
     */
    val status: LiveData<DownloadStatus> = MutableLiveData()

    val progress = ObservableInt(0)
    val downloading = ObservableBoolean(false)

    private val disposables = CompositeDisposable()

    fun cancelDownload() {
        disposables.dispose()
    }

    fun startDownload() {
        // With a null fileName, the name comes from FileDownloader.getDefaultFileName using fileId
        // and fileType.
        disposables.add(
            downloadHelper.downloadAttachment(
                mid, mhid, fileId, fileName ?: FileDownloader.getDefaultFileName(fileId, fileType)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is DownloadStatus.Starting) downloading.set(true)
                    else if (it is DownloadStatus.Running) progress.set(it.progress)
                    else if (it is DownloadStatus.Complete) {
                        (status as MutableLiveData<DownloadStatus>).value = it
                        // Tracking is ended only on completion; a failure leaves it open.
                        performanceTracker.endTracking(
                            eventTrackingId,
                            emptyMap<String, Any>()
                        )
                    } else if (it == DownloadStatus.Failed)
                        (status as MutableLiveData<DownloadStatus>).value = it
                }, {
                    (status as MutableLiveData<DownloadStatus>).value = DownloadStatus.Failed
                    // A stream error maps to the same Failed state as an emitted Failed, but only
                    // this path logs.
                    Companion.LOGGER.error("Failed to download file : $fileId", it)
                })
        )
    }

    init {
        // Extension is the text after the last dot, so "report.pdf" gives "pdf". A name with no
        // dot gives the whole name, and a null fileName gives null.
        medusaEventManager.logAttachmentPreview(fileName?.split('.')?.lastOrNull(), isDraft, fileId, mid, threadId)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        private val LOGGER = LoggerFactory.getLogger(DownloadViewModel::class.java, "download-attachment-dialog")
    }
}
