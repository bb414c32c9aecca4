/*
 * Gson maps the JSON keys "tid" and "ctid" onto these two ids.
 */
package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

data class ThreadInfo(
    @SerializedName("tid")
    val threadId: Long,
    @SerializedName("ctid")
    val transactionId: Long
)
