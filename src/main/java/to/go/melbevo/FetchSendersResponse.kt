/*
 * Gson body of the fetch-senders call, reading the JSON "senders" array into Alias objects.
 */
package to.go.melbevo

import com.google.gson.annotations.SerializedName

import to.go.db.Alias

data class FetchSendersResponse (
        @SerializedName("senders")
        val senders: List<Alias>
)
