/*
 * Gson request body for the token fetch: an "info" object holding the account count, the default
 * locale and a fixed platform string, with the last two filled in by default at construction.
 */
package to.go.bratanix.canny

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class CannyTokenRequest(@SerializedName("info") val info: RequestInfo) {

    data class RequestInfo (@SerializedName("no_of_accounts") val numberOfAccounts: Int,
                       @SerializedName("locale") val locale: Locale = Locale.getDefault(),
                       @SerializedName("platform") val platform: String = PLATFORM
                            ){

        companion object {
            private const val PLATFORM = "android"
        }
    }
}
