/*
 * Groups the optional nested settings objects, each of which Gson parses from its own JSON key.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class FeatureConfig(
    @SerializedName("intercom_config")
    val intercomConfig: IntercomConfig?,

    @SerializedName("priority_inbox_config")
    val priorityInboxConfig: PriorityInboxConfig?
)
