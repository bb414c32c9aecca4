/*
 * Holds the details of a folder-empty delete as read from JSON, with its start or end action and a
 * new folder id that defaults to -1.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

data class DeleteDetails(@SerializedName("flow")
                         var flow: Flow,
                         @SerializedName("action")
                         var action: Action,
                         @SerializedName("new_folder_id")
                         var newFolderId: Int = -1) {

        enum class Flow {
                @SerializedName("FOLDER_EMPTY")
                FolderEmpty
                }
        }
