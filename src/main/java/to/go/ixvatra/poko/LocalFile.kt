/*
 * Holds one local file's URI, name, size and content type for upload, with disposition and upload
 * status defaulting to UNKNOWN and NONE.
 */
package to.go.ixvatra.poko

import to.go.Disposition

import android.net.Uri

/**
 * The fileId and remoteUrl fields default to null.
 */
data class LocalFile(
    val id : String,
    val uri :Uri,
    val cid : Long,
    val name : String,
    val size: Long,
    val  contentType: String,
    val disposition: Disposition = Disposition.UNKNOWN,
    val uploadStatus : UploadStatus = UploadStatus.NONE,
    val fileId : String? = null,
    val  remoteUrl: String? = null)
