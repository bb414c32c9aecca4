/*
 * Contact as received from the server, parsed by Gson; toContact copies its id, state and
 * properties but not deleted.
 */
package to.go.cydanix.poko

import com.google.gson.annotations.SerializedName

data class ServerContact(
        @SerializedName("cid")
        var id: Long,
        @SerializedName("properties")
        var properties: Properties,
        @SerializedName("d")
        var deleted: Boolean = false,
        @SerializedName("state")
        var state: Int)
