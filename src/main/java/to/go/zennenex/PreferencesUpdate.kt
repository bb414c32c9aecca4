package to.go.zennenex

import com.google.gson.annotations.SerializedName

/**
 * The preferences a change sets, and the server's answer with their new values; a preference left
 * null is not changed.
 */
data class PreferencesUpdate(
    @SerializedName("threadedView")
    val threadedView: Boolean? = null
)
