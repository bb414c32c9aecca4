/*
 * Gson-mapped response holding the senders list returned by the `allSenders` call.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.Participant

data class GetAllSendersResponse(
    @SerializedName("senders")
    val senders: List<Participant>
)
