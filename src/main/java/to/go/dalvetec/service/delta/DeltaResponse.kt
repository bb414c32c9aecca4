/*
 * Holds the deltas read from the "deltas" JSON field.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

data class DeltaResponse(
    @SerializedName("deltas")
    var deltas: List<Delta> = emptyList()
)
