package to.go.bratanix.client_attributes

import com.google.gson.annotations.SerializedName

/**
 * The body for a request to the get attributes endpoint.
 *
 * Currently only takes what attributes we want.
 *
 * @constructor
 *
 * @param keys Defaults to trying to get the priority and other last seen times.
 */
data class AttributeGetRequest(
        @SerializedName("keys")
        val keys: List<String> = listOf(PRIORITY_LAST_SEEN_TIME, OTHER_LAST_SEEN_TIME)
)
