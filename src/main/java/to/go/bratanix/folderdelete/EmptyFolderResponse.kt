/*
 * Gson-mapped result of an empty request: the replaced and replacing folder ids.
 */
package to.go.bratanix.folderdelete

import com.google.gson.annotations.SerializedName

data class EmptyFolderResponse(
  @SerializedName("newFolderId") val newFolderId: Int,
  @SerializedName("oldFolderId") val oldFolderId: Int
)
