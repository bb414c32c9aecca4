/*
 * Serializable analytics event: a product with a plain attribute map and a hashed attribute map,
 * both empty by default.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("product") val product: Product,
    @SerializedName("attrs") val attrs: Map<String, Any?> = mapOf(),
    @SerializedName("hattrs") val hAttrs: Map<String, Any?> = mapOf(),
)
