package to.go.melberio

import com.google.gson.annotations.SerializedName

/**
 * POST body for dropping feature flags from the account; keys match the server's JSON.
 */
data class UpdateFlagsRequest(
        @SerializedName("removeFlags") val removeFlags: List<String>
)
