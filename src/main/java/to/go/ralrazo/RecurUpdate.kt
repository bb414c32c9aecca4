/*
 * Pairs an update type string with an optional dateTime for recurring-event changes.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

data class RecurUpdate(
    @SerializedName("type")
    val type: String,
    @SerializedName("dateTime")
    val dateTime: String? = null
)
