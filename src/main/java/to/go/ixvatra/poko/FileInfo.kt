package to.go.ixvatra.poko

import to.go.Disposition

import com.google.gson.annotations.SerializedName

/**
 * Lightweight holder for file metadata that doesn't load the actual file contents.
 */
data class FileInfo(
    @SerializedName("id")
    var id: String,
    @SerializedName("attachment_index")
    var attachmentIndex: Int,
    @SerializedName("filename")
    var fileName: String?,
    @SerializedName("disposition")
    var disposition: Disposition = Disposition.UNKNOWN,
    @SerializedName("content_type")
    var contentType: String,
    @SerializedName("size")
    var size: Long,
    @SerializedName("encoding")
    var encoding: String
)
