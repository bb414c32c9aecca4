/*
 * Gson maps this reply about one file, giving its id, url and expiry, plus metadata under the same
 * keys that UploadFileMetaRequest uses.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

import to.go.Disposition

/**
 * The code reads expires_at straight into a Long and does no conversion of units.
 */
data class UploadFileMetaResponse(
  @SerializedName("id") val id: String,
  @SerializedName("url") val url: String,
  @SerializedName("filename") val fileName: String,
  @SerializedName("expires_at") val expiresAt: Long,
  @SerializedName("disposition") val disposition: Disposition = Disposition.UNKNOWN,
  @SerializedName("content_type") val contentType: String,
  @SerializedName("size") val fileSize: Long,
  @SerializedName("encoding") val encoding: String
)
