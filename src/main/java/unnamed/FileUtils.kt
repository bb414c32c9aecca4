/*
 * Exposes file helpers as static methods on one object, each forwarding its arguments unchanged to
 * FilePathFunctions, FileReaderFunctions or FileWriteFunctions; @JvmStatic lets Java callers
 * invoke them without the object instance.
 */
package unnamed

import java.io.File
import java.nio.charset.Charset

object FileUtils {
    @JvmStatic
    fun getFileName (file: File) = FilePathFunctions.getFileName(file)
    @JvmStatic
    fun openFileReader (file: File) = FileReaderFunctions.openFileReader(file)
    @JvmStatic
    fun resolveChild (file: File, appendPath: String) = FilePathFunctions.resolveChild(file, appendPath)
    @JvmStatic
    fun exists (file: File) = FilePathFunctions.exists(file)
    @JvmStatic
    fun writeFile (file: File, content: String, charset: Charset, mask: Int, marker: Any?) =
        FileWriteFunctions.writeFile(file, content, charset, mask, marker)
}
