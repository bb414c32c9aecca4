/*
 * Gson-mapped thread reply carrying the thread's messages as a mutable list.
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Message

data class GetMessagesResponse(
        @SerializedName("messages")
        var messages: MutableList<Message>
)
