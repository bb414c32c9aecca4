/*
 * Gson-mapped receipt reply whose short JSON key "r" holds the receipt entries.
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName

data class GetMessageReceiptResponse(
        @SerializedName("r")
        val receiptDataList: List<MessageReceiptData>
)
