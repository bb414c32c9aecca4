/*
 * Gson-mapped receipt entry whose short key "re" holds an email and "ra" holds a timestamp.
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName

data class MessageReceiptData(
        @SerializedName("re")
        val email: String,
        @SerializedName("ra")
        val timestamp: Long
)
