/*
 * Wrapper for the log upload reply, whose fields sit under a JSON "body" key.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

data class UploadLogFileMetaResponse(
  @SerializedName("body") val body: UploadLogFileMetaResponseBody
)
