/*
 * Gson payload for one event, holding a product and plain and hashed attribute maps under the JSON
 * keys product, attrs and hattrs.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

internal class AddEventRequest(
    @SerializedName("product") val product: Product,
    @SerializedName("attrs") val attrs: Map<String, Any>,
    @SerializedName("hattrs") val hAttrs: Map<String, Any>,
)
