/*
 * Sync reply whose single account field GmailSyncApi unwraps.
 */
package to.go.garnovan

import com.google.gson.annotations.SerializedName

data class SyncGmailResponse(
        @SerializedName("account")
        val account: GmailAccountInfo
)
