/*
 * Three sync states, each written and read by Gson under the lowercase JSON name on its constant.
 */
package to.go.dordetro.poko

import com.google.gson.annotations.SerializedName

/**
 * Sync state of a folder (and of an email object in deltas). Stored by name through
 * FolderConverters.
 */
enum class SyncState {
    @SerializedName("none")
    NONE,
    @SerializedName("syncing")
    SYNCING,
    @SerializedName("synced")
    SYNCED
}
