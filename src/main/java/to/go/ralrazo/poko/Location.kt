/*
 * Holds a place's name and its latitude and longitude as strings, all nullable and null by
 * default.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("locationName")
    var locationName: String? = null
) {
}
