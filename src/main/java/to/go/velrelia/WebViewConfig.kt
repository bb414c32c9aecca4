package to.go.velrelia

import com.google.gson.annotations.SerializedName

/**
 * Site-tab web view settings: the URL paths that open in the device's browser instead of the
 * web view. Null when the payload omits them.
 */
data class WebViewConfig(
    @SerializedName("external_paths")
    val externalPaths: List<String>?
)
