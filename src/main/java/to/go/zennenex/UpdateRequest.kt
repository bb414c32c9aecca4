package to.go.zennenex

import com.google.gson.annotations.SerializedName

/**
 * Body of a preferences change.
 */
data class UpdateRequest(
    @SerializedName("preferences")
    val preferences: PreferencesUpdate
)
