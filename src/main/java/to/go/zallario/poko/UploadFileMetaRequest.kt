/*
 * Gson serializes this request body describing one file that belongs to a message; the JSON keys
 * come from @SerializedName, not from the property names.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

import to.go.Disposition

/**
 * Only the message id, name and size are required, because disposition, content type and encoding
 * fall back to defaults when left out.
 */
data class UploadFileMetaRequest(
  @SerializedName("mid") val messageId: String,
  @SerializedName("filename") val fileName: String,
  @SerializedName("disposition") val disposition: Disposition = Disposition.ATTACHMENT,
  @SerializedName("content_type") val contentType: String = "text/plain",
  @SerializedName("size") val fileSize: Long,
  @SerializedName("encoding") val encoding: String = "UTF-8"
)
