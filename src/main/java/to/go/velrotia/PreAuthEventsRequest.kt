/*
 * Gson-serialized batch of Event objects for one entity and product, whose props map, unlike
 * PreAuthEvent's maps, cannot hold null values.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

data class PreAuthEventsRequest(@SerializedName("entityId") val entityId: String,
                                @SerializedName("type") val type: String = "flock_account",
                                @SerializedName("product") val product: Product,
                                @SerializedName("events") val events: List<Event>,
                                @SerializedName("props") val props: Map<String, Any>)
