/*
 * Gson-mapped payload with an optional sync state (JSON key sync_state) and update type (key
 * update).
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName
import to.go.dordetro.poko.SyncState

data class Email(@SerializedName("sync_state") var syncState: SyncState? = null, @SerializedName("update") var updateType: UpdateType? = null)
