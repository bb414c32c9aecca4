/*
 * Gson model of a read-receipt push. The constructor fields are filled from the payload under
 * their serialized names. subject and snippet are optional extras that stay null when the payload
 * leaves them out.
 */
package to.go.melvirex.cassie

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Push sent when a recipient opens a tracked email. readBy holds the reader as a JSON participant
 * object in a string, like the participant lists of NewEmailPushMessage.
 */
data class ReadReceiptPushMessage(
    @SerializedName("threadId")
    val threadId: Long,
    @SerializedName("mid")
    val messageId: String,
    @SerializedName("mhid")
    val messageHeaderId: String,
    @SerializedName("readBy")
    val readByString: String,
    @SerializedName("mailId")
    val mailId: Long?
) {
    @SerializedName("subject")
    var subject: String? = null

    @SerializedName("snippet")
    var snippet: String? = null

    /**
     * Parses readByString with a new Gson on every call. A string Gson cannot read makes this
     * throw instead of returning a default.
     */
    fun readBy(): Participant = Gson().fromJson(readByString, Participant::class.java)
}
