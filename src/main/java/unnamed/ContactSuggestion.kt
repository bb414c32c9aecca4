package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A suggested contact kept in the contact store as JSON.
 */
data class ContactSuggestion(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String
)
