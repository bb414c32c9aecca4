package to.go.pelmevan

import com.google.gson.annotations.SerializedName

/**
 * The long link to shorten.
 */
data class ShortenedUrlRequest(
    @SerializedName("url") val url: String
)
