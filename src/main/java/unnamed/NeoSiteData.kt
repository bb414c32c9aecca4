/*
 * Gson-mapped model that carries only whether a site is published.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NeoSiteData(
    @SerializedName("isPublished") val isPublished: Boolean,
)
