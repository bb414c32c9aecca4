/*
 * An interface with an empty default body, so implementers may skip it.
 */
package to.go.bratanix

/**
 * Told how many bytes of an upload have been written so far. Listeners override only what they
 * show; by default progress is ignored.
 */
interface UploadProgressListener {
    fun progressChanged(bytesUploaded: Long, totalBytes: Long) {}
}
