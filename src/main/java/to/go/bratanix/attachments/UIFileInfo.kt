/*
 * Holds display data for one attachment. As an upload progress listener, it turns byte counts into
 * a whole-number percentage that bindings read from progress.
 */
package to.go.bratanix.attachments

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField

import to.go.bratanix.UploadProgressListener
import to.go.bratanix.util.FileHelper

class UIFileInfo(
        val fileId: String,
        val fileName: String?,
        val fileSize: Long,
        @DrawableRes val icon: Int,
        val contentType: String? = null,
        var isUploading: Boolean = false,
        val showCancelIcon: Boolean = false,
        val showDownloadIcon: Boolean = false) : UploadProgressListener {

    val progress = ObservableField<Int>(0)

    val fileSizeText: String
        get() = FileHelper.bytesToHumanReadableString(fileSize)

    override fun progressChanged(bytesUploaded: Long, totalBytes: Long) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25.
        val percentage = (bytesUploaded * 100 / totalBytes).toInt()
        progress.set(percentage)
    }
}
