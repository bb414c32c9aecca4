package to.go.bratanix.client_attributes

import com.google.gson.annotations.SerializedName

/**
 * Upsert body for the Attributes REST API
 *
 * @property attrs the set of key-value pairs we're changing
 */
data class AttributeUpsertRequest(
        @SerializedName("attrs")
        val attrs: Map<String, Any>
)
