package to.go.bratanix

/**
 * For uploads nobody watches.
 */
object EmptyUploadProgressListener : UploadProgressListener
