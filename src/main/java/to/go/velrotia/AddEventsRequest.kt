/*
 * Gson payload that sends a list of events for one product together with a shared props map.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

class AddEventsRequest(
    @SerializedName("product") val product: Product,
    @SerializedName("events") val events: List<Event>,
    @SerializedName("props") val props: Map<String, Any>
)
