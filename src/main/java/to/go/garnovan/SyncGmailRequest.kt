/*
 * Body of the sync call: the auth code, mail type and contact-import flag, under the JSON keys
 * shown.
 */
package to.go.garnovan

import com.google.gson.annotations.SerializedName

data class SyncGmailRequest(
        @SerializedName("gmailAuthCode")
        val gmailAuthCode: String,
        @SerializedName("mailType")
        val mailType: String,
        @SerializedName("importContacts")
        val importContacts: Boolean
)
