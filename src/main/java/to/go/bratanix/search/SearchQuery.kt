/*
 * Request body for remote thread search; Gson writes the query text under "words".
 */
package to.go.bratanix.search

import com.google.gson.annotations.SerializedName

data class SearchQuery(
    @SerializedName("words") val words: String
)
