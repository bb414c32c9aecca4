/*
 * Maps file names to type icons and extensions, formats byte counts for display, and launches the
 * system document picker. getDrawable builds on getDrawableResource, which picks an icon from the
 * lowercase text after the last dot, and getType applies the same extension rule without the icon
 * mapping. The picker tries ACTION_OPEN_DOCUMENT first, falls back to ACTION_GET_CONTENT, and
 * shows a toast if neither can be resolved. The only state held is the logger.
 */
package to.go.bratanix.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10

import to.go.bratanix.R
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@Suppress("LargeClass")
object FileHelper {
    private val logger: Logger = LoggerFactory.getLogger(FileHelper::class.java, "fileHelper")

    fun getDrawableResource(fileName: String?): Int {
        // A null name gives a null extension and a name with no dot gives an empty string, and
        // both fall through to the generic icon. For example, "Report.PDF" becomes "pdf", while
        // "backup.tar.gz" becomes "gz" and so also gets the generic icon.
        val fileExt = fileName?.substringAfterLast(".", "")?.lowercase(Locale.getDefault())
        return when (fileExt) {
            "avi" -> R.drawable.video_content
            "csv" -> R.drawable.sheet_content
            "doc" -> R.drawable.doc_content
            "gif" -> R.drawable.video_content
            "ics" -> R.drawable.calendar_content
            "jpg" -> R.drawable.image_content
            "mp3" -> R.drawable.audio_content
            "mp4" -> R.drawable.video_content
            "mov" -> R.drawable.video_content
            "pdf" -> R.drawable.pdf_content
            "png" -> R.drawable.image_content
            "ppt" -> R.drawable.ppt_content
            "psd" -> R.drawable.image_content
            "rar" -> R.drawable.zip_content
            "rtf" -> R.drawable.doc_content
            "svg" -> R.drawable.image_content
            "txt" -> R.drawable.doc_content
            "wav" -> R.drawable.audio_content
            "wmv" -> R.drawable.video_content
            "xls" -> R.drawable.sheet_content
            "zip" -> R.drawable.zip_content
            "docx" -> R.drawable.doc_content
            "jpeg" -> R.drawable.image_content
            "pptx" -> R.drawable.ppt_content
            "tiff" -> R.drawable.image_content
            "xlsx" -> R.drawable.sheet_content
            else -> R.drawable.file_content
        }
    }

    /**
     * The !! throws a NullPointerException if ContextCompat cannot resolve the id, and every
     * branch of getDrawableResource returns an R.drawable id.
     */
    fun getDrawable(fileName: String?, context: Context): Drawable {
        return ContextCompat.getDrawable(
            context,
            getDrawableResource(fileName = fileName)
        )!!
    }

    /**
     * This uses the same extension rule as getDrawableResource but never returns null:
     * "photo.JPEG" gives "jpeg" and "README" gives "".
     */
    fun getType(fileName: String): String {
        return fileName.substringAfterLast(".", "").lowercase(Locale.getDefault())
    }

    fun bytesToHumanReadableString(sizeInBytes: Long) : String {
        if (sizeInBytes < 0) throw IllegalArgumentException("file size cant be less than 0")
        // Zero returns early because log10(0) is negative infinity, which the unit calculation
        // cannot use. The result "0" has no unit.
        if (sizeInBytes == 0L) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is floor(log base 1024 of the size) and selects the unit. For example, 1536
        // bytes gives a ratio of about 1.06, which truncates to 1, so 1536/1024 = 1.5 is shown as
        // "1.5 KB".
        val digitGroups = (log10(sizeInBytes.toDouble()) / log10(1024.0)).toInt()
        // The pattern keeps at most one decimal and groups thousands using the default locale, so
        // 1023 bytes formats as "1,023 B".
        return DecimalFormat("#,##0.#").format(
                sizeInBytes/Math.pow(1024.0, digitGroups.toDouble())) +
                    " " + units[digitGroups]
    }

    fun openFileChooser(activity: FragmentActivity, requestCode: Int) {
        // The picker accepts any MIME type and only openable items, and it allows multiple
        // selection. The result returns to the activity under requestCode.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            type = "*/*"
        }
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // try again with ACTION_GET_CONTENT
            intent.apply {
                // The same intent object is reused, so its category, type and extras carry over
                // and only the action changes.
                action = Intent.ACTION_GET_CONTENT
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            try {
                activity.startActivityForResult(intent, requestCode)
            } catch (e: ActivityNotFoundException) {
                logger.debug("Failed to open file chooser")
                // show error msg
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
