/*
 * Gson-mapped body of the threads listing, a list of `Thread` objects.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.Thread

data class GetThreadsResponse(
    @SerializedName("threads")
    var threads: List<Thread>
)
