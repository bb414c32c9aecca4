/*
 * Gson model of a cancelled-schedule push. The sender list arrives as a string field and from()
 * parses it only when called. getSubjectText builds the notification text from the optional
 * subject and two texts supplied by the caller.
 */
package to.go.melvirex.cassie

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Push sent when the server could not send a scheduled email and cancelled it. ifrom holds the
 * sender list as a JSON participant array in a string, like NewEmailPushMessage.
 */
data class ScheduleCancelledPushMessage(
    @SerializedName("threadId")
    val threadId: Long,
    @SerializedName("utxnid")
    val transactionId: Long,
    @SerializedName("mid")
    val messageId: String,
    @SerializedName("mhid")
    val mhid: String,
    @SerializedName("ifrom")
    val fromString: String,
    @SerializedName("mailId")
    val mailId: Long?
) {
    /**
     * Gson sets this field by reflection when the payload has a subject. Example: for subject "Q3
     * plan", cancelledText "Not sent" and reasonText "Bad address", getSubjectText gives "Q3
     * plan\nNot sent Bad address". A null or empty subject leaves only the second line.
     */
    @SerializedName("subject")
    val subject: String? = null

    /**
     * The TypeToken keeps the element type, so Gson builds Participant objects rather than maps.
     * Only the first sender is returned, and first() throws NoSuchElementException on an empty
     * array.
     */
    fun from(): Participant =
        Gson().fromJson<List<Participant>>(fromString, object : TypeToken<List<Participant>>() {}.type).first()

    /**
     * The cancelled email's subject, when there is one, above the given notice and reason.
     */
    fun getSubjectText(cancelledText: String, reasonText: String): String =
        listOfNotNull(subject?.takeIf { it.isNotEmpty() }, "$cancelledText $reasonText").joinToString("\n")
}
