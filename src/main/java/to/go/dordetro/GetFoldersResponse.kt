/*
 * Gson-mapped body of the folders call, with the list under the JSON key "folders".
 */
package to.go.dordetro

import com.google.gson.annotations.SerializedName
import to.go.dordetro.poko.Folder

data class GetFoldersResponse(
    @SerializedName("folders")
    var folders: List<Folder>
)
