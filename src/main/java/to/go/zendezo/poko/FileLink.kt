/*
 * Gson-mapped details of one downloadable file: attachment index, name, disposition, content type,
 * size, encoding and URL, with snake_case JSON keys bound to camelCase properties.
 */
package to.go.zendezo.poko

import com.google.gson.annotations.SerializedName
import to.go.Disposition

data class FileLink(
        @SerializedName("attachment_index") var attachmentIndex: Int,
        @SerializedName("filename") var fileName: String?,
        @SerializedName("disposition") var disposition: Disposition = Disposition.UNKNOWN,
        @SerializedName("content_type") var contentType: String,
        @SerializedName("size") var size: Long,
        @SerializedName("encoding") var encoding: String,
        @SerializedName("url") var url: String
)
