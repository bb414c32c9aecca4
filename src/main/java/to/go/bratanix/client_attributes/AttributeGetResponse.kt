package to.go.bratanix.client_attributes

import com.google.gson.annotations.SerializedName

/**
 * The response data structure from the REST Attribute service.
 *
 * Contains the different keys we ask for.
 */
data class AttributeGetResponse(
        @SerializedName(PRIORITY_LAST_SEEN_TIME)
        val priorityLastSeenTime: Long? = null,

        @SerializedName(OTHER_LAST_SEEN_TIME)
        val otherLastSeenTime: Long? = null
)
