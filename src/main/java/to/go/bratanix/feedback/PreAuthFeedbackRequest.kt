/*
 * Gson body for feedback that carries a signature instead of a session id, adding the user's
 * email, environment (sent as "env") and brand. requestType is "TICKET" unless the caller passes
 * another value.
 */
package to.go.bratanix.feedback

import com.google.gson.annotations.SerializedName

data class PreAuthFeedbackRequest(
    @SerializedName("signature") val signature: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("body") val body: String,
    @SerializedName("logFiles") val logFiles: List<String>,
    @SerializedName("env") val environment: String,
    @SerializedName("userEmail") val userEmail: String,
    @SerializedName("receiverEmail") val receiverEmail: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("requestType") val requestType: String = "TICKET"
)
