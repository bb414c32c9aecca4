/*
 * Gson-serialized pre-authentication event made of an entity id, a type defaulting to
 * "flock_account", a product, and the maps attrs and hattrs.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

data class PreAuthEvent(@SerializedName("entityId") val entityId: String,
                        @SerializedName("type") val type: String = "flock_account",
                        @SerializedName("product") val product: Product,
                        @SerializedName("attrs") val attrs: Map<String, Any?>,
                        @SerializedName("hattrs") val hAttrs: Map<String, Any?>)
