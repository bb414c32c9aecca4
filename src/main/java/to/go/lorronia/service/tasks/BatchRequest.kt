/*
 * Gson JSON body holding a batch's request id and its requests.
 */
package to.go.lorronia.service.tasks

import com.google.gson.annotations.SerializedName

data class BatchRequest(
    @SerializedName(value = "crid") val requestId: String,
    @SerializedName(value = "reqs") val requests: List<Request>
)
