/*
 * Request body for feedback tied to a session, which Gson turns into JSON.
 */
package to.go.bratanix.feedback

import com.google.gson.annotations.SerializedName

/**
 * Only sessionId gets a different wire name, "session". requestType is "TICKET" unless the caller
 * passes another value.
 */
data class FeedbackRequest(
    @SerializedName("session") val sessionId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("body") val body: String,
    @SerializedName("logFiles") val logFiles: List<String>,
    @SerializedName("receiverEmail") val receiverEmail: String,
    @SerializedName("requestType") val requestType: String = "TICKET"
)
