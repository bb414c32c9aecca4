/*
 * Gson model holding the two banner link strings that arrive under bannerUrls.
 */
package to.go.prinezo

import com.google.gson.annotations.SerializedName

data class BannerUrl(
   @SerializedName("mobileDoc") val mobileDoc: String,
   @SerializedName("controlPanel") val controlPanel: String
)
