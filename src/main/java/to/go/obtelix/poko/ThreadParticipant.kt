/*
 * Holds a thread's Gson-mapped from, to and bcc lists, and recomputes both counts from the current
 * lists on every read.
 */
package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

data class ThreadParticipant(
    @SerializedName("from")
    var from: List<Participant>,
    @SerializedName("to")
    var to: List<Participant>,
    @SerializedName("bcc")
    var bcc: List<Participant>
) {

    /**
     * Leaves out from; for example, 1 from, 2 to and 1 bcc give 3 here and 4 for length.
     */
    val recipientLength: Int
        get() = to.size + bcc.size

    val length: Int
        get() = from.size + to.size + bcc.size
}
