/*
 * Gson-mapped sync reply holding contacts plus the "ev" and "cv" strings, with short JSON keys
 * mapped to readable properties.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName
import to.go.cydanix.poko.ServerContact

data class SyncContactResponse(
        @SerializedName("contacts") var contacts: List<ServerContact>,
        @SerializedName("ev") var entityLatestVersion: String,
        @SerializedName("cv") var cursor: String
)
