/*
 * Writes one file into a new zip archive holding a single entry named after that file, logging I/O
 * failures instead of throwing them.
 */
package to.talk.commons.file

import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

private val logger: Logger = LoggerFactory.getLogger("zip")

fun compressFile(inputFile: String, outputFile: String) {
    var fis: FileInputStream? = null
    var zipOut: ZipOutputStream? = null
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(outputFile)
        zipOut = ZipOutputStream(fos)
        // The entry name is the text after the last slash; for /data/files/a.txt it is a.txt.
        val fin = inputFile.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val zipEntry = ZipEntry(fin[fin.size - 1])
        zipOut.putNextEntry(zipEntry)
        fis = FileInputStream(inputFile)
        var bytes = ByteArray(1024)
        var length = fis.read(bytes)
        // Copies in 1024-byte blocks until read returns -1 at end of stream.
        while (length > 0) {
            zipOut.write(bytes, 0, length)
            length = fis.read(bytes)
        }
    } catch (e: IOException) {
        logger.warn("exception:{}", e)
    } finally {
        // Each stream is closed in its own try, so one failing close does not stop the others; the
        // entry is closed before the zip stream.
        try {
            fis?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            zipOut?.closeEntry()
            zipOut?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
