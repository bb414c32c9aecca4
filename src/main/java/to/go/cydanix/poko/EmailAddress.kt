/*
 * One address with an optional display name, parsed from JSON keys name and value.
 */
package to.go.cydanix.poko

import com.google.gson.annotations.SerializedName

data class EmailAddress(
        @SerializedName("name")
        var name: String?,
        @SerializedName("value")
        var email: String)
