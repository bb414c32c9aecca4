/*
 * Gson maps this request body for a log upload before authentication, sending the environment and
 * signature plus fixed upload, device and product tags.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

data class PreAuthUploadLogFileMetaRequest(
  @SerializedName("env") val environment: String,
  @SerializedName("requestType") val requestType: String = "FILEUPLOAD",
  @SerializedName("deviceType") val deviceType: String = "android",
  @SerializedName("product") val product: String = "mail",
  @SerializedName("signature") val signature: String
)
