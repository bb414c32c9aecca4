/*
 * Gson-mapped account record returned by both sync endpoints; each @SerializedName sets the JSON
 * key, so renaming a property leaves the wire format unchanged.
 */
package to.go.garnovan

import com.google.gson.annotations.SerializedName

data class GmailAccountInfo(
        @SerializedName("gaid")
        val gaid: Int,
        @SerializedName("gemail")
        val gEmail: String,
        @SerializedName("name")
        val userName: String,
        @SerializedName("syncedFolderName")
        val folderName: String,
        @SerializedName("accessRevoked")
        val accessRevoked: Boolean,
        @SerializedName("displayCustomSignatureTill")
        val displayCustomSignatureTill: Long
)
