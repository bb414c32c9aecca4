/*
 * Lists the two action values, read from JSON as start or end.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

enum class Action {
    @SerializedName("start")
    Start,
    @SerializedName("end")
    End
}
