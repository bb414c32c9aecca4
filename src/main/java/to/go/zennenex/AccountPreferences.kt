/*
 * Models account preferences read with Gson; signatures carries a JSON object of Signature entries
 * that getDefaultSignature parses again on every call.
 */
package to.go.zennenex

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class AccountPreferences(
    @SerializedName("name")
    val name: String?,
    @SerializedName("signatures")
    val signatures: String?,
    @SerializedName("priorityInboxDisabled")
    val priorityInboxDisabled: Boolean?,
    @SerializedName("threadedView")
    val threadedView: Boolean? = null
) {
    fun getDefaultSignature(): String {
        var defaultSignature = ""
        if (signatures != null) {
            // The anonymous TypeToken subclass keeps the generic Map type, so Gson yields
            // Signature values rather than plain maps.
            val typeToken = object : TypeToken<Map<String, Signature>>() {}.type
            val gson = Gson()
            val modelObject = gson.fromJson<Map<String, Signature>>(signatures, typeToken)
            // Takes the first entry marked default in the map's iteration order; if none is
            // marked, the empty string stays.
            for ((_, value) in modelObject) {
                if (value.isDefault) {
                    defaultSignature = value.body
                    break
                }
            }
        }
        return defaultSignature
    }
}
