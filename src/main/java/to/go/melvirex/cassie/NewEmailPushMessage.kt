/*
 * Gson-mapped new-mail push payload whose sender and recipient lists arrive as JSON-encoded
 * strings, decoded on demand by from and to.
 */
package to.go.melvirex.cassie

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class NewEmailPushMessage(
    @SerializedName("threadId")
    var threadId: Long,
    @SerializedName("utxnid")
    var transactionId: Long,
    @SerializedName("mailId")
    var mailId: Long,
    @SerializedName("ifrom")
    var fromString: String,
    @SerializedName("ito")
    var toString: String,
    @SerializedName("mid")
    var messageId: String,
    @SerializedName("state")
    var state: Int
) {
    @SerializedName("subject")
    var subject = ""

    @SerializedName("snippet")
    var snippet = ""

    /**
     * Builds a new Gson and parses fromString on every call; the anonymous TypeToken keeps the
     * List<Participant> element type that erasure would drop.
     */
    fun from(): List<Participant> {
        return Gson().fromJson(fromString, object : TypeToken<List<Participant>?>() {}.type)
    }

    /**
     * Same decoding as from, applied to the recipient string.
     */
    fun to(): List<Participant> {
        return Gson().fromJson(toString, object : TypeToken<List<Participant>?>() {}.type)
    }
}
