/*
 * Inner part of the log upload reply, holding the file id and url.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

data class UploadLogFileMetaResponseBody(
  @SerializedName("fileId") val fileId: String,
  @SerializedName("url") val url: String
)
