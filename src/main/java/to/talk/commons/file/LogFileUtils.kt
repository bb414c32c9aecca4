/*
 * Packages log files for sharing as zipped FileProvider URIs, and builds a text dump of every live
 * thread's stack.
 */
package to.talk.commons.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import java.io.File

private val logger: Logger = LoggerFactory.getLogger("log-file")

private const val FLOCKMAIL = "flockmail_"

fun getLogFilesUris(context: Context, authority: String, logFilePrefix: String): ArrayList<Uri> {
    logger.debug("request for log files uris")
    val uris = ArrayList<Uri>()

    // Any file in filesDir whose name contains zip is deleted first, so archives already there are
    // removed before the new ones are written.
    with(context.filesDir) {
        this.listFiles()!!.forEach {
            if (it.name.contains("zip")) {
                it.delete()
            }
        }

        this.list()!!.forEach {
            if (it.contains(logFilePrefix)) {
                // The zip name is the text after the first period without .txt: log.main.txt
                // becomes flockmail_main.zip.
                var fileName = it.substringAfter('.').removeSuffix(".txt")
                fileName = FLOCKMAIL + fileName + ".zip"
                val zipPath = this.toString() + File.separator + fileName
                compressFile(this.toString() + File.separator + it, zipPath)
                uris += FileProvider.getUriForFile(context, authority, File(zipPath))
            }
        }
    }
    logger.debug("returning log files uris {}", uris)
    return uris
}

/**
 * Each thread is written as its toString, state and id, followed by one line per stack frame.
 */
fun getStackDump(): String {
    val sb = StringBuilder("------------------------StackDump-------------------")
    for ((key, value) in Thread.getAllStackTraces()) {
        sb.append('\n').append('\n').append(key.toString())
                .append("state:").append(key.state)
                .append(" tid:").append(key.id)
        for (element in value) {
            sb.append('\n').append(' ').append(element.toString())
        }
    }
    sb.append('\n').append("---------------------------------------")
    return sb.toString()
}
