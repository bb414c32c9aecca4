/*
 * Gson request body carrying messageHeaderID under the JSON key mhi.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class DeleteDraftRequest(
    @SerializedName("mhi") val messageHeaderID: String
)
