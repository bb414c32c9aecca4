/*
 * Gson fills shortenedUrl from the "code" field of the JSON response.
 */
package to.go.pelmevan

import com.google.gson.annotations.SerializedName

data class ShortenedUrlResponse (
    @SerializedName("code") val shortenedUrl: String
)
