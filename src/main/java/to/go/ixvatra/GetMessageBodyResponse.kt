/*
 * Gson-mapped reply to the message-body request, read from the JSON field "body".
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName

data class GetMessageBodyResponse(
        @SerializedName("body")
        var body: String = ""
)
