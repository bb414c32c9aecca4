/*
 * Gson body for a contact sync call: callers must supply email, sent as "entity", and cursor,
 * while product, limit 50 and order take defaults.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName

data class SyncContactsRequest(
        @SerializedName("entity") val email: String,
        @SerializedName("p") val product: Short = Product.MAIL.value,
        @SerializedName("cv") val cursor: String,
        @SerializedName("limit") val limit: Short = 50,
        @SerializedName("order") val order: Short = Order.ASCENDING.value
)
