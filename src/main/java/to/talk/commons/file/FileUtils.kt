/*
 * Reads a Uri's display name, byte size and MIME type through the ContentResolver, falling back to
 * the path or file extension when the provider gives nothing. getMimeType calls getFileName when
 * the last path segment has no extension, and maps extensions through the platform MimeTypeMap.
 */
package to.talk.commons.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import java.io.File
import java.io.FileNotFoundException

private val logger: Logger = LoggerFactory.getLogger("file")

fun Uri.getFileName(context: Context): String {
    var result: String? = null
    // Only content URIs are queried for DISPLAY_NAME; any other scheme, a null or empty cursor, or
    // a failed read falls back to the last path component.
    if (scheme == ContentResolver.SCHEME_CONTENT) {
        val cursor = context.contentResolver.query(this, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            try {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } catch (e: Exception) {
                logger.error("Exception in getting filename from cursor", e)
            } finally {
                cursor.close()
            }
        }
    }
    if (result == null) {
        result = File(path!!).name
    }
    return result!!
}

fun Uri.getSize(context: Context): Long {
    var fileSize = 0L
    val returnCursor = context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
    // Without a cursor, the size comes from the file descriptor's statSize; a Uri that cannot be
    // opened leaves 0.
    if (returnCursor == null) {
        try {
            context.contentResolver.openFileDescriptor(this, "r")?.let {
                fileSize = it.statSize
            }
        } catch (e: FileNotFoundException) {
            logger.error("Exception in getting size of file", e)
        }
    } else {
        returnCursor.use { cursor ->
            if (cursor.moveToFirst()) {
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // A null SIZE column, like an empty cursor, returns 0.
                if (cursor.isNull(sizeIndex)) {
                    return@use
                } else {
                    fileSize = cursor.getLong(sizeIndex)
                }
            }
        }
    }

    return fileSize
}

fun Uri.getMimeType(context: Context): String? {
    context.contentResolver.getType(this)?.let { return it }

    // If the MIME type is not retrievable, we need to get it from file extension.
    // When the last path segment has no extension, the file name is used instead.
    var fileName: String? = lastPathSegment
    var lastPeriod = fileName?.lastIndexOf('.') ?: return null
    if (lastPeriod == -1) {
        fileName = getFileName(context)
        lastPeriod = fileName.lastIndexOf('.')
    }
    if (lastPeriod != -1) {
        val fileExtension = fileName?.substring(lastPeriod + 1)
        return getMimeType(fileExtension!!)
    }
    return null
}

fun getMimeType(extension: String): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

fun getExtension(mimeType: String): String? {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}
