/*
 * Remote search reply that Gson reads into a mutable list of matching threads.
 */
package to.go.bratanix.search

import com.google.gson.annotations.SerializedName
import to.go.obtelix.poko.Thread

data class SearchResponse(
    @SerializedName("t") var threads: MutableList<Thread>
)
