/*
 * Formats byte counts as readable sizes, maps file extensions to icon drawables, and opens a
 * system picker for any file type, showing a toast if no picker is available. The three functions
 * share only the logger and do not depend on each other.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import space.neo.app.R

object FileTypeHelper {
    private val logger = LoggerFactory.getLogger(FileTypeHelper::class.java, "fileHelper")
    fun formatFileSize(sizeInBytes: Long): String {
        if (sizeInBytes < 0) {
            logger.warn("File Size is less than zero")
            // A negative size is reported as an error and then shown as zero.
            xp3.b()
                .e(IllegalArgumentException("Found attachment file size less than 0"))
            return "0 B"
        }
        // Zero must return early because log10(0) is negative infinity, which would turn
        // digitGroups into an invalid index.
        if (sizeInBytes == 0L) {
            return "0 B"
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val sizeInDouble = sizeInBytes.toDouble()
        // This is the integer part of the log base 1024. For example, 1536 bytes gives 1, so the
        // result is 1536 / 1024 = "1.5 KB".
        val digitGroups =
            (log10(sizeInDouble) / log10(1024.0)).toInt()
        // The pattern adds grouping separators and keeps at most one decimal digit.
        return DecimalFormat("#,##0.#").format(
            sizeInDouble / 1024.0.pow(
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups]
    }

    @DrawableRes
    fun getFileIconRes(fileName: String?): Int {
        // Lowercasing the extension lets "PDF" match the "pdf" case. A null name or any unlisted
        // extension falls through to the generic file icon.
        val fileExtension = fileName?.let { p3a.W0(it, ".", "") }?.lowercase(Locale.getDefault())
        if (fileExtension != null) {
            when (fileExtension) {
                "doc", "docx", "rtf", "txt" -> return R.drawable.doc_content
                "xls", "xlsx", "csv" -> return R.drawable.sheet_content
                "ppt", "pptx" -> return R.drawable.ppt_content
                "pdf" -> return R.drawable.pdf_content
                "png", "jpg", "jpeg", "svg", "psd", "tiff" -> return R.drawable.image_content
                "ics" -> return R.drawable.calendar_content
                "mp4", "avi", "mov", "wmv", "gif" -> return R.drawable.video_content
                "mp3", "wav" -> return R.drawable.audio_content
                "zip", "rar" -> return R.drawable.zip_content
            }
        }
        return R.drawable.file_content
    }

    fun openFileChooser(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<String?>
    ) {
        try {
            launcher.launch("*/*")
        } catch (exception: ActivityNotFoundException) {
            logger.warn("Failed to open file chooser")
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
