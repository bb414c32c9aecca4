/*
 * Streams a content URI's bytes into an OkHttp request in 4096-byte chunks, passing the running
 * total and the size to an optional listener. Size and MIME type come from the URI through the
 * injected application context, while the assisted factory supplies the URI and the listener.
 */
package to.go.bratanix

import android.content.Context
import android.net.Uri

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.file.getMimeType
import to.talk.commons.file.getSize

@Suppress("BlockingMethodInNonBlockingContext")
class UriRequestBody @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted private val fileURI: Uri,
    @Assisted private val uploadProgressListener: UploadProgressListener? = null,
) : RequestBody() {

    /**
     * Measured once at construction; contentLength and the progress total both reuse it.
     */
    val size = fileURI.getSize(context)

    override fun contentLength() = size

    override fun contentType(): MediaType? = fileURI.getMimeType(context)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // If the stream is null, nothing is written and the body stays empty.
        context.contentResolver.openInputStream(fileURI)?.use { inputStream ->
            var uploaded = 0L
            val size = contentLength()
            val buffer = ByteArray(4096)
            var read = inputStream.read(buffer, 0, buffer.size)

            while (read != -1) {
                uploaded += read
                // Fires before each chunk is written: a 10000-byte file read in full chunks
                // reports 4096, 8192, then 10000.
                uploadProgressListener?.progressChanged(uploaded, size)
                sink.write(buffer, 0, read)
                read = inputStream.read(buffer, 0, buffer.size)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(fileURI: Uri, uploadProgressListener: UploadProgressListener? = null): UriRequestBody
    }

}
