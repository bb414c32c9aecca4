/*
 * Request body for a log upload tied to a session, with the same fixed requestType, deviceType and
 * product defaults as PreAuthUploadLogFileMetaRequest.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

data class UploadLogFileMetaRequest(
  @SerializedName("session") val sessionId: String,
  @SerializedName("requestType") val requestType: String = "FILEUPLOAD",
  @SerializedName("deviceType") val deviceType: String = "android",
  @SerializedName("product") val product: String = "mail"
)
