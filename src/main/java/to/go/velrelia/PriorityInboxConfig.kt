/*
 * Wraps one nullable default_disabled flag, so a missing value stays distinct from false.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class PriorityInboxConfig(
    @SerializedName("default_disabled")
    val defaultDisabled: Boolean?
)
