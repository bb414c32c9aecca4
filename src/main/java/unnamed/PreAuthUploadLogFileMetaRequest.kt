/*
 * Gson request body for a pre-auth log upload; only the environment and the signature must be
 * supplied, and the other fields have fixed defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PreAuthUploadLogFileMetaRequest(
    @SerializedName("env") private val environment: String,
    @SerializedName("requestType") private val requestType: String = "FILEUPLOAD",
    @SerializedName("deviceType") private val deviceType: String = "android",
    @SerializedName("product") private val product: String = "mail",
    @SerializedName("signature") private val signature: String,
)
